/*
 * Implements MyStoryFragmentBinding by mapping the layout into a six-slot array and passing four
 * children to the superclass: the empty view, the list, the refresh wrapper and the upload-success
 * container. The root in slot 0 has its tag cleared but is not passed up, and uploading_img is
 * only type-checked. No variables exist, so binding work comes down to setting and clearing one
 * dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;
import com.nordenor.chat.module.story.StoryEmptyView;
import com.nordenor.chat.module.story.flow.SmartRefreshLayoutWrapper;

public final class MyStoryFragmentBindingImpl extends MyStoryFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are independent of the constructor argument order; srl_wrapper is slot 1
        // but the third argument.
        sViewsWithIds.put(R.id.srl_wrapper, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.empty_page, 3);
        sViewsWithIds.put(R.id.uploading_success, 4);
        sViewsWithIds.put(R.id.uploading_img, 5);
    }

    /**
     * Becomes 1 in the constructor and 0 after each executeBindings.
     */
    public long dirtyFlags = -1;

    public MyStoryFragmentBindingImpl(@NonNull View root) {
        this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private MyStoryFragmentBindingImpl(View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view with that id in the layout has a
        // different type.
        super(null, root, (StoryEmptyView) bindings[3], (RecyclerView) bindings[2],
                (SmartRefreshLayoutWrapper) bindings[1], (ConstraintLayout) bindings[4]);
        // cast only to check the type of a view this binding does not keep
        ImageView uploadingImg = (ImageView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root's plain tag is cleared and stores this binding on the root, so it
        // can be looked up from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object data, int fieldChangeId) {
        // There are no observed fields, so there is never a change to report.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag so hasPendingBindings turns false.
            dirtyFlags = 0L;
        }
    }
}

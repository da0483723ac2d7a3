/*
 * Binds a LinearLayout row of three tag TextViews, tv_tag1 to tv_tag3, and hands them to the
 * superclass in slot order. No variables are bound, so dirtyFlags only tracks the pass queued at
 * construction, which executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class TagsItemBinding extends CityGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tag1, 1);
        sViewsWithIds.put(R.id.tv_tag2, 2);
        sViewsWithIds.put(R.id.tv_tag3, 3);
    }


    /**
     * Starts as -1, but the constructor's invalidateAll() sets it to 1 before the binding can be
     * used.
     */
    public long dirtyFlags = -1;

    public TagsItemBinding(View view) {
        // Four slots: the root at 0 and the three tags at 1 to 3, as set in the ID table.
        this(view, ViewDataBinding.mapBindings(null, view, 4, sIncludes, sViewsWithIds));
    }

    private TagsItemBinding(
            View _root, Object[] bindings
    ) {
        super(null, _root,
                (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Runs after the views are in place, then invalidateAll() requests the first pass.
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags!= 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object lifecycleOwner, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variable, Object variableValue) {
        // Accepts any variable id without storing the value.
        return true;
    }

}

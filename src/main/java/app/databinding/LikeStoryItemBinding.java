/*
 * Binds a story footer row whose root is a ConstraintLayout. Eight ids fill slots 1 to 8 of a
 * nine-slot array, and all eight views, including a plain guide View, go to the superclass. After
 * clearing the root's tag the constructor tags the root with this binding and marks it dirty.
 * setVariable and onFieldChange take no input, and executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.module.story.flow.AppCompatTextWrap;
import com.nordenor.chat.ui.widgets.AppearLottieAnimationView;

public final class LikeStoryItemBinding extends StoryFootBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Set to all ones at field init, then to 1 by the constructor's invalidateAll(); any nonzero
     * value reads as pending.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_bottom, 1);
        sViewsWithIds.put(R.id.like_content, 2);
        sViewsWithIds.put(R.id.feel_good, 3);
        sViewsWithIds.put(R.id.like_count, 4);
        sViewsWithIds.put(R.id.view_state_failed, 5);
        sViewsWithIds.put(R.id.view_state_inview, 6);
        sViewsWithIds.put(R.id.push_state, 7);
        sViewsWithIds.put(R.id.push_time, 8);
    }

    public LikeStoryItemBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 9, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and handed to the super constructor from here
    private LikeStoryItemBinding(View root, Object[] bindings) {
        // The superclass order is slot 3, 1, 2, 4, 7, 8, 5, 6; each cast throws ClassCastException
        // if the view found for that id has another type, for example if like_count is not an
        // AppCompatTextWrap.
        super(null, root, (AppearLottieAnimationView) bindings[3], (View) bindings[1],
                (LinearLayout) bindings[2], (AppCompatTextWrap) bindings[4], (TextView) bindings[7],
                (AppCompatTextWrap) bindings[8], (LinearLayout) bindings[5], (LinearLayout) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object item, int fieldChangeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

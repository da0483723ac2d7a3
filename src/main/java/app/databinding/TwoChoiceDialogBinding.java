/*
 * Binds a two-choice dialog rooted at a CardView. A title, a content text, two dividers and left
 * and right TextViews go to the superclass, while the ConstraintLayout container is only cast.
 * There are no variables, so the single dirty bit just records the pass queued at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class TwoChoiceDialogBinding extends BaseCenterDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.hor_divide, 4);
        sViewsWithIds.put(R.id.ver_divide, 5);
        sViewsWithIds.put(R.id.tv_left, 6);
        sViewsWithIds.put(R.id.tv_right, 7);
    }


    public long dirtyFlags = -1;

    public TwoChoiceDialogBinding(View view) {
        // Eight slots: the root at 0 and seven IDs at 1 to 7.
        this(view, ViewDataBinding.mapBindings(null, view, 8, sIncludes, sViewsWithIds));
    }

    private TwoChoiceDialogBinding(
            View _root, Object[] bindings
    ) {
        // This superclass constructor takes no binding component. Its order differs from the
        // slots: hor_divide (4), ver_divide (5), tv_content (3), tv_left (6), tv_right (7),
        // tv_title (1), then null.
        super(_root,
                (View) bindings[4]
                , (View) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , null
        );
        // Cast only; the container reference is not stored, so the type check is its sole effect.
        ConstraintLayout container = (ConstraintLayout) bindings[2];
        ((CardView) bindings[0]).setTag(null);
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
            // Marks bit 1 dirty before requestRebind() runs.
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
        // Reports any variable id as handled without storing it.
        return true;
    }

}

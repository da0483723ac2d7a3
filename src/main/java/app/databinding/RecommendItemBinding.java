/*
 * Concrete binding for a recommendation item that finds its views by id, passes the label,
 * description and the two side lines to RecommendHeaderItemBinding, and binds no expressions.
 * Construction maps the tree, clears the root ConstraintLayout's tag, registers the binding on the
 * root and schedules a first rebind. After that, the dirty flag only says whether executeBindings
 * is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class RecommendItemBinding extends RecommendHeaderItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Six ids in slots 1 to 6, plus the root in slot 0, make the 7 passed to mapBindings.
        sparseIntArray.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.iv_recommend, 3);
        sViewsWithIds.put(R.id.recommended, 4);
        sViewsWithIds.put(R.id.left_line, 5);
        sViewsWithIds.put(R.id.right_line, 6);
    }

    public RecommendItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings((DataBindingComponent) null, root, 7, sIncludes, sViewsWithIds));
    }

    private RecommendItemBinding(View root, Object[] views) {
        // The arguments follow the superclass parameter order: slots 4, 5, 2, then 6.
        super(null, root, (TextView) views[4], (View) views[5], (TextView) views[2], (View) views[6]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit; the rebind it requests runs executeBindings, which clears
            // it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        // No fields are observed, so there is no change to react to.
        return false;
    }
}

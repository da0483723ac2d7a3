/*
 * Fills ActivityListBinding's fields from a root view and tracks whether a rebind is pending. The
 * constructor collects views with mapBindings, tags the root, then marks everything dirty.
 * executeBindings only clears that mark, because no variables or observed fields are wired.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.onerecycler.CustomOneRecyclerView;

public   final class ToolbarRecyclerBinding extends ActivityListBinding {
    /**
     * Bit set of pending work: -1 at field init, 1 after invalidateAll in the constructor, and 0
     * after executeBindings; it is always written under this object's lock.
     */
    public   long dirtyFlags = -1;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.orv, 4);
    }

    public   ToolbarRecyclerBinding(@NonNull View root) {
        // sIncludes is null because this layout declares no included bindings.
        this(null, root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }
    private   ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow sViewsWithIds (2 iv_back, 4 orv, 1 toolbar, 3 tv_title); a cast that does
        // not match the inflated view's type throws ClassCastException.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (CustomOneRecyclerView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);

        // Stores this binding on the root after its plain tag was cleared, so later lookups from
        // that root return this binding.
        setRootTag(root);
        // Marks all state dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public   final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public   final boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock that invalidateAll and executeBindings write under.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public   final boolean setVariable(int variableId, @Nullable Object variable)  {

        return true;
    }

    @Override
    public   final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification ever calls for a rebind.
        return false;
    }

    @Override
    public   final void executeBindings() {
        synchronized(this) {
            // There is nothing to push to the views; clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            dirtyFlags = 0x0L;
        }
    }
}

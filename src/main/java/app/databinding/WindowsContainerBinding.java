/*
 * Builds the ViewWindowsBinding for a container layout that includes item_windows four times and
 * holds four guidelines. The constructor maps the views, registers each included item binding as
 * contained by this one, retags the root and invalidates everything. From then on the container
 * and its four items move together. invalidateAll, hasPendingBindings and executeBindings each
 * visit all four children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class WindowsContainerBinding extends ViewWindowsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slot 0 is the root, slots 1 to 4 hold the included items and slots 5 to 8
        // hold the guidelines.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        String[] layoutNames = new String[]{"item_windows", "item_windows", "item_windows", "item_windows"};
        // Registers the four includes under the root in slot 0, so mapBindings creates an
        // item_windows binding for each one and stores it in slots 1 to 4.
        sIncludes.setIncludes(0, layoutNames, new int[]{1, 2, 3, 4}, new int[]{R.layout.item_windows, R.layout.item_windows, R.layout.item_windows, R.layout.item_windows});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_left, 5);
        sViewsWithIds.put(R.id.guideline_right, 6);
        sViewsWithIds.put(R.id.guideline_center_top, 7);
        sViewsWithIds.put(R.id.guide_center_bottom, 8);
    }

    public long dirtyFlags = -1L;

    public WindowsContainerBinding(View root) {
        this(root, bindViews(root));
    }

    private WindowsContainerBinding(View root, Object[] bindings) {
        super(null, root, (ItemWindowsBinding)bindings[1], (ItemWindowsBinding)bindings[2], (ItemWindowsBinding)bindings[3], (ItemWindowsBinding)bindings[4]);
        Guideline centerBottomGuideline = (Guideline)bindings[8];
        Guideline centerTopGuideline = (Guideline)bindings[7];
        Guideline leftGuideline = (Guideline)bindings[5];
        final Guideline rightGuideline = (Guideline)bindings[6];
        // Marks the item as contained by this binding, so a rebind requested by the item is routed
        // through this one.
        if(this.afterDivider != null) {
            setContainedBinding(this.afterDivider);
        }
        if(this.lastDivider != null) {
            setContainedBinding(this.lastDivider);
        }
        if(this.middleDivider != null) {
            setContainedBinding(this.middleDivider);
        }
        if(this.prevDivider != null) {
            setContainedBinding(this.prevDivider);
        }
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.setRootTag(root);
        // Runs after the four items are linked, because invalidateAll() also calls invalidateAll() on each item.
        this.invalidateAll();
    }

    private static Object[] bindViews(View viewRoot) {
        return ViewDataBinding.mapBindings(null, viewRoot, 9, sIncludes, sViewsWithIds);
    }

    @Override
    public final void executeBindings() {
        // Clears the flag first, then runs each item's pending bindings in turn; this class sets
        // no view values itself.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.afterDivider);
        ViewDataBinding.executeBindingsOn(this.lastDivider);
        ViewDataBinding.executeBindingsOn(this.middleDivider);
        ViewDataBinding.executeBindingsOn(this.prevDivider);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        // This binding's own flag is checked first. Otherwise the items are asked in a fixed
        // order, and the first pending one makes the method return true.
        if(this.afterDivider.hasPendingBindings()) {
            return true;
        } else if(this.lastDivider.hasPendingBindings()) {
            return true;
        } else if(this.middleDivider.hasPendingBindings()) {
            return true;
        } else {
            return this.prevDivider.hasPendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The value 16 and the 1 set by onFieldChange are separate bits, and any non-zero
            // value counts as pending.
            this.dirtyFlags = 16L;
        }
        this.afterDivider.invalidateAll();
        this.lastDivider.invalidateAll();
        this.middleDivider.invalidateAll();
        this.prevDivider.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        ItemWindowsBinding itemBinding = (ItemWindowsBinding)observable;
        // Only field id 0 is handled. It ORs bit 1 into the flags and returns true, which lets the
        // base class schedule a rebind; any other id returns false and the change is ignored.
        if(fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

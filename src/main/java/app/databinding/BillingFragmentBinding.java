/*
 * Concrete binding for a layout whose root holds two included layouts, a toolbar and a billing
 * progress view, plus a fragment container. The constructor maps the view tree into five slots,
 * hands the included bindings to the superclass and marks everything dirty. executeBindings,
 * hasPendingBindings and invalidateAll update the shared dirtyFlags, then pass each call on to
 * both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;

import com.nordenor.chat.R;

public final class BillingFragmentBinding extends WebPaymentLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        // There are five slots: 0 is the root LinearLayout, 1 a FrameLayout, 2 the toolbar
        // include, 3 the progress include and 4 fragment_container. The two includes hang under
        // parents 0 and 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sIncludes.setIncludes(1, new String[]{"layout_billing_progress"}, new int[]{3}, new int[]{R.layout.layout_billing_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 4);
    }

    public BillingFragmentBinding(View root) {
        this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private BillingFragmentBinding(View root, Object[] bindings) {
        super(null, root, (LayoutBillingProgressBinding) bindings[3], (ToolbarBinding) bindings[2]);
        // Starts as all ones, but invalidateAll on the last line overwrites it with 4 before the
        // constructor returns.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        // Registers each included binding under this one. The null checks skip an include that
        // mapBindings did not produce.
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int localFieldId, Object obj) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock, and the included bindings run after it is
            // released. There are no variables here to apply.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first, and only when they are zero are header
            // and then toolbar asked.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.header.invalidateAll();
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Field 0 ORs in bit 1, so for example 4 becomes 5. Any other field id returns
                    // false without touching the flags.
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }
}

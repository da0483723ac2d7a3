/*
 * Binds a layout whose root frame holds an included progress layout, a web view and a window
 * container, and passes rebind work on to the included binding. The constructor maps the view tree
 * into four slots, hands slots 0 and 1 to the superclass, registers the superclass's webView
 * binding as a contained binding, and then marks everything dirty. mDirtyFlags is the only state
 * held here. invalidateAll sets it, executeBindings clears it, and hasPendingBindings also asks
 * the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public final class BillingWebBinding extends WebViewLayoutBinding {
    /**
     * One include sits at root slot 0: layout_billing_progress, which goes to slot 1. The table is
     * sized to the four binding slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"layout_billing_progress"}, new int[]{1},
                new int[]{R.layout.layout_billing_progress});

        // wv_content takes slot 2 and wv_window_container slot 3. With the root in slot 0 and the
        // include in slot 1, mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv_content, 2);
        sViewsWithIds.put(R.id.wv_window_container, 3);
    }

    //  起始 dirtyflag 是 -1
    public long mDirtyFlags = -1L;

    public BillingWebBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private BillingWebBinding(View root, Object[] bindings) {
        // Slot 1 is the included progress binding and slot 0 is the root frame. Either cast throws
        // ClassCastException if the layout's types differ.
        super(null, root, ((LayoutBillingProgressBinding) bindings[1]), ((FrameLayout) bindings[0]));

        LayoutBillingProgressBinding progressBinding = (LayoutBillingProgressBinding) bindings[1];
        FrameLayout rootLayout = (FrameLayout) bindings[0];
        WebView contentView = (WebView) bindings[2];
        FrameLayout windowContainer = (FrameLayout) bindings[3];
        // the included binding reports its changes to this one
        ViewDataBinding includedBinding = this.webView;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        // Clears the container's tag once mapping is done; setRootTag then ties root to this
        // binding.
        this.container.setTag(null);
        setRootTag(root);

        // Marks the binding dirty so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clears the flags under the lock, then executes the included binding's pending work. This
        // layout binds no variables of its own.
        synchronized (this) {
            mDirtyFlags = 0;
        }

        ViewDataBinding.executeBindingsOn(this.webView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a rebind is not skipped
        // while it still has changes.
        if (this.webView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 and also invalidates the included binding before scheduling a rebind.
            mDirtyFlags = 2L;
        }
        webView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object owner, int fieldChangeId) {
        LayoutBillingProgressBinding progressBinding = (LayoutBillingProgressBinding) owner;
        boolean changed;
        // Field id 0 is the included progress binding. A change there sets bit 0x1 and returns
        // true so a rebind follows; any other id returns false.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {

        // Every variable id is accepted and nothing is stored.
        return true;
    }
}

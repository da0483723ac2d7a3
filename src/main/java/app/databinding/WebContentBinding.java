/*
 * Binds a web-content screen: a linear layout holding an included toolbar, a frame layout holding
 * an included billing-progress layout, a space and a web view. The two child bindings are
 * registered with this one. Invalidation, pending checks and executeBindings pass down to the
 * toolbar first and then the header. The screen has no variables of its own.
 */
package app.databinding;

import android.view.View;

import com.nordenor.chat.R;

public final class WebContentBinding extends UserInfoWebviewLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots. Includes are declared per parent slot, so the toolbar sits under
        // slot 0 and the progress layout under slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(1,
            new String[] {"layout_billing_progress"},
            new int[] {3},
            new int[] {R.layout.layout_billing_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(R.id.wv_content, 5);
    }

    public WebContentBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private WebContentBinding(View root, Object[] bindings) {
        // Slot 0, the linear layout, is passed on as the container, while the frame layout in slot
        // 1 stays local.
        super(null, root
                , (LayoutBillingProgressBinding) bindings[3]
                , (android.widget.Space) bindings[4]
                , (ToolbarBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.webkit.WebView) bindings[5]
        );
        android.widget.FrameLayout mboundView0 = (android.widget.FrameLayout) bindings[1];
        // Clears the mapping tag on the frame layout in slot 1, which is the parent of the
        // progress include.
        mboundView0.setTag(null);
        if (this.header != null) {
            // Registering each child makes its rebind requests go through this binding, so all of
            // them rebind in one pass.
            setContainedBinding(this.header);
        }
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 marks full invalidation, and bit 0x1 is set only by onFieldChange.
                mDirtyFlags = 0x4L;
        }
        this.toolbar.invalidateAll();
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in either child counts as pending for the whole screen.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar child is run before the header child, after this binding's flags are
        // cleared.
        executeBindingsOn(toolbar);
        executeBindingsOn(header);
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int fieldChangeId) {
        // Every observable is cast to the progress binding type. Field 0 sets bit 0x1 and reports
        // a change; any other id reports none.
        LayoutBillingProgressBinding binding = (LayoutBillingProgressBinding) observable;
        boolean changed;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        else {
            changed = false;
        }
        return changed;
    }
}

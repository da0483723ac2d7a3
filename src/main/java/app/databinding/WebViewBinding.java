/*
 * Concrete binding over a LinearLayout root that holds a FrameLayout containing an included
 * layout_billing_progress binding, plus a Space and a WebView, all passed to the
 * ActivityPaymentHistoryBinding parent. The constructor maps five slots, links the included
 * binding as contained, clears the tags of the root and the container, sets the root tag and
 * invalidates. invalidateAll, executeBindings and hasPendingBindings each also act on the included
 * binding. A change reported at local field 0 sets bit 0x1 in dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;

import com.nordenor.chat.R;

public final class WebViewBinding extends app.databinding.ActivityPaymentHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, FrameLayout 1, include 2, head_view 3 and web_view 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include hangs off slot 1 rather than the root, so mapBindings looks for it inside
        // the FrameLayout and puts its binding in slot 2.
        sIncludes.setIncludes(1
            , new String[] {"layout_billing_progress"}
            , new int[] {2}
            , new int[]{R.layout.layout_billing_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 3);
        sViewsWithIds.put(R.id.web_view, 4);
    }

    public WebViewBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private WebViewBinding(@NonNull View root, Object[] bindings) {
        // The included binding from slot 2 is stored in the toolbar field, and the FrameLayout
        // from slot 1 in contentContainer.
        super(null, root
        , (Space) bindings[3]
        , (app.databinding.LayoutBillingProgressBinding) bindings[2]
        , (FrameLayout) bindings[1]
        , (WebView) bindings[4]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Linking the included binding lets its changes mark this binding and its execution run
        // from here; the null check skips linking when no include was mapped.
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        // contentContainer is the view holding the include, so its plain tag is cleared too.
        this.contentContainer.setTag(null);

        setRootTag(root);

        // dirtyFlags becomes 0x2, and the included binding is invalidated as well before the
        // rebind request.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Clearing first means a change reported during the nested execution raises a new
                // flag rather than being wiped.
                this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty included binding makes this binding pending even when its own flags are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object business, int fieldChangeId) {
        app.databinding.LayoutBillingProgressBinding progressBinding = (app.databinding.LayoutBillingProgressBinding) business;
        boolean changed;
        // Only field 0 is watched: it sets 0x1 and returns true, while any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x2L;
        }
        // The included binding is invalidated before the rebind request, so its views are
        // refreshed along with this binding's.
        toolbar.invalidateAll();
        requestRebind();
    }


    // dirty flag
    public long dirtyFlags = -1L;
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}

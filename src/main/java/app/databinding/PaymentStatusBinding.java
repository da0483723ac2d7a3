/*
 * Binds the payment-result dialog. It holds ok, loading and pending panels, a support view, close
 * and status icons, and text views for amount, status, time, user id, order id and tips.
 * mapBindings fills eighteen slots, with the FrameLayout root at 0 and seventeen ids at 1 to 17,
 * and the private constructor passes every non-root slot to the superclass. No expressions are
 * bound, so the only shared state is the pending flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordenor.chat.R;
import com.nordenor.chat.module.billing.ui.support.ShowSupportView;

public final class PaymentStatusBinding extends DialogPaymentSuccess2Binding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets its own slot; adding a view needs a new index here, a larger count below
        // and a matching constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_pay_status, 2);
        sViewsWithIds.put(R.id.tv_money, 3);
        sViewsWithIds.put(R.id.tv_pay_status, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_user_id, 6);
        sViewsWithIds.put(R.id.tv_order_id, 7);
        sViewsWithIds.put(R.id.layout_ok, 8);
        sViewsWithIds.put(R.id.btn_ok, 9);
        sViewsWithIds.put(R.id.layout_loading, 10);
        sViewsWithIds.put(R.id.iv_loading, 11);
        sViewsWithIds.put(R.id.tv_please_wait, 12);
        sViewsWithIds.put(R.id.layout_pending, 13);
        sViewsWithIds.put(R.id.tv_fail_again_tip, 14);
        sViewsWithIds.put(R.id.btn_refresh, 15);
        sViewsWithIds.put(R.id.tv_custom_service, 16);
        sViewsWithIds.put(R.id.layout_support, 17);
    }

    public PaymentStatusBinding(View root) {
        // Eighteen slots, one past the highest index, 17.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 18, sIncludes, sViewsWithIds));
    }

    private PaymentStatusBinding(View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: the two buttons first, then the
        // images, the three panels, the support view and the text views.
        super(null, root, (Button) bindings[15], (Button) bindings[9], (ImageView) bindings[2],
                (ImageView) bindings[1], (ImageView) bindings[11], (LinearLayout) bindings[13],
                (LinearLayout) bindings[10], (LinearLayout) bindings[8], (ShowSupportView) bindings[17],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[14], (TextView) bindings[5],
                (TextView) bindings[7], (TextView) bindings[16], (TextView) bindings[12], (TextView) bindings[6]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The constructor ends by requesting the first pass, which only clears the flag.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while a rebind requested by invalidateAll has not yet run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean onFieldChange(int propertyId, Object dataBinding, int fieldChangeId) {
        // No observed fields, so field changes are ignored.
        return false;
    }

}

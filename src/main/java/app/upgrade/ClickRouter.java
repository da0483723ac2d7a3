/*
 * Routes a click to one screen action, picked by an int kind and an Object target fixed at
 * construction. On click the target is cast to the type that kind expects, so a kind paired with
 * the wrong target throws ClassCastException only when tapped. Kind 9 closes the web container, 10
 * reloads the training page, 15 and 16 forward to the billing close and payment confirm handlers,
 * and 18 dismisses the order-failed dialog.
 */
package app.upgrade;

import android.view.View;

import com.nordenor.chat.module.billing.ui.intent.BaseInvokeFragment;
import com.nordenor.chat.module.messages.jump.WebContainerActivity;

import app.databinding.FragmentWebInnerBinding;
import app.databinding.ItemBuyStoreViewBinding;

import app.payment2.PaymentMethodFragment;
import app.payment2.IntentPaymentClickListener;

import app.dialog.CreateOrderFailedDialog;

import app.mine.CoinStoreBinder;

import app.web2.WebTrainingFragment;

public final class ClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Kinds 9, 10, 15, 16 and 18 map to fixed handlers, and any other value falls through to the buy
     * click. Callers pass these numbers, so renumbering a case breaks them.
     */
    public ClickRouter(Object obj, int index) {
        this.kind = index;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 9:
                ((WebContainerActivity) obj).finish();
                return;
            case 10:
                WebTrainingFragment webTrainingFragment = (WebTrainingFragment) obj;
                // A reload starts only when the refresh layout is not already refreshing, so
                // repeated taps do not stack a second load. The empty view is hidden first so the
                // page shows while loading.
                if (!((FragmentWebInnerBinding) webTrainingFragment.binding).refreshLayout.isRefreshing()) {
                    ((FragmentWebInnerBinding) webTrainingFragment.binding).emptyView.setVisibility(View.GONE);
                    webTrainingFragment.loadPage();
                    return;
                }
                return;
            case 15:
                BaseInvokeFragment.onCloseClicked((BaseInvokeFragment) obj, view);
                return;
            case 16:
                PaymentMethodFragment.onConfirmClick((PaymentMethodFragment) obj, view);
                return;
            case 18:
                CreateOrderFailedDialog createOrderFailedDialog = (CreateOrderFailedDialog) obj;
                // Dismissing with state loss allowed works even after the host has saved its
                // state. The click is then passed on to the dialog's listener when one is set, and
                // with no listener the tap only closes the dialog.
                createOrderFailedDialog.dismissAllowingStateLoss();
                IntentPaymentClickListener listener = createOrderFailedDialog.listener;
                if (listener != null) {
                    listener.onClick(view);
                    return;
                }
                return;
            // Any other kind lands here, and target must then be an ItemBuyStoreViewBinding.
            default:
                CoinStoreBinder.onBuyClick((ItemBuyStoreViewBinding) obj, view);
                return;
        }
    }
}

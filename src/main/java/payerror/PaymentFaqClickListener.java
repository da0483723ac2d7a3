/*
 * Handles the pay-error dialog's FAQ link: logs the click with its source, then opens the payment
 * issue redirect page in the in-app web activity.
 */
package payerror;

import android.view.View;

import app.analytics.EventTracker;
import app.session.SessionManager;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.billing.ui.common.CommonWebActivity;
import com.nordenor.chat.utility.UIHelper;

public final class PaymentFaqClickListener implements View.OnClickListener
{
    public final PayErrorDialogFragment dialog;

    public PaymentFaqClickListener(PayErrorDialogFragment dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        EventTracker.logEventWithSource("event_payment_faqs_button_click", "customer_service_dialog");
        // The event is logged before these checks, so a click still counts when the activity is
        // rejected or main info has become null.
        if (!UIHelper.isValidActivity(dialog.getActivity())) return;
        VCProto.MainInfoResponse mainInfo = SessionManager.get().getMainInfo();
        if (mainInfo == null || mainInfo.paymentIssueConf == null) return;
        CommonWebActivity.launch(dialog.getActivity(), mainInfo.paymentIssueConf.redirectPage);
    }
}

/*
 * Click handler for the pay-error dialog's title text: logs the contact event, opens a support
 * conversation for the current jid, then closes the dialog.
 */
package payerror;

import android.view.View;

import app.garrimex.GarriMexManager;
import app.analytics.EventTracker;
import app.session.SessionManager;

public final class ContactSupportClickListener implements View.OnClickListener
{
    public final PayErrorDialogFragment dialog;

    public ContactSupportClickListener(PayErrorDialogFragment dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        EventTracker.logEvent("event_needhelp_dialog_contact_click");
        GarriMexManager.showConversation(
                SessionManager.getCurrentJid(),
                "",
                "recharge_support"
        );
        // Dismissing with state loss allowed keeps the close from throwing if the fragment state
        // was already saved.
        dialog.dismissAllowingStateLoss();
    }
}

/*
 * Opens a conversation for the current jid, tagged recharge_support, when a support control is
 * clicked. With a ShowSupportView it also disposes the view's disposable, logs a screenshot-dialog
 * support click, and hides the screenshot afterward.
 */
package app.support;

import android.view.View;

import com.nordenor.chat.module.billing.ui.support.ShowSupportView;
import com.nordenor.chat.utility.UIHelper;

import app.garrimex.GarriMexManager;
import app.analytics.EventTracker;
import app.session.SessionManager;

public final class SupportClickListener implements View.OnClickListener {
    public final ShowSupportView supportView;

    public SupportClickListener(ShowSupportView supportView) {
        this.supportView = supportView;
    }

    /**
     * Without a screenshot view (the payment order dialog) only the conversation opens.
     */
    @Override
    public void onClick(View view) {
        ShowSupportView supportView = this.supportView;
        if (supportView == null) {
            GarriMexManager.showConversation(SessionManager.getCurrentJid(), "", "recharge_support");
            return;
        }
        // The disposable is released before the conversation opens, and hiding the screenshot
        // comes last.
        UIHelper.dispose(ShowSupportView.getDisposable(supportView));
        EventTracker.logEvent("event_screenshot_dialog_support_click");
        GarriMexManager.showConversation(SessionManager.getCurrentJid(), "", "recharge_support");

        ShowSupportView.hideScreenShot(supportView);
    }
}

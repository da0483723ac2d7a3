/*
 * Click listener that asks GarriMexManager to open a conversation for the current session JID,
 * tagged "recharge_support".
 */
package app.dialog;

import android.view.View;

import app.garrimex.GarriMexManager;
import app.session.SessionManager;

public final class SupportClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        GarriMexManager.showConversation(SessionManager.getCurrentJid(), "", "recharge_support");
    }
}

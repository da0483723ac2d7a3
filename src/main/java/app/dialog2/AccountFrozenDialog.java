/*
 * Drives the account-frozen dialog. It stretches the dialog window over the whole screen, writes
 * the remaining block time into the binding's confirm text, and handles the contact button by
 * opening a conversation for the user's own jid and logging the click. The activity, dialog and
 * binding fields must be set before adjustFullscreen or updateBlockTimer runs, since both read
 * them directly.
 */
package app.dialog2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.nordenor.chat.R;
import com.nordenor.chat.module.home.HomeActivity;

import java.util.Arrays;
import java.util.Locale;

import app.databinding.DialogBlockBinding;
import app.analytics.EventTracker;
import app.garrimex.GarriMexManager;
import app.session.SessionUtils;

/**
 * 封号弹窗
 */
public final class AccountFrozenDialog {
    public HomeActivity activity;
    public AlertDialog dialog;
    public DialogBlockBinding binding;
    public CountdownObserver tickerHelper;

    /**
     * The clicked view is ignored; the conversation is keyed by the current user's jid and tagged
     * with the strings block_dialog and block.
     */
    private static void onContactClick(View view) {
        String myJid = SessionUtils.getMyJid();
        GarriMexManager.showConversation(myJid, "block_dialog", "block");
        EventTracker.logEvent("event_account_frozen_click_contact", EventTracker.createAccountParams());
    }

    public static void handleContactClick(View view) {
        onContactClick(view);
    }

    /** 全屏 */
    public final void adjustFullscreen() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Dialog targetDialog = dialog;
        Window window;
        View view;
        params.copyFrom(targetDialog != null && (window = targetDialog.getWindow()) != null
                ? window.getAttributes() : null);
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        params.width = -1;
        params.height = -1;
        if (targetDialog != null && (window = targetDialog.getWindow()) != null) {window.setAttributes(params);}
        // Zero decor padding and a transparent background let the content reach the screen edges.
        if (targetDialog != null && (window = targetDialog.getWindow()) != null && (view = window.getDecorView()) != null) {view.setPadding(0, 0, 0, 0);}
        if (targetDialog != null && (window = targetDialog.getWindow()) != null) {window.setBackgroundDrawable(new ColorDrawable());}
    }

    // Shows the remaining block time as hh:mm:ss, hours capped at 99
    public final void updateBlockTimer(long time) {
        DialogBlockBinding binding = this.binding;
        // time is in seconds; zero or negative hides the text. For 3725 the parts are 01:02:05;
        // for 400000 the hours 111 cap to 99, giving 99:06:40.
        if (time > 0) {
            binding.confirmText.setVisibility(View.VISIBLE);
            long ss = time % 60;
            long mm = time / 60 % 60;
            long hh = time / 3600;
            if (hh > 99) {
                hh = 99;
            }
            Object[] args = new Object[]{hh, mm, ss};
            // Locale.ENGLISH keeps ASCII digits, and each part is zero-padded to two places.
            String timeStr = String.format(Locale.ENGLISH, "%02d", Arrays.copyOf(
                    new Object[]{args[0]}, 1));
            String hour = timeStr + ":";
            Object[] args2 = new Object[]{args[1]};
            String timeStr2 = String.format(Locale.ENGLISH, "%02d", Arrays.copyOf(args2, 1));
            hour = hour + timeStr2 + ":";
            Object[] args3 = new Object[]{args[2]};
            String timeStr3 = String.format(Locale.ENGLISH, "%02d", Arrays.copyOf(args3, 1));
            Object[] params = new Object[]{hour + timeStr3};
            String all = this.activity.getString(R.string.block_time, params);

            binding.confirmText.setText(all);
        } else {
            this.binding.confirmText.setVisibility(View.GONE);
        }
    }
}

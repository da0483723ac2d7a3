/*
 * Decides whether to ask the user to turn notifications on, and opens the system notification
 * settings. Each tryShow method returns quietly for an invalid activity, when notifications are
 * already enabled, or when the matching dismissed flag in the session's NotifyState is set.
 * Otherwise it launches NotifyRequestDialogActivity with the matching type. The message variant
 * also waits until a call count reaches a threshold.
 */
package com.nordenor.chat.module.notify;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import app.analytics.EventTracker;
import app.session.SessionManager;

import com.nordenor.chat.MiApp;
import com.nordenor.chat.utility.UIHelper;

public abstract class NotifyHelper {

    public static void tryShowMissCallsNotifyDialog(Activity activity){
        if (!UIHelper.isValidActivity(activity)){
            return;
        }

        boolean notifyEnabled = NotificationManagerCompat.from(activity).areNotificationsEnabled();
        if (notifyEnabled){
            return;
        }

        if (SessionManager.get().notifyState.missedCallDismissed){
            return;
        }

        NotifyRequestDialogActivity.launch(activity, NotifyRequestDialogActivity.TYPE_MISS_CALL);
    }

    public static void tryShowLikeNotifyDialog(Activity activity) {
        if (!UIHelper.isValidActivity(activity)){
            return;
        }

        boolean notifyEnabled = NotificationManagerCompat.from(activity).areNotificationsEnabled();
        if (notifyEnabled){
            return;
        }

        if (SessionManager.get().notifyState.likeDismissed){
            return;
        }
        NotifyRequestDialogActivity.launch(activity, NotifyRequestDialogActivity.TYPE_I_LIKE);
    }

    public static void tryShowMessageNotifyDialog(Activity activity){
        if (!UIHelper.isValidActivity(activity)){
            return;
        }

        // Counted before the enabled check, so every call with a valid activity advances the
        // count, even when no dialog could be shown.
        SessionManager.get().notifyState.messageCount ++;

        boolean notifyEnabled = NotificationManagerCompat.from(activity).areNotificationsEnabled();
        if (notifyEnabled){
            return;
        }

        if (SessionManager.get().notifyState.messageDismissed){
            return;
        }

        // The dialog can first appear on the tenth counted call; counts 1 to 9 return here.
        if (SessionManager.get().notifyState.messageCount < 10){
            return;
        }

        NotifyRequestDialogActivity.launch(activity, NotifyRequestDialogActivity.TYPE_MESSAGE);
    }

    public static void goSetting(Activity activity, String from){
        if (!UIHelper.isValidActivity(activity)){
            return;
        }
        final Intent intent = new Intent();

        // Both branches set the same action and uid extra; they differ only in the package extra
        // key: the platform's EXTRA_APP_PACKAGE from Android O on, and a plain "app_package" key
        // before that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, "com.nordenor.chat");
            intent.putExtra("app_uid", MiApp.app.getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", "com.nordenor.chat");
            intent.putExtra("app_uid", MiApp.app.getApplicationInfo().uid);
        }

        // Logged before the resolve check, so the click is recorded even when no settings screen
        // handles the intent.
        EventTracker.logNotifyRequestDialogClick(from);

        // A null result means no installed activity handles the intent, so startActivity is
        // skipped rather than failing with ActivityNotFoundException.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }

    }
}

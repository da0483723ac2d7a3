/*
 * Turns a successful API result into a system notification about the returned User, highlighting
 * that user's name in the accent colour inside a custom RemoteViews layout. A requestType of 0
 * builds the friend-request notification, whose tap carries a parameter bundle, and any other
 * value builds the become-friend notification. In both branches the notification id comes from
 * hashing callerId, so a newer notification for the same caller replaces the one already shown.
 * Failures produce no notification.
 */
package com.nordenor.chat.module.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import co.weldania.core.dao.User;

import com.nordenor.chat.MiApp;
import com.nordenor.chat.R;
import com.nordenor.chat.module.api.ApiCallback;
import com.nordenor.chat.module.fcm.MiNotifyActionReceiver;

import java.util.HashMap;

public final class FriendNotifyCallback implements ApiCallback {
    /**
     * Chooses the branch in onSuccess: exactly 0 gives the friend-request notification, and every
     * other value falls to the default become-friend branch.
     */
    public final int requestType;
    public final NotificationHelper notifyHelper;
    /**
     * Hashed into the notification id. In the friend-request branch it is also copied into the
     * click parameters under "notify_caller".
     */
    public final String callerId;

    public FriendNotifyCallback(NotificationHelper notificationHelper, String callerId, int reqType){
        this.requestType = reqType;
        this.notifyHelper = notificationHelper;
        this.callerId = callerId;
    }

    private void handleRequestFail(String msg) {
    }

    private void handleFriendFail(String msg) {
    }

    @Override
    public final void onFail(String msg) {
    }

    @Override
    public final void onSuccess(Object result) {
        String friend_name;
        String text;
        SpannableString spannableString;
        int currentMillis;
        Notification build;
        int hashCallerId;
        switch(requestType) {
            case 0:
                // The result must be a User, or the cast throws ClassCastException before anything
                // is posted.
                friend_name = ((User)result).getName();
                text = MiApp.app.getResources().getString(R.string.friend_request_tip, friend_name);
                // indexOf finds the first occurrence of the name in the formatted text, and the
                // span covers exactly that many characters. For example, with text "Ann sent a
                // request" and name "Ann", the span is [0, 3). If the name is not found, -1 skips
                // the span.
                int indexOf = text.indexOf(friend_name);
                spannableString = new SpannableString(text);
                if (indexOf >= 0) {
                    spannableString.setSpan(new ForegroundColorSpan(MiApp.app.getResources().getColor(R.color.colorAccent)), indexOf, friend_name.length() + indexOf, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                RemoteViews remoteViews = new RemoteViews(MiApp.app.getPackageName(), R.layout.notify_receive_friend_request);
                remoteViews.setTextViewText(R.id.notification_general_desc,spannableString);
                // The truncated uptime is used as the request code, so each notification gets its
                // own PendingIntents. The delete intent uses millis + 1 so that it cannot share a
                // request code with the click intent.
                int millis = (int) SystemClock.uptimeMillis();
                HashMap newNotifyParams = notifyHelper.buildNotifyParams(friend_name, NotifyActionType.XMPP_ACTION_MESSAGE_ADD.toString(), "");
                newNotifyParams.put("notify_caller",callerId);
                PendingIntent pendingIntent;
                PendingIntent deleteIntent;

                // Below Android 12 both actions are broadcasts to MiNotifyActionReceiver. From
                // Android 12 they start NotifyTransActivity instead, and FLAG_IMMUTABLE supplies
                // the mutability flag that Android 12 requires on every PendingIntent.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    // Only the click intent carries the parameter bundle. The delete intent
                    // carries just its action string.
                    pendingIntent = PendingIntent.getBroadcast(MiApp.app.getApplicationContext(), millis, new Intent(MiApp.app.getApplicationContext(), MiNotifyActionReceiver.class).setAction("com.nordenor.chat.action.notify_click").putExtras(NotificationHelper.newBundle(newNotifyParams)),PendingIntent.FLAG_CANCEL_CURRENT);
                    deleteIntent = PendingIntent.getBroadcast(MiApp.app.getApplicationContext(), millis + 1, new Intent(MiApp.app.getApplicationContext(), MiNotifyActionReceiver.class).setAction("com.nordenor.chat.action.notify_delete"),PendingIntent.FLAG_CANCEL_CURRENT);
                } else {
                    pendingIntent = PendingIntent.getActivity(MiApp.app.getApplicationContext(), millis, new Intent(MiApp.app.getApplicationContext(), NotifyTransActivity.class).setAction("com.nordenor.chat.action.notify_click").putExtras(NotificationHelper.newBundle(newNotifyParams)),PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    deleteIntent = PendingIntent.getActivity(MiApp.app.getApplicationContext(), millis + 1, new Intent(MiApp.app.getApplicationContext(), NotifyTransActivity.class).setAction("com.nordenor.chat.action.notify_delete"),PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                }
                // On Android 8 and later the notification appears only if a channel with this id
                // has been created.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(MiApp.app.getApplicationContext(), "com.nordenor.chat");
                builder.setAutoCancel(true);
                builder.setDeleteIntent(deleteIntent);
                builder.setContentIntent(pendingIntent);
                builder.setCustomContentView(remoteViews);
                builder.setWhen(System.currentTimeMillis());
                builder.setOnlyAlertOnce(true);
                builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                builder.setSmallIcon(R.drawable.ic_notification_logo);
                build = builder.build();
                // Assigning flags replaces every flag the builder set, leaving only
                // FLAG_AUTO_CANCEL.
                build.flags = Notification.FLAG_AUTO_CANCEL;
                build.tickerText = MiApp.app.getString(R.string.app_name);
                // The defaults and priority fields are the pre-Android-8 way of requesting sound,
                // vibration and heads-up display. On newer versions the channel settings decide
                // these instead.
                build.defaults |= Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
                build.priority = Notification.PRIORITY_MAX;
                // The id depends only on callerId, so notify with the same id updates the existing
                // notification rather than adding a second one.
                hashCallerId = NotificationHelper.hashCallerId(callerId);
                NotificationManager notiManager = notifyHelper.getNotificationManager();
                // With no manager nothing is posted. A RuntimeException thrown by notify is
                // printed and swallowed, so onSuccess does not propagate it.
                if (notiManager != null) {
                    try {
                        notiManager.notify(hashCallerId, build);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                friend_name = ((User)result).getName();
                text = MiApp.app.getResources().getString(R.string.friend_toast, friend_name);
                int indexOf2 = text.indexOf(friend_name);
                spannableString = new SpannableString(text);
                if (indexOf2 >= 0) {
                    spannableString.setSpan(new ForegroundColorSpan(MiApp.app.getResources().getColor(R.color.colorAccent)), indexOf2, friend_name.length() + indexOf2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                RemoteViews remoteViews2 = new RemoteViews(MiApp.app.getPackageName(), R.layout.notify_become_friend);
                remoteViews2.setTextViewText(R.id.notification_general_desc, spannableString);
                currentMillis = (int) SystemClock.uptimeMillis();
                Intent intent = new Intent("com.nordenor.chat.action.notify_delete");
                intent.setClass(MiApp.app, MiNotifyActionReceiver.class);
                int flag = PendingIntent.FLAG_CANCEL_CURRENT;
                // One flag value serves every SDK level here because this branch always uses a
                // broadcast. FLAG_IMMUTABLE is added only where the platform knows it.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    flag |= PendingIntent.FLAG_IMMUTABLE;
                }

                PendingIntent deletePendingIntent = PendingIntent.getBroadcast(MiApp.app.getApplicationContext(), currentMillis + 1, intent, flag);

                NotificationCompat.Builder builder2 = new NotificationCompat.Builder(MiApp.app.getApplicationContext(), "com.nordenor.chat");
                builder2.setAutoCancel(true);
                // The only PendingIntent in this branch is the notify_delete broadcast, set as the
                // content intent. Tapping the notification therefore sends that action to
                // MiNotifyActionReceiver.
                builder2.setContentIntent(deletePendingIntent);
                builder2.setCustomContentView(remoteViews2);
                builder2.setWhen(System.currentTimeMillis());
                builder2.setOnlyAlertOnce(true);
                builder2.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                builder2.setSmallIcon(R.drawable.ic_notification_logo);
                build = builder2.build();
                build.flags = Notification.FLAG_AUTO_CANCEL;
                build.tickerText = MiApp.app.getString(R.string.app_name);
                build.defaults |= Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
                build.priority = Notification.PRIORITY_MAX;
                // The id comes from the same hash as in the friend-request branch. A become-friend
                // notification for a caller therefore replaces that caller's pending
                // friend-request notification.
                hashCallerId = NotificationHelper.hashCallerId(callerId);
                NotificationManager notiManager2 = notifyHelper.getNotificationManager();
                if (notiManager2 != null) {
                    try {
                        notiManager2.notify(hashCallerId, build);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }

    }
}

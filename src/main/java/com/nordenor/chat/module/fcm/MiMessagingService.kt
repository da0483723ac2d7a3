/*
 * Handles Firebase Cloud Messaging callbacks. Each incoming push is first written field by field
 * into a text dump. Its data map is then routed while holding a lock on the shared
 * NotificationHelper. GarriMexManager takes the map when it is a GarriMex push and GarriMex is not
 * in the foreground; otherwise the notify_action key chooses between the call path and the caller
 * notification path. A refreshed registration token is saved to ConfigStore preferences, and the
 * device is subscribed to a topic named after its time zone.
 */
package com.nordenor.chat.module.fcm

import android.text.TextUtils
import app.garrimex.GarriMexManager
import app.config.ConfigStore
import com.nordenor.chat.module.notify.NotificationHelper
import com.nordenor.chat.module.notify.NotifyActionType
import com.nordenor.chat.utility.DeviceUtils
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject

/**
 * Receives FCM pushes and token refreshes. Data payloads go either to GarriMex or to
 * NotificationHelper.
 */
class MiMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The dump holds one tab-separated name and value per line, each ending in CRLF. The
        // notification block is added only when the push carries a notification part.
        val sb = StringBuilder()
        sb.append("\r\n")
        // Any Throwable thrown while reading fields is printed and swallowed, so a failure in the
        // dump does not stop the routing below.
        try {
            sb.append("getCollapseKey\t" + remoteMessage.getCollapseKey())
            sb.append("\r\n")
            sb.append("getFrom\t" + remoteMessage.getFrom())
            sb.append("\r\n")
            sb.append("getMessageId\t" + remoteMessage.getMessageId())
            sb.append("\r\n")
            sb.append("getMessageType\t" + remoteMessage.getMessageType())
            sb.append("\r\n")
            sb.append("getTo\t" + remoteMessage.getTo())
            sb.append("\r\n")
            sb.append("getData\t" + JSONObject(remoteMessage.getData()).toString())
            sb.append("\r\n")
            val notification: RemoteMessage.Notification? = remoteMessage.getNotification()
            if (notification != null) {
                sb.append("getNotification:getBody\t" + notification.getBody())
                sb.append("\r\n")
                sb.append("getNotification:getBodyLocalizationKey\t" + notification.getBodyLocalizationKey())
                sb.append("\r\n")
                sb.append("getNotification:getClickAction\t" + notification.getClickAction())
                sb.append("\r\n")
                sb.append("getNotification:getColor\t" + notification.getColor())
                sb.append("\r\n")
                sb.append("getNotification:getIcon\t" + notification.getIcon())
                sb.append("\r\n")
                sb.append("getNotification:getSound\t" + notification.getSound())
                sb.append("\r\n")
                sb.append("getNotification:getTag\t" + notification.getTag())
                sb.append("\r\n")
                sb.append("getNotification:getTitle\t" + notification.getTitle())
                sb.append("\r\n")
                sb.append("getNotification:getTitleLocalizationKey\t" + notification.getTitleLocalizationKey())
                sb.append("\r\n")
                sb.append("getNotification:getTitleLocalizationKey\t" + notification.getTitleLocalizationKey())
                sb.append("\r\n")
                sb.append("getNotification:getTitleLocalizationArgs\t" + notification.getTitleLocalizationArgs())
                sb.append("\r\n")
            }
            sb.append("getSentTime\t" + remoteMessage.getSentTime())
            sb.append("\r\n")
            sb.append("getTtl\t" + remoteMessage.getTtl())
            sb.append("\r\n")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        sb.toString()
        // Every delivery locks the single instance returned by get(), so deliveries on different
        // threads pass through the routing one at a time.
        val notifyHelper: NotificationHelper = NotificationHelper.get()
        synchronized(notifyHelper) {
            // A push with no data map, or with an empty one, is dropped without any notification.
            if (remoteMessage.getData() != null && !remoteMessage.getData().isEmpty()) {
                val map: Map<String, String> = remoteMessage.getData()
                // GarriMex pushes are shown by GarriMex only while its UI is not in the foreground.
                // Otherwise they fall through to the notify_action handling below.
                if (GarriMexManager.isGarriMexFcmNotify(map) && !GarriMexManager.isGarriMexForeground) {
                    GarriMexManager.sendNotification(map.toMutableMap())
                } else {
                    val actionText: String? = map["notify_action"]
                    // A map that the GarriMex branch did not take and that has no notify_action,
                    // or an empty one, is ignored.
                    if (!TextUtils.isEmpty(actionText)) {
                        // The comparison against ACTION_CALL's string form ignores case. Every
                        // other non-empty action is shown as a notification with its caller.
                        if (NotifyActionType.ACTION_CALL.toString().equals(actionText, ignoreCase = true)) {
                            notifyHelper.handleFcmCall(map)
                        } else {
                            notifyHelper.notifyWithCaller(map)
                        }
                    }
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        // An empty token is neither stored nor used for a topic subscription.
        if (!TextUtils.isEmpty(token)) {
            // apply() writes the preference asynchronously under the fcm_push_token key, so a
            // later read in the same process sees the new value at once.
            ConfigStore.getInstance().prefs.edit().putString("fcm_push_token", token).apply()
            val fcm = FirebaseMessaging.getInstance()
            val timeZone = DeviceUtils.getTimeZone()
            // The topic name is whatever time zone string DeviceUtils reports when the token is
            // refreshed.
            fcm.subscribeToTopic(timeZone)
        }
    }
}

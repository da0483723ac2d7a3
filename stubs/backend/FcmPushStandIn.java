/*
 * Stand-in for the backend's push service (Firebase Cloud Messaging, a Google service that can't be had here): it
 * delivers a data message to the app's FirebaseMessagingService (MiMessagingService, as the manifest declares it) the
 * way Firebase Messaging hands one over: on a background thread, as a RemoteMessage built from the message's bundle
 * (sender, message id, sent time and the data keys).
 */
package stubs.backend;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.nordenor.chat.module.fcm.MiMessagingService;

import java.util.Map;
import java.util.UUID;

public final class FcmPushStandIn {
    private FcmPushStandIn() {
    }

    /** Sends the data message to the app. */
    public static void deliver(Map<String, String> data) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "standin");
        bundle.putString("google.message_id", "0:" + UUID.randomUUID());
        bundle.putLong("google.sent_time", System.currentTimeMillis());
        for (Map.Entry<String, String> entry : data.entrySet()) bundle.putString(entry.getKey(), entry.getValue());
        Thread thread = new Thread(() -> new MiMessagingService().onMessageReceived(new RemoteMessage(bundle)), "fcm-push");
        thread.setDaemon(true);
        thread.start();
    }
}

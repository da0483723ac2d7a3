/*
 * Turns taps on app notifications into navigation. The broadcast must carry an action and extras
 * with a non-empty notify_action, and that value picks a chat screen, a profile detail, the live
 * screen, the GarriMex conversation or the splash screen. While the session is blocked, only the
 * GarriMex case is handled. Every screen is started from the application context returned by
 * MiApp.getApp().
 */
package com.nordenor.chat.module.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.garrimex.GarriMexManager
import app.session.SessionUtils
import com.nordenor.chat.MiApp
import com.nordenor.chat.module.chat.MiMessageChatActivity
import com.nordenor.chat.module.chat.manager.MessageChatManager
import com.nordenor.chat.module.live.MiLiveActivity
import com.nordenor.chat.module.mine.MineDetailLauncher
import com.nordenor.chat.module.notify.NotifyActionType
import com.nordenor.chat.module.splash.SplashActivity

class MiNotifyActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null || intent.getAction() == null) {
            return
        }
        if (intent.getExtras() == null) {
            return
        }
        val extras: Bundle = intent.getExtras()!!
        val notifyAction: String? = extras.getString("notify_action")
        if (TextUtils.isEmpty(notifyAction)) {
            return
        }
        // While the session is blocked, only the GarriMex conversation can be opened and every other
        // action is dropped.
        if (SessionUtils.isBlocked()) {
            if (TextUtils.equals(notifyAction, NotifyActionType.ACTION_GARRIMEX.toString())) {
                // The uid extra is read as non-null and passed to GarriMexManager together with
                // the source label notification.
                val uid: String = extras.getString("uid")!!
                GarriMexManager.showConversationFromNotify(uid, "notification")
            }
            return
        }
        // Message taps open the chat with the notify_caller extra, using the source label message.
        if (TextUtils.equals(notifyAction, NotifyActionType.XMPP_ACTION_MESSAGE_ADD.toString())) {
            MiMessageChatActivity.launchFromNotify(
                MiApp.getApp(),
                extras.getString(
                    "notify_caller"
                ), "message"
            )
        } else if (TextUtils.equals(notifyAction, NotifyActionType.XMPP_ACTION_ANCHOR_ONLINE.toString())) {
            MineDetailLauncher.openDetailFromNotify(
                MiApp.getApp(),
                extras.getString("notify_caller"),
                "notification"
            )
        } else if (TextUtils.equals(notifyAction, NotifyActionType.VIDEO_CHAT_CONTINUE.toString())) {
            // Continuing a video chat opens the live screen only while MessageChatManager holds an
            // active thread. With none, the app starts again from the splash screen.
            if (MessageChatManager.get().activeThreadHolder != null) {
                val liveIntent: Intent = Intent(MiApp.getApp(), MiLiveActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application
                // context rather than from an activity.
                liveIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                MiApp.getApp().startActivity(liveIntent)
            } else {
                SplashActivity.launch(MiApp.getApp())
            }
        } else if (!TextUtils.equals(notifyAction, NotifyActionType.ACTION_CALL.toString())) {
            // ACTION_CALL is excluded by the condition above, so it does nothing here. Any action
            // that no branch matches falls back to the splash screen.
            if (TextUtils.equals(notifyAction, NotifyActionType.ACTION_GARRIMEX.toString())) {
                val uid: String = extras.getString("uid")!!
                GarriMexManager.showConversationFromNotify(uid, "notification")
            } else if (TextUtils.equals(
                    notifyAction,
                    NotifyActionType.XMPP_ACTION_ANCHOR_MISSED_CALL.toString()
                )
            ) {
                // A missed-call tap is dropped while MessageChatManager has an active thread.
                // Otherwise it opens the caller's chat in the same way as a message tap.
                if (MessageChatManager.get().activeThreadHolder != null) {
                    return
                }
                MiMessageChatActivity.launchFromNotify(
                    MiApp.getApp(),
                    extras.getString("notify_caller"),
                    "message"
                )
            } else {
                SplashActivity.launch(MiApp.getApp())
            }
        }
    }
}

/*
 * Handles notification taps by launching the intent wrapped under "EXTRA_REAL_INTENT" and then
 * logging an analytics event by notification type.
 */
package com.nordenor.chat.module.upgrade

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.analytics.EventTracker

class MiNotificationOnClickReceiver: BroadcastReceiver() {

    companion object {
        const val NOTIFICATION_TYPE_UPGRADE = 1
        const val NOTIFICATION_TYPE_MESSAGE = 2
        const val NOTIFICATION_TYPE_GCM_UPGRADE = 3
    }

    override fun onReceive(context: Context, intent: Intent) {
        // A missing wrapped intent skips the launch, but the event is still logged.
        val realIntent = intent.getParcelableExtra<Intent?>("EXTRA_REAL_INTENT")
        if (realIntent != null) {
            val schemeUri = realIntent.toUri(Intent.URI_INTENT_SCHEME)
            // A receiver's context is not an activity, so the new-task flag is required to start
            // one from here.
            realIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(realIntent)
        }
        val type = intent.getIntExtra("EXTRA_NOTIFICATION_TYPE", 0)
        // Only the two upgrade types log an event; the message type and the default 0 log nothing.
        when (type) {
            NOTIFICATION_TYPE_UPGRADE -> EventTracker.logEvent("event_upgrade_notification_do_upgrade")
            NOTIFICATION_TYPE_GCM_UPGRADE -> EventTracker.logEvent("event_upgrade_gcm_notice_do_upgrade")
        }
    }

}

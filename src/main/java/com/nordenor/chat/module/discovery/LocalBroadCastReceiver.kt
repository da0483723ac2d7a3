package com.nordenor.chat.module.discovery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.ui.host.NewDiscoveryFragment

/** Refreshes the discover tab when the refresh-discovery action is broadcast in the process. */
class LocalBroadCastReceiver(val fragment: NewDiscoveryFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (TextUtils.equals(intent.action, "com.nordenor.chat.ACTION_REFRESH_DISCOVERY")) {
            fragment.refresh()
        }
    }
}

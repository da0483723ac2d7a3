/*
 * Listens for one broadcast action and passes it on to the discovery fragment given at
 * construction, asking it to refresh if stale with false.
 */
package com.nordenor.chat.module.discovery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.ui.host.NewDiscoveryFragment as DiscoveryFragment

class RefreshDiscoveryReceiver(val fragment: DiscoveryFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // TextUtils.equals accepts a null action, so an intent without an action is ignored
        // instead of throwing.
        if (TextUtils.equals(intent.getAction(), "com.nordenor.chat.ACTION_REFRESH_DISCOVERY")) {
            fragment.refreshIfStale(false)
        }
    }
}

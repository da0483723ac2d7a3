/*
 * Holds one lazily created monitor whose receiver reacts to the call-reject action. When a
 * broadcast carries a non-empty "jid" extra, it starts a ChatApi chat call for that jid with a
 * CallRejectHandler and keeps the returned subscription in a list.
 */
package com.nordenor.chat.module.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import chat.ChatApi
import handlers.CallRejectHandler
import handlers.ErrorActions

public class RejectCallMonitor {
    private val subscriptions: ArrayList<Any> = ArrayList()
    public companion object {
        // The monitor is built on the first read of value, and every later read returns that same
        // instance.
        val lazyMonitor: Lazy<RejectCallMonitor> = lazy { RejectCallMonitor() }
    }

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (TextUtils.equals(intent.action, "com.nordenor.chat.ACTION_CALL_REJECT")) {
                val jid = intent.getStringExtra("jid")
                if (!TextUtils.isEmpty(jid)) {
                    // Each accepted broadcast adds one subscription, and this class never removes
                    // any; the handler receives this monitor and the jid.
                    subscriptions.add(ChatApi.lazyInstance.chat(jid!!)
                            .o(jk.a_2.c)
                            .l(jk.a_2.c)
                            .m(CallRejectHandler(this@RejectCallMonitor, jid), ErrorActions, io.reactivex.internal.functions.Functions.c));
                }
            }
        }
    }
}

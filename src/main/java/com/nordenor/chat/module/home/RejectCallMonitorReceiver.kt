/*
 * Passes the jid of each rejected call to the requester given at construction. Broadcasts with any
 * other action, and rejects without a jid, are ignored.
 */
package com.nordenor.chat.module.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.callflow.RelationRequester

/** Hands each rejected call's peer jid (ACTION_CALL_REJECT, extra "jid") to the relation requester. */
class RejectCallMonitorReceiver(val requester: RelationRequester) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (TextUtils.equals(intent.action, "com.nordenor.chat.ACTION_CALL_REJECT")) {
            val jid = intent.getStringExtra("jid")
            // An absent or empty jid stops here, so requestRelation only ever gets non-empty text.
            if (!TextUtils.isEmpty(jid)) {
                requester.requestRelation(jid!!)
            }
        }
    }
}

/*
 * Gathers the OnlineStatusSource items with a non-empty jid from the fragment's history list and
 * waits for the first value from their online-status flow. If that value is true, the whole list
 * is redrawn. Any failure, such as a missing binding or adapter, ends the task silently.
 */
package app.videohistory

import android.text.TextUtils

import app.databinding.FragmentMessageVideoHistoryBinding
import app.multitype.BaseListAdapter

import com.nordenor.chat.module.messages.onlinestatus.OnlineStatusHelper
import com.nordenor.chat.module.messages.onlinestatus.OnlineStatusSource
import com.nordenor.chat.module.messages.videohistory.MiMessageVideoHistoryFragment

import kotlinx.coroutines.flow.firstOrNull

class ReloadOnlineStatusTask(private val fragment: MiMessageVideoHistoryFragment) {

    suspend fun run() {
        try {
            val binding = fragment.binding as FragmentMessageVideoHistoryBinding
            val sources = (binding.recyclerView.adapter as BaseListAdapter)
                .items
                .filterIsInstance<OnlineStatusSource>()
                .filter { !TextUtils.isEmpty(it.jid) }
            // firstOrNull suspends until the flow emits once; an empty flow gives null, which is
            // treated like false.
            val hasOnline = OnlineStatusHelper.observeOnlineStatus(ArrayList(sources))
                .firstOrNull()
            // The binding and adapter are checked again because the fragment's view may be gone by
            // the time the flow emits.
            if (hasOnline == true && fragment.binding != null
                && (fragment.binding as FragmentMessageVideoHistoryBinding).recyclerView.adapter != null
            ) {
                (fragment.binding as FragmentMessageVideoHistoryBinding).recyclerView.adapter!!.notifyDataSetChanged()
            }
        } catch (e: Throwable) {
        }
    }
}

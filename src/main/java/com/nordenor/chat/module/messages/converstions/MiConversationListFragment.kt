/*
 * Base for the conversation list screen; tryLoadData, onReady, reloadConversations and dataList
 * cast the fragment to VipConversationListFragment, so those paths work only in that subclass,
 * which newInstance returns. tryLoadData binds the RecyclerView, registers the fragment as a
 * conversation observer, fetches the help-service user and listens for local delete broadcasts,
 * and onDestroy undoes the registrations. Deletions, from that broadcast or from removeEntry, look
 * up the holder by JID, delete the thread off the main thread and then redraw the list. onReady
 * asks for a refresh only when at least ten seconds have passed since the time reloadConversations
 * last recorded.
 */
package com.nordenor.chat.module.messages.converstions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LoadMoreScrollListener
import app.bridge.ServiceLocator
import app.bridge.TextSettings
import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.module.chat.manager.MessageChatManager
import com.nordenor.chat.module.chat.manager.ChatRequests
import com.nordenor.chat.ui.widgets.LinearLayoutManagerWrapper
import com.nordenor.chat.utility.UIHelper
import app.conversation.vip.VipConversationListFragment
import app.databinding.DeleteConversationPopupBinding
import app.databinding.FragmentConversationListBinding
import app.fragment.BaseFragment
import app.ui.host.ItemListWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.listener.ViewEventListener
import app.conversation.ConversationObserver
import app.conversation.ConversationObserverRegistry
import app.chat.model.ActiveThreadHolder
import app.xmpp.ChatCore
import app.xmpp.XmppConfig
import java.util.concurrent.TimeUnit
import kotlin.math.abs

abstract class MiConversationListFragment : BaseFragment<FragmentConversationListBinding>(),
    ViewEventListener, ConversationObserver, TextSettings {

    companion object {
        /**
         * A list whose size is at or below this count is treated as empty.
         */
        private const val EMPTY_DATA_COUNT = 0

        @JvmStatic
        fun newInstance(): MiConversationListFragment {
            return VipConversationListFragment()
        }

        /** The help-service user loaded: the office thread is refreshed. */
        @JvmStatic
        fun handleThreadLoaded(fragment: MiConversationListFragment, thread: co.weldania.core.dao.Thread?): Any {
            (fragment as VipConversationListFragment).refreshOfficeThread()
            return Unit
        }

        /** The help-service user failed to load: the office thread is refreshed all the same. */
        @JvmStatic
        fun handleLoadError(fragment: MiConversationListFragment, error: Throwable?): Any {
            (fragment as VipConversationListFragment).refreshOfficeThread()
            return Unit
        }
    }

    /**
     * Holds the job of the last polling coroutine started by reloadConversations.
     */
    var loadJob: Job? = null
    var adapter: ItemListWrapper? = null
    var popupWindow: PopupWindow? = null
    /**
     * Epoch milliseconds of the last reload; zero until reloadConversations first runs, which
     * makes the first onReady refresh.
     */
    var lastLoadTime: Long = 0L
    var bindingHelper: DeleteConversationPopupBinding? = null
    @JvmField
    var layoutHelper: RecyclerView.OnScrollListener? = null

    final override fun getLayoutId(): Int = R.layout.fragment_conversation_list

    override fun onDestroy() {
        super.onDestroy()
        ConversationObserverRegistry.get().holder.observers.remove(this)
        ServiceLocator.getInstance().removeListener(this)
        LocalBroadcastManager.getInstance(MiApp.getApp())
            .unregisterReceiver(localReceiver)
        lifecycleScope.launch {
            (this@MiConversationListFragment as VipConversationListFragment).loadConversations()
        }
    }

    override fun onResume() {
        super.onResume()
        ServiceLocator.getInstance().addListener(this)
    }

    /**
     * Ignores both arguments and only redraws the list while the host activity is valid.
     */
    final override fun storeEntry(id: String?, content: String?) {
        if (!UIHelper.isValidActivity(activity)) return
        adapter?.notifyDataSetChanged()
    }

    final override fun storeOverride(id: String?, content: String?) {}

    /**
     * The action string is matched as a conversation JID.
     */
    final override fun removeEntry(action: String?) {
        if (!UIHelper.isValidActivity(activity)) return
        deleteConversation(findConversation(action))
    }

    final override fun hasEntry(id: String?): Boolean = false

    /**
     * Deletes the conversation whose JID arrives in the jid extra of a delete broadcast; other
     * actions and an empty JID are ignored.
     */
    val localReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (TextUtils.isEmpty(action) ||
                !TextUtils.equals(action, "com.nordenor.chat.ACTION_DELETE_CONVERSATION")
            ) return
            val peerId = intent.getStringExtra("jid")
            if (TextUtils.isEmpty(peerId)) return
            val session = findConversation(peerId)
            deleteConversation(session)
        }
    }

    final override fun dispatchVisibility(force: Boolean) {
        super.dispatchVisibility(force)
        if (force) onReady()
    }

    final override fun tryLoadData() {
        // Adds this fragment to the observer list that onDestroy removes it from.
        ConversationObserverRegistry.get().holder.observers.add(this)
        val b = binding!!
        val listView = b.listView
        listView.layoutManager = LinearLayoutManagerWrapper(context)
        // The view gets the subclass's adapter; the adapter field used by lookups and redraws is
        // not assigned here.
        listView.adapter = (this as VipConversationListFragment).obtainAdapter()
        listView.addOnScrollListener(LoadMoreScrollListener(this, 6))
        b.emptyView.hideRetry()
        b.emptyView.setEmptyText(getString(R.string.no_data_empty))
        val helpServiceId = XmppConfig.shared().helpService
        // Without a configured help-service ID the user fetch is skipped; otherwise success and
        // failure both refresh the office thread on the main thread.
        if (!TextUtils.isEmpty(helpServiceId)) {
            ChatRequests.createUserObservable(helpServiceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { handleThreadLoaded(this, it) },
                    { handleLoadError(this, it) }
                )
        }
        val context = context
        // The delete receiver is registered only while a context is attached.
        if (context != null) {
            val intentFilter = IntentFilter("com.nordenor.chat.ACTION_DELETE_CONVERSATION")
            LocalBroadcastManager.getInstance(context).registerReceiver(localReceiver, intentFilter)
        }
    }

    override fun onReady() {
        // Example: 9,900 ms since the last reload converts to 9 seconds and skips the refresh,
        // while 10,100 ms gives 10 and refreshes; abs keeps a clock moved backwards from blocking
        // refreshes.
        val realClear = TimeUnit.SECONDS.convert(
            abs(System.currentTimeMillis() - lastLoadTime),
            TimeUnit.MILLISECONDS
        )
        if (realClear >= 10) (this as VipConversationListFragment).refreshConversations()
    }

    open fun onLoadComplete() {}

    /** Asks the VIP state of the listed anchors again; the VIP list does it. */
    open fun updateVipFromService() {}

    fun enableView(view: View) {
        view.isEnabled = true
    }

    fun dismissAndDelete(
        thread: ActiveThreadHolder?,
        view: View?
    ) {
        // Throws if no popup has been stored in popupWindow.
        popupWindow!!.dismiss()
        deleteConversation(thread)
    }

    fun deleteConversation(session: ActiveThreadHolder?) {
        if (session != null) {
            // The thread is deleted on an IO thread; afterwards the holder is removed from the
            // adapter items and the list redrawn on the main thread.
            ChatCore.thread().deleteThread(session.thread)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { adapter?.items?.remove(session); refreshAdapter() }
        }
    }

    fun findConversation(action: String?): ActiveThreadHolder? {
        // Linear scan of the adapter data for the first holder with a matching JID; null when
        // there is no adapter or no match.
        val threadAdapter = adapter ?: return null
        val dataList: List<*> = threadAdapter.data
        if (dataList.size > EMPTY_DATA_COUNT) {
            for (item in dataList) {
                if (item is ActiveThreadHolder) {
                    if (TextUtils.equals(item.jid, action)) return item
                }
            }
        }
        return null
    }

    fun reloadConversations() {
        // Nothing is reloaded before the view exists, without an adapter or while the list is
        // empty.
        if (binding == null) return
        val threadAdapter = this as VipConversationListFragment
        if (threadAdapter.adapter == null) return
        val conversationList = threadAdapter.adapter!!.data
        if (conversationList.isEmpty()) return
        lastLoadTime = System.currentTimeMillis()
        // Loading and polling run as separate coroutines in lifecycleScope; only the polling job
        // is kept in loadJob.
        lifecycleScope.launch {
            (this@MiConversationListFragment as VipConversationListFragment).loadConversations()
        }
        loadJob = lifecycleScope.launch {
            (this@MiConversationListFragment as VipConversationListFragment).pollConversations()
        }
        // Called without waiting for the launched coroutines to finish.
        onLoadComplete()
    }

    fun refreshAdapter() {
        // Skips redraws when the fragment is detached or its activity is not valid; past that,
        // adapter must be set.
        if (!isAdded || !UIHelper.isValidActivity(activity)) {
            return
        }
        adapter!!.notifyDataSetChanged()
        updateEmptyState()
    }

    fun updateEmptyState() {
        val b = binding ?: return

        // Reads the subclass adapter's data, not the adapter field; an empty list shows the empty
        // state, otherwise the empty view is hidden.
        val isEmpty = (dataList.size <= EMPTY_DATA_COUNT)

        if (isEmpty) {
            b.emptyView.showEmptyData()
        } else {
            b.emptyView.visibility = View.GONE
        }
    }

    val dataList: List<*>
        get() = (this as VipConversationListFragment).obtainAdapter().data
}

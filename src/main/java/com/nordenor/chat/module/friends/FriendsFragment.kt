/*
 * Shows the friend list inside a fragment and keeps it current from several sources. loadData
 * builds the list view into the base binding, wires FriendsFragmentListener for refresh and
 * paging, and registers the fragment with ServiceLocator and a local broadcast receiver. It then
 * requests the first page. ServiceLocator entry callbacks either refresh the list or remove a
 * single row, and the refresh broadcast reloads it. Each time the fragment becomes visible, online
 * status is refreshed through coroutines in lifecycleScope, throttled by lastRefreshTime.
 * onDestroy undoes the registrations made in loadData.
 */
package com.nordenor.chat.module.friends

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.bridge.ServiceLocator
import app.bridge.TextSettings
import app.databinding.FriendEmptyLayoutBinding
import app.databinding.FriendListBinding
import app.databinding.ItemFriendsFooterBinding
import app.databinding.FragmentFriendListBinding
import app.fragment.BaseFragment
import app.friends.CancelJobCoroutine
import app.friends.MessageHolderFactory
import app.friends.FriendsFragmentListener
import app.friends.RefreshOnlineStatusCoroutine
import app.session.SessionUtils
import app.videocall.ApiCallbackDispatcher
import com.nordenor.chat.R
import com.nordenor.chat.module.api.ApiHelper
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.home.HomeActivity
import com.nordenor.chat.module.messages.onlinestatus.OnlineStatusSource
import com.nordenor.chat.module.notify.NotifyHelper
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.UIHelper
import rx.DisposableContainer
import friendlist.FriendItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class FriendsFragment : BaseFragment<FragmentFriendListBinding>(), TextSettings {
    /**
     * Stays null until loadData inflates it. The callbacks below check it before touching the
     * list.
     */
    var friendListBinding: FriendListBinding? = null

    /**
     * Holds the job of the latest online status refresh launched by refreshOnlineStatus.
     */
    var refreshJob: Job? = null
    /**
     * Wall-clock time in milliseconds at which the last status refresh started. Its initial 0
     * makes the gap huge, so the first onReady always refreshes.
     */
    var lastRefreshTime: Long = 0L

    /**
     * Search text sent with each friends request. onRefreshRequested resets it to empty, while
     * load-more keeps it.
     */
    var keyword: String = ""

    /**
     * Collects the request subscriptions created in loadFriends and is cleared in onDestroy.
     */
    val disposables: DisposableContainer = DisposableContainer(0)

    override fun getLayoutId(): Int {
        return R.layout.fragment_friend_list
    }

    override fun loadData() {
        // The list view is attached to the base binding's root, so binding must already be set
        // when loadData runs.
        friendListBinding = DataBindingUtil.inflate<FriendListBinding>(
            LayoutInflater.from(getContext()),
            R.layout.view_friend_list,
            binding!!.root as ViewGroup,
            true
        )
        friendListBinding!!.root.setBackgroundColor(Color.TRANSPARENT)
        val mainInfoResponse: VCProto.MainInfoResponse? =
            SessionUtils.getSessionManager().mainInfo
        // When no main info is cached, the row holder factory gets a server time of 0.
        val serverTime: Long = if (mainInfoResponse != null) mainInfoResponse.serverTime else 0L
        // The same listener object fills both listener parameters of the list's init call.
        val listListener = FriendsFragmentListener(this)
        friendListBinding!!.friendList.init(
            listListener,
            listListener,
            MessageHolderFactory(serverTime)
        )
        val layoutParams: FrameLayout.LayoutParams?
        layoutParams =
            friendListBinding!!.friendList.getEmptyView().getLayoutParams() as FrameLayout.LayoutParams
        friendListBinding!!.friendList.getEmptyView().setLayoutParams(layoutParams)
        // The empty-state layout is inflated straight into the list's empty view, and its
        // description text becomes the clickable link.
        DataBindingUtil.inflate<FriendEmptyLayoutBinding>(
            getLayoutInflater(),
            R.layout.layout_friend_empty,
            friendListBinding!!.friendList.getEmptyView() as ViewGroup,
            true
        ).descText.setOnClickListener {
            // binding is checked again at click time. Nothing happens unless the host is a valid
            // HomeActivity, which is then sent to its first tab.
            if (binding != null) {
                val activityFromView: Activity? = UIHelper.getActivityFromView(binding!!.root)
                if (activityFromView is HomeActivity && UIHelper.isValidActivity(activityFromView)) {
                    activityFromView.scrollToTab(0)
                }
            }
        }
        // Registers this fragment with ServiceLocator. The matching removeListener call is in
        // onDestroy.
        ServiceLocator.getInstance().addListener(this)
        val footerBinding: ItemFriendsFooterBinding = DataBindingUtil.inflate<ItemFriendsFooterBinding>(
            getLayoutInflater(),
            R.layout.item_friends_footer,
            null,
            false
        )
        // Footer is full width and 56dp high.
        footerBinding.root.setLayoutParams(FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DeviceUtils.dip2pxInt(56)))
        val context: Context? = getContext()
        // The receiver is registered only when a context exists, and onDestroy unregisters it
        // under the same condition.
        if (context != null) {
            val intentFilter: IntentFilter = IntentFilter()
            intentFilter.addAction("com.nordenor.chat.ACTION_REFRESH_VIDEO_HISTORY")
            LocalBroadcastManager.getInstance(context)
                .registerReceiver(localReceiver, intentFilter)
        }
        // The first request uses the current keyword, which is empty unless it was set before
        // loadData.
        loadFriends()
        NotifyHelper.tryShowLikeNotifyDialog(getActivity())
    }

    /**
     * Any stored entry triggers a full list refresh while the host activity is valid. The jid and
     * value are not used.
     */
    override fun storeEntry(jid: String?, value: String?) {
        if (!UIHelper.isValidActivity(getActivity())) {
            return
        }
        if (friendListBinding != null && friendListBinding!!.friendList != null) {
            friendListBinding!!.friendList.onRefresh()
        }
    }

    /**
     * Overrides are ignored, and hasEntry always answers false, so the fragment reports holding no
     * entries.
     */
    override fun storeOverride(jid: String?, value: String?) {
    }

    override fun hasEntry(jid: String?): Boolean {
        return false
    }

    /**
     * Removes the first FriendItem whose jid matches and leaves rows of other types untouched.
     * Example: for items [other, FriendItem a, FriendItem b] and jid b, index 2 is removed and the
     * adapter is told about that single removal.
     */
    override fun removeEntry(jid: String?) {
        if (!UIHelper.isValidActivity(getActivity())) {
            return
        }
        if (friendListBinding != null) {
            if (friendListBinding!!.friendList.getAdapter() != null) {
                val items = friendListBinding!!.friendList.getAdapter().items
                if (items != null && !items.isEmpty()) {
                    val iterator = items.iterator()
                    var item: FriendItem? = null
                    // The loop leaves item set only when a jid matches. Running off the end resets
                    // item to null, so a jid not in the list removes nothing.
                    while (true) {
                        if (!iterator.hasNext()) {
                            item = null
                            break
                        }
                        val next = iterator.next()
                        if (next !is FriendItem) {
                            continue
                        }
                        item = next
                        if (TextUtils.equals(next.jid, jid)) {
                            break
                        }
                    }
                    if (item != null) {
                        val indexOf = items.indexOf(item)
                        if (indexOf >= 0) {
                            items.removeAt(indexOf)
                            friendListBinding!!.friendList.getAdapter().notifyItemRemoved(indexOf)
                        }
                    }
                    // When the last row is removed, the list is reset to empty and the empty view
                    // is made visible with the friends_empty text.
                    if (friendListBinding!!.friendList.getAdapter().items.isEmpty()) {
                        // The adapter gets a fresh empty list, so the check below always holds.
                        // The empty view is shown with the refresh and load-more indicators
                        // stopped.
                        val arrayList: ArrayList<Any> = ArrayList()
                        friendListBinding!!.friendList.setData(arrayList)
                        if (arrayList.isEmpty()) {
                            friendListBinding!!.friendList.getEmptyView().setVisibility(View.VISIBLE)
                            friendListBinding!!.friendList.stopRefreshing()
                            friendListBinding!!.friendList.stopLoadingMore()
                        }
                        friendListBinding!!.friendList.setEmptyText(R.string.friends_empty)
                    }
                }
            }
        }
    }

    /**
     * Becoming visible counts as readiness, so switching back to this fragment can start a
     * throttled status refresh.
     */
    override fun dispatchVisibility(visible: Boolean) {
        super.dispatchVisibility(visible)
        if (visible) {
            onReady()
        }
    }

    /**
     * Example: with lastRefreshTime 1,000 and a current time of 10,999, the gap truncates to 9
     * seconds and nothing runs. At 11,000 it reaches 10 and the refresh starts. abs() treats a
     * clock that moved backwards the same as one that moved forwards.
     */
    override fun onReady() {
        // Refresh the online status at most once every 10 seconds.
        if (TimeUnit.MILLISECONDS.toSeconds(Math.abs(System.currentTimeMillis() - lastRefreshTime)) >= 10L) {
            refreshOnlineStatus()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the subscriptions collected by loadFriends.
        disposables.clear()
        ServiceLocator.getInstance().removeListener(this)
        val context: Context? = getContext()
        if (context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(localReceiver)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The same CancelJobCoroutine block is also launched before each new refresh in
        // refreshOnlineStatus.
        lifecycleScope.launch(block = CancelJobCoroutine(this))
    }

    /**
     * Each call requests up to PAGE_SIZE friends filtered by keyword. The result is dispatched to
     * this fragment through ApiCallbackDispatcher, and the subscription is kept in disposables.
     */
    fun loadFriends() {
        val requestFriendsList = ApiHelper.requestFriendsList(
            bindUntilDestroy(),
            keyword,
            PAGE_SIZE,
            ApiCallbackDispatcher(this as Any, 8)
        )
        disposables.add(requestFriendsList)
    }

    fun refreshOnlineStatus() {
        // Nothing happens before loadData or while the list is empty. lastRefreshTime is updated
        // only when a refresh actually starts, so an empty list is retried on the next onReady.
        if (friendListBinding == null) {
            return
        }
        if (friendListBinding!!.friendList.getAdapter() != null && friendListBinding!!.friendList.getAdapter().items != null) {
            if (!friendListBinding!!.friendList.getAdapter().items.isEmpty()) {
                // CancelJobCoroutine is launched before the new refresh job is created and stored
                // in refreshJob.
                lifecycleScope.launch(block = CancelJobCoroutine(this))
                lastRefreshTime = System.currentTimeMillis()
                // Only rows that implement OnlineStatusSource go to the refresh coroutine, and all
                // other row types are skipped.
                val arrayList: ArrayList<Any> = ArrayList()
                for (item in friendListBinding!!.friendList.getAdapter().items) {
                    if (item is OnlineStatusSource) {
                        arrayList.add(item)
                    }
                }
                refreshJob = lifecycleScope.launch(block = RefreshOnlineStatusCoroutine(arrayList, this))
            }
        }
    }

    /**
     * Reloads the whole list when the video-history refresh broadcast carries a non-empty jid. The
     * jid value itself is not otherwise used.
     */
    private val localReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (!TextUtils.isEmpty(intent.getAction())) {
                if (TextUtils.equals(intent.getAction(), "com.nordenor.chat.ACTION_REFRESH_VIDEO_HISTORY")) {
                    val stringExtra: String? = intent.getStringExtra("jid")
                    if (TextUtils.isEmpty(stringExtra)) {
                        return
                    }
                    if (friendListBinding != null) {
                        friendListBinding!!.friendList.onRefresh()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Page size sent with every friends request.
         */
        private val PAGE_SIZE: Int = 20

        @JvmStatic
        fun newInstance(): Fragment {
            return FriendsFragment()
        }

        /** A pull to refresh: the search keyword is cleared and the list loads again. */
        @JvmStatic
        fun onRefreshRequested(fragment: FriendsFragment) {
            fragment.keyword = ""
            fragment.loadFriends()
        }

        /**
         * Load-more issues the same request as loadFriends and keeps the current keyword.
         */
        @JvmStatic
        fun onLoadMoreRequested(fragment: FriendsFragment) {
            fragment.loadFriends()
        }
    }
}

/*
 * Shows the conversation list, reloads it, merges single-thread updates into it, and adds one
 * recharge placeholder row. refreshConversations starts a whole-list load and keeps its Disposable
 * in loading, disposing any earlier load. updateConversation replaces or appends a thread in the
 * adapter's items, re-sorts them, and may start such a reload. onChange adds the placeholder at
 * most once per reload; vipAdded guards this, and refreshConversations clears it. Row clicks go to
 * onModelEvent, other view events open a delete popup, and updateVipFromService asks for the VIP
 * state of the AnchorTarget entries in dataList.
 */
package app.conversation.vip

import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import app.garrimex.GarriMexManager
import async.AsyncExecutor
import app.chat.holder.ConversationViewHolder
import app.chat.holder.RechargeSupportViewHolder
import app.chat.message.MultiDispatcher
import app.listeners.ViewClickRouter
import app.conversation.ConversationLoader
import app.conversation.ConversationObserverRegistry
import app.conversation.ConversationUtils
import app.databinding.DeleteConversationPopupBinding
import app.databinding.FragmentConversationListBinding
import app.chat.model.ActiveThreadHolder
import app.chat.model.PlaceholderConversation
import com.nordenor.chat.module.billing.ui.vip.VipPlaceholder
import app.multitype.BaseListAdapter
import app.session.AccountInfoListener
import app.session.CoinManager
import app.session.SessionManager
import app.session.SessionUtils
import app.ui.host.ItemListWrapper
import app.vip.AnchorTarget
import app.vip.VipStatusUpdater
import com.nordenor.chat.R
import com.nordenor.chat.model.UserProfile
import com.nordenor.chat.module.api.ApiHelper
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.chat.MiMessageChatActivity
import com.nordenor.chat.module.messages.converstions.MiConversationListFragment
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.UIHelper
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class VipConversationListFragment : MiConversationListFragment(), AccountInfoListener {

    val vipPlaceholder = VipPlaceholder()
    /**
     * True once onChange has added the placeholder since the last refreshConversations, so later
     * account changes do not add a second placeholder row.
     */
    @JvmField
    var vipAdded: Boolean = false

    /** The load of the whole list in flight, if any. */
    private var loading: Disposable? = null

    fun refreshConversations() {
        vipAdded = false
        // 确保会话加载器已创建
        val registry = ConversationObserverRegistry.get()
        // A loader is created only when the registry has none, so repeated refreshes reuse the
        // same one.
        if (registry.loader == null) {
            registry.loader = ConversationLoader()
        }
        // Resetting the flag lets onChange add the recharge placeholder again once the list has
        // been reloaded.
        // A load still in flight is dropped: it read the store earlier than this one.
        loading?.dispose()
        // The returned Disposable stays in loading, which both the next refresh and
        // updateConversation check to see whether this load is still running.
        loading = AsyncExecutor.executeAsync(Observable.create(ConversationLoader::loadAllConversations), bindUntilDestroy(), ConversationUpdateConsumer(this, 1), ConversationUpdateConsumer(this, 2))
    }

    /** The official (help service) account was loaded: the list loads again so its thread shows. */
    fun refreshOfficeThread() {
        refreshConversations()
    }

    /** Stops the poll that reloadConversations started last, and waits for it to end. */
    suspend fun loadConversations() {
        try {
            // Only an active job is cancelled and awaited; a null or finished loadJob makes this a
            // no-op.
            loadJob?.takeIf { it.isActive }?.cancelAndJoin()
        } catch (e: Throwable) {
            // Cancellation of the calling coroutine is rethrown so it still propagates; any other
            // failure while stopping the poll is swallowed.
            if (e is CancellationException) throw e
        }
    }

    /** The poll of a reload: the VIP state of the listed anchors is asked again. */
    suspend fun pollConversations() {
        // updateVipFromService reads the list data, so it runs on the main thread; the caller
        // resumes on its own dispatcher afterwards.
        withContext(Dispatchers.Main) { updateVipFromService() }
    }

    override fun onViewEvent(view: View, element: Any) {
        // 显示删除会话弹窗
        val objects: ActiveThreadHolder = element as ActiveThreadHolder
        // The popup and its binding are built on the first event only and then reused; later
        // events only rebind the listeners and the position.
        if (popupWindow == null) {
            // 创建弹窗视图
            bindingHelper = DataBindingUtil.inflate<DeleteConversationPopupBinding>(layoutInflater, R.layout.popwindow_delete_conversation, null, false)
            // Measuring with UNSPECIFIED fills measuredWidth with the content's own width before
            // any window exists; the height is a fixed 38 dp converted to pixels.
            bindingHelper!!.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            // 按内容宽度创建 PopupWindow
            popupWindow = PopupWindow(bindingHelper!!.root, bindingHelper!!.root.measuredWidth, DeviceUtils.dip2pxInt(38))
            popupWindow!!.setBackgroundDrawable(ColorDrawable(0))
            // 设置 PopupWindow 是否获取焦点
            popupWindow!!.isFocusable = true
            // 设置 PopupWindow 点击外部区域是否能够消失
            popupWindow!!.isOutsideTouchable = true
            // 刷新状态
            popupWindow!!.update()
        }
        // The listeners are replaced on every show, so dismissal and clicks refer to the view and
        // thread of this event, not an earlier one.
        popupWindow!!.setOnDismissListener(PopupDismissListener(0, view))
        bindingHelper!!.root.setOnClickListener(ViewClickRouter(16, this, objects))
        // The row stays disabled while the popup is open, which keeps it from starting a second
        // popup.
        view.isEnabled = false
        // 获取在屏幕上的绝对坐标
        val pos = IntArray(2)
        view.getLocationOnScreen(pos)
        // The popup is anchored at the view's centre in screen coordinates: a 1080×160 view at (0,
        // 200) gives (540, 280).
        pos[0] = pos[0] + view.measuredWidth / 2
        pos[1] = pos[1] + view.measuredHeight / 2
        // 展示popupWindow
        popupWindow!!.showAtLocation(view, Gravity.TOP or Gravity.START, pos[0], pos[1])
    }

    /**
     * The adapter is created once with two row types, threads and the recharge placeholder; later
     * calls return the same instance.
     */
    fun obtainAdapter(): BaseListAdapter {
        if (adapter == null) {
            val listAdapter = ItemListWrapper(ArrayList<Any>())
            listAdapter.register(ActiveThreadHolder::class.java, ConversationViewHolder(this))
            listAdapter.register(PlaceholderConversation::class.java, RechargeSupportViewHolder(this))
            adapter = listAdapter
        }
        return adapter!!
    }

    override fun updateConversation(`object`: ActiveThreadHolder) {
        // Updates for blocked ids are dropped before they touch the list.
        if (ApiHelper.isBlocked(`object`.id)) {
            return
        }
        // 取上次刷新的时间差是否超过10秒
        val dif = abs(System.currentTimeMillis() - lastLoadTime)
        // 是否刷新
        var `is` = true
        // abs keeps the difference positive if the clock moved backwards; toSeconds truncates, so
        // 9,999 ms gives 9 s (not expired) and 10,000 ms gives 10 s (expired).
        val expired = TimeUnit.MILLISECONDS.toSeconds(dif) >= 10
        val listAdapter = adapter!!
        val adapterCount = listAdapter.items.size
        // A linear search by id finds the first entry for this thread; a thread not yet listed
        // leaves old null.
        var old: ActiveThreadHolder? = null
        // 遍历老的会话
        for (i in 0 until adapterCount) {
            val element: Any? = listAdapter.items.get(i)
            if (element is ActiveThreadHolder) {
                if (TextUtils.equals(`object`.id, element.id)) {
                    old = element
                    break
                }
            }
        }
        var index: Int
        // 若当前新会话在老的会话里不存在
        if (old == null) {
            // A thread not yet listed is appended, and the reload flag stays true.
            listAdapter.items.add(`object`)
        } else {
            index = listAdapter.items.indexOf(old)
            // The new entry keeps its fresh unread count; within 10 s of a load a leading entry needs no reload.
            if (!expired) {
                // A reload is skipped only when the last load was under 10 s ago and the thread
                // sits among the first 100 rows; otherwise it is requested.
                if (index < 100) {
                    `is` = false
                }
            }
            // The old entry's stamp is carried over, so onModelEvent still opens the chat with it.
            `object`.stamp = old.stamp
            if (index >= 0 && index < listAdapter.items.size) {
                listAdapter.items.set(index, `object`)
            }
        }
        // 对会话排序
        ConversationUtils.sortObjectList(listAdapter.items)
        refreshAdapter()
        // A load in flight may have read the store before this count: it is replaced by one that reads it now.
        if (`is` || loading?.isDisposed == false) {
            refreshConversations()
        }
    }

    override fun onModelEvent(model: Any?) {
        if (model is PlaceholderConversation) {
            // 打开充值客服会话
            GarriMexManager.showConversation(SessionUtils.getMyJid(), "message", "recharge")
        } else if (model is ActiveThreadHolder) {
            // 打开聊天界面
            val `object`: ActiveThreadHolder = model
            val profile: UserProfile? = `object`.listener
            // A thread without a profile opens nothing.
            if (profile != null) {
                MiMessageChatActivity.launch(requireActivity(), profile.jId, "message", "message", `object`.stamp)
            }
        }
    }

    override fun onReady() {
        super.onReady()
        if (UIHelper.isValidActivity(activity) && binding != null) {
            // adapter!! requires that obtainAdapter has already run; only the first placeholder
            // row is rebound.
            if (adapter!!.items != null && adapter!!.items.size > 0) {
                val index = adapter!!.items.indexOfFirst { it is PlaceholderConversation }
                if (index >= 0 && index < adapter!!.items.size) {
                    adapter!!.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * The info argument is not read; the state comes from CoinManager. A missing or unpaid account
     * gets the placeholder only when manual recharge is enabled, and a paid account always gets
     * it.
     */
    override fun onChange(info: VCProto.AccountInfo?) {
        CoinManager.getInstance()
        val accountInfo = CoinManager.getUserAccount()
        // 如果没有充值
        if (accountInfo == null || !accountInfo.paid) {
            SessionManager.get()
            if (!SessionManager.isManualRechargeEnabled) {
                return
            }
        }
        if (vipAdded) {
            return
        }
        // The flag is set before the row is added, so each reload yields at most one placeholder.
        vipAdded = true
        // 增加充值提示占位
        adapter!!.items.add(PlaceholderConversation())
        // 重新排序
        ConversationUtils.sortObjectList(adapter!!.items)
        refreshAdapter()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (binding != null) {
            (binding as FragmentConversationListBinding).listView.removeAllViews()
        }
        // The account listener is removed here, so onChange no longer touches the list once the
        // fragment is gone.
        SessionManager.get().removeAccountInfoListener(this)
    }

    companion object {
        /**
         * The error handler is static so Java callers can pass it directly; every error is
         * discarded.
         */
        @JvmStatic
        fun updateVipFromServiceResult(err: Throwable) {
            // 忽略错误
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Nothing happens while VIP is disabled; otherwise only the AnchorTarget entries of dataList
     * are sent, results go to the consumer with code 0, and errors go to MultiDispatcher(22).
     */
    override fun updateVipFromService() {
        if (!SessionManager.isVipEnable) {
            return
        }
        // 存储列表
        val array: ArrayList<AnchorTarget> = ArrayList()
        // 获取列表内容
        val list: List<*> = dataList
        // 把列表中的AnchorTarget存入数组列表array
        for (item in list) if (item is AnchorTarget) array.add(item)
        // 查询最新的VIP状态
        VipStatusUpdater.updateVipStatus(array, bindUntilDestroy()).subscribe(ConversationUpdateConsumer(this, 0), MultiDispatcher(22))
    }
}

/*
 * Runs the logic behind the video call screen. A main-thread timer updates the call clock and
 * applies the free-call rules: the recharge reminder, the match-to-flash and the cut-off. Incoming
 * chat messages are sent to the view, and gifts and emojis are queued for playback. Gift props go
 * into animQueue and emoji models into emojiQueue, and the head of each queue is shown while later
 * entries wait. Beauty filters are built from bundled assets by the companion and applied by index
 * from preferences. The call screen starts with resume and onCallStarted and must end with
 * release, which drops the timer, queues, listeners and subscriptions.
 */
package app.chat

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.transition.AnimatorListenerDispatcher

import app.calling.CameraService
import app.calling.ChatHelper
import app.calling.DialogHelper
import app.calling.MaterialLoader
import app.calling.LocalVideoState
import com.nordenor.chat.module.chat.model.PropCategoryList
import app.calling.SwitchFunction

import co.weldania.core.dao.Thread
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.model.BeautyInfo
import com.nordenor.chat.model.MaterialType
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.camera.BeautyConfigHelper as BeautyManager
import com.nordenor.chat.module.download.DownloadManager
import com.nordenor.chat.module.download.EmojiUtils
import com.nordenor.chat.ui.widgets.WidgetCallback
import com.nordenor.chat.utility.AnimationHelper as AnimatorUtils
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.UIHelper

import app.videocall.VideoChatFragment
import app.videocall.emojiBinding
import app.videocall.emojiContainer
import app.videocall.emojiLayout
import app.videocall.getPrice
import app.videocall.inputPanel
import app.videocall.ivEmoji
import app.videocall.materialPanel
import app.videocall.onMessageSendResult
import app.videocall.rechargeDialogShown
import app.videocall.setBalance
import app.videocall.startAnimation
import app.videocall.tvCallTime

import app.session.AccountInfoListener
import app.session.CoinManager
import app.session.SessionManager

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.Observable

import java.io.File
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import app.databinding.ViewImageBinding

import app.model.CategoryItem
import app.model.ChatItemInfo
import app.model.GiftInfo
import app.model.MessageBase
import app.model.ActionMessage

import com.nordenor.chat.module.chat.manager.ChatMessageListener
import com.nordenor.chat.module.chat.model.MaterialMessageModel
import com.nordenor.chat.module.chat.manager.MessageChatManager
import com.nordenor.chat.module.chat.manager.ChatRequests
import com.nordenor.chat.module.chat.manager.ChatMessageUtils

import app.analytics.EventTracker as AnalyticsTracker
import app.analytics.EventValues
import com.nordenor.chat.AppHolder
import async.AsyncExecutor
import app.message.MessageModel
import app.message.MessageModelState
import app.config.ConfigStore
import app.chat.model.ActiveThreadHolder
import app.conversation.ConversationUtils
import disposables.DisposableUtil
import util.MapBuilder
import com.nordenor.chat.utility.FileUtils
import app.freecall.PaidUserFreeCallManager
import app.prefab.PrefabManager

import org.apache.commons.lang3.time.DurationFormatUtils

import kotlin.math.max

/**
 * The presenter is its own chat listener, handler callback and account listener.
 * registerMessageListener and resume register it, and release removes it from each of these.
 */
open class ChatPresenter(protected val context: Context, view: VideoChatFragment) : ChatMessageListener, WidgetCallback, Handler.Callback, AccountInfoListener {
    @JvmField
    val view: VideoChatFragment

    /**
     * Peer jid of the call. getRemainingSeconds and the analytics calls read it.
     */
    @JvmField
    var mUserJid: String? = null

    /**
     * Start of the call in elapsedRealtime milliseconds, set by onCallStarted. While it is 0,
     * onTimerTick shows 00:00.
     */
    @JvmField
    var mStartTime: Long = 0

    /**
     * Passed to the price lookup for anchor peers. onTimerTick sets it to 2 on the call controller
     * once a match-to-flash is sent.
     */
    @JvmField
    var mMatchType: Int = 0

    /**
     * Session key reported with gift send results.
     */
    @JvmField
    var mSessionKey: String? = null

    /**
     * Account info used in the call price lookup for anchor peers.
     */
    @JvmField
    var mAccountInfo: VCProto.AccountInfo? = null

    /**
     * Created on first use on the main looper, with this presenter as its callback. Ticker
     * messages therefore run on the UI thread through handleMessage.
     */
    val handler: Handler by lazy { Handler(Looper.getMainLooper(), this) }

    /**
     * Filters supplied by onBeautyDataLoaded. applyBeautyFilter indexes into this list, and an
     * index outside it selects nothing.
     */
    private val mBeautyInfos = ArrayList<BeautyInfo?>()

    @JvmField
    var mReady = true

    /** The call screen's match source, set once the call connects. */
    var pageSource: String? = null

    /** Off while the call screen offers a recharge; back on once the balance covers the call. */
    var chargeEnabled = true

    private val mMessages = LinkedHashSet<Any?>()

    /**
     * Maps a download URL to its prop for gift animations that are still downloading.
     * handleGiftAnimation fills it and release clears it.
     */
    val mGiftAnimateUrls: HashMap<String?, VCProto.VPBProp?> = HashMap<String?, VCProto.VPBProp?>()

    /**
     * Holds the active conversation thread. It is handed to the message manager as the active
     * thread holder, and sent gifts target it.
     */
    val conversationModel: ActiveThreadHolder = ActiveThreadHolder()

    /**
     * Props waiting to animate. playNextAnimation reads the head without removing it, so a prop
     * offered to an empty queue starts at once and later ones wait behind it.
     */
    val animQueue = ConcurrentLinkedQueue<VCProto.VPBProp?>()

    protected var disposable: Disposable? = null

    /** The peer's thread subscription that the call screen starts; release disposes it. */
    var userDisposable: Disposable?
        get() = disposable
        set(value) { disposable = value }

    /** The call screen's other subscriptions, cleared by release. */
    val disposables = CompositeDisposable()

    protected val switchingCamera: AtomicBoolean = AtomicBoolean(false)

    /**
     * Incoming emoji models. As with animQueue, a model starts playing right away only when it
     * lands in an empty queue.
     */
    val emojiQueue = ConcurrentLinkedQueue<MaterialMessageModel>()

    /**
     * Added to the download manager by onCallStarted and removed by release.
     */
    val downloadListener = GiftDownloadListener(this)

    /**
     * Shows the balance as soon as the presenter exists, passing false as the second argument;
     * account changes pass true.
     */
    init {
        this.view = view
        view.setBalance(CoinManager.getManager().getGemsBalance(), false)
    }

    val freeCallState = PaidUserFreeCallManager()

    /**
     * Looks up the adapter's copy of a message with the same id.
     */
    fun getLocalMessageModel(messageModel: MessageModel): MessageModel? {
        // Returns null when the adapter or its item list is null, and also when no item matches.
        val items = view.messageAdapter?.items
        if (items != null) {
            val size = items.size
            for (i in 0 until size) {
                // Each item is cast to MessageModel, so the adapter list is expected to hold only
                // message models.
                val item = items.get(i) as MessageModel
                // TextUtils.equals treats two null ids as equal, so a message without an id
                // matches the first item without one. The first match wins.
                if (TextUtils.equals(item.messageId, messageModel.messageId)) {
                    return item
                }
            }
            return null
        }
        return null
    }

    fun handleMainInfoLoaded(response: VCProto.MainInfoResponse?) {
        // The emoji pages are loaded ahead, so the emoji panel opens without waiting.
        MaterialLoader.loadEmojiDataAsync(null)

        // Reloads the material panel only while the view binding exists, so a result that arrives
        // after the view is gone is dropped.
        val onMaterialsLoaded = { list: List<PropCategoryList>? ->
            val binding = view.binding
            if (binding != null) {
                binding.inputPanel.materialPanel.reload(list)
            }
        }
        MaterialLoader.loadGiftDadaAsync("") { onMaterialsLoaded(it as List<PropCategoryList>?) }
    }

    fun convertThread(thread: Thread): Thread {
        // Fills conversationModel from the thread and returns the same thread for chaining.
        ConversationUtils.convertSingle(thread, conversationModel)
        return thread
    }

    /**
     * Adds this presenter to the message buffer's listeners and makes conversationModel the active
     * thread holder, so the active-thread checks refer to this call. release undoes both steps.
     */
    fun registerMessageListener(thread: Thread) {
        MessageChatManager.get().getMessageBuffer().listeners.add(this)
        MessageChatManager.get().activeThreadHolder = conversationModel
    }

    fun onMessageEventsError(e: Throwable) {
        e.printStackTrace()
    }

    /**
     * A null or empty list keeps the previous filters. A non-empty list replaces all of them and
     * reapplies the saved selection.
     */
    fun onBeautyDataLoaded(list: List<BeautyInfo>?) {
        if (list != null && list.isNotEmpty()) {
            mBeautyInfos.clear()
            mBeautyInfos.addAll(list)
            applySelectedBeauty()
        }
    }

    /**
     * Pending ticks are removed first, so at most one tick is ever queued and repeated calls
     * cannot speed up the clock. The default delay is DELAY_SECOND_CHECK_COINS, 1 second, which is
     * 1000 ms.
     */
    fun postDelayTicker(delay: Long = TimeUnit.SECONDS.toMillis(DELAY_SECOND_CHECK_COINS)) {
        handler.removeMessages(MSG_WHAT_TIME_TICKER)
        handler.sendEmptyMessageDelayed(MSG_WHAT_TIME_TICKER, delay)
    }

    /**
     * Returns how many price units the gems balance covers, rounded down. For example, a balance
     * of 95 at a price of 30 gives 3.
     */
    fun getRemainingSeconds(): Int {
        val userJid = this.mUserJid

        // Anchor peers use CoinManager's per-peer price. Any other peer uses
        // matchInfo.userCallPrice, or 30 when no match info is loaded.
        val callPrice = if (SessionManager.isAnchorJid(userJid)) {
            CoinManager.getCallPrice(userJid, this.mMatchType,
                this.mAccountInfo)
        } else {
            val mainInfo = SessionManager.get().mainInfo
            val matchInfo = mainInfo?.matchInfo
            if (matchInfo != null)
                matchInfo.userCallPrice
            else
                30
        }

        // A free call reports Int.MAX_VALUE, which also keeps the division below from dividing by
        // zero.
        if (callPrice == 0) {
            return Int.MAX_VALUE
        }

        return run {
            val gemsBalance = CoinManager.getManager().getGemsBalance()
            if (gemsBalance == 0L) {
                0
            } else {
                (gemsBalance / callPrice).toInt()
            }
        }
    }

    /**
     * Tries to play the head of animQueue and returns whether the view started an animation. It
     * returns false at once when shouldPlay is false or the queue is empty.
     */
    fun playNextAnimation(shouldPlay: Boolean): Boolean {
        if (!shouldPlay) {
            return false
        }

        val queue = animQueue
        if (queue.isEmpty()) {
            return false
        }
        try {
            // element() reads the head without removing it. The only removal in this method
            // happens on failure.
            val vpbProp = queue.element()
            // A null prop throws here and is handled by the catch like any other failure.
            return view.startAnimation(PrefabManager.getAvailableTargetAnimUrl(vpbProp!!))
        } catch (e: Exception) {
            e.printStackTrace()
            // A failing head is dropped and the next entry tried, recursing until one starts or
            // the queue is empty. With entries A (failing) and B, A is polled and B plays.
            queue.poll()
            return playNextAnimation(true)
        }
    }

    fun applySelectedBeauty() {
        // While the blur switch preference is on, the saved filter is not applied.
        if (ConfigStore.getInstance().getBooleanPref("blur_switcher")) {
            return
        }

        // The saved index is passed on unchecked; applyBeautyFilter returns false for a value
        // outside mBeautyInfos.
        val selectedBeautyIndex =
            ConfigStore.getInstance().getIntPref("selected_beauty_index")

        applyBeautyFilter(selectedBeautyIndex)
    }

    /**
     * Logs the filter index even when it is out of range, then reports whether an entry exists at
     * that index. An index of -1, or one equal to the list size, returns false.
     */
    fun applyBeautyFilter(beautyIndex: Int): Boolean {
        val beautyInfo =
            if (beautyIndex >= 0 && beautyIndex < mBeautyInfos.size) mBeautyInfos.get(beautyIndex) else null

        val params = AnalyticsTracker.createCommonParams()
        params.put(EventValues.FILTER_INDEX, beautyIndex.toString())
        AnalyticsTracker.logEvent("event_use_filter", params)

        val service: CameraService = CameraService.instance
        val localVideo: LocalVideoState? = service.localVideo
        if (localVideo != null && beautyInfo != null) {
            beautyInfo.cheek
            beautyInfo.chin
            beautyInfo.dermabrasion
            beautyInfo.eye
            beautyInfo.rosy
            beautyInfo.white

            val material = beautyInfo.filterMaterial
            material!!.downloadUrl
        }

        return beautyInfo != null
    }

    /**
     * A null or empty URL drops the gift. Only the prop is queued; playNextAnimation resolves the
     * animation URL from it later.
     */
    fun enqueueAnimation(url: String?, prop: VCProto.VPBProp?) {
        if (TextUtils.isEmpty(url)) {
            return
        }

        val queue = animQueue
        // Checked before the offer: if the queue was empty, the new prop becomes the head and
        // plays now; otherwise it waits behind the current one.
        val shouldPlay = queue.isEmpty()
        queue.offer(prop)
        this.playNextAnimation(shouldPlay)
    }

    /**
     * Ignores messages outside the active thread and action messages. Gifts go to
     * handleGiftAnimation, emoji items are queued as emojis, and the other known types go straight
     * to the view.
     */
    fun handleGiftMessage(message: MessageModel?) {
        if (!MessageChatManager.get().isActiveMessage(message)) {
            return
        }

        if (message is ActionMessage) {
            return
        }

        if (message is MessageBase) {
            view.onEventReceived(message)
        } else if (message is GiftInfo) {
            this.handleGiftAnimation(message)
        } else if (message is CategoryItem) {
            view.onEventReceived(message)

            // Builds a minimal Material from the item, so the emoji view has a name, an id and a
            // thumbnail.
            val material = VCProto.Material()
            material.name = message.name
            material.id = message.id
            material.thumbUrl = message.icon

            var emojiRes: String? = null
            // Finds the first emoji material with the same id across all categories; the labelled
            // break leaves both loops. With no match, emojiRes stays null.
            categories@ for (category in ChatHelper.getMaterialCategories(MaterialType.EMOJI)) {
                for (material1 in category.materials) {
                    if (TextUtils.equals(material1.id, material.id)) {
                        // The emoji resource is resolved inside the category's downloaded package.
                        val packagePath = DownloadManager.get().getDownloadPath(category.packageUrl)
                        emojiRes = EmojiUtils.filterEmoji(packagePath, material.name)
                        break@categories
                    }
                }
            }

            val materialMessageModel = MaterialMessageModel()
            materialMessageModel.content = emojiRes
            // Marked as received from the peer, not sent by this user.
            materialMessageModel.selfSent = false
            materialMessageModel.messageType = 2
            materialMessageModel.index = 0
            materialMessageModel.count = 0
            materialMessageModel.material = material

            // Uses the same empty check as enqueueAnimation: only an emoji that lands in an empty
            // queue is shown at once.
            val queue = emojiQueue
            val shouldPlay = queue.isEmpty()
            queue.offer(materialMessageModel)
            playNextEmoji(shouldPlay)
        } else if (message is ChatItemInfo) {
            view.onEventReceived(message)
        } else {
            // Unrecognised message types return here, so they are neither marked read nor
            // persisted. An ActionMessage is treated the same way above.
            return
        }

        // Only the handled types reach this line, so message is not null here. The read flag is
        // set before the message is persisted.
        val msg = message!!.getMessage()

        if (msg != null) {
            msg.setIsRead(true)
        }

        ChatMessageUtils.persistSnsMessage(message)
    }

    /**
     * Reacts only while conversationModel's thread is the active one; otherwise the view is not
     * told either.
     */
    override fun onMessageSendResult(message: MessageModel) {
        val held: Thread? = conversationModel.thread

        if (!MessageChatManager.get().isActiveThread(held)) {
            return
        }

        if (message is GiftInfo) {
            // A successful gift resyncs the account so the balance reflects the spend. Failed
            // sends are still logged below.
            if (message.state == MessageModelState.SendSuccess) {
                SessionManager.get().syncAccountInfo()
            }

            val giftId = message.giftId
            // A gift matching the peer's requested gift is logged with the source
            // star_ask_for_gifts; any other gift is logged with gift_button.
            val isOppoNeedGift: Boolean = TextUtils.equals(giftId, view.neededGiftId)

            val source: String = if (isOppoNeedGift)
                "star_ask_for_gifts"
            else
                "gift_button"

            AnalyticsTracker.logSendGiftResult(this.mUserJid, "video",
                message, mSessionKey, source, view.phoneSource)
        } else if (message is ChatItemInfo) {
            // A sent gift request only gets its catalog details filled in and logged.
            handleGiftDemand(message)
        }

        // Every result on the active thread, of any type, reaches the view after the type-specific
        // handling.
        view.onMessageSendResult(message)
    }

    override fun onMessageReceived(thread: Thread, message: MessageModel) {
        // handleGiftMessage does its own active-thread check.
        this.handleGiftMessage(message)
        MessageChatManager.get().isActiveMessage(message)
    }

    override fun onMessageUpdate(message: MessageModel) {
    }

    /**
     * Only ticker messages are consumed. Returning false lets the Handler treat anything else as
     * unhandled, and this method has no branch for MSG_WHAT_GEMS_CHECK.
     */
    override fun handleMessage(msg: android.os.Message): Boolean {
        if (msg.what == MSG_WHAT_TIME_TICKER) {
            onTimerTick()
            return true
        }
        return false
    }

    /**
     * A null account leaves the shown balance as it is. Otherwise the balance is read again from
     * CoinManager, not from accountInfo.
     */
    override fun onChange(accountInfo: VCProto.AccountInfo?) {
        if (accountInfo != null) {
            view.setBalance(CoinManager.getManager().getGemsBalance(), true)
        }
    }

    /**
     * Shows the gift in the view, then picks where its animation comes from. A prop that is
     * unknown or has an empty id gets no animation.
     */
    open fun handleGiftAnimation(message: GiftInfo) {
        val giftMessage = ChatHelper.updateGiftMsg(message)
        view.onEventReceived(giftMessage)

        val prop = ChatHelper.getVPBPropById(message.giftId)
        if (prop != null && !TextUtils.isEmpty(prop.id)) {
            // Prefab props play from a local file, so they never wait for a download.
            if (PrefabManager.isPrefabProp(prop)) {
                val aniInfo = PrefabManager.convertAnimationUrl(prop)
                if (aniInfo != null) {
                    enqueueAnimation(aniInfo.file.getAbsolutePath(), prop)
                }
            } else {
                // A prop that is not downloaded yet starts a download and is remembered by its
                // URL, and no animation is queued now. An empty URL means the gift gets no
                // animation.
                if (!PrefabManager.hasDownLoaded(prop)) {
                    val url = PrefabManager.getDownLoadUrl(prop)
                    if (!TextUtils.isEmpty(url)) {
                        mGiftAnimateUrls.put(url, prop)
                        DownloadManager.get().download(url)
                    }
                } else {
                    // An already downloaded prop is queued at once with its download URL.
                    enqueueAnimation(PrefabManager.getDownLoadUrl(prop), prop)
                }
            }
        }
    }

    /**
     * Fills in the gift name and price from the catalog when the prop is known, then logs the
     * result of the request. An unknown gift is logged with whatever name and price the message
     * already holds.
     */
    fun handleGiftDemand(message: ChatItemInfo) {
        val prop = ChatHelper.getVPBPropById(message.giftId)
        if (prop != null) {
            message.giftName = prop.title
            message.giftPrice = prop.gemsPrice
        }

        val numberUser: String? = this.mUserJid

        val params = AnalyticsTracker.createCommonParams()
        params.put("gift_id", message.giftId)
        params.put("gift_name", message.giftName)
        params.put("price", message.giftPrice.toString())
        params.put("result", message.state.name)

        // Adds the from and to jids, with mUserJid as the peer.
        MapBuilder.putJids(SessionManager.Companion, params, "from_jid", "to_jid", numberUser)

        AnalyticsTracker.logEvent("event_star_send_gift_message_result", params)
    }

    /**
     * Runs on every tick while a call is live: updates the clock, applies the free-call rules,
     * then schedules the next tick.
     */
    fun onTimerTick() {
        var duration: Long = 0
        val startTime = this.mStartTime
        // Before the call starts, the duration stays 0. max keeps a start time ahead of the clock
        // from giving a negative duration.
        if (startTime > 0) {
            duration = max(0L, SystemClock.elapsedRealtime() - startTime)
        }

        // An hour or more uses H:mm:ss, and less uses mm:ss. For example, 3,725,000 ms shows
        // 1:02:05 and 125,000 ms shows 02:05.
        val callTime = if (duration >= TimeUnit.HOURS.toMillis(1)) {
            DurationFormatUtils.formatDuration(
                duration,
                "H:mm:ss"
            )
        } else {
            DurationFormatUtils.formatDuration(duration, "mm:ss")
        }

        // Without a binding, neither the clock nor the free-call checks run, but the next tick is
        // still scheduled below.
        val binding = view.binding
        if (binding != null) {
            binding.tvCallTime.text = callTime

            val layoutFreeCallInfo = view.paidFreeCallState
            // Free-call rules apply only while the paid user has free calls left and a free-call
            // request is in progress.
            if (layoutFreeCallInfo != null && layoutFreeCallInfo.hasFreeCallTimes() && layoutFreeCallInfo.requesting) {

                val info = layoutFreeCallInfo.freeCallResponse
                // Elapsed seconds count from the call controller's start time, not from this
                // presenter's mStartTime.
                val elapsedSeconds = ChatHelper.getElapsedDurationSeconds(view.callController!!.mStartTime)

                val reminderSeconds = info.freeCallInfo.rechargeReminderTime
                var sid: String? = ""
                // The recharge dialog is shown only once, because rechargeDialogShown stays true
                // afterwards. With a reminder time of 40, it appears on the first tick after 40
                // seconds.
                if (elapsedSeconds > reminderSeconds && !view.rechargeDialogShown) {
                    view.rechargeDialogShown = true

                    val callSid = view.callSid
                    val session = view.call

                    val callee = session?.callee ?: ""
                    val caller = view.call?.caller ?: ""
                    AnalyticsTracker.logCallEvent(
                        "event_paid_user_freecall_timesup_dialog",
                        callSid, callee, caller
                    )

                    // A recharge click in the dialog calls the view's onFreeCallRechargeClick.
                    DialogHelper.showRechargeDialog(
                        view.requireActivity(),
                        1,
                        Runnable { view.onFreeCallRechargeClick() }
                    )
                }

                // match to flash.
                if (ChatHelper.getElapsedDurationSeconds(view.callController!!.mStartTime) > info.freeCallInfo.matchToFlashTime && !view.matchToFlashSent) {
                    // Past matchToFlashTime, the call converts only if the balance covers the
                    // view's price. Otherwise a no_coins failure is logged once per call, guarded
                    // by noCoinsLogged.
                    val price = view.getPrice()
                    val hasCoins = CoinManager.hasEnoughCoins(price)

                    if (hasCoins) {
                        val callSid = view.callSid
                        val callee = view.call?.callee ?: ""
                        val caller = view.call?.caller ?: ""
                        AnalyticsTracker.logPaidFreecallFailed("", callSid, callee, caller, true)
                        // Guards the send itself, so one call sends match-to-flash at most once.
                        if (!view.matchToFlashSent) {
                            view.matchToFlashSent = true

                            // The sid comes from the live call. When the call is missing or has an
                            // empty sid, the callid argument is used instead.
                            val session = view.call
                            if (session != null) {
                                sid = session.sid
                            }

                            if (TextUtils.isEmpty(sid)) {
                                val arg = view.arguments
                                sid = arg?.getString("callid")
                            }

                            XMPPCallManager.shared().sendMatchToFlash(sid)
                            val presenter = view.callController
                            if (presenter != null) {
                                // Switches the controller's match type to 2, which
                                // getRemainingSeconds passes to the price lookup for anchor peers.
                                presenter.mMatchType = 2
                            }
                        }
                    } else {
                        if (!view.noCoinsLogged) {
                            val callSid = view.callSid
                            val callee = view.call?.callee ?: ""
                            val caller = view.call?.caller ?: ""
                            AnalyticsTracker.logPaidFreecallFailed("no_coins", callSid, callee, caller, false)
                            view.noCoinsLogged = true
                        }
                    }
                }

                // Once the free duration has passed without a match-to-flash, the call hangs up
                // with error_reason count_down_finish. After a match-to-flash, the call continues.
                if (ChatHelper.getElapsedDurationSeconds(view.callController!!.mStartTime) > (info.freeCallInfo.freeDuration)) {
                    if (!view.matchToFlashSent) {
                        view.eventParams.put("error_reason", "count_down_finish")
                        view.hangUp()
                    }
                }
            }
        }

        // Scheduling the next tick here keeps the clock running until release removes pending
        // ticks.
        postDelayTicker()
    }

    /**
     * Stops everything the presenter started: queues, pending ticks, account, download and message
     * listeners, and subscriptions.
     */
    open fun release() {
        animQueue.clear()
        mGiftAnimateUrls.clear()
        emojiQueue.clear()

        mMessages.clear()

        handler.removeMessages(MSG_WHAT_TIME_TICKER)

        SessionManager.get().removeAccountInfoListener(this)

        DownloadManager.get().removeListener(downloadListener)

        MessageChatManager.get().getMessageBuffer().listeners.remove(this)
        // Clears the active thread holder, so incoming messages no longer count as active for this
        // call.
        MessageChatManager.get().activeThreadHolder = null

        val value = this.disposable
        if (value != null) {
            DisposableUtil.dispose(value)
        }
        // clear disposes the current subscriptions but leaves the composite usable, unlike
        // dispose.
        disposables.clear()
    }

    /** Called when the call screen starts: account changes reach the presenter until release. */
    fun resume() {
        SessionManager.get().addAccountInfoListener(this)
    }

    /**
     * Starts listening for gift downloads, records the start time and runs the first tick at once.
     * That tick then schedules the next one every second.
     */
    open fun onCallStarted() {
        DownloadManager.get().addListener(downloadListener)

        mStartTime = SystemClock.elapsedRealtime()

        onTimerTick()
    }

    /**
     * Shows the first queued emoji above the call view; the queue is left unchanged.
     */
    fun playNextEmoji(shouldPlay: Boolean): Boolean {
        // Returns true only when shouldPlay is set, the head model is not null and the view has a
        // binding.
        val queue = emojiQueue
        if (queue.isEmpty()) {
            return false
        }
        var played = false
        if (shouldPlay) {
            val model = queue.element()
            if (model != null && view.binding != null) {
                // The emoji view is inflated once per view into emojiContainer. It is sized to the
                // emoji icon dimension and tagged 1, so later calls can recognise it.
                if (view.emojiBinding == null) {
                    val layoutInflater = view.layoutInflater
                    val emojiBinding = DataBindingUtil.inflate<ViewImageBinding>(
                        layoutInflater, R.layout.view_image_view, view.binding!!.emojiContainer, true
                    )
                    view.emojiBinding = emojiBinding
                    if (emojiBinding != null) {
                        val emojiLayout = emojiBinding.emojiLayout
                        val params = emojiLayout.layoutParams as FrameLayout.LayoutParams
                        params.height = view.resources.getDimensionPixelSize(R.dimen.video_emoji_animator_icon_size)
                        params.width = view.resources.getDimensionPixelSize(R.dimen.video_emoji_animator_icon_size)
                        params.gravity = 81
                        // 224 dp, converted to pixels for the current screen.
                        params.bottomMargin = DeviceUtils.dip2pxInt(MiApp.getContext(), 224)
                        emojiLayout.layoutParams = params
                        emojiLayout.tag = 1
                    }
                }

                var tag: Any? = null
                val binding = view.binding
                if (binding != null) {
                    val container = binding.emojiContainer
                    if (container.childCount > 0) {
                        tag = container.getChildAt(0).tag
                    }
                }
                // If the container's first child is not the tagged emoji view, the container is
                // emptied and the emoji view added again, so any other view there is replaced.
                if (tag == null || tag !is Int || tag != 1) {
                    view.binding!!.emojiContainer.removeAllViews()
                    view.binding!!.emojiContainer.addView(view.emojiBinding!!.root)
                }

                view.binding!!.emojiContainer.visibility = View.VISIBLE
                // Passes both the material thumbnail URL and the resolved emoji path to the image
                // loader.
                UIHelper.loadUrlOrPathImage(
                    view.emojiBinding!!.ivEmoji, model.material!!.thumbUrl, model.content, 2131231936
                )
                // Runs a 600 ms animation on the emoji view. The queue head is not removed here.
                AnimatorUtils.createEmojinAnimator(view.emojiBinding!!.root, 600L, AnimatorListenerDispatcher(view, 14)).start()
                played = true
            }
        }
        return played
    }

    /**
     * Sends the prop to the conversation thread and lets a MessageObserver handle the result.
     * sendGiftWithCallback differs only by passing eventSource to the observer.
     */
    open fun sendGift(prop: VCProto.VPBProp?, category: String?, prefabId: String?) {
        ChatRequests
            .sendGiftWithProp(conversationModel, prop, false, -1L, prefabId, category,
                101)
            .subscribe(MessageObserver(this))
    }

    open fun sendGiftWithCallback(prop: VCProto.VPBProp?, category: String?, prefabId: String?, eventSource: String?) {
        ChatRequests
            .sendGiftWithProp(conversationModel, prop, false, -1L, prefabId, category,
                101)
            .subscribe(MessageObserver(this, eventSource))
    }

    companion object {
        /** The emoji pages, which are only loaded ahead: the emoji panel reads them itself. */
        @JvmStatic
        fun handleMainInfoEmpty(presenter: ChatPresenter, list: List<*>?) {
        }

        /** The gift categories for the call's material panel. */
        @JvmStatic
        fun handleMainInfoLoaded(presenter: ChatPresenter, list: List<PropCategoryList>?) {
            // The safe calls make this do nothing when the view has no binding.
            presenter.view.binding?.inputPanel?.materialPanel?.reload(list)
        }

        /**
         * What-codes for handler messages. handleMessage acts only on MSG_WHAT_TIME_TICKER.
         */
        const val MSG_WHAT_TIME_TICKER: Int = 1
        const val MSG_WHAT_GEMS_CHECK: Int = 2
        /**
         * Ticker period in seconds, used as the default delay in postDelayTicker.
         */
        const val DELAY_SECOND_CHECK_COINS: Long = 1
        const val DELAY_MINUTE_GEMS_CHECK: Long = 1
        const val VIDEO_CHAT_THRESHOLD_MINUTES: Long = 3

        /**
         * VIP users always qualify. Other users need more than 3 minutes, so 3 returns false and 4
         * returns true.
         */
        @JvmStatic
        fun isVideoChatAvailable(minutes: Int): Boolean {
            return SessionManager.get().isVip() || minutes > VIDEO_CHAT_THRESHOLD_MINUTES
        }

        /**
         * Copies the bundled filters into the cache and builds one [BeautyInfo] per filter folder.
         */
        @JvmStatic
        fun loadBeautyInfos(path: String): List<BeautyInfo>? {
            BeautyManager.getInstance()
            var list: ArrayList<BeautyInfo>? = null
            try {
                // The cache folder name includes the app's version code, so each installed version
                // copies its own filter set.
                val versionCode = AppHolder.getContext().packageManager
                    .getPackageInfo(AppHolder.getContext().packageName, 0).versionCode
                val filterPath = AppHolder.getContext().cacheDir.toString() + "/LocalResource-" + versionCode + "/filter"
                val filterDir = File(filterPath)
                // Copies the bundled filter assets into that cache folder.
                FileUtils.copyAssetsToFile("filter", filterPath)
                val beautyInfos = ArrayList<BeautyInfo>()
                // Each subfolder is one filter. A .png file becomes the thumbnail, and a plain
                // file whose name does not end in filter is parsed as the JSON config. Anything
                // else, directories included, becomes the download path. When several files fill
                // the same role, the last one listed wins.
                for (dir in filterDir.listFiles()!!) {
                    val files = dir.listFiles()!!
                    val material = VCProto.Material()
                    material.name = dir.name
                    var info: BeautyInfo? = null
                    for (file in files) {
                        if (file.name.endsWith(".png")) {
                            material.thumbUrl = file.absolutePath
                        } else if (!file.name.endsWith("filter") && !file.isDirectory) {
                            info = JSON.parseObject(FileUtils.readFileToString(file.toString()), BeautyInfo::class.java)
                            info.toString()
                        } else {
                            material.downloadUrl = file.absolutePath
                        }
                    }
                    // Folders without a config file are skipped.
                    if (info != null) {
                        info.filterMaterial = material
                        beautyInfos.add(info)
                    }
                }
                // The filter array in beauty_config.json gives the order passed to
                // sortBeautyInfos.
                val jsonArray = (JSON.parse(FileUtils.readAssetToString("beauty_config.json")) as JSONObject)
                    .getJSONArray("filter")
                BeautyManager.getInstance().sortBeautyInfos(
                    Arrays.asList(*jsonArray.toArray(arrayOfNulls<String>(jsonArray.size))),
                    beautyInfos
                )
                list = beautyInfos
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return list
        }
    }
}

/** The filters are ordered by the names listed in beauty_config.json. */
private fun BeautyManager.sortBeautyInfos(order: List<String?>, infos: ArrayList<BeautyInfo>) =
    BeautyManager.reorderByName(order, infos)

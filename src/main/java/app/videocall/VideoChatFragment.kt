/*
 * Runs the screen of a one-to-one video call through its stages: the connecting panel, the live
 * conversation panel, and the teardown when the call ends. onCreateView inflates the binding,
 * reads the starting stage from the arguments and builds the call presenter through the abstract
 * createCallController. onActivityCreated registers with CameraService and may load the paid-user
 * free-call config. showCallUi moves callState to CONNECTING and onCallEstablishedUi moves it to
 * CONVERSATION, while onCallEndedUi logs the call, saves the video history, resets the stage to
 * NORMAL and may finish the activity. The report button runs a chain of capture callbacks that
 * hand the local frame, the remote frame and the composed screenshot to each other through the
 * process-wide DataCache, in that fixed order.
 */
package app.videocall

import android.animation.ValueAnimator
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.BaseBundle
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.collection.ArrayMap
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import co.weldania.core.dao.Message
import co.weldania.core.dao.VideoHistoryInfo
import co.weldania.xmpp.webrtc.xmpp.Call
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager

import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.model.FriendRelationship
import com.nordenor.chat.model.UserProfile
import com.nordenor.chat.module.api.ApiHelper
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.RequestParams
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.billing.ui.coinstore.CoinStoreFragment
import io.reactivex.internal.functions.Functions
import com.nordenor.chat.module.chat.manager.MessageChatManager
import com.nordenor.chat.module.display.TransparentActionsActivity
import com.nordenor.chat.module.download.DownloadManager
import com.nordenor.chat.module.live.view.AbsWidgetView
import com.nordenor.chat.module.live.view.CountDownView
import com.nordenor.chat.module.live.view.GiftsView
import com.nordenor.chat.module.live.view.VideoChatCallback
import com.nordenor.chat.module.live.view.VideoChatFooter
import com.nordenor.chat.module.notify.NotificationHelper
import com.nordenor.chat.module.notify.NotifyActionType
import com.nordenor.chat.ui.widgets.BackPressHandler
import com.nordenor.chat.ui.widgets.ProgressDialogHelper
import com.nordenor.chat.ui.widgets.SpacingItemDecoration
import com.nordenor.chat.utility.AnimationHelper
import com.nordenor.chat.utility.BitmapCallback
import com.nordenor.chat.utility.DataCache
import com.nordenor.chat.utility.TimeUtils
import com.nordenor.chat.utility.DisplayUtils
import com.nordenor.chat.utility.ImageLoader
import com.nordenor.chat.utility.UIHelper
import com.nordenor.chat.utility.DeviceUtils

import anim.AnimationSource
import app.analytics.EventKeys
import app.analytics.EventTracker
import app.async.AsyncErrorCallback
import async.AsyncExecutor
import async.AsyncSuccessCallback
import app.calling.ApiCallbackConsumer
import app.calling.CallStage
import app.calling.CameraFrameListener
import app.calling.CameraService
import app.calling.CaptureCallback
import app.calling.BlurFrameListener
import app.calling.ChatHelper
import app.calling.DialogHelper
import app.calling.ErrorConsumer
import app.calling.ErrorCallbackSubscriber
import app.calling.VideoHistoryManager
import app.chat.ChatPresenter
import app.chat.IndexedConsumer
import app.chat.IndexedFunction
import app.chat.ThreadFunction
import app.chat.adapter.MessageViewTypeRouter
import app.message.MessageModel
import app.chat.ui.MultiCallbackAdapter
import app.config.ConfigStore
import app.constants.AppConstants
import app.databinding.FragmentLiveBinding
import app.databinding.ViewImageBinding
import app.dialog2.ReportFragment
import app.violation.MessageEventListener
import app.freecall.PaidUserFreeCallManager
import app.friends.FriendActions
import app.bridge.FriendManager
import app.bridge.TextSettings
import app.prefs.AppPreferences
import app.rtc.FirstFrameListener
import app.session.CoinManager
import app.session.MainInfoListener
import app.session.SessionManager
import app.ui.FragmentObserverFactory
import app.billing3.ChangeListener
import com.lbe.graphics.animategraphics.core.GraphicsLoader
import com.nordenor.chat.module.chat.manager.ChatRequests
import converters.ConverterFunction
import app.videohistory.VideoHistoryTypes
import app.xmpp.ChatCore

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.schedulers.Schedulers

import java.util.Objects

import org.webrtc.SurfaceViewRenderer

/**
 * Abstract base: a subclass supplies the ChatPresenter through createCallController. One instance
 * is the listener for clicks, camera frames, the first rendered frame, main info and friend
 * changes. Most of these registrations are made in onCreateView, setupListeners, showCallUi or
 * onActivityCreated, and they are undone in onCallEndedUi or onDestroy.
 */
abstract class VideoChatFragment : BaseCallFragment(), BackPressHandler, View.OnClickListener,
    CameraFrameListener, VideoChatCallback, FirstFrameListener,
    CompoundButton.OnCheckedChangeListener, MainInfoListener, TextSettings {

    companion object {
        private const val UPDATE_BITRATE_INTERVAL = 5000

        /** The report dialog over a screenshot was dismissed: the screenshot is dropped and hidden. */
        @JvmStatic
        fun onScreenshotDismissed(binding: FragmentLiveBinding, dialog: DialogInterface?) {
            // Uses the same key that onRemoteFrameCaptured writes and handleScreenshot reads.
            // Removing the key lets the cache drop its reference to the screenshot bitmap.
            DataCache.getInstance().data.remove("video_screenshot")
            binding.reportLayout.changeVisibility(View.GONE)
        }
    }

    @JvmField
    var imageBinding: ViewImageBinding? = null

    /**
     * True when the local camera fills the big container and the remote video sits in the small
     * one. switchVideoView sets it, and onStart applies it again.
     */
    @JvmField
    var isSwapped: Boolean = false

    /**
     * Read from the arguments in onCreateView. It is sent as "source" in the VIP and error logs
     * and in the free dialog's extras.
     */
    @JvmField
    var launchSource: String? = null

    /**
     * Created in onCreateView from createCallController. onStart and handleUserCloseVideoChat
     * dereference it with !!, so they must not run before the view is created.
     */
    @JvmField
    var callController: ChatPresenter? = null

    /**
     * Null until onCreateView inflates the layout. Most methods check it, but the ones that use
     * binding!! assume the view already exists.
     */
    @JvmField
    var binding: FragmentLiveBinding? = null

    /**
     * Wall-clock time of the last monitor report. The periodic report in onCameraFrame waits until
     * reportInterval seconds have passed since this time.
     */
    @JvmField
    var lastReportTime: Long = 0

    /**
     * Resolved on first use through getSharedPrefs. onCameraFrame and onCallEstablishedUi read the
     * report_monitor_* settings from it.
     */
    @JvmField
    val sharedPrefsLazy: Lazy<SharedPreferences> = lazy { AppPreferences.shared().getPreferences() }

    /**
     * Whether this side supports VIP calls. onCallEstablishedUi sets it. onMainInfo can later flip
     * it to true, and only on that flip does it send the VIP exchange info.
     */
    @JvmField
    var isVipCallSupported: Boolean = false

    /**
     * The peer's VIP support as reported by onVipCallInfo. It is only logged and changes no call
     * behaviour.
     */
    @JvmField
    var isTargetVipSupported: Boolean = false

    @JvmField
    var pendingTag: String? = null

    /**
     * Screen width in pixels, set when the call connects: positive in RTL layouts and negative
     * otherwise. It is the hidden x position of the ask-gift view and one end of every slide in
     * animateGiftPanel.
     */
    @JvmField
    var slideOffset: Int = 0

    /**
     * Set the first time the gift panel opens, so the guide flag is written to ConfigStore only
     * once per fragment.
     */
    @JvmField
    var giftGuideShown: Boolean = false

    /**
     * Call sid captured when the call connects. videoOverViolated ends the call only when a
     * violation message carries this sid.
     */
    @JvmField
    var currentSid: String? = null

    /**
     * Built with the "1v1" argument. A VideoChatFooterHandler is registered on it at each
     * connection, and onDestroy disposes its disposables.
     */
    @JvmField
    val callEventHelper: MessageEventListener = MessageEventListener("1v1")

    /**
     * Picks which log onCallEndedUi writes: the failed connect result while this is false, or
     * call_end once it is true.
     */
    @JvmField
    var callConnected: Boolean = false

    /**
     * Starts as NON_FRIEND. refreshFriendStatus and the friend callbacks update it, and
     * onCallEndedUi resets it to UNKNOWN. syncFriendRelationship copies FRIEND or not-FRIEND into
     * the call's transmit params.
     */
    @JvmField
    var friendRelationship: FriendRelationship = FriendRelationship.NON_FRIEND

    /**
     * -1 means nothing is known yet. storeOverride moves 1 to 3 and any other value to 2.
     * storeEntry logs 1, 2 and 3 as send, receive and both, and any other value as none.
     */
    @JvmField
    var friendRequestState: Int = -1

    /**
     * Backing cache for placeholderBitmap. The bitmap is decoded again when it is missing or has
     * been recycled.
     */
    @JvmField
    var placeholder: Bitmap? = null

    /**
     * Loading dialog shown while the report screenshot is captured. It is created on the first
     * report click and reused after that.
     */
    @JvmField
    var reportDialog: ProgressDialogHelper? = null

    /**
     * storyId and step come from the arguments and are only forwarded to CoinStoreFragment.launch;
     * step is passed as a string.
     */
    @JvmField
    var storyId: String? = null

    @JvmField
    var step: Int = 0

    /**
     * Copied from the controller's freeCallState in onCreateView. onActivityCreated and
     * applyPaidFreeCallConfig dereference it with !!, so the controller must provide it.
     */
    @JvmField
    var paidFreeCallState: PaidUserFreeCallManager? = null

    /**
     * When true, a connected call with an anchor ends with the free dialog instead of the evaluate
     * dialog.
     */
    @JvmField
    var showFreeDialog: Boolean = false

    /** Match-to-flash was sent once the free call's flash time passed. */
    @JvmField
    var matchToFlashSent: Boolean = false

    /** The free call's "no_coins" failure was logged. */
    @JvmField
    var noCoinsLogged: Boolean = false

    /**
     * Three separate handler instances are used. setupListeners wires this one to the footer's
     * show event, the next to the footer's send-message event, and the last to the gifts view's
     * vision changes.
     */
    @JvmField
    val showListener: VideoChatFooterHandler = VideoChatFooterHandler(this)

    @JvmField
    val sendMsgListener: VideoChatFooterHandler = VideoChatFooterHandler(this)

    @JvmField
    var isReady: Boolean = false

    @JvmField
    var isDialing: Boolean = false

    @JvmField
    var isPaused: Boolean = false

    @JvmField
    val visionChangeListener: VideoChatFooterHandler = VideoChatFooterHandler(this)

    /**
     * Built lazily on first access from peerJid, the peer's chat id (0 without a profile) and the
     * direction (2 when outgoing, 1 otherwise). bindPeerProfile later overwrites its ids, and
     * onCallEndedUi overwrites its type, times and source before recording it.
     */
    val videoHistory: VideoHistoryInfo by lazy {
        val builder = VideoHistoryInfo.Builder.newBuilder().withJId(this.peerJid)
        val profile = this.peerProfile
        val userId: Long = if (profile == null) 0L else profile.vChatId
        builder.withUserId(userId).withVideoType(if (this.isOutgoing) 2 else 1).build()
    }

    /**
     * Created on the first ICE update and reused for later ones. onDestroy ends it and removes its
     * update listeners.
     */
    @JvmField
    var iceAnimator: ValueAnimator? = null

    /**
     * Monotonic clock value taken in onActivityCreated. Unlike the wall-clock fields, it does not
     * jump when the device time changes.
     */
    @JvmField
    var startElapsedTime: Long = 0

    /** Set when the call connects; only a connected call ends with the anchor evaluation. */
    var isVideoConnected: Boolean = false

    /** Wall-clock time the conversation started, for the monitor reports and the call length. */
    var conversationStartTime: Long = 0

    /** Whether the first monitor report of this call has been sent. */
    var monitorReported: Boolean = false

    /**
     * A new adapter is created each time the call connects, and it is set back to null when the
     * call ends. onEventReceived and refreshMessageItem do nothing while it is null.
     */
    @JvmField
    var messageAdapter: MessageViewTypeRouter? = null

    /**
     * Opens the gift panel and logs the gift-menu click. While the gifts view's giftHeight is
     * still 0, the height is read again inside the showView callback, which moves the footer input
     * down by its own measured height and shifts the message list up by the gift height. Once the
     * height is known, the view is just shown again.
     */
    fun showGiftWidget() {
        if (!giftGuideShown) {
            giftGuideShown = true
            ConfigStore.getInstance().putBoolean("video_gift_guide_has_show", true)
        }
        val binding = this.binding
        if (binding != null) {
            val liveLayout = binding.layoutConversation
            if (liveLayout != null) {
                val giftsView: GiftsView = liveLayout.giftsView
                if (giftsView.giftHeight == 0) {
                    giftsView.showView { _ ->
                        val footer: VideoChatFooter = liveLayout.footer
                        footer.translationInput(footer.measuredHeight)
                        // 1 is not View.VISIBLE (0), so animateGiftPanelOffset fades the ask-gift
                        // view to alpha 0 while the list rises by the gift height, e.g. 600 px
                        // gives translationY -600.
                        animateGiftPanelOffset(-liveLayout.giftsView.giftHeight.toFloat(), 1)
                    }
                } else {
                    giftsView.showView()
                }
            }
        }
        val peerJid = this.peerJid
        val params = EventTracker.createCommonParams()
        // is_user is the inverse of the local anchor check, and is_robot is always "false" from
        // this screen.
        params.put("is_user", (!ChatHelper.isAnchor()).toString())
        params.put("target_jid", peerJid)
        params.put("is_goddess", UIHelper.isAnchor(peerJid).toString())
        params.put("is_robot", false.toString())
        EventTracker.logEvent("event_video_chat_click_gift_menu", params)
        EventTracker.logGiftMenuShow("video", this.peerJid, this.phoneSource, this.sourceTag)
    }

    /**
     * Advances the controller's queue of gift animations. The head entry is dropped first; then
     * either the gift layout is hidden and its image cleared because nothing is left, or the next
     * animation is started. Returns false when there is no controller or the queue is now empty,
     * otherwise whatever playNextAnimation returns.
     */
    fun updateGiftPlayResult(): Boolean {
        val controller = this.callController
        var result = false
        if (controller != null) {
            val queue = controller.animQueue
            // A Queue's poll returns null on an empty queue instead of throwing, so a stray call
            // just ends up hiding the layout.
            queue.poll()
            if (queue.isEmpty()) {
                val binding = this.binding
                if (binding != null) {
                    binding.giftAnimLayout.visibility = View.GONE
                    binding.ivGiftAnim.setImageDrawable(null)
                }
            } else {
                result = controller.playNextAnimation(true)
            }
        }
        return result
    }

    /**
     * Ends the call only when a violation message names both the logged-in user's jid and this
     * call's currentSid. The error_reason stored here is what onCallEndedUi later logs as the end
     * reason.
     */
    fun videoOverViolated(message: Message) {
        val jid = message.valueForKey("jid") as String
        val sid = message.valueForKey("sid") as String
        if (!TextUtils.isEmpty(jid)) {
            if (TextUtils.equals(jid, SessionManager.currentJid) && TextUtils.equals(sid, this.currentSid)) {
                this.eventParams.put("error_reason", "video_over_violated")
                hangUp()
            }
        }
    }

    /**
     * Sends a friend request to the peer from the video screen, with an empty sid when no call is
     * current. FriendAddCallback receives the result.
     */
    fun onFriendRequestClick(view: View) {
        val call = this.currentCall
        val sid: String? = if (call != null) call.sid else ""
        this.peerJid
        FriendActions.onTryFriendRequest("video", this.peerJid, sid, "video", FriendAddCallback(this))
    }

    /**
     * Logs the recharge click with the call's sid, callee and caller (empty strings when there is
     * no call), then opens the recharge flow under the free-call time-up source.
     */
    fun onFreeCallRechargeClick() {
        val sid = this.callSid
        val call = this.currentCall
        val callee = call?.callee ?: ""
        val caller = this.currentCall?.caller ?: ""
        EventTracker.logCallEvent("event_paiduser_freecall_recharge_click", sid, callee, caller)
        requestRecharge("paid_user_freecall_timeup")
    }

    /**
     * Moves the message list to offset over 300 ms and fades the ask-gift view. It stays fully
     * opaque only when visibility is View.VISIBLE and becomes transparent for any other value. The
     * same test tells the emoji animator whether the panel is hidden.
     */
    fun animateGiftPanelOffset(offset: Float, visibility: Int) {
        val binding = this.binding
        if (binding != null) {
            val liveLayout = binding.layoutConversation
            liveLayout.askGiftView.animate().alpha(if (visibility != View.VISIBLE) 0f else 1f).setDuration(300)
                .start()
            liveLayout.messageList.animate().translationY(offset).setDuration(300).start()
            AnimationHelper.startEmojiVisionChangeAnimator(binding, visibility != View.VISIBLE, false)
        }
    }

    /**
     * x == 0 means the ask-gift view is on screen. It is then slid out with the callback given to
     * the animation's listener; otherwise the callback gets null at once.
     */
    fun toggleGiftPanel(callback: BitmapCallback?) {
        val liveLayout = binding!!.layoutConversation
        if (liveLayout.askGiftView.x == 0f) {
            animateGiftPanel(callback, true)
        } else {
            callback?.onResult(null)
        }
    }

    /**
     * Slides the ask-gift view between x = 0 and x = slideOffset over 500 ms. true moves it from 0
     * to slideOffset, off screen, and false brings it back to 0.
     */
    fun animateGiftPanel(callback: BitmapCallback?, visibility: Boolean) {
        //start anim
        val animator = ValueAnimator.ofInt(
            if (visibility) 0 else slideOffset,
            if (visibility) slideOffset else 0
        )
        animator.addUpdateListener { animation ->
            val intValue = animation.animatedValue as Int
            binding!!.layoutConversation.askGiftView.x = intValue.toFloat()
            val offset = slideOffset
            // Alpha follows position as (x - offset) / (0 - offset): 1 at x = 0 and 0 at x =
            // slideOffset. For example, slideOffset -1080 and x -540 give 540 / 1080 = 0.5.
            binding!!.layoutConversation.askGiftView.alpha = (intValue - offset) * 1.0f / (0 - offset)
        }
        animator.addListener(androidx.transition.AnimatorListenerDispatcher(callback, 13))
        animator.duration = 500
        animator.start()
    }

    /**
     * Shows the coin store as a child dialog under a fixed tag. A store already visible under that
     * tag makes repeated taps return early. When the store resets, the callback gets null, and the
     * user's gems balance is logged together with the source.
     */
    fun openCoinStore(source: String?, callback: BitmapCallback?) {
        val existingDialog: Fragment? = childFragmentManager.findFragmentByTag("CoinStoreFragment")
        if (existingDialog != null && existingDialog.isVisible) return

        // Every source except gift_recharge opens the store in live mode, and gift_recharge opens
        // it in store mode.
        val referRoom = "gift_recharge" != source
        val coinStoreFragment: CoinStoreFragment =
            CoinStoreFragment.launch(
                source,
                this.storyId, this.step.toString(),
                this.peerJid,
                this.rawCallSid,
                getSourceType(),
                if (referRoom) CoinStoreFragment.LAUNCH_TYPE_LIVE else CoinStoreFragment.LAUNCH_TYPE_STORE,
                this.price
            )
        coinStoreFragment.rechargeListener =
            object : ChangeListener {
                override fun setLoading(loading: Boolean) {}

                // The waiting gift goes on once the store closes.
                override fun reset() {
                    callback?.onResult(null)
                }
            }
        coinStoreFragment.show(this.childFragmentManager, "CoinStoreFragment")
        val gemsBalance: Long = CoinManager.get().getGemsBalance()
        val params = EventTracker.createCommonParams()
        params.put("source", source)
        params.put(EventKeys.EVENT_KEY_MY_COINS, gemsBalance)
        EventTracker.logEvent("event_video_billing_show", params)
    }

    /**
     * Plays a gift animation file into ivGiftAnim. Returns false without loading when the source
     * is null, the activity is no longer valid, or the stage is not CONVERSATION. true only means
     * that loading started, because load errors reach an empty error handler.
     */
    fun requestAskGift(source: AnimationSource?): Boolean {
        if (source == null) {
            return false
        }
        if (!UIHelper.isValidActivity(this.activity)) {
            return false
        }
        if (this.callState.getValue() != CallStage.CONVERSATION) {
            return false
        }

        val giftLoader = GraphicsLoader.get(this.activity)
            .load(source.file, GiftAnimCallback(this))

        giftLoader.subscribe({ graphicsLoader: GraphicsLoader ->
            graphicsLoader.into(binding!!.ivGiftAnim)
        }, { _: Throwable -> })
        return true
    }

    /**
     * 用户当前账号的价格
     */
    override val price: Int
        get() {
            // Price comes from CoinManager using whatever account info the controller holds, so
            // the value changes once requestTargetAccount stores the peer's account.
            val controller = callController
            return CoinManager.getAccountPrice(
                this.peerJid,
                1,
                controller?.mAccountInfo
            )
        }

    /**
     * true when the user's coins cover the peer's price. onActivityCreated sets up the paid-user
     * free call only when this is false. The method is open, so a subclass can change the test.
     */
    open fun canUseFreeCall(): Boolean {
        val controller = callController
        return CoinManager.hasEnoughCoinsForPrice(
            peerJid, 1,
            controller?.mAccountInfo
        )
    }

    /**
     * Called from onCreateView. The returned presenter is registered there with DownloadManager
     * and SessionManager, and onCallEndedUi and onDestroy later unhook or release it.
     */
    abstract fun createCallController(): ChatPresenter

    /**
     * Final, so subclasses customise through createCallController and setupListeners instead. The
     * order matters: the stage from the arguments must be set before isOutgoing and isIncoming are
     * derived from it, and the controller must exist before paidFreeCallState is copied from it
     * and before the beauty-index load uses it.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentLiveBinding>(
            inflater, R.layout.fragment_live, container, false
        )
        this.binding = binding

        if (binding != null) {
            val liveLayout = binding.layoutConversation
            // The message list uses UIHelper's layout manager, with 8 dp of spacing between items.
            liveLayout.messageList.layoutManager = UIHelper.getStackEndSpeedyLinearLayoutManager(this.activity)
            val spacing = DeviceUtils.dip2pxInt(this.activity, 8)
            val itemDecoration = SpacingItemDecoration(spacing)
            liveLayout.messageList.addItemDecoration(itemDecoration)

            // This fragment is the click listener, and onClick dispatches by view id.
            liveLayout.ivClose.setOnClickListener(this)
            liveLayout.ivReport.setOnClickListener(this)
        }

        val arguments = this.arguments
        val state = this.callState

        if (arguments != null) {
            this.storyId = arguments.getString("story_id")
            this.step = arguments.getInt("step")
            this.launchSource = ChatHelper.getLaunchSource(arguments)
            //获取当前通话状态
            val callState = arguments.getSerializable("EXTRA_CONVER_STATE") as CallStage?
            state.setValue(callState)
        }

        // CALL means this side dials and RING means it is ringing. Any other starting stage,
        // including a missing extra that sets null, leaves both flags false; onCallEndedUi then
        // records the call as quick_match and does not finish the activity.
        isOutgoing = state.getValue() == CallStage.CALL
        isIncoming = state.getValue() == CallStage.RING
        // Plan messages are requested before the controller exists, and PlanMsgCallback handles
        // the answer.
        requestPlanMessages()
        val controller = createCallController()
        callController = controller
        // The download listener registered here is removed in onCallEndedUi.
        DownloadManager.get().addListener(controller.downloadListener)
        SessionManager.get().addAccountInfoListener(controller)
        this.paidFreeCallState = callController?.freeCallState

        val arguments1 = this.arguments
        // Account info passed in the arguments seeds the controller, so price has a value before
        // requestTargetAccount answers.
        val accountInfo =
            if (arguments1 != null) arguments1.getParcelable<VCProto.AccountInfo>("account_info") else null
        if (accountInfo != null) {
            callController?.mAccountInfo = accountInfo
        }

        setupListeners()

        val beautyController = this.callController
        if (beautyController != null) {
            // Reads the selected_beauty_index setting off the main flow and delivers it to the
            // controller. The subscription is kept in the controller's disposables.
            val beautyIndex = Observable.just("selected_beauty_index")
                .map(IndexedFunction(ConverterFunction(25), 0))
            val beautyDisposable = AsyncExecutor.executeAsync(
                beautyIndex,
                MultiCallbackAdapter(beautyController, 5),
                AsyncErrorCallback()
            )
            beautyController.disposables.add(beautyDisposable)

            // Main info is also fetched and routed to the controller.
            SessionManager.get().getMainInfoAsync(IndexedConsumer(beautyController, 2))
        }
        return this.binding?.root
    }

    /**
     * Open for subclasses. An override that skips super loses the footer, gift and blur listeners
     * and the main-info registration that onMainInfo and onDestroy rely on.
     */
    open fun setupListeners() {
        val binding = this.binding
        if (binding != null) {
            val liveLayout = binding.layoutConversation
            liveLayout.footer.setOnShowListener(this.showListener)
            liveLayout.footer.setOnSendMsgListener(this.sendMsgListener)

            binding.smallVideoContainer.setOnClickListener(this)

            val supportFragmentManager = childFragmentManager
            val view: AbsWidgetView<*, *> = liveLayout.giftsView
            view.fragmentManager = supportFragmentManager
            view.setOnVisionChangeListener(this.visionChangeListener)
            view.isVideoView(true)

            // register MainInfoListener
            SessionManager.get().addMainInfoListener(this)
            // Blur clicks go through onClick, which toggles blur behind the cover views.
            binding.blurEnable.setOnClickListener(this)
            liveLayout.giftEntry.setClickEvent(FragmentObserverFactory(this, 26))
        }
    }

    /**
     * Re-attaches the video surfaces in the current swap arrangement when the fragment is visible,
     * resumes the controller (which must exist, hence !!), then cancels the continue-call
     * notification that onStop may have posted.
     */
    override fun onStart() {
        super.onStart()
        if (!this.isHidden) {
            // switchVideoView returns early when the big container already shows this arrangement,
            // so repeated starts do not rebuild the surfaces.
            switchVideoView(this.isSwapped)
        }

        this.callController!!.resume()

        // 进入视频聊天 取消缓存的视频聊天消息
        NotificationHelper.get()
        // The notification id is the hash of the VIDEO_CHAT_CONTINUE name, and onCallEndedUi
        // cancels the same id.
        val hashCode = NotifyActionType.VIDEO_CHAT_CONTINUE.toString().hashCode()
        try {
            val notificationManager: NotificationManager? = NotificationHelper.getNotificationManager()
            notificationManager?.cancel(hashCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When the screen stops during a conversation with a known peer, posts a notification with the
     * peer's name, the peer's jid and the VIDEO_CHAT_CONTINUE action. Nothing is posted if the
     * name or the jid is empty. The ringtone is stopped in every case.
     */
    override fun onStop() {
        super.onStop()
        if (this.callState.getValue() == CallStage.CONVERSATION && this.peerProfile != null) {
            NotificationHelper.get()
            val peerName = this.peerProfile!!.name
            val peerJid = this.peerJid
            if (!TextUtils.isEmpty(peerName) && !TextUtils.isEmpty(peerJid)) {
                val data = HashMap<String, String?>()
                data.put("notify_title", peerName)
                data.put("notify_caller", peerJid)
                data.put(
                    "notify_context",
                    MiApp.app.resources
                        .getString(R.string.notification_video_chat_desc)
                )
                data.put(
                    "notify_action",
                    NotifyActionType.VIDEO_CHAT_CONTINUE.toString()
                )
                NotificationHelper.showNotification(
                    data,
                    BitmapFactory.decodeResource(
                        MiApp.app.resources,
                        R.mipmap.ic_launcher
                    ),
                    "com.nordenor.chat"
                )
            }
        }

        ChatHelper.stopPhoneRing()
    }

    /**
     * true puts the local camera in the big container and false puts it in the small one, with the
     * remote video in the other. Both containers are emptied before reattaching, because a view
     * can have only one parent.
     */
    fun switchVideoView(view: Boolean) {
        if (UIHelper.isValidActivity(this.activity)) {
            val binding = this.binding
            if (binding != null) {
                val videoContainer: FrameLayout = binding.bigVideoContainer
                val tag = videoContainer.tag
                // A null tag counts as false, but the early return also needs a non-null tag, so
                // the first call always attaches. Later, for example, tag true, view true and one
                // child returns at once, while the same case with zero children rebuilds.
                val current = tag != null && tag as Boolean
                if (tag != null && view == current && videoContainer.childCount > 0) return
                this.isSwapped = view
                binding.smallVideoContainer.removeAllViews()
                videoContainer.removeAllViews()
                videoContainer.tag = view
                updateVideoSurfaces(view)
                updateRemoteSurfaces(view)
            }
        }
    }

    /**
     * true attaches the local preview to the big container and false attaches it to the small one.
     * The method is open, so subclasses can place the surfaces differently.
     */
    open fun updateVideoSurfaces(z: Boolean) {
        if (this.binding == null) return
        if (z) {
            CameraService.instance.attachLocalView(binding!!.bigVideoContainer, false)
        } else {
            CameraService.instance.attachLocalView(binding!!.smallVideoContainer, true)
        }
    }

    /**
     * Mirror of updateVideoSurfaces: the remote view always goes into the container the local view
     * does not use.
     */
    open fun updateRemoteSurfaces(z: Boolean) {
        if (this.binding == null) return
        if (z) {
            CameraService.instance.attachRemoteView(binding!!.smallVideoContainer, true)
        } else {
            CameraService.instance.attachRemoteView(binding!!.bigVideoContainer, false)
        }
    }

    /**
     * Sets the stage to CONNECTING and stamps startTime. It then checks the friendship and
     * subscribes to friend changes, which onCallEndedUi unsubscribes.
     */
    override fun showCallUi() {
        this.callState.setValue(CallStage.CONNECTING)
        startTime = System.currentTimeMillis()

        refreshFriendStatus()

        FriendManager.get().addListener(this)

        // 进入房间 获取主播配置
        requestTargetAccount()
    }

    /**
     * Decodes the placeholder at half width and half height (inSampleSize 2, a quarter of the
     * pixels) in RGB_565, two bytes per pixel. The bitmap is cached until it is recycled.
     */
    val placeholderBitmap: Bitmap?
        get() {
            val bitmap = placeholder
            if (bitmap != null && !bitmap.isRecycled) {
                return placeholder
            }
            val options = BitmapFactory.Options()
            options.inSampleSize = 2
            options.inPreferredConfig = Bitmap.Config.RGB_565
            placeholder = BitmapFactory.decodeResource(this.resources, 2131232339, options)
            return placeholder
        }

    /**
     * Writes "true" or "false" for isFriend into the transmit params of the XMPP call that has
     * this sid. Nothing happens when no call matches, and any exception from the params is
     * dropped.
     */
    fun syncFriendRelationship() {
        val call = XMPPCallManager.shared().getCallById(rawCallSid)
        if (call != null) {
            try {
                val param = call.transmitParam
                val isFriend = this.friendRelationship == FriendRelationship.FRIEND
                val isFriendStr = isFriend.toString()
                param.put("isFriend", isFriendStr)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Fetches the account of the EXTRA_CONTACT jid. On status 1 with a non-empty list, the first
     * entry becomes the controller's account info and the connecting panel's price text is
     * rewritten. Any other status, an empty list or an error leaves everything as it was.
     */
    fun requestTargetAccount() {
        if (this.arguments == null) {
            return
        }
        val arguments: BaseBundle? = this.arguments
        val jid = arguments?.getString("EXTRA_CONTACT")
        AsyncExecutor.executeAsync(
            ApiProvider.requestAccountService(
                RequestParams.create()
                    .put("targetJid", arrayOf(jid))
                    .put("action", AppConstants.ACTION_ACCOUNT_SERVICE_TARGET_ACCOUNT)
            ),
            { response: VCProto.AccountServiceResponse ->
                if (response.status == 1) {
                    val accountInfo = response.accountInfo
                    if (accountInfo != null && accountInfo.isNotEmpty()) {
                        val info = response.accountInfo[0]
                        if (info != null) {
                            val role = info.role
                            callController?.mAccountInfo = info
                            // The price shown with the profile (bound before the account came) is the account's now.
                            binding?.layoutConnecting?.tvPrice?.text = MiApp.get().getString(R.string.video_per_min, price.toString())
                        }
                    }
                }
            },
            AsyncErrorCallback()
        )
    }

    /**
     * A peer already known locally as a friend is marked FRIEND and synced into the call at once.
     * The server lookup runs in every case, bound to this fragment's lifecycle, and
     * FriendRelationCallback handles its answer.
     */
    fun refreshFriendStatus() {
        val peerJid = this.peerJid
        if (UIHelper.isFriend(peerJid)) {
            this.friendRelationship = FriendRelationship.FRIEND
            syncFriendRelationship()
        }

        ApiHelper.requestFriendRelative(this.bindLifecycle<Any>(), this.peerJid, FriendRelationCallback(this), 2)
    }

    /**
     * Shows a requested gift's image in the ask-gift view. When the view is on screen (x == 0), it
     * is slid out first, and the callback loads the image and slides it back in only if the
     * activity is still valid. Otherwise the image is loaded and the view slides in directly.
     */
    fun showAskGift(giftUrl: String?) {
        val liveLayout = binding!!.layoutConversation
        if (liveLayout.askGiftView.x == 0f) {
            toggleGiftPanel(BitmapCallback {
                if (UIHelper.isValidActivity(this.activity)) {
                    ImageLoader.loadImage(binding!!.layoutConversation.ivAskGift, giftUrl)
                    animateGiftPanel(null, false)
                }
            })
        } else {
            ImageLoader.loadImage(binding!!.layoutConversation.ivAskGift, giftUrl)
            animateGiftPanel(null, false)
        }
    }

    /**
     * Fades out the blur view and the blur cover. The work is posted to the main thread because
     * views must be changed there. onFirstFrameRendered calls this method.
     */
    fun postStartCallUi() {
        ChatHelper.postToMain({
            val binding = this.binding
            if (binding != null) {
                AnimationHelper.alphaAnimation(binding.blurView, false)
                AnimationHelper.alphaAnimation(binding.blurCover, false)
            }
        })
    }

    /**
     * Stores the peer's VIP support and logs it next to this side's own support.
     */
    final override fun onVipCallInfo(aSid: String, isVipSupport: Boolean) {
        this.isTargetVipSupported = isVipSupport

        val peerJid = this.peerJid
        val source = this.launchSource
        val targetSupportVipCall = isTargetVipSupported
        val selfSupportVipCall = ChatHelper.isSupportVipCall()
        val params = EventTracker.createCommonParams()
        params.put("source", source)
        params.put("target_jid", peerJid)
        params.put("is_goddess", UIHelper.isAnchor(peerJid).toString())
        params.put("is_target_support", targetSupportVipCall.toString())
        params.put("is_support", selfSupportVipCall.toString())
        EventTracker.logEvent("event_vip_chat_support_check", params)
    }

    override fun onFaceDetect(aSid: String, isFind: Boolean) {
    }

    override fun onFaceIgnore(aSid: String) {
    }

    /**
     * Switches the screen from the connecting panel to the conversation and starts everything that
     * belongs to a live call. It loads the peer's user record, creates the message adapter, parks
     * the ask-gift view off screen, sends the monitor query and VIP info, listens for call
     * messages, starts the free-call countdown, and logs the connect result and call_received.
     */
    override fun onCallEstablishedUi() {
        val controller = this.callController
        if (controller != null) {
            val peerJid = this.peerJid
            if (!TextUtils.isEmpty(peerJid)) {
                // Loads the peer's user record on io threads and delivers it to the controller on
                // the main thread. The disposable is kept on the controller as userDisposable.
                val userSingle = ChatRequests.createUserObservable(peerJid)
                    .observeOn(Schedulers.io())
                val mappedSingle = userSingle
                    .map(IndexedFunction(ThreadFunction(controller, 0), 1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                controller.userDisposable = mappedSingle.subscribe(
                    MultiCallbackAdapter(ThreadFunction(controller, 1), 6),
                    MultiCallbackAdapter(ConverterFunction(26), 7)
                ) as ConsumerSingleObserver<*>
            }
        }
        // callConnected makes onCallEndedUi write call_end instead of the failed connect result.
        this.callConnected = true
        isVideoConnected = true
        stage = "call_connected"

        this.callState.setValue(CallStage.CONVERSATION)
        // Start of the conversation. It gives call_end's duration and the delay before the first
        // monitor report in onCameraFrame.
        conversationStartTime = System.currentTimeMillis()

        val binding = this.binding
        if (binding != null) {
            // The top background is sized to the inset status-bar height.
            val contentViewPaddingTop = UIHelper.getInsetStatusBarHeight(context)
            val liveLayout = binding.layoutConversation
            val lp = liveLayout.topBg.layoutParams
            lp.height = contentViewPaddingTop
            liveLayout.topBg.layoutParams = lp

            liveLayout.root.visibility = View.VISIBLE
            // The placing panel (its Hang up, "Connecting…") gives way to the call's own panel.
            binding.layoutConnecting.root.visibility = View.GONE

            val overlay = binding.conversationOverlay
            overlay.visibility = View.VISIBLE
            liveLayout.tvAskGiftDesc.setText(R.string.gift_demand_desc)

            binding.smallVideoContainer.visibility = View.VISIBLE
            AnimationHelper.alphaAnimation(overlay, true)

            // 配置弹幕
            SessionManager.addUserInfo(this.peerProfile)
            // A fresh adapter for each connection, which onCallEndedUi sets back to null.
            val adapter = MessageViewTypeRouter.create()
            messageAdapter = adapter
            liveLayout.messageList.adapter = adapter
            // A non-zero start time is how onCallEndedUi tells a connected call from one that
            // ended before connecting.
            this.videoHistory.videoStartTime = System.currentTimeMillis()
            val controller1 = this.callController
            if (controller1 != null) {
                controller1.onCallStarted()
            }
            val screenWidth: Int
            // The ask-gift view is parked one screen width away: off the right edge in RTL and off
            // the left edge otherwise. On a 1080 px screen, for example, slideOffset is 1080 in
            // RTL and -1080 otherwise.
            if (UIHelper.isRTL(this.context)) {
                screenWidth = UIHelper.getScreenWidth(MiApp.get())
                slideOffset = screenWidth
            } else {
                screenWidth = -UIHelper.getScreenWidth(MiApp.get())
                slideOffset = screenWidth
            }
            liveLayout.askGiftView.x = screenWidth.toFloat()
            AnimationHelper.startConnectingRevealAnimator(this.activity, binding)
        }

        // 接通取消来电铃声
        ChatHelper.stopPhoneRing()
        // With report_monitor_status "on", the report-monitor IQ is sent once per connection, and
        // its answer goes to an empty success callback.
        if (TextUtils.equals(getSharedPrefs().getString("report_monitor_status", "off"), "on")) {
            val errorCallback = AsyncErrorCallback()
            val action = Functions.EMPTY_ACTION
            val reportMonitor = ChatCore.iq().queryReportMonitorIQ.toObservable<Any>()
            AsyncExecutor.executeAsync(reportMonitor, AsyncSuccessCallback(), errorCallback, action)
        }

        // 构建 vip 聊天信息
        this.isVipCallSupported = ChatHelper.isSupportVipCall()
        // Sends the VIP exchange info now if this side supports it. If support only appears later,
        // onMainInfo sends it then.
        if (this.isVipCallSupported) {
            XMPPCallManager.shared().sendVipChatExchangeInfo(rawCallSid, true)
        }

        this.currentSid = rawCallSid

        // 注册消息
        val listener = VideoChatFooterHandler(this)
        // A new handler is registered on callEventHelper at each connection.
        callEventHelper.listen(listener)
        val call = this.currentCall
        call?.phoneSource

        // Free non-match calls show a countdown of the main info's userFreeCallTime seconds, or 60
        // without main info. 60, for example, becomes 60000 ms.
        if (SessionManager.get().isFreeNonMatchCall()) {
            val binding1 = this.binding
            if (binding1 != null) {
                val countDownView: CountDownView = binding1.layoutConversation.countDownView
                val info = SessionManager.get().mainInfo
                countDownView.start((if (info != null) info.userFreeCallTime else 60) * 1000L)
            }
        }

        val peerJid = this.peerJid
        // Seconds from connectStartTime to now, logged with "success". onCallEndedUi logs the same
        // event with "failed" when the call never connected.
        val duration = ChatHelper.getElapsedDurationSeconds(this.connectStartTime)
        val currentCall = this.currentCall
        val isPaidFreeCall: Boolean? = if (currentCall != null) currentCall.isPaidUserFreeCall else null
        EventTracker.logCallConnectResult(
            peerJid,
            duration,
            isPaidFreeCall,
            this.sourceType,
            this.sourceTag,
            this.callSid,
            "success",
            ""
        )

        val anchorId = this.peerJid
        val receivedCall = this.currentCall
        val isFreeCall: Boolean? = if (receivedCall != null) receivedCall.isPaidUserFreeCall else null
        val source: String? = this.sourceType
        val origin: String? = this.sourceTag
        val sessionId: String = this.callSid

        // first_call is always sent as null, and paid_user_free_call is null when there is no
        // current call.
        val params = ArrayMap<String, Any?>(0)

        params.put("anchor_id", anchorId)
        params.put("call_type", "private_call")
        params.put("first_call", null)
        params.put("paid_user_free_call", isFreeCall)
        params.put("source", source)
        params.put("origin", origin)
        params.put(EventKeys.getSessionId(), sessionId)

        params.toString()

        EventTracker.logEvent("call_received", params)
    }

    /**
     * Appends an incoming message to the list and scrolls to it. This happens only while the
     * activity is valid, an adapter exists and the stage is CONVERSATION; events at any other time
     * are dropped.
     */
    override fun onEventReceived(event: MessageModel) {
        if (UIHelper.isValidActivity(this.activity) && messageAdapter != null && this.callState.getValue() == CallStage.CONVERSATION) {
            val ua: MessageViewTypeRouter? = messageAdapter
            if (ua != null) {
                // add item
                ua.dataList.add(event)
                // Notifying only the new last index binds just that row and animates its
                // insertion.
                ua.notifyItemInserted(ua.dataList.size - 1)
                // 滚动到最后一有内容的位置
                val binding = this.binding
                if (binding != null) {
                    val liveLayout = binding.layoutConversation
                    if (liveLayout != null) {
                        val messageList: RecyclerView? = liveLayout.messageList
                        if (messageList != null) {
                            messageList.smoothScrollToPosition(ua.dataList.size - 1)
                        }
                    }
                }
            }
        }
    }

    /**
     * Finds the item by equality, replaces it and redraws that row. Nothing happens outside a
     * conversation, without an adapter, or when indexOf returns -1.
     */
    fun refreshMessageItem(item: MessageModel) {
        if (this.callState.getValue() != CallStage.CONVERSATION) {
            return
        }

        val ua: MessageViewTypeRouter? = messageAdapter
        if (ua != null) {
            val pos = ua.dataList.indexOf(item)
            if (pos >= 0) {
                ua.dataList.set(pos, item)
                ua.notifyItemChanged(pos)
            }
        }
    }

    /**
     * Copies the free-call info into firstCallInfo as strings. is_paid_user_freecall is "true"
     * only when freeTimes > 0, so 0 gives "false"; the free duration and the recharge reminder
     * time follow. onCallError merges these fields into its log.
     */
    fun applyPaidFreeCallConfig() {
        val response = this.paidFreeCallState!!.freeCallResponse
        if ((if (response != null) response.freeCallInfo else null) != null) {
            val firstCallInfo = this.firstCallInfo
            firstCallInfo.put(
                "is_paid_user_freecall",
                if (response.freeCallInfo.freeTimes > 0) "true" else "false"
            )
            firstCallInfo.put(
                "paid_user_freecall_time",
                response.freeCallInfo.freeDuration.toString()
            )
            firstCallInfo.put(
                "paid_user_freecall_dialog",
                response.freeCallInfo.rechargeReminderTime.toString()
            )
        }
        // When pendingCall is set, call setup starts from here.
        if (this.paidFreeCallState!!.pendingCall) {
            onCallSetup()
        }
    }

    /**
     * Final pass-through, so subclasses cannot change how termination reaches the base class.
     */
    final override fun onCallTerminate(
        aSId: String,
        aRole: Long,
        aReason: String?,
        aDetail: String,
        l: Long
    ) {
        super.onCallTerminate(aSId, aRole, aReason, aDetail, l)
    }

    /**
     * Logs event_call_error with the error, both parties, the launch source, the origin and the
     * friend state, then hands the error to the base class. errorType is logged under the
     * connection-time key as given.
     */
    final override fun onCallError(aSid: String, reason: String?, detail: String, errorType: Long) {
        val callSource = ChatHelper.getCallSource(this.currentCall)
        val callee = this.peerJid
        val source = this.launchSource
        val origin = this.sourceTag
        val firstCallInfo = this.firstCallInfo

        val params = EventTracker.createCommonParams()
        params.put("call_sid", aSid)
        params.put("current_time", DeviceUtils.getFormatTime(System.currentTimeMillis()))
        params.put("error_reason", reason)
        params.put("error_detail", detail)
        params.put("callee", callee)
        params.put("caller", SessionManager.currentJid)
        params.put(EventKeys.EVENT_KEY_CONN_TIME, errorType)
        params.put("call_source", callSource)
        params.put("match_type", "")
        params.put("source", source)
        params.put("target_jid", callee)
        params.put("origin", origin)
        params.put("friend_state", if (UIHelper.isFriend(callee)) "friend" else "noFriend")
        MiApp.get()
        // putAll runs last, so a key in firstCallInfo replaces a same-named key set above.
        params.putAll(firstCallInfo)
        EventTracker.logEvent("event_call_error", params)

        super.onCallError(aSid, reason, detail, errorType)
    }

    /**
     * Tears the call down in a fixed order. It logs the outcome, stops the countdown, resets the
     * stage and friend state, hides the call panels, unhooks the controller, and saves the video
     * history. It then logs the exit once, cancels the notification, broadcasts the end, detaches
     * the remote view, may open the evaluate or free dialog, and for dialled or ringing calls
     * releases the local preview and finishes the activity.
     */
    override fun onCallEndedUi() {
        // Without a current call, the sid falls back to the call_sid stored in eventParams.
        var sid: String = this.callSid
        if (TextUtils.isEmpty(sid)) {
            val obj = this.eventParams.get("call_sid")
            val tmp: Any = if (obj == null) "" else obj
            sid = tmp.toString()
        }

        // The end reason comes from eventParams' error_reason, set by hang-up paths such as
        // videoOverViolated and handleUserCloseVideoChat. It is empty when nothing set it.
        var errorReason = ""
        if (TextUtils.isEmpty("")) {
            val obj_2 = this.eventParams.get("error_reason")
            val tmp_2: Any = if (obj_2 == null) "" else obj_2
            errorReason = tmp_2.toString()
        }

        // A call that never connected logs a failed connect result with the seconds spent
        // connecting. A connected call logs call_end with the whole seconds since
        // conversationStartTime, so 95400 ms gives 95.
        if (!this.callConnected) {
            val peerJid = this.peerJid
            val duration = ChatHelper.getElapsedDurationSeconds(this.connectStartTime)
            val freeCallState = this.paidFreeCallState
            val isFreeCall: Boolean? = if (freeCallState != null) freeCallState.isFreeCall() else null
            EventTracker.logCallConnectResult(
                peerJid, duration, isFreeCall, this.sourceType, this.sourceTag, sid, "failed", errorReason
            )
        } else {
            val anchorId = this.peerJid
            val duration = (System.currentTimeMillis() - conversationStartTime) / 1000
            val freeCallState = this.paidFreeCallState
            val isFreeCall: Boolean? = if (freeCallState != null) freeCallState.isFreeCall() else null

            val params = ArrayMap<String, Any?>(0)

            params.put("anchor_id", anchorId)
            params.put("call_type", "private_call")
            params.put("first_call", null)
            params.put("paid_user_free_call", isFreeCall)
            params.put("call_duration_seconds", duration)
            params.put("source", this.sourceType)
            params.put("origin", this.sourceTag)
            params.put(EventKeys.getSessionId(), sid)
            params.put("end_reason", errorReason)

            params.toString()

            EventTracker.logEvent("call_end", params)
        }

        val binding = this.binding
        if (binding != null) {
            val liveLayout = binding.layoutConversation
            if (liveLayout != null) {
                val countDownView: CountDownView? = liveLayout.countDownView
                if (countDownView != null) {
                    countDownView.setCountDownListener(null)
                    countDownView.cancel()
                }
            }
        }

        // The last known relationship is written into the call before it is reset below.
        syncFriendRelationship()

        // 清理状态机
        this.callState.setValue(CallStage.NORMAL)

        // 重置好友状态
        this.friendRelationship = FriendRelationship.UNKNOWN
        this.friendRequestState = -1

        val binding1 = this.binding
        if (binding1 != null) {
            val liveLayout = binding1.layoutConversation
            liveLayout.root.visibility = View.GONE
            binding1.layoutConnecting.root.visibility = View.GONE
            binding1.conversationOverlay.visibility = View.GONE
            liveLayout.countDownView.visibility = View.GONE
            liveLayout.countDownView.setOnClickListener(null)
            binding1.reportLayout.visibility = View.GONE
        }

        val binding2 = this.binding
        if (binding2 != null) {
            val smallVideo: View = binding2.smallVideoContainer
            // The small video and the gifts view are returned to their default alpha and
            // translation, so the next connection starts from the default layout.
            smallVideo.visibility = View.VISIBLE
            smallVideo.alpha = 1f
            smallVideo.translationY = 0f
            val liveLayout = binding2.layoutConversation
            liveLayout.giftsView.visibility = View.GONE
            val giftsView: View = liveLayout.giftsView
            giftsView.alpha = 0f
            giftsView.translationY = 0f
        }

        // 收起键盘
        val binding3 = this.binding
        if (binding3 != null) {
            UIHelper.hideSystemKeyBoard(this.activity, binding3.root)
        }

        val callController = this.callController
        if (callController != null) {
            // Removes what=1 messages from the controller's handler. The controller then stops
            // receiving buffered chat messages and download updates, and its queued gift
            // animations are discarded.
            callController.handler.removeMessages(1)
            MessageChatManager.get().getMessageBuffer().listeners.remove(callController)
            MessageChatManager.get().activeThreadHolder = null
            DownloadManager.get().removeListener(callController.downloadListener)
            callController.animQueue.clear()
        }

        // 来电 或者去电 还没接通就取消了
        val videoHistory = this.videoHistory
        // A zero videoStartTime means onCallEstablishedUi never stamped it. The record then gets
        // type 5 when incoming or 3 otherwise, with start equal to end; a connected call gets 1
        // when incoming or 2 otherwise.
        if (videoHistory.videoStartTime == 0L) {
            videoHistory.videoStartTime = System.currentTimeMillis()
            videoHistory.videoType = if (isIncoming) 5 else 3
        } else {
            videoHistory.videoType = if (isIncoming) 1 else 2
        }

        videoHistory.videoEndTime = System.currentTimeMillis()
        // Calls that were neither dialled nor ringing are recorded as quick_match. Others map the
        // phone source to a history type.
        videoHistory.source =
            if (!isIncoming && !isOutgoing) "quick_match" else VideoHistoryTypes.getVideoHistoryType(this.phoneSource)
        VideoHistoryManager.instance.recordVideoHistory(videoHistory)

        // stage is set before the exit log below, which sends it as the type, so that log always
        // reports call_end.
        stage = "call_end"

        // getAndSet(true) returns the previous value, so only the first end that finds the flag
        // false writes the exit log.
        if (!isSignaling.getAndSet(true)) {
            val source = this.sourceType
            val sidCleared = this.rawCallSid
            val type = this.stage
            val connected = this.isVideoConnected
            val tag = this.sourceTag
            val info = this.anchorInfo

            val chatTimes = this.chatTimes
            val chatTimeSecs = chatTimes[0]
            val airTimeSecs = chatTimes[1]
            EventTracker.logExitCall(
                source,
                sidCleared,
                type,
                connected,
                this.eventParams,
                tag,
                info
            )
        }

        // With the adapter cleared, later onEventReceived and refreshMessageItem calls do nothing.
        this.messageAdapter = null

        NotificationHelper.get()
        val hashCode = NotifyActionType.VIDEO_CHAT_CONTINUE.toString().hashCode()
        try {
            val notificationManager: NotificationManager? = NotificationHelper.getNotificationManager()
            notificationManager?.cancel(hashCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The local broadcast reaches only receivers inside this app process.
        LocalBroadcastManager.getInstance(MiApp.get()).sendBroadcast(Intent("com.nordenor.chat.endVideo"))

        CameraService.instance.detachRemoteView()

        // 主播评价
        if (this.isVideoConnected) {
            val peerJid = this.peerJid
            // Runs only when the peer is an anchor and the activity is valid. showFreeDialog
            // chooses the free dialog, which also carries source and origin, over the evaluate
            // dialog. Both open in TransparentActionsActivity with target_jid and source_type.
            if (SessionManager.isAnchorJid(peerJid) && this.activity != null) {
                val evaluate = Bundle()
                evaluate.putString("target_jid", this.peerJid)
                evaluate.putString("source_type", getSourceType())
                if (UIHelper.isValidActivity(this.activity)) {
                    if (showFreeDialog) {
                        evaluate.putString("source", this.launchSource)
                        evaluate.putString("origin", this.sourceTag)
                        val context: Context = this.activity!!
                        val intent = Intent(context, TransparentActionsActivity::class.java)
                        intent.putExtra("Actions", TransparentActionsActivity.ACTIONS_SHOW_FREE_DIALOG)
                        intent.putExtra("extra", evaluate)
                        context.startActivity(intent)
                    } else {
                        val context: Context = this.activity!!
                        val intent = Intent(context, TransparentActionsActivity::class.java)
                        intent.putExtra("Actions", TransparentActionsActivity.ACTIONS_SHOW_EVALUATE_DIALOG)
                        intent.putExtra("extra", evaluate)
                        context.startActivity(intent)
                    }
                }
            }
        }

        // 离开房间
        if (this.isOutgoing || this.isIncoming) {
            // For dialled or ringing calls, the fragment leaves the camera listeners and takes the
            // local preview out of the big container. If the preview is then unattached, it queues
            // message 1002 on the camera handler, and it finishes the activity while that is still
            // valid.
            val service = CameraService.instance
            synchronized(service.listeners) {
                service.listeners.remove(this)
            }
            val binding4 = this.binding
            if (binding4 != null) {
                val cameraService = CameraService.instance
                val videoContainer: ViewGroup? = binding4.bigVideoContainer
                if (videoContainer != null) {
                    val localView = cameraService.localView
                    if (localView != null && localView.parent == videoContainer) {
                        videoContainer.removeView(cameraService.localView)
                    }
                }
                val localView = cameraService.localView
                if (localView != null && localView.parent == null) {
                    val handler: Handler = cameraService.handler
                    // Any pending 1002 is removed first, so only one is queued, due 1500 ms from
                    // now.
                    if (handler.hasMessages(1002)) {
                        handler.removeMessages(1002)
                    }
                    handler.sendMessageDelayed(handler.obtainMessage(1002), 1500)
                }
            }
            if (UIHelper.isValidActivity(this.activity)) {
                val activity: Activity? = this.activity
                if (activity != null) {
                    activity.finish()
                }
            }
        }

        FriendManager.get().removeListener(this)

        // A visible coin store is removed with commitAllowingStateLoss, which does not throw when
        // the state has already been saved.
        if (isAdded) {
            val fragment: Fragment? = childFragmentManager.findFragmentByTag("CoinStoreFragment")
            if (fragment != null && fragment.isVisible) {
                val transaction = childFragmentManager.beginTransaction()
                transaction.remove(fragment)
                transaction.commitAllowingStateLoss()
            }
        }

        // The stored blur switch goes back to false. onClick reads this key to choose how long the
        // cover stays up.
        ConfigStore.getInstance().putBoolean("blur_switcher", false)
    }

    /**
     * Dispatches by view id to the blur toggle, the confirmed close and the report capture. Other
     * ids that use this listener, such as the small video container, are not handled in this
     * method.
     */
    override fun onClick(v: View) {
        val id = v.id

        if (id == R.id.blur_enable) {
            // Flips the checkbox, passes the new state to onCheckedChanged with a null button, and
            // shows the tip only while the box is checked.
            val toggle = Runnable {
                val binding = this.binding
                if (binding != null) {
                    val blurEnable = binding.blurEnable
                    blurEnable.isChecked = !blurEnable.isChecked
                    onCheckedChanged(null, blurEnable.isChecked)
                    binding.blurTip.visibility = if (blurEnable.isChecked) View.VISIBLE else View.GONE
                }
            }
            val binding = this.binding
            if (binding != null) {
                // the cover views stay visible while the switch changes, longer when blur is on
                val blurView = binding.blurView
                blurView.alpha = 1f
                val blurCover = binding.blurCover
                blurCover.alpha = 1f
                blurView.visibility = View.VISIBLE
                blurCover.visibility = View.VISIBLE
                // Timeline: the covers are shown at 0 ms and the toggle runs at 50 ms. The covers
                // hide 300 ms later when blur_switcher now reads true, or 50 ms later otherwise,
                // so at 350 ms or at 100 ms.
                blurView.postDelayed({
                    toggle.run()
                    val blurOn = ConfigStore.getInstance().getBooleanPref("blur_switcher")
                    binding.blurView.postDelayed({
                        binding.blurView.visibility = View.GONE
                        binding.blurCover.visibility = View.GONE
                    }, if (blurOn) 300L else 50L)
                }, 50L)
            }
        } else if (id == R.id.iv_close) {
            // Only confirming the dialog runs handleUserCloseVideoChat.
            DialogHelper.showVideoCloseConfirmDialog(this.activity, Runnable { handleUserCloseVideoChat() })
        } else if (id == R.id.iv_report) {
            val userJid = this.peerJid
            val params = EventTracker.createCommonParams()
            params.put("target_jid", userJid)
            params.put("is_goddess", UIHelper.isAnchor(userJid).toString())
            EventTracker.logEvent("event_report_btn_click", params)

            // First step of the report capture. It shows the loading dialog and sets a capture
            // callback on the camera's frame capturer that leads to onSelfFrameCaptured. The chain
            // continues in onRemoteFrameCaptured and ends in handleScreenshot. An exception here
            // hides the dialog and logs a capture failure.
            try {
                // show loading
                if (this.reportDialog == null) {
                    this.reportDialog = ProgressDialogHelper(context)
                }
                this.reportDialog!!.show(true)

                val binding = this.binding
                if (binding != null) {
                    val liveLayout = binding.layoutConversation
                    if (liveLayout != null) {
                        val localVideoView: View? = liveLayout.root
                        if (localVideoView != null) {
                            localVideoView.buildDrawingCache()
                        }
                    }
                }

                // The capture callback passes the captured local frame to onSelfFrameCaptured.
                val service = CameraService.instance
                val callback = CaptureCallback { bitmap -> onSelfFrameCaptured(bitmap) }
                Objects.toString(service.frameCapturer)
                val helper = service.frameCapturer
                if (helper != null) {
                    helper.captureCallback = callback
                }
            } catch (e: Exception) {
                dismissReportDialog()
                EventTracker.logCaptureFail(this.peerJid, e.toString(), false)
            }
        }
    }

    /**
     * User-initiated hang-up. It logs the seconds since the controller's start time and sets
     * error_reason to "initiative", which onCallEndedUi then reports as the end reason.
     */
    private fun handleUserCloseVideoChat() {
        val profile = this.peerProfile
        if (profile != null) {
            profile.genderStr
        }
        val peerJid = this.peerJid
        val elapsedDurationSeconds = ChatHelper.getElapsedDurationSeconds(this.callController!!.mStartTime)
        EventTracker.logVideoHangup(
            peerJid, "initiative", elapsedDurationSeconds, this.anchorInfo, this.sourceType,
            this.phoneSource, this.callSid, this.sourceTag
        )
        this.eventParams.put("error_reason", "initiative")
        hangUp()
    }

    /**
     * Second step: stores the local frame in DataCache, then listens for a remote frame that leads
     * to onRemoteFrameCaptured. With no remote renderer, the next step runs at once with null, so
     * the screenshot has no remote layer.
     */
    private fun onSelfFrameCaptured(bitmap: Bitmap?) {
        DataCache.getInstance().data.put("video_selft_bitmap", bitmap)
        val service = CameraService.instance
        val callback = CaptureCallback { remoteBitmap -> onRemoteFrameCaptured(remoteBitmap) }
        val renderer: SurfaceViewRenderer? = service.remoteRenderer
        if (renderer != null) {
            try {
                // A scale of 1.0 asks the WebRTC renderer for the frame at full size.
                renderer.addFrameListener(BlurFrameListener(callback, service), 1.0f)
            } catch (e: Exception) {
                dismissReportDialog()
                EventTracker.logCaptureFail(this.peerJid, e.toString(), false)
            }
        } else {
            callback.onCaptured(null)
        }
    }

    /**
     * Third step: composes an RGB_565 screenshot the size of the conversation layout's drawing
     * cache. Both frames are taken out of DataCache, the result is stored as video_screenshot, and
     * handleScreenshot is posted to the UI handler. A failure hides the dialog and logs it.
     */
    private fun onRemoteFrameCaptured(bitmap: Bitmap?) {
        if (bitmap != null) {
            DataCache.getInstance().data.put("video_remote_bitmap", bitmap)
        }
        try {
            binding!!.layoutConversation.root.buildDrawingCache()
            val drawingCache = binding!!.layoutConversation.root.drawingCache
            val screenshot = Bitmap.createBitmap(drawingCache.width, drawingCache.height, Bitmap.Config.RGB_565)
            val selfBitmap = DataCache.getInstance().data.get("video_selft_bitmap") as Bitmap?
            val remoteBitmap = DataCache.getInstance().data.get("video_remote_bitmap") as Bitmap?
            val canvas = Canvas(screenshot)
            canvas.save()
            // remote frame as background, own frame over the small video window, the UI on top
            if (remoteBitmap != null) {
                val rect = Rect(0, 0, remoteBitmap.width, remoteBitmap.height)
                val right = drawingCache.width.toFloat()
                val bottom = drawingCache.height.toFloat()
                canvas.drawBitmap(remoteBitmap, rect, RectF(0f, 0f, right, bottom), Paint())
            }
            if (selfBitmap != null) {
                val rect = Rect(0, 0, selfBitmap.width, selfBitmap.height)
                // The local frame box starts 10 dp from the left, ends 12 dp above the bottom, and
                // takes the small container's size. At density 3, a 2000 px tall cache and a 300
                // by 400 px container give left 30, top 2000 - 400 - 36 = 1564, right 330 and
                // bottom 1964.
                val left = DeviceUtils.dip2pxInt(10).toFloat()
                val top = (drawingCache.height - binding!!.smallVideoContainer.height - DeviceUtils.dip2pxInt(12)).toFloat()
                val right = left + binding!!.smallVideoContainer.width.toFloat()
                val bottom = (drawingCache.height - DeviceUtils.dip2pxInt(12)).toFloat()
                canvas.drawBitmap(selfBitmap, rect, RectF(left, top, right, bottom), Paint())
            }
            canvas.drawBitmap(drawingCache, 0f, 0f, Paint())
            canvas.restore()
            DataCache.getInstance().data.remove("video_remote_bitmap")
            DataCache.getInstance().data.remove("video_selft_bitmap")
            if (screenshot != null) {
                DataCache.getInstance().data.put("video_screenshot", screenshot)
            }
            val handler: Handler? = this.uiHandler
            if (handler != null) {
                handler.post { handleScreenshot() }
            }
        } catch (e: Exception) {
            dismissReportDialog()
            EventTracker.logCaptureFail(this.peerJid, e.toString(), false)
        }
    }

    /**
     * Last step: shows the screenshot in the report layout and opens ReportFragment in the
     * activity. The capture is logged with an empty message and true, and the loading dialog is
     * hidden even when there is no view.
     */
    private fun handleScreenshot() {
        val binding = this.binding
        if (binding != null) {
            binding.reportLayout.changeVisibility(View.VISIBLE)
            val bitmap = DataCache.getInstance().data.get("video_screenshot") as Bitmap?
            binding.ivScreenshot.setImageBitmap(bitmap)
            val profile = this.peerProfile
            val avatarUrl = if (profile != null) profile.avatarUrl else null
            val reportFragment = ReportFragment.newInstance(this.peerJid, "video", avatarUrl)
            // Dismissing the report runs the same cleanup as the companion's
            // onScreenshotDismissed.
            reportFragment.onDismissListener = DialogInterface.OnDismissListener {
                DataCache.getInstance().data.remove("video_screenshot")
                binding.reportLayout.changeVisibility(View.GONE)
            }
            val fragmentActivity: FragmentActivity? = this.activity
            if (fragmentActivity != null) {
                val supportFragmentManager = fragmentActivity.supportFragmentManager
                if (supportFragmentManager != null) {
                    reportFragment.show(supportFragmentManager, ReportFragment::class.java.simpleName)
                }
            }
        }
        EventTracker.logCaptureFail(this.peerJid, "", true)
        dismissReportDialog()
    }

    final override fun onRtcConnected(aSid: String) {
    }

    /**
     * The first rendered remote frame lifts the blur cover.
     */
    override fun onFirstFrameRendered() {
        postStartCallUi()
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
    }

    /**
     * Returns the filterType held in the call's transmit params, or an empty string when there is
     * no call or no params.
     */
    fun getFilterType(): String? {
        val call = this.currentCall
        if (call != null && call.transmitParam != null) {
            return this.currentCall!!.transmitParam.get("filterType")
        }
        return ""
    }

    /**
     * Acts only on the peer's jid while the view exists. It marks FRIEND, syncs it into the call
     * and logs the friendship with the request state and call type. It then shows a toast with the
     * name from the connecting panel and refreshes the message list and the conversation profile.
     */
    final override fun storeEntry(forJid: String?, userName: String?) {
        if (TextUtils.equals(this.peerJid, forJid) && this.binding != null) {
            this.friendRelationship = FriendRelationship.FRIEND
            val status: String
            when (this.friendRequestState) {
                1 -> status = "send"
                2 -> status = "receive"
                3 -> status = "both"
                else -> status = "none"
            }
            syncFriendRelationship()

            val source = this.phoneSource
            val tmp = this.currentCall
            // Only MATCH calls are logged as match, and every other call, or no call, as
            // goddess_wall.
            val type = if (tmp == null || tmp.callType !== Call.CallType.MATCH)
                "goddess_wall"
            else
                "match"
            EventTracker.logBecomeFriend("video", forJid, source, type, userName, status)

            val nickname = binding!!.layoutConnecting.tvName.text as String
            val notice = MiApp.get().resources.getString(R.string.friend_toast, nickname)
            Toast.makeText(MiApp.get(), notice, Toast.LENGTH_SHORT)
                .show()
            messageAdapter?.notifyDataSetChanged()

            val profile = this.peerProfile
            if (profile != null) {
                binding!!.layoutConversation.setUserProfile(profile)
            }
        }
    }

    /**
     * The peer is no longer a friend, so NON_FRIEND is synced into the call.
     */
    final override fun removeEntry(forJid: String?) {
        if (!TextUtils.equals(this.peerJid, forJid)) {
            return
        }

        this.friendRelationship = FriendRelationship.NON_FRIEND
        syncFriendRelationship()
    }

    /**
     * The peer sent this user a friend request. The request is logged, and the state becomes
     * RECEIVE_FRIEND_REQUEST.
     */
    final override fun storeOverride(forJid: String?, sayHi: String?) {
        if (!TextUtils.equals(this.peerJid, forJid)) {
            return
        }

        val peerJid = this.peerJid
        val source = this.phoneSource
        val tmp = this.currentCall
        val type = if (tmp == null || tmp.callType !== Call.CallType.MATCH)
            "goddess_wall"
        else
            "match"
        EventTracker.logReceivedAddFriendRequest("video", peerJid, source, type, sayHi)

        this.friendRelationship = FriendRelationship.RECEIVE_FRIEND_REQUEST
        // A request already sent from this side (1) becomes mutual (3); anything else, including
        // -1, becomes received (2).
        this.friendRequestState = if (this.friendRequestState == 1) 3 else 2
    }

    /**
     * Claims exactly the current peer's jid and no other.
     */
    final override fun hasEntry(forJid: String?): Boolean {
        return TextUtils.equals(this.peerJid, forJid)
    }

    // 监听返回键
    override fun onBackPressed(): Boolean {
        return false
    }

    final override fun onVipCall(aSid: String, status: Call.VipCallStatus) {
    }

    /**
     * Called for camera frames through CameraService's frameListeners. Monitor reports go out
     * during a conversation when either the local report_monitor_status or the remote
     * main_monitor_status is "on". Both the first and the periodic report need a peer profile.
     */
    final override fun onCameraFrame() {
        if (this.callState.getValue() == CallStage.CONVERSATION &&
            ("on" == getSharedPrefs().getString("report_monitor_status", "off")
                    || "on" == ConfigStore.getInstance().getStringPref("main_monitor_status"))
        ) {
            val firstFrameInterval: Int
            val reportInterval: Int
            if ("on" == ConfigStore.getInstance().getStringPref("main_monitor_status")) {
                firstFrameInterval = ConfigStore.getInstance().getIntPref("main_monitor_firstframe")
                reportInterval = ConfigStore.getInstance().getIntPref("main_monitor_interval")
            } else {
                // The remote config wins when it is on. Local values are strings: a missing one
                // uses the given default, and an unparsable one falls back to 10 or 30 seconds.
                firstFrameInterval = try {
                    getSharedPrefs().getString("report_monitor_interval", "10")!!.toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                    10
                }
                reportInterval = try {
                    getSharedPrefs().getString("report_monitor_interval", "30")!!.toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                    30
                }
            }

            val reported = this.monitorReported
            var sid: String? = ""
            // The periodic branch runs only after the first report. With reportInterval 30, for
            // example, a frame 31 s after lastReportTime sends a report and restarts the timer.
            if (reported && System.currentTimeMillis() - lastReportTime > reportInterval * 1000 && this.peerProfile != null) {
                System.currentTimeMillis()
                // A failing clientIP read falls back to an empty string, so the report still goes
                // out.
                val clientIp: String? = try {
                    SessionManager.clientIP
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                val source = this.phoneSource
                val filterType = getFilterType()
                val matchId = getMatchId()
                val service = CameraService.instance
                val peerJid = this.peerJid
                val waterMask = ChatHelper.getWaterMask(false)
                val call = this.currentCall
                val callSid: String? = if (call != null) call.sid else ""
                service.reportMonitor(peerJid, clientIp, waterMask, source, filterType, matchId, callSid)
                this.lastReportTime = System.currentTimeMillis()
            }

            // The first report goes out on the first frame at least firstFrameInterval seconds
            // into the conversation, so 10 means 10000 ms. monitorReported is set before sending,
            // so a failed send is not retried.
            if (!this.monitorReported && System.currentTimeMillis() - conversationStartTime >= firstFrameInterval * 1000 && this.peerProfile != null) {
                System.currentTimeMillis()
                this.monitorReported = true
                val clientIp: String? = try {
                    SessionManager.clientIP
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                try {
                    val source = this.phoneSource
                    val filterType = getFilterType()
                    val matchId = getMatchId()
                    val service = CameraService.instance
                    val peerJid = this.peerJid
                    val waterMask = ChatHelper.getWaterMask(false)
                    val call = this.currentCall
                    if (call != null) {
                        sid = call.sid
                    }
                    service.reportMonitor(peerJid, clientIp, waterMask, source, filterType, matchId, sid)
                    this.lastReportTime = System.currentTimeMillis()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun getSharedPrefs(): SharedPreferences {
        return sharedPrefsLazy.value
    }

    // BaseCallFragment's sourceType property already has the JVM getter getSourceType.
    @JvmName("callSourceType")
    fun getSourceType(): String {
        // Non-empty only when the peer is an anchor and the current call carries a sourceType; in
        // every other case the result is empty.
        val call = this.currentCall
        var sourceType = ""
        if (call != null && SessionManager.isAnchorJid(this.peerJid)) {
            val current = this.currentCall
            if (current != null) {
                val tmp = current.sourceType
                if (tmp != null) {
                    sourceType = tmp
                }
            }
        }
        return sourceType
    }

    fun getMatchId(): String? {
        val call = this.currentCall
        if (call != null && call.transmitParam != null) {
            return this.currentCall!!.transmitParam.get("matchId")
        }
        return ""
    }

    /**
     * Without a call the result is "match". With one, the phone source is kept unless it contains
     * "match", equals "normal" or is empty; in those cases it becomes "match_" plus filterType, so
     * filterType F gives match_F.
     */
    fun getMatchSource(): String {
        val call = this.currentCall
        var source = "match"
        if (call != null) {
            source = this.phoneSource
            if (source.contains("match")
                || TextUtils.equals(source, "normal")
                || TextUtils.equals(source, "")
            ) {
                source = "match_" + this.currentCall!!.transmitParam.get("filterType")
            }
        }
        return source
    }

    /**
     * Returns an empty string instead of null, so callers can log and compare it directly.
     */
    val phoneSource: String
        get() {
            val call = this.currentCall
            if (call != null) {
                val tmp = call.phoneSource
                if (tmp != null) {
                    return tmp
                }
            }
            return ""
        }

    /**
     * Both rawCallSid and callSid return the current call's sid, or an empty string without a
     * call.
     */
    val rawCallSid: String
        get() {
            val call = this.currentCall
            return if (call == null) "" else call.sid
        }

    val callSid: String
        get() {
            val call = this.currentCall
            return if (call == null) "" else call.sid
        }

    /**
     * Hides the loading dialog only while the activity is valid. The window exceptions that can
     * occur when its window is already gone are ignored.
     */
    fun dismissReportDialog() {
        if (UIHelper.isValidActivity(this.activity)) {
            try {
                val dialog = this.reportDialog
                if (dialog != null) {
                    dialog.hide()
                }
            } catch (ignored: IllegalArgumentException) {
            } catch (ignored: WindowManager.BadTokenException) {
            }
        }
    }

    /**
     * Handles VIP support that turns on after the connection: the exchange info is sent only on
     * the main-info update where the flag first flips to true.
     */
    final override fun onMainInfo(response: VCProto.MainInfoResponse?) {
        if (!this.isVipCallSupported && ChatHelper.isSupportVipCall()) {
            this.isVipCallSupported = true
            XMPPCallManager.shared().sendVipChatExchangeInfo(rawCallSid, true)
        }
    }

    /**
     * Fills both the connecting panel and the conversation panel from the profile: names, avatars,
     * ages and, when the price is positive, the per-minute price. It finally copies the profile's
     * ids into videoHistory, so the profile must not be null by then.
     */
    override fun bindPeerProfile(profile: UserProfile?) {
        val controller = this.callController
        if (controller != null) {
            controller.mUserJid = peerJid
        }
        val binding = this.binding
        if (binding != null) {
            val connectingLayout = binding.layoutConnecting

            connectingLayout.setUserProfile(profile)
            // Name widths are capped at screen width minus 100 dp here and minus 200 dp below. At
            // 1080 px and density 3, that gives 780 px and 480 px.
            val nw = DeviceUtils.getScreenWidth() - DisplayUtils.dp2px(100f)
            connectingLayout.tvName.maxWidth = nw

            val liveLayout = binding.layoutConversation
            liveLayout.setUserProfile(profile)
            val nw_2 = DeviceUtils.getScreenWidth() - DisplayUtils.dp2px(200f)
            liveLayout.tvName.maxWidth = nw_2

            if (this.price > 0) {
                val desc = MiApp.get()
                    .getString(R.string.video_per_min, this.price.toString())
                val spanString = SpannableString(desc)
                // Only the first '@' of the formatted price is covered by the 14 dp icon. Without
                // one, the text is shown plain.
                val index = desc.indexOf("@")
                if (index >= 0) {
                    val drawable = MiApp.get().resources.getDrawable(2131232232)
                    drawable.setBounds(
                        0,
                        0,
                        DeviceUtils.dip2pxInt(14),
                        DeviceUtils.dip2pxInt(14)
                    )
                    spanString.setSpan(
                        ImageSpan(drawable, ImageSpan.ALIGN_BASELINE),
                        index,
                        index + 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                this.binding!!.layoutConnecting.llPrice.visibility = View.VISIBLE
                this.binding!!.layoutConnecting.tvPrice.text = spanString
            } else {
                this.binding!!.layoutConnecting.llPrice.visibility = View.GONE
            }

            ChatHelper.loadAvatar(profile, liveLayout.ivAvatar)

            // 加载陪聊者的年龄
            var age = 0
            // Age is computed from the birthday against server time. No birthday or any parse
            // error gives 0, which hides both age labels.
            try {
                if ((profile != null) && (profile.birthday != null)) {
                    age = TimeUtils.calculateAge(
                        SessionManager.serverTime,
                        UserProfile.Birthday.parseFormatedString(profile.birthday.toFormatedString())
                    )
                }
            } catch (e: Exception) {
                age = 0
            }

            val anchorAge: TextView = connectingLayout.tvAge
            if (age > 0) {
                anchorAge.visibility = View.VISIBLE
                anchorAge.text = age.toString()
            } else {
                anchorAge.visibility = View.GONE
            }

            val goddessAge: TextView = liveLayout.videoBirthday
            if (age > 0) {
                goddessAge.visibility = View.VISIBLE
                goddessAge.text = age.toString()
            } else {
                goddessAge.visibility = View.GONE
            }

            ChatHelper.loadAvatar(profile, connectingLayout.ivAvatar)
        }

        // 记录视频聊天记录
        val info = this.videoHistory
        info.entityID = profile!!.jId
        this.videoHistory.jId = profile.jId
        this.videoHistory.userId = profile.vChatId
    }

    /**
     * Open so subclasses can change it. The answer reaches PlanMsgCallback through
     * ApiCallbackConsumer.
     */
    open fun requestPlanMessages() {
        val listener = PlanMsgCallback(this)
        AsyncExecutor.executeAsync(
            ApiProvider.requestPlanMsg(), ApiCallbackConsumer(listener, 1), ErrorConsumer(2)
        )
    }

    /**
     * Finishes setup that needs the controller: the peer jid and match type 1 on it, the
     * CameraService listener and frame-listener registrations, and the paid-user free call. The
     * free call is considered only when the peer is known, the coins do not cover the price and
     * the feature is enabled. Config from the arguments is applied at once; otherwise it is
     * requested and PaidFreeCallCallback handles it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val controller = this.callController
        if (controller != null) {
            controller.mUserJid = this.peerJid
        }
        val controller1 = this.callController
        if (controller1 != null) {
            controller1.mMatchType = 1
        }
        val service = CameraService.instance
        // listeners is synchronized on itself here, matching the removals in onCallEndedUi and
        // onDestroy.
        synchronized(service.listeners) {
            service.listeners.add(this)
        }
        CameraService.instance.frameListeners.add(this)
        this.startElapsedTime = SystemClock.elapsedRealtime()
        val freeCallState = this.paidFreeCallState!!
        val arguments = this.arguments
        freeCallState.freeCallResponse =
            if (arguments != null) arguments.getParcelable<VCProto.PaidUserFreeCallResponse>("paid_user_free") else null
        if (this.paidFreeCallState != null) {
            PaidUserFreeCallManager.isEnabled()
        }
        if (!TextUtils.isEmpty(this.peerJid) && !canUseFreeCall()) {
            val state = this.paidFreeCallState
            if (state != null && PaidUserFreeCallManager.isEnabled()) {
                if (this.paidFreeCallState!!.freeCallResponse != null) {
                    applyPaidFreeCallConfig()
                } else {
                    val listener = PaidFreeCallCallback(this)
                    AsyncExecutor.executeAsync(
                        ApiProvider.requestPaidUserFreeCall(),
                        ApiCallbackConsumer(listener, 0),
                        ErrorCallbackSubscriber(listener)
                    )
                }
            }
        }
    }

    /**
     * Each ICE update posts to the UI thread. There the progress animator is created once (0 to
     * 0.8 over 5 s, easing in and out) and started. The bar stops at 0.8 until onDestroy sets it
     * to 1.
     */
    override fun onUpdateIce(aSid: String) {
        super.onUpdateIce(aSid)
        val handler: Handler? = this.uiHandler
        if (handler != null) {
            handler.post {
                if (this.iceAnimator == null) {
                    val animator = ValueAnimator.ofFloat(0.0f, 0.8f)
                    this.iceAnimator = animator
                    if (animator != null) {
                        animator.duration = 5000L
                        animator.addUpdateListener { animation ->
                            val progress = animation.animatedValue as Float
                            val binding = this.binding
                            if (binding != null) {
                                binding.layoutConnecting.progressView.progress = progress
                            }
                        }
                        animator.interpolator = AccelerateDecelerateInterpolator()
                    }
                }
                this.iceAnimator?.start()
            }
        }
    }

    /**
     * Releases what the fragment holds. It ends the ICE animator and fills the bar, destroys the
     * gifts view and releases the controller. It then leaves the CameraService listeners, detaches
     * and releases the local preview, stops main-info updates, disposes the message listening and
     * drops the report dialog.
     */
    override fun onDestroy() {
        super.onDestroy()

        val binding = this.binding
        if (binding != null) {
            this.iceAnimator?.end()
            this.iceAnimator?.removeAllUpdateListeners()
            binding.layoutConnecting.progressView.progress = 1.0f
        }

        val binding1 = this.binding
        if (binding1 != null) {
            binding1.layoutConversation.giftsView.destroy()
        }

        val controller = this.callController
        if (controller != null) {
            controller.release()
        }

        CameraService.instance.frameListeners.remove(this)
        val service = CameraService.instance
        synchronized(service.listeners) {
            service.listeners.remove(this)
        }

        // 销毁预览
        val cameraService = CameraService.instance
        val localRenderer = cameraService.localView
        if (localRenderer != null) {
            if (localRenderer.parent != null) {
                val parent = cameraService.localView!!.parent as ViewGroup
                parent.removeView(cameraService.localView)
            }
            // The camera service is released only when a local preview exists.
            cameraService.release()
        }

        SessionManager.get().removeMainInfoListener(this)

        UIHelper.fixInputMethodManagerLeak(this.activity)

        this.callEventHelper.disposables.dispose()

        val dialog = this.reportDialog
        if (dialog != null) {
            dialog.hide()
            dialog.dialog = null
        }
    }
}

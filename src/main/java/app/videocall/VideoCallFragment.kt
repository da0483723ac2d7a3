/*
 * Runs the caller's side of an outgoing video call screen. It shows a waiting page built from the
 * peer's profile, with an intro video or album animation. It then decides from the coin balance
 * and the paid-user free call state whether to send the call, open the coin store, or close the
 * page. initView marks the call outgoing and sets the CALL stage. onActivityCreated registers
 * listeners and calls prepareCall. bindPeerProfile chains the ripple and rise animations, and when
 * the rise ends, onRiseAnimFinished shows the anchor and either calls handleCallPhone or opens the
 * store. shouldStartCall and isRetry carry a store return into one retry, and hangupLogged makes
 * onClick and onDestroy log the exit once between them.
 */
package app.videocall

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import co.weldania.core.dao.DaoCore
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager

import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.model.UserProfile
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.billing.ui.coinstore.CoinStoreFragment
import app.model.ChatItemInfo
import app.chat.ChatPresenter
import app.chat.GiftTimerPresenter
import com.nordenor.chat.module.live.view.AbsWidgetView
import com.nordenor.chat.module.live.view.VideoChatEndListener
import com.nordenor.chat.module.notify.NotifyHelper
import com.nordenor.chat.ui.widgets.OnItemClickListener
import com.nordenor.chat.ui.widgets.ToastUtils
import com.nordenor.chat.ui.widgets.camera.CallbackDispatcher
import com.nordenor.chat.utility.AnimationHelper
import com.nordenor.chat.utility.ImageLoader
import com.nordenor.chat.utility.UIHelper

import app.session.AccountInfoListener
import app.session.CoinManager
import app.session.SessionManager
import app.session.SessionUtils
import app.analytics.EventKeys
import app.analytics.EventTracker
import app.dialog2.ActionCallback
import app.dialog2.BlockDialogManager
import app.calling.CameraService
import app.calling.CallStage
import app.calling.ChatHelper
import app.calling.DialogHelper
import app.calling.FilterHelper
import app.calling.VideoHistoryManager
import app.message.MessageModel
import app.message.MessageType
import app.prefab.PrefabManager
import app.videohistory.VideoHistoryTypes
import app.constants.PermissionsHolder
import player.MediaPlayer
import player.OnCompletionListener
import app.config.ConfigStore
import pub.devrel.easypermissions.EasyPermissions
import app.billing.tracking.DismissListener
import app.billing.tracking.FirstRechargeManager
import app.billing.tracking.RechargeStateManager
import async.AsyncExecutor
import session.CallSessionManager
import app.anchor.model.UserStatus

/**
 * The fragment itself is the listener handed to the hangup button, the gifts countdown, the block
 * dialog manager, the recharge state manager, the account info source and the intro video player,
 * so each callback below is reached through one of those registrations.
 */
class VideoCallFragment : VideoChatFragment(), VideoChatEndListener, ActionCallback, DismissListener,
    AccountInfoListener, OnCompletionListener {

    /**
     * Holds only the latest gift demand from the peer; each new one replaces it, and
     * markGiftDemandReplied flags this one once the demanded gift is sent.
     */
    private var giftDemandMessage: ChatItemInfo? = null
    /**
     * Read from CoinManager in onActivityCreated, after which onChange can only raise it to true.
     */
    private var isVip = false
    /**
     * Public so code outside this class can ask for a retry; startCallAfterStore clears it before
     * acting, so one set gives exactly one retry.
     */
    var shouldStartCall = false
    /**
     * Set by startCallAfterStore; when the retry still lacks coins, onCallSetup posts
     * delayCloseRunnable instead of opening the store again, so the user is not sent back to the
     * store in a loop.
     */
    private var isRetry = false
    private var userProfile: UserProfile? = null
    /**
     * True from the moment showAnchorInfo starts the intro video until stopVideoAndAnimators; it
     * gates startVideoPlayback, the pause in onPause and the cleanup of the video widget.
     */
    private var isVideoPlaying = false
    /**
     * Collects the ripple, rise and shrink animations so stopVideoAndAnimators can cancel every
     * one of them when the call connects or the fragment is destroyed.
     */
    private val animators = ArrayList<ValueAnimator>()
    /**
     * Given to each CoinStoreFragment opened by showCoinStore as its rechargeListener.
     */
    private val coinStoreCallback = CallbackDispatcher(this, 29)

    /**
     * Writes "no_enough_coins" into hangupParams before finishing, so the exit log sent later
     * carries that reason. It is posted with no delay from startCallAfterStore and with 200 ms
     * from onCallSetup on a retry, and onDestroy removes it.
     */
    private val delayCloseRunnable = Runnable {
        val hostActivity = this.activity
        if (hostActivity != null && UIHelper.isValidActivity(hostActivity)) {
            hangupParams.put("error_reason", "no_enough_coins")
            hostActivity.finish()
        }
    }

    /**
     * Opens the store in live mode; onCallSetup posts it 200 ms after a first attempt that lacks
     * both coins and free call times, and onDestroy removes it if the page goes first.
     */
    private val delayRechargeDialogRunnable = Runnable {
        this.showCoinStore(false)
    }

    /**
     * Set on the gifts view in initView; the clicked argument is ignored and every click goes to
     * the recharge path tagged "video_recharge".
     */
    val onGIftRechargeClickListener: (Any) -> Unit = {
        this.handleGiftRecharge("video_recharge")
    }

    /**
     * The gifts view must hand only VPBProp items here, since the cast has no fallback.
     */
    private val giftItemClickListener = object : OnItemClickListener {
        override fun onItemClick(item: Any) {
            clickGift(item as VCProto.VPBProp, "video_send_gift")
        }
    }

    /**
     * This logs the failed connect, toasts offline or busy from anchorStatus, then releases the
     * call and closes the page. The anchor's status posts it when she can't take the call; it is
     * removed on hangup click and in onDestroy.
     */
    private val anchorOfflineRunnable = Runnable {
        if (UIHelper.isValidActivity(this.activity)) {
            val peerJid = getPeerJid()
            val reason = anchorStatus.toString()
            val waitTime = ChatHelper.getElapsedDurationSeconds(callBeginTime)
            // With no arguments bundle the source defaults to "star_video"; otherwise it is the
            // "source" string, which may itself be null.
            val source = if (this.arguments == null) "star_video" else this.arguments?.getString("source")
            val connectingTime = ChatHelper.getElapsedDurationSeconds(connectStartTime)
            val status = anchorStatus
            val sourceTag = getSourceTag()
            val params = EventTracker.createCommonParams()
            params.put("star_jid", peerJid)
            params.put("reason", reason)
            params.put("source", source)
            params.put(EventKeys.EVENT_KEY_WAIT_TIME_MILLIS, waitTime)
            params.put(EventKeys.EVENT_KEY_REAL_CONNECTING_TIME, connectingTime)
            params.put("anchor_status", EventTracker.getAnchorStatusString(status))
            params.put("origin", sourceTag)
            EventTracker.logEvent("event_user_connect_failed", params)
            // Only UserStatus.offline shows the offline text; every other non-online status reads
            // as busy.
            ToastUtils.makeText(
                requireActivity(),
                if (anchorStatus == UserStatus.offline) R.string.star_is_offline else R.string.host_is_busy,
                Toast.LENGTH_SHORT
            ).show()
            // The call is released and the ended UI shown before the activity is finished, so
            // teardown runs while the views still exist.
            this.releaseCall()
            this.onCallEndedUi()
            val hostActivity = this.activity
            if (hostActivity != null && UIHelper.isValidActivity(hostActivity)) {
                hostActivity.finish()
            }
        }
    }

    /**
     * Saves and logs the blur switch and toasts when it turns on. Unlike onCheckedChanged, it
     * neither sends the blur state to the peer nor rebuilds the video surfaces.
     */
    private val connectingBlurCheckedListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        ConfigStore.getInstance().setChecked("blur_switcher", isChecked)
        EventTracker.logVideoBlurStatus(getPeerJid(), isChecked)
        ConfigStore.getInstance().isBlurEnabled("blur_switcher")
        if (isChecked) {
            ToastUtils.makeText(requireActivity(), R.string.blur_open_tips, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Nothing happens, not even a log, when ChatHelper.canUseGift rejects the prop's obtainMethod.
     * With enough coins the gift is sent and the panel closed. Without enough coins the recharge
     * path runs and an insufficient-coins event is logged instead.
     */
    private fun clickGift(prop: VCProto.VPBProp, source: String) {
        val matchSource = getMatchSource()
        if (ChatHelper.canUseGift(prop.obtainMethod)) {
            if (CoinManager.hasEnoughCoins(prop.gemsPrice)) {
                // A panel gift counts as the answer to a demand when its id equals demandGiftId
                // from handleReceivedDemandGift; for example, a demand for id "12" followed by a
                // tap on prop "12" goes through acceptGiftDemand and marks the demand replied.
                val isDemanded = TextUtils.equals(prop.id, demandGiftId)
                if (isDemanded) {
                    this.acceptGiftDemand {
                        callController?.sendGift(prop, getRawCallSid(), matchSource)
                        markGiftDemandReplied()
                    }
                } else {
                    callController?.sendGift(prop, getRawCallSid(), matchSource)
                }
                binding?.callPanel?.giftsView?.hideView()
                // The event's entry tag tells the two paths apart: "star_ask_for_gifts" for a
                // demanded gift and "gift_button" otherwise.
                EventTracker.logGiftEvent(
                    "event_send_gift", getPeerJid(), "video", prop, matchSource,
                    if (isDemanded) "star_ask_for_gifts" else "gift_button", getPhoneSource()
                )
            } else {
                this.handleGiftRecharge(source)
                EventTracker.logGiftEvent(
                    "event_click_gift_insufficient", getPeerJid(), "video", prop, matchSource, "",
                    getPhoneSource()
                )
            }
        }
    }

    /**
     * Nothing opens while there is no binding. hideView gets the store opening as its callback;
     * when it returns false, the store is opened directly here, so the store opens in either case.
     */
    private fun handleGiftRecharge(source: String) {
        val liveBinding = this.binding
        if (liveBinding != null) {
            if (!liveBinding.callPanel.giftsView.hideView({ this.openCoinStore(source, null) }, true)) {
                this.openCoinStore(source, null)
            }
        }
    }

    /**
     * Flags both the in-memory item and its stored message under "message-reply", then persists
     * the message through DaoCore; it does nothing when no demand has been received.
     */
    private fun markGiftDemandReplied() {
        val giftDemand = this.giftDemandMessage
        if (giftDemand != null) {
            giftDemand.replied = true
            val message = giftDemand.getMessage()
            message?.setValueForKey(true, "message-reply")
            DaoCore.updateEntity(message)
        }
    }

    /**
     * The countdown ran out. The hangup reason becomes "count_down_finish" while the hangup event
     * reports "coin_insufficient", and the elapsed time counts from the controller's mStartTime,
     * or from 0 when there is no controller.
     */
    override fun onCallEnded() {
        if (SessionUtils.isVipUser()) {
            isVipCall = true
        }
        hangupParams.put("error_reason", "count_down_finish")
        targetProfile?.getGenderStr()
        val peerJid = getPeerJid()
        val elapsed = ChatHelper.getElapsedDurationSeconds(callController?.mStartTime ?: 0L)
        EventTracker.logVideoHangup(
            peerJid, "coin_insufficient", elapsed, anchorStatus, callSource,
            getPhoneSource(), getCallSid(), getSourceTag()
        )
        this.hangUp()
    }

    /**
     * A load failure toasts and closes the page whenever the host activity is still valid.
     */
    override fun onLoadError(throwable: Throwable) {
        super.onLoadError(throwable)
        Toast.makeText(this.context, R.string.load_failed, Toast.LENGTH_LONG).show()
        val hostActivity = this.activity
        if (hostActivity != null && UIHelper.isValidActivity(hostActivity)) {
            hostActivity.finish()
        }
    }

    /**
     * Reached when the peer is blocked: the block is logged with the call's elapsed seconds and
     * the hangup reason set to "block" before hangUp.
     */
    override fun onAction() {
        val peerJid = getPeerJid()
        val elapsed = ChatHelper.getElapsedDurationSeconds(callController?.mStartTime ?: 0L)
        EventTracker.logVideoChatUserBlocked(elapsed, peerJid)
        hangupParams.put("error_reason", "block")
        this.hangUp()
    }

    override fun handleCallError(reason: String?) {
        // The hub refuses a call to an anchor who can't take it: her status, asked with the call,
        // ends the page with the busy or offline message (anchorOfflineRunnable).
        if (TextUtils.equals(reason, "call_type_err") && SessionManager.isAnchorJid(getPeerJid())
            && anchorStatus != UserStatus.online) return
        // Every reason except "rejected" shows the call-ended toast, so a peer's rejection ends
        // silently apart from the missed-call dialog below.
        if (!TextUtils.equals(reason, "rejected")) {
            ToastUtils.makeText(MiApp.getInstance(), R.string.video_call_end_tips, Toast.LENGTH_SHORT).show()
        }

        // Failures are logged as connect failures only before the CONVERSATION stage; the duration
        // is in milliseconds since callBeginTime, e.g. begin 10000 and now 13500 give 3500.
        if (callState.value != CallStage.CONVERSATION) {
            val peerJid = getPeerJid()
            val phoneSource = getPhoneSource()
            val price = this.getPrice().toString()
            val duration = System.currentTimeMillis() - callBeginTime
            EventTracker.logVideoChatConnectFailed(
                callSource, reason, "call", peerJid, phoneSource, price, "", duration, getSourceTag()
            )
            EventTracker.logVideoChatConnectResult(
                System.currentTimeMillis() - callBeginTime, getPeerJid(), getPhoneSource(), "call",
                this.getPrice().toString(), reason, getCallSid(), callSource, false
            )
        }

        // On a local timeout or a rejection, the peer's avatar URL goes into notifyState.bodyText
        // and the name into titleText before the missed-call dialog is tried; without a profile
        // only the dialog is tried.
        if (TextUtils.equals(reason, "local_timeout") || TextUtils.equals(reason, "rejected")) {
            if (userProfile != null) {
                SessionManager.get().notifyState.bodyText = userProfile!!.avatarUrl
                SessionManager.get().notifyState.titleText = userProfile!!.name
            }
            NotifyHelper.tryShowMissCallsNotifyDialog(this.activity)
        }

        // The base handling runs last, after the toast, the logs and the notification state are
        // set.
        super.handleCallError(reason)
    }

    /**
     * Each time update restarts the countdown view from the given seconds and replaces its click
     * listener, which opens the recharge view tagged "video_insufficient".
     */
    override fun onTimeUpdate(elapsedSeconds: Long) {
        if (this.binding == null) return
        binding!!.callPanel.countDown.start(elapsedSeconds)
        this.binding!!.callPanel.countDown.setOnClickListener { this.showRechargeView("video_insufficient") }
    }

    /**
     * On outgoing calls the rise animation starts only when the ripple finishes, and its end calls
     * onRiseAnimFinished. The chain is posted through the root view so it runs after the current
     * UI work, and both animators go into animators so they can be cancelled.
     */
    override fun bindPeerProfile(profile: UserProfile?) {
        super.bindPeerProfile(profile)
        val liveBinding = this.binding ?: return

        if (this.isOutgoing) {
            liveBinding.root.post {
                animators.add(AnimationHelper.startRippleAnim(binding) {
                    animators.add(AnimationHelper.startRiseAnim(binding) { onRiseAnimFinished() })
                })
            }
        }

        // Stored before either animation can finish, so showAnchorInfo, run from the rise end,
        // finds the profile.
        this.userProfile = profile

        ImageLoader.loadImage(
            this.binding!!.messageInclude.liveCoverImage,
            SessionUtils.getProfileAvatarUrl(this.userProfile)
        )
        // The album image is loaded only while a context is attached; the cover image above is
        // loaded regardless.
        if (this.context != null) {
            ImageLoader.loadImage(binding!!.messageInclude.playIcon, ChatHelper.getUserAlbumUrl(this.userProfile!!))
        }
    }

    /**
     * Gate after the rise animation. A detached fragment or missing permissions stop here, and the
     * permission result callback repeats the decision later. Enough coins, or free call times
     * left, lead to handleCallPhone; otherwise the store opens in live mode. For example, price 60
     * and balance 20 call with one free time left and open the store with none.
     */
    private fun onRiseAnimFinished() {
        if (!this.isAdded) return
        this.showAnchorInfo()

        val perms = PermissionsHolder.MAIN_PERMS
        if (!EasyPermissions.hasPermissions(this.requireContext(), *perms)) return

        if (!this.canUseFreeCall()) {
            // paidFreeCallState must be set by now; the non-null assertion throws otherwise.
            val state = this.paidFreeCallState!!
            if (!state.hasFreeCallTimes()) {
                this.showCoinStore(true)
                return
            }
        }
        this.handleCallPhone()
    }

    // Plays the anchor's intro video, or shows her album when there is no video.
    private fun showAnchorInfo() {
        // The connecting layer and hangup become visible and the waiting text and cover are hidden
        // even when there is no profile, which ends the method right after.
        val liveBinding = this.binding ?: return
        val connecting = liveBinding.connectingFragment
        connecting.root.visibility = View.VISIBLE
        connecting.connectingBackground.setBackgroundColor(0)
        val waiting = liveBinding.messageInclude
        waiting.waitingText.visibility = View.GONE
        waiting.liveCoverImage.visibility = View.GONE
        connecting.hangupLayout.visibility = View.VISIBLE

        val profile = this.userProfile ?: return
        val video = profile.video
        if (video != null && !TextUtils.isEmpty(video.videoUrl)) {
            val videoView = waiting.videoView
            // The intro plays muted and only becomes visible once prepared; this fragment is the
            // completion listener, so onCompletion restarts it and the clip loops.
            videoView.initPlayer()
            videoView.setMute(true)
            videoView.setOnPreparedListener { liveBinding.messageInclude.videoView.visibility = View.VISIBLE }
            videoView.setOnCompletionListener(this)
            videoView.prepare(video.videoUrl)
            videoView.start()
            // The flag is set before startVideoPlayback, which returns early unless it is true.
            this.isVideoPlaying = true
            this.startVideoPlayback()
        } else {
            val albums = this.userProfile!!.albums
            if (albums != null && albums.isNotEmpty()) {
                // A single album image is shown still. Several images are turned into bitmaps by
                // the controller and played as a shrink animation, but only if the activity is
                // still valid and the list is non-empty when the bitmaps arrive.
                if (albums.size == 1) {
                    ImageLoader.loadImage(waiting.playIcon, albums[0])
                } else {
                    val controller = this.callController
                    if (controller != null) {
                        (controller as GiftTimerPresenter).loadAlbumBitmaps(albums) { list ->
                            if (UIHelper.isValidActivity(this.activity) && list != null && list.isNotEmpty()) {
                                animators.add(AnimationHelper.startShrinkAnim(binding, list))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The success result is logged before the base class switches the UI, and the intro video and
     * animations are torn down afterwards so the waiting page no longer covers the conversation.
     */
    override fun onCallEstablishedUi() {
        EventTracker.logVideoChatConnectResult(
            System.currentTimeMillis() - this.callBeginTime, getPeerJid(), getPhoneSource(), "call",
            this.getPrice().toString(), "", getCallSid(), callSource, true
        )
        super.onCallEstablishedUi()
        this.stopVideoAndAnimators()

        // A blur switch left on from before is sent to the peer as soon as the call is up.
        if (ConfigStore.getInstance().isBlurEnabled("blur_switcher")) {
            this.sendVideoBlur(true)
        }

        val taskMgr = this.callController
        if (taskMgr != null) {
            // The controller gets the match source so later gift sends from it carry that source.
            taskMgr.pageSource = this.getMatchSource()
        }
    }

    /**
     * With blur on and a valid activity, the local preview in the chosen container gives way to a
     * new full-size ImageView. It shows the placeholder bitmap at once and then the blurred avatar
     * of the current user once loaded. With blur off, the base class lays out the real video
     * surfaces.
     */
    override fun updateVideoSurfaces(isFullscreen: Boolean) {
        if (this.binding == null) return

        if (ConfigStore.getInstance().isBlurEnabled("blur_switcher") && UIHelper.isValidActivity(
                this.activity
            )
        ) {
            // isFullscreen picks the full-screen container, otherwise the small widget.
            val container: ViewGroup = if (isFullscreen) this.binding!!.videoFull else this.binding!!.videoWidget

            // Drop the blur cover left in this container by an earlier call.
            val blurManager = CameraService.instance
            val blurView = blurManager.localRenderer
            if (blurView != null && blurView.parent === container) {
                container.removeView(blurManager.localRenderer)
            }

            val imageView = ImageView(this.activity)
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
            imageView.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            ChatHelper.updateBgView(imageView, this.getPlaceholderBitmap(), this.getPlaceholderBitmap())

            ImageLoader.loadBlurAsBitmap(
                this.activity,
                ChatHelper.getCurrentUserAvatarUrl(),
                80
            , ViewBlurBackgroundTarget(imageView, 1))

            container.addView(imageView)
        } else {
            super.updateVideoSurfaces(isFullscreen)
        }
    }

    override fun onCallEndedUi() {
        super.onCallEndedUi()
        // callConnected is cleared after the base teardown, so base code that runs during
        // onCallEndedUi still sees the connected value.
        callConnected = false
    }

    /**
     * Safe to run more than once: it is called when the call connects and again in onDestroy, and
     * each step checks what is present.
     */
    private fun stopVideoAndAnimators() {
        try {
            for (anim in this.animators) {
                // Listeners are removed before cancel because a cancelled ValueAnimator still
                // reports its end to listeners; that would restart the ripple-to-rise chain and
                // call onRiseAnimFinished after the call has connected.
                anim.removeAllListeners()
                anim.cancel()
            }
        } catch (ignored: Exception) {
        }

        if (this.isVideoPlaying) {
            val liveBinding = this.binding
            if (liveBinding != null) {
                val videoWidget = liveBinding.videoWidget
                if (videoWidget.childCount > 0) {
                    // Undoes startVideoPlayback, which hid the widget's first child so the intro
                    // video could show.
                    videoWidget.getChildAt(0).setVisibility(View.VISIBLE)
                }

                try {
                    liveBinding.messageInclude.videoView.stopPlayback()
                } catch (ignored: Exception) {
                }
            }
        }

        // Cleared even without a binding, so startVideoPlayback and onPause stop touching the
        // player.
        this.isVideoPlaying = false

        val liveBinding = this.binding
        if (liveBinding != null) {
            val waiting = liveBinding.messageInclude
            if (waiting != null) {
                val videoView = waiting.videoView
                // Listeners are detached before release so a late completion cannot call
                // startVideoPlayback on a released player.
                videoView.setOnCompletionListener(null)
                videoView.setOnPreparedListener(null)
                videoView.release()
                videoView.setVisibility(View.GONE)
                waiting.root.visibility = View.GONE
            }
        }
    }

    /**
     * A no-op unless the intro video was started. It hides the first child of the video widget so
     * the intro shows and then starts the player again. It is used by showAnchorInfo, by onResume
     * and by onCompletion to loop the clip.
     */
    private fun startVideoPlayback() {
        if (!this.isVideoPlaying) return
        val liveBinding = this.binding
        if (liveBinding != null) {
            val videoWidget = liveBinding.videoWidget
            if (videoWidget.childCount > 0) {
                videoWidget.getChildAt(0).setVisibility(View.INVISIBLE)
            }
            liveBinding.messageInclude.videoView.start()
        }
    }

    /**
     * The store is opened with 1 or 0 from liveStore, and the call step is marked "recharge" first.
     */
    private fun showCoinStore(liveStore: Boolean) {
        this.callStep = "recharge"
        val dialog = CoinStoreFragment.launch(
            entrySource,
            storeSource,
            storeIndex.toString(),
            getPeerJid(),
            getRawCallSid(),
            getSourceType(),
            if (liveStore) CoinStoreFragment.LAUNCH_TYPE_LIVE else CoinStoreFragment.LAUNCH_TYPE_STORE, this.getPrice()
        )
        // Recharge results from the store come back through coinStoreCallback.
        dialog.rechargeListener = this.coinStoreCallback
        // Shown on the child fragment manager, so the dialog belongs to this fragment and goes
        // away with it.
        dialog.show(this.childFragmentManager, "CoinStoreFragment")
    }

    /**
     * Charging on the controller is turned off before the recharge dialog shows; its action opens
     * the recharge view tagged "video_insufficient", and onChange turns charging back on once the
     * balance covers the price.
     */
    override fun onStatusChanged(rechargeStatus: Int) {
        if (!UIHelper.isValidActivity(this.activity)) {
            return
        }

        callController?.chargeEnabled = false
        val activity = requireActivity()
        DialogHelper.showRechargeDialog(activity, rechargeStatus, Runnable { showRechargeView("video_insufficient") })
    }

    /**
     * showAnchorInfo casts the controller to GiftTimerPresenter, so this must keep returning that
     * type.
     */
    override fun createCallController(): ChatPresenter {
        return GiftTimerPresenter(requireContext(), this)
    }

    /**
     * Wires the connecting layer, logs the page, registers the listeners that onDestroy later
     * removes, and calls prepareCall last so every listener is in place before the call is
     * prepared.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (this.binding != null) {
            val connView = binding!!.connectingFragment
            connView.actionLayout.visibility = View.GONE
            connView.hangupButton.setOnClickListener(this)
            binding!!.callPanel.askGiftText.setText(R.string.gift_demand_desc)
        }

        val peerJid = getPeerJid()
        // Same default as anchorOfflineRunnable: "star_video" when no arguments were passed.
        val source = if (this.arguments == null) "star_video" else this.arguments?.getString("source")
        val pageParams = EventTracker.createCommonParams()
        pageParams.put("star_jid", peerJid)
        pageParams.put("source", source)
        EventTracker.logEvent("event_user_connect_page", pageParams)

        BlockDialogManager.get().addOnBlockListener(this)
        RechargeStateManager.getInstance().addListener(this)
        this.isVip = CoinManager.getDefaultManager().isVip()
        SessionManager.get().addAccountInfoListener(this)

        val peerJidLog = getPeerJid()
        val srcLog = callSource
        val sourceLog = getPhoneSource()
        val priceLog = getPrice().toString()
        val canUseFree = canUseFreeCall()
        val callSid = getCallSid()
        val firstCall = firstCallParams
        val commonParams = EventTracker.createCommonParams()
        commonParams.put("target_jid", peerJidLog)
        commonParams.put("call_in_source", "other")
        commonParams.put("is_goddess", UIHelper.isAnchor(peerJidLog).toString())
        commonParams.put("source", srcLog)
        commonParams.put("price", priceLog)
        // A friend who is an anchor is "goddess", any other friend is "user", and a non-friend
        // gets an empty friend_type.
        commonParams.put("friend_state", if (UIHelper.isFriend(peerJidLog)) "friend" else "noFriend")

        if (UIHelper.isFriend(peerJidLog)) {
            commonParams.put("friend_type", if (UIHelper.isAnchor(peerJidLog)) "goddess" else "user")
        } else {
            commonParams.put("friend_type", "")
        }

        commonParams.put("phone_type", "call")
        commonParams.put("phone_source", sourceLog)
        // "coins_enough" is canUseFreeCall, that is whether the balance covers getPrice() right
        // now.
        commonParams.put("coins_enough", canUseFree.toString())
        commonParams.put("call_sid", callSid)
        // firstCallParams is added last, so any key it shares with the entries above replaces
        // them.
        commonParams.putAll(firstCall)

        EventTracker.logEvent("event_video_chat_connect_page", commonParams)
        this.prepareCall()
    }

    /**
     * Only the gifts view can consume back; when there is no binding or it declines, false is
     * returned.
     */
    override fun onBackPressed(): Boolean {
        var handled = false
        if (this.binding != null) {
            handled = ChatHelper.onBackPressed(this.binding!!.callPanel.giftsView)
        }
        return handled
    }

    override fun onCallBlur(aSid: String, isBlurEnabled: Boolean) {
    }

    /**
     * isVip only ever changes from false to true, and a lifetime VIP account counts. A sufficient
     * balance re-enables charging, and for non-VIP users it also cancels the countdown.
     */
    override fun onChange(accountInfo: VCProto.AccountInfo?) {
        if (!this.isVip) {
            if (!CoinManager.getDefaultManager().isVip()) {
                val userAccount = CoinManager.getDefaultManager().getUserAccount()
                if (userAccount != null && userAccount.isLifetimeVip) {
                    this.isVip = true
                }
            } else {
                this.isVip = true
            }
        }

        val liveBinding = this.binding
        if (liveBinding != null) {
            val panelLayout = liveBinding.callPanel
            // The gifts panel balance is refreshed on every account change, whatever the VIP
            // state.
            panelLayout.giftsView.updateCoins(CoinManager.getDefaultManager().getGemsBalance(), true)
            val controller = this.callController
            // Compared against the price property below, so before account info loads the price
            // comes from the launch arguments.
            if (controller != null && CoinManager.hasEnoughCoins(price)) {
                controller.chargeEnabled = true
                if (!SessionUtils.isVipUser()) {
                    panelLayout.countDown.cancel()
                }
            }
        }
    }

    /**
     * Saves and logs the switch. Turning blur on clears filters, and turning it off reapplies the
     * chosen beauty setting. The toasts sit in try blocks because requireActivity throws when the
     * fragment is detached.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        ConfigStore.getInstance().setChecked("blur_switcher", isChecked)
        EventTracker.logVideoBlurStatus(this.getPeerJid(), isChecked)

        if (isChecked) {
            FilterHelper.justClearFilter()
            try {
                ToastUtils.makeText(
                    this.requireActivity(),
                    R.string.blur_open_tips,
                    Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                ToastUtils.makeText(
                    this.requireActivity(),
                    R.string.close_blur_tip,
                    Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            this.callController?.applySelectedBeauty()
        }

        // The blur state is sent to the peer first; both surfaces are rebuilt afterwards, only
        // while the activity is valid, using isSwapped for the layout.
        this.sendVideoBlur(isChecked)
        if (UIHelper.isValidActivity(this.activity)) {
            this.updateVideoSurfaces(this.isSwapped)
            this.updateRemoteSurfaces(this.isSwapped)
        }
    }

    override fun onClick(v: View) {
        // Only the hangup view gets this handling; super.onClick still runs for every view, this
        // one included.
        if (v.id == R.id.view_hangup) {
            val pageDuration = System.currentTimeMillis() - pageStartTime
            val peerJid = getPeerJid()
            val source = callSource
            val phoneSource = getPhoneSource()
            val price = getPrice().toString()
            val canUseFree = canUseFreeCall()
            val sourceTag = getSourceTag()
            val callSid = getCallSid()
            EventTracker.logVideoChatConnectClickCancel(
                pageDuration, peerJid, source, "call", phoneSource, price, sourceTag, callSid, canUseFree
            )
            EventTracker.logVideoChatConnectResult(
                System.currentTimeMillis() - callBeginTime, getPeerJid(), getPhoneSource(), "call",
                getPrice().toString(), "hangup", getCallSid(), callSource, false
            )
            // The call is ended before the history entry is recorded; start and end are both
            // stamped now, so a cancelled call is stored with zero duration.
            super.endCall()
            getVideoHistory().setVideoStartTime(System.currentTimeMillis())
            getVideoHistory().setVideoEndTime(System.currentTimeMillis())
            getVideoHistory().setVideoType(4)
            getVideoHistory().setSource(VideoHistoryTypes.getVideoHistoryType(getPhoneSource()))
            VideoHistoryManager.instance.recordVideoHistory(getVideoHistory())
            val connectingTime = ChatHelper.getElapsedDurationSeconds(connectStartTime)
            EventTracker.logUserConnectClickCancel(
                getPeerJid(), ChatHelper.getElapsedDurationSeconds(callBeginTime), connectingTime,
                anchorStatus, getSourceTag(), entrySource
            )
            // Removed so a status reply arriving after the user cancelled cannot show the offline
            // toast or finish the page a second time.
            handler?.removeCallbacks(anchorOfflineRunnable)
            CallSessionManager.getInstance().onCallHangUp(this)
            // hangupLogged is shared with onDestroy; getAndSet lets exactly one of the two send
            // the exit log.
            if (!hangupLogged.getAndSet(true)) {
                EventTracker.logExitCall(
                    callSource, getRawCallSid(), callStep, callAnswered, hangupParams, getSourceTag(), anchorStatus
                )
            }
            val hostActivity = this.activity
            if (hostActivity != null && UIHelper.isValidActivity(hostActivity)) {
                hostActivity.finish()
            }
        }
        super.onClick(v)
    }

    /**
     * Restarts the muted intro when it ends, giving a loop until stopVideoAndAnimators detaches
     * this listener.
     */
    override fun onCompletion(player: MediaPlayer) {
        this.startVideoPlayback()
    }

    override fun onDestroy() {
        try {
            // Base destruction runs first, and a failure there is printed so the cleanup below
            // still runs.
            super.onDestroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        this.stopVideoAndAnimators()

        // Sends the exit log only when the hangup button has not already sent it.
        if (!this.hangupLogged.getAndSet(true)) {
            EventTracker.logExitCall(
                callSource, getRawCallSid(), this.callStep, this.callAnswered, hangupParams,
                this.getSourceTag(), anchorStatus
            )
        }

        // All three delayed runnables are removed so none can finish the activity or open the
        // store after destruction.
        val callHandler = this.handler
        if (callHandler != null) {
            callHandler.removeCallbacks(this.anchorOfflineRunnable)
            callHandler.removeCallbacks(this.delayCloseRunnable)
            callHandler.removeCallbacks(this.delayRechargeDialogRunnable)
        }

        (BlockDialogManager.get().listeners as MutableCollection<Any?>).remove(this)
        RechargeStateManager.getInstance().removeListener(this)
        SessionManager.get().removeAccountInfoListener(this)
    }

    /**
     * When the store is dismissed while a recharge is still in progress, the first-recharge
     * countdown dialog is shown instead.
     */
    override fun onDismiss() {
        val activity = this.activity
        if (activity != null && RechargeStateManager.getInstance().isRecharging()) {
            FirstRechargeManager.instance.showCountDownDialog(activity)
        }
    }

    override fun onFirstFrameRendered() {
        this.showRemoteVideo()
    }

    /**
     * Only the intro player is paused; onResume restarts it through startVideoPlayback.
     */
    override fun onPause() {
        super.onPause()
        if (this.isVideoPlaying && this.binding != null) {
            this.binding!!.messageInclude.videoView.pause()
        }
    }

    /**
     * The same gate as onRiseAnimFinished, rechecked after the permission prompt. Here an
     * insufficient balance opens the store only when isPaidUserFreeCallEnabled is false, whereas
     * onRiseAnimFinished checks hasFreeCallTimes.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (!this.isAdded) return

        val perms = PermissionsHolder.MAIN_PERMS
        if (EasyPermissions.hasPermissions(this.requireContext(), *perms)) {
            if (!this.isAdded) return
            if (!EasyPermissions.hasPermissions(this.requireContext(), *perms)) return

            if (!this.canUseFreeCall()) {
                val state = this.paidFreeCallState!!
                if (!state.isPaidUserFreeCallEnabled()) {
                    this.showCoinStore(true)
                    return
                }
            }
            this.handleCallPhone()
        }
    }

    override fun onResume() {
        // The intro video resumes first, then a retry requested by the store is tried.
        super.onResume()
        this.startVideoPlayback()
        this.startCallAfterStore()
    }

    /** The coin store closed over the call screen (which stays resumed under it), or the screen resumed after it. */
    fun startCallAfterStore() {
        if (this.shouldStartCall) {
            // Cleared first so a later onResume does not retry again.
            this.shouldStartCall = false
            this.isRetry = true
            // For example, with price 60 and a balance raised to 100 the call is placed; with 40
            // the page closes right away with reason "no_enough_coins".
            if (this.canUseFreeCall()) {
                this.handleCallPhone()
            } else {
                handler?.postDelayed(this.delayCloseRunnable, 0L)
            }
        }
    }

    override fun onUpdateIce(aSid: String) {
        super.onUpdateIce(aSid)
        // The UI change is posted to the handler rather than run on the caller's thread; it
        // switches the connecting text and shows the progress.
        handler?.post {
            val liveBinding = binding
            if (liveBinding != null) {
                val connecting = liveBinding.connectingFragment
                if (connecting != null) {
                    connecting.connectingText.setText(R.string.connecting)
                    connecting.connectingProgress.setVisibility(View.VISIBLE)
                }
            }
        }
    }

    /**
     * Demand-gift messages are handled here and do not reach the base class; every other type goes
     * to super.
     */
    override fun onEventReceived(messageModel: MessageModel) {
        if (messageModel.type == MessageType.ReceivedDemandGift) {
            this.handleReceivedDemandGift(messageModel as ChatItemInfo)
        } else {
            super.onEventReceived(messageModel)
        }
    }

    /**
     * demandGiftId is set even when the gift is unknown, but then only a "not_found" result is
     * logged and nothing is shown. For a known gift, the item gets its title and price, the ask
     * button is rewired, and the ask prompt is shown with the prop's icon.
     */
    private fun handleReceivedDemandGift(giftDemand: ChatItemInfo) {
        this.giftDemandMessage = giftDemand
        demandGiftId = giftDemand.giftId
        val vPBPropById = ChatHelper.getVPBPropById(demandGiftId)
        if (vPBPropById != null) {
            giftDemand.giftTitle = vPBPropById.title
            giftDemand.gemsPrice = vPBPropById.gemsPrice.toLong()
            val liveBinding = this.binding
            if (liveBinding != null) {
                val panelLayout = liveBinding.callPanel
                if (panelLayout != null) {
                    panelLayout.askGiftText.setText(ChatHelper.getAskGiftText(vPBPropById))
                    // Each demand replaces the button's listener, so it always acts on the latest
                    // one. Too few coins open the store with an empty source; otherwise the gift
                    // goes through acceptGiftDemand, is logged as "star_ask_for_gifts", and the
                    // demand is marked replied.
                    panelLayout.askGiftButton.setOnClickListener {
                        EventTracker.logUserClickSendGiftMessage(this.giftDemandMessage, callSource, getPeerJid())
                        EventTracker.logSendGiftMessageClick(
                            getPeerJid(), getPhoneSource(), giftDemand.giftId, giftDemand.giftTitle,
                            giftDemand.gemsPrice
                        )
                        if (!CoinManager.hasEnoughCoins(vPBPropById.gemsPrice)) {
                            this.openCoinStore("", null)
                        } else {
                            this.acceptGiftDemand {
                                callController?.sendGift(vPBPropById, getRawCallSid(), getMatchSource())
                                EventTracker.logGiftEvent(
                                    "event_send_gift", getPeerJid(), "video", vPBPropById, "",
                                    "star_ask_for_gifts", getPhoneSource()
                                )
                                markGiftDemandReplied()
                            }
                        }
                    }
                }
            }
            EventTracker.logVideoChatGiftMessageShowResult(giftDemand, true, "", getPeerJid())
            showAskGift(PrefabManager.convertIcon(vPBPropById))
        } else {
            EventTracker.logVideoChatGiftMessageShowResult(giftDemand, false, "not_found", getPeerJid())
        }
    }

    /**
     * Opens the store for the given source after the gifts panel closes, or directly when
     * ChatHelper.onBackPressed reports that it did not take over the opening.
     */
    override fun onMessageReceived(source: String) {
        if (!UIHelper.isValidActivity(this.activity)) return
        val liveBinding = this.binding ?: return

        if (!ChatHelper.onBackPressed(
                true,
                { this.openCoinStore(source, null) },
                liveBinding.callPanel.giftsView
            )
        ) {
            this.openCoinStore(source, null)
        }
    }

    /**
     * Delegates to CoinManager.hasEnoughCoins with getPrice(); free call times are checked
     * separately through paidFreeCallState.
     */
    override fun canUseFreeCall(): Boolean {
        return CoinManager.hasEnoughCoins(getPrice())
    }

    /**
     * Passes the code and flag on to the gifts panel, then puts the recharge state back to its
     * initial value.
     */
    override fun onCallStateChanged(stateCode: Long, isActive: Boolean) {
        if (this.binding == null) return
        binding!!.callPanel.giftsView.updateCoins(stateCode, isActive)
        RechargeStateManager.getInstance().resetToInitial()
    }

    /**
     * While the controller has no account info, the launch arguments set the price, tried in order
     * match_info, anchor_info, story_info, each priced with 1. If both match_info and anchor_info
     * are present, the match price wins. With account info, or with none of these arguments, the
     * base price is used.
     */
    override val price: Int get() {
        val controller = callController
        if (controller?.mAccountInfo == null) {
            val matchInfo = arguments?.getParcelable<VCProto.MatchAnchorItem>("match_info")
            if (matchInfo != null) {
                return CoinManager.getMatchAnchorItemPrice(getPeerJid(), 1, matchInfo)
            }

            if (arguments?.getParcelable<VCProto.AnchorInfo>("anchor_info") != null) {
                val peerJid = getPeerJid()
                return CoinManager.getAnchorInfoPrice(
                    peerJid, 1, arguments?.getParcelable<VCProto.AnchorInfo>("anchor_info")
                )
            }

            if (arguments?.getParcelable<VCProto.StoryInfo>("story_info") != null) {
                val peerJid = getPeerJid()
                return CoinManager.getStoryPrice(
                    peerJid, 1, arguments?.getParcelable<VCProto.StoryInfo>("story_info")
                )
            }
        }

        return super.price
    }

    /**
     * Gift clicks are routed to clickGift through giftItemClickListener once the base listeners
     * are set.
     */
    override fun setupListeners() {
        super.setupListeners()
        val liveBinding = this.binding
        if (liveBinding != null) {
            val panelLayout = liveBinding.callPanel
            if (panelLayout != null && panelLayout.giftsView != null) {
                panelLayout.giftsView.setOnItemClickListener(this.giftItemClickListener)
            }
        }
    }

    override fun onCallSetup() {
        if (!this.isAdded) return

        val state = this.paidFreeCallState ?: return
        // When coins fall short and free calls are enabled but their info has not loaded, the call
        // is marked pending and nothing is sent yet.
        if (!this.canUseFreeCall() && state.isPaidUserFreeCallEnabled() && state.freeCallInfo == null) {
            state.pendingCall = true
            return
        }

        // Paid users may still call with their remaining free call times.
        var allowCall = this.canUseFreeCall()
        if (!allowCall && this.paidFreeCallState!!.hasFreeCallTimes()) {
            allowCall = true
        }

        if (allowCall) {
            ChatHelper.playPhoneRing()
            val status = this.anchorStatus
            // The call is sent only when no signaling is in flight and a call object exists;
            // otherwise a "Failure" attempt is logged and nothing is sent.
            val signaling = isSignaling
            val sending = signaling.get()
            val firstCall = this.firstCallParams
            if (!sending && call != null) {
                EventTracker.logP2pCall(
                    "Success", signaling.get(), call, status,
                    getSourceTag(), entrySource, getPeerJid(), this.getPrice().toString(), firstCall
                )
                // This is the baseline for the connecting times logged on cancel and on
                // anchor-offline.
                connectStartTime = SystemClock.elapsedRealtime()
                this.callStep = "start_call"

                val currentCall = call
                if (currentCall != null) {
                    currentCall.putTransmitParam("isFriend", UIHelper.isFriend(getPeerJid()).toString())
                    currentCall.setSpecialCall(SessionUtils.isVipUser())
                }

                // A free call time is spent only when the balance cannot cover the price, so a
                // user with enough coins keeps their free times.
                if (this.paidFreeCallState!!.hasFreeCallTimes() && !canUseFreeCall()) {
                    this.paidFreeCallState!!.freeCallUsed = true
                    call!!.setPaidUserFreeCall(true)
                } else {
                    call!!.setPaidUserFreeCall(false)
                }

                val peerJid = getPeerJid()
                val hasFree = this.paidFreeCallState!!.hasFreeCallTimes()
                EventTracker.logCallAttempt(peerJid, entrySource, getSourceTag(), getCallSid(), hasFree)
                XMPPCallManager.shared().sendP2pCall(call)
                this.onCallSent()

                // The attribution request goes only to anchors, and only for non-VIP users.
                if (SessionManager.isAnchorJid(this.getPeerJid()) && !SessionUtils.isVipUser()) {
                    ChatHelper.attributionRequest(this.getPeerJid(), UIHelper.getOrigin(this.context), callSource)
                }

                val intentActivity = this.activity
                if (intentActivity != null) {
                    // The local broadcast tells other parts of the app that a call went out.
                    LocalBroadcastManager.getInstance(intentActivity)
                        .sendBroadcast(Intent("com.nordenor.chat.send_p2p_call"))
                }
            } else {
                EventTracker.logP2pCall(
                    "Failure", signaling.get(), call, status,
                    getSourceTag(), entrySource, getPeerJid(), this.getPrice().toString(), firstCall
                )
                val peerJid = getPeerJid()
                val hasFree = this.paidFreeCallState!!.hasFreeCallTimes()
                EventTracker.logCallAttempt(peerJid, entrySource, getSourceTag(), getCallSid(), hasFree)
            }

            // The anchor's status is asked whether or not the send went through; the request is
            // bound to the fragment's lifecycle, and any non-online answer posts
            // anchorOfflineRunnable.
            val peerId = this.getPeerJid()
            if (SessionManager.isAnchorJid(peerId)) {
                AsyncExecutor.executeAsync(
                    ApiProvider.requestMultiOnlineStatus(null, arrayOf(peerId!!)),
                    this.lifecycleTransformer(),
                    { response: VCProto.GetMultiOnlineStatusResponse ->
                        val statusInfo = response.onlineStatusInfo
                        if (statusInfo != null && statusInfo.isNotEmpty()) {
                            val info = statusInfo[0]
                            if (info != null) {
                                this.anchorStatus = UserStatus.convert(info.onlineStatus)
                                if (anchorStatus != UserStatus.online) handler?.post(anchorOfflineRunnable)
                            }
                        }
                    },
                    { error: Throwable -> error.printStackTrace() }
                )
            }
        } else {
            // Without coins or free times a retry closes the page, while a first attempt opens the
            // store; both wait 200 ms and are removed in onDestroy.
            val callHandler = this.handler
            if (callHandler != null) {
                if (this.isRetry) {
                    callHandler.postDelayed(this.delayCloseRunnable, 200L)
                } else {
                    callHandler.postDelayed(this.delayRechargeDialogRunnable, 200L)
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        // The call is marked outgoing and set to the CALL stage before the observer below is
        // added; bindPeerProfile and handleCallError depend on these values.
        this.isOutgoing = true
        val stateLiveData = this.callState
        stateLiveData.setValue(CallStage.CALL)

        val liveBinding = this.binding
        if (liveBinding != null) {
            val waiting = liveBinding.messageInclude
            waiting.root.setVisibility(View.VISIBLE)
            // The waiting layer starts visible with its loading icon, and the connecting layer
            // stays hidden until showAnchorInfo reveals it.
            waiting.loadingIcon.setImageResource(R.drawable.ic_video_bg_blur_load)

            liveBinding.connectingFragment.root.visibility = View.GONE
            ConfigStore.getInstance().isBlurEnabled("blur_switcher")

            val panelLayout = liveBinding.callPanel
            panelLayout.giftsView.setOnRechargeClickListener(this.onGIftRechargeClickListener)
            panelLayout.countDown.setCountDownListener(this)
        }

        val extra = arguments?.getString("source") ?: ""
        // A missing "source" argument becomes an empty string, never null.
        this.callSource = extra

        // The play icon follows the stage: hidden in CONVERSATION, shown in CALL, and left as it
        // is for any other stage.
        stateLiveData.observe(this) { stage: CallStage? ->
            val currentBinding = binding
            if (currentBinding != null) {
                when (stage) {
                    CallStage.CONVERSATION -> currentBinding.messageInclude.playIcon.visibility = View.GONE
                    CallStage.CALL -> currentBinding.messageInclude.playIcon.visibility = View.VISIBLE
                    else -> {}
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?): VideoCallFragment {
            // The args bundle is set as the fragment's arguments; the price, source and match info
            // all read from it later.
            val fragment = VideoCallFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

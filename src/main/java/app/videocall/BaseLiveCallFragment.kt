/*
 * The fragment runs the caller's side of a paid one-to-one video call. It plays the ringing
 * animations, decides whether the outgoing call may be placed, and reacts to the coin balance,
 * gift requests and the blur switch while the call runs. onCallSetup is the gate: a paid user or
 * one with a free call sends the P2P call through XMPPCallManager, and anyone else gets a delayed
 * runnable that opens the coin store or closes the activity. Recharge and account events arrive
 * through listeners registered in onActivityCreated and removed in onDestroy; they refresh the
 * recharge view and re-enable charging. The exit event is logged at most once, by hangUpCall or
 * onDestroy, whichever runs first.
 */
package app.videocall

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView

import co.weldania.core.dao.DaoCore
import co.weldania.core.dao.Message
import co.weldania.xmpp.webrtc.xmpp.Call
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager

import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.model.UserProfile
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.billing.ui.coinstore.CoinStoreFragment
import app.chat.ChatPresenter
import app.chat.GiftTimerPresenter
import com.nordenor.chat.module.live.view.VideoChatEndListener
import com.nordenor.chat.ui.widgets.ToastUtils
import com.nordenor.chat.utility.AnimationHelper
import com.nordenor.chat.utility.ImageLoader
import com.nordenor.chat.utility.UIHelper

import java.util.Objects

import pub.devrel.easypermissions.EasyPermissions

import app.session.AccountInfoListener
import app.session.CoinManager
import app.session.SessionManager
import app.session.SessionUtils
import app.analytics.EventKeys
import app.analytics.EventTracker
import app.dialog2.ActionCallback
import app.dialog2.AppServiceHolder
import app.calling.FilterHelper
import app.calling.CallStage
import app.calling.CameraService
import app.calling.ChatHelper
import app.calling.DialogHelper
import app.calling.VideoHistoryManager
import app.model.ChatItemInfo
import app.config.ConfigStore
import app.freecall.PaidUserFreeCallManager
import app.prefab.PrefabManager
import app.videohistory.VideoHistoryTypes
import app.message.MessageModel
import app.message.MessageType
import app.constants.PermissionsHolder
import app.billing.tracking.DismissListener
import app.billing.tracking.RechargeStateManager
import app.billing.tracking.FirstRechargeManager
import async.AsyncExecutor
import app.anchor.model.CallState
import app.anchor.model.UserStatus
import toasts.ToastHelper

/**
 * The same instance serves as call-end, block-action, recharge-dismiss and account-info listener.
 * The three registrations made in onActivityCreated are undone in onDestroy.
 */
open class BaseLiveCallFragment : VideoChatFragment(), VideoChatEndListener, ActionCallback, DismissListener, AccountInfoListener {
    /**
     * The latest gift request from the peer, set in onEventReceived. A newer request replaces it,
     * and markMessageReplied flags and persists whichever request is held at that moment.
     */
    @JvmField
    var demandGiftMessage: ChatItemInfo? = null
    /**
     * Cached VIP flag, seeded in onActivityCreated; onChange can only move it from false to true,
     * never back.
     */
    @JvmField
    var isVip = false
    /**
     * When true, the next onResume clears it and retries the call through onResumeCall.
     */
    @JvmField
    var pendingResume = false
    /**
     * Set once a call was retried from onResume; if onCallSetup then still finds no paid or free
     * call, it closes the activity instead of reopening the recharge page.
     */
    @JvmField
    var resumedFromPending = false
    @JvmField
    var userProfile: UserProfile? = null
    /**
     * True while the anchor's intro video plays; onResume and onPause restart and pause it, and
     * stopAnimations stops it and resets the flag.
     */
    @JvmField
    var isVideoPlaying = false
    /**
     * Every animator started for the ringing screen is collected here so stopAnimations can cancel
     * them all at once.
     */
    @JvmField
    val animators = ArrayList<ValueAnimator>()
    @JvmField
    val matchType: String = "match"
    /**
     * One instance, reused as the recharge listener each time showRechargePage opens the store;
     * showCoinStore builds a fresh dispatcher with 0 instead.
     */
    @JvmField
    val coinStoreCallback = CallbackDispatcher(this, 1)
    /**
     * Posted by onCallSetup 200 ms after a resumed attempt still finds no call to place. It
     * records no_enough_coins as the error reason for the exit event, then finishes the activity.
     * onDestroy removes it so it cannot fire afterwards.
     */
    @JvmField
    val delayCloseRunnable = Runnable {
        if (UIHelper.isValidActivity(activity)) {
            eventParams["error_reason"] = "no_enough_coins"
            activity?.finish()
        }
    }
    /**
     * The first-attempt counterpart of delayCloseRunnable: it opens the recharge page instead of
     * closing, and onDestroy removes it as well.
     */
    @JvmField
    val delayRechargeRunnable = Runnable { showRechargePage() }
    /**
     * Reading binding into a local makes the null check and the use see the same value. When
     * hideView returns false the store is opened here directly; on true, opening is left to the
     * callback passed to it. With no binding nothing opens.
     */
    @JvmField
    val onGiftRechargeClickListener: (Any) -> Unit = {
        val binding = binding
        if (binding != null && !binding.callPanel.rechargeView.hideView({ showCoinStore("video_recharge") }, true)) {
            showCoinStore("video_recharge")
        }
    }
    /**
     * Attached to the recharge view in setupListeners.
     */
    @JvmField
    val itemClickListener = GiftItemClickListener(this)

    companion object {
        /** A gift answering the peer's request went out: the request is marked replied. */
        @JvmStatic
        fun onGiftSent(fragment: BaseLiveCallFragment, prop: VCProto.VPBProp?, result: Void?) {
            fragment.markMessageReplied()
        }

        /** The gift panel closed over a gift the peer asked for: it is sent, then marked replied. */
        @JvmStatic
        fun onGiftRequested(fragment: BaseLiveCallFragment, prop: VCProto.VPBProp?, result: Void?) {
            // The raw call sid and match source go with the gift so it is tied to this call. The
            // request is then marked replied straight after the send call, with no check of its
            // result.
            fragment.callController?.sendGiftWithCallback(prop, fragment.getRawCallSid(), fragment.getMatchSource(), "video_send_gift")
            onGiftSent(fragment, prop, result)
        }
    }

    /**
     * Final, so subclasses cannot change the ICE handling inherited from the parent.
     */
    final override fun onUpdateIce(aSid: String) {
        super.onUpdateIce(aSid)
    }

    /**
     * Left empty and final: blur notifications for the call have no effect in this class or its
     * subclasses.
     */
    final override fun onCallBlur(aSid: String, enableBlur: Boolean) {
    }

    /**
     * First step of a three-step chain: ripple, then rise, then showCallAnimRiseDone. Each
     * animator is stored so stopAnimations can cancel the chain at whichever step it has reached.
     */
    private fun showCallAnim() {
        val anim = AnimationHelper.startRippleAnim(
            binding
        ) { this.showCallAnimRise() }
        animators.add(anim)
    }

    private fun showCallAnimRise() {
        val anim = AnimationHelper.startRiseAnim(
            binding
        ) { this.showCallAnimRiseDone() }
        animators.add(anim)
    }

    // After the rise animation: offer recharge if no call is possible, then show the anchor's video or albums
    private fun showCallAnimRiseDone() {
        // A non-paid caller with no free call left is sent to the recharge page; the anchor's
        // video or albums below are shown either way. paidFreeCallState must be set by now, since
        // it is dereferenced with !!.
        if (!isPaidUser()) {
            if (!paidFreeCallState!!.hasFreeCall()) {
                showRechargePage()
            }
        }

        // The video takes precedence: a non-empty videoUrl starts playback and the albums are not
        // loaded.
        if (this.userProfile != null) {
            val video = this.userProfile!!.getVideo()
            if (video != null && !TextUtils.isEmpty(
                    video.videoUrl
                )
            ) {
                this.isVideoPlaying = true
                if (binding != null) {
                    binding!!.anchorInfo.videoView.start()
                }
            } else {
                val albums = this.userProfile!!.getAlbums()
                // Only two or more albums run the shrink animation. A single album is skipped,
                // while three are loaded. The cast holds because createCallController returns a
                // GiftTimerPresenter.
                if (albums != null && !albums.isEmpty() && albums.size != 1) {
                    (callController as GiftTimerPresenter).loadAlbums(albums) { list ->
                        if (UIHelper.isValidActivity(activity) && list != null && !list.isEmpty()) {
                            val anim = AnimationHelper.startShrinkAnim(binding, list)
                            animators.add(anim)
                        }
                    }
                }
            }
        }
    }

    /**
     * Records the end with error reason count_down_finish, logs a hangup with reason
     * coin_insufficient, then hangs up. For VIP users, specialCallFinished is already true when
     * hangUp runs.
     */
    final override fun onCallEnded() {
        if (SessionUtils.isVipUser()) {
            this.specialCallFinished = true
        }

        this.eventParams["error_reason"] = "count_down_finish"
        val profile = this.peerProfile
        if (profile != null) {
            profile.getGenderStr()
        }

        // Elapsed time counts from the presenter's mStartTime, or from 0 when there is no
        // presenter.
        EventTracker.logVideoHangup(
            this.jID,
            "coin_insufficient",
            ChatHelper.getElapsedDurationSeconds(callController?.mStartTime ?: 0L),
            this.userStatus,
            this.sourceType,
            this.videoSource,
            this.callSid,
            this.sourceTag
        )
        hangUp()
    }

    /**
     * Runs when the caller cancels. The history entry gets the same timestamp for start and end,
     * type 4 and SELF_CANCEL, and is recorded before any event is logged.
     */
    final override fun hangUpCall() {
        super.hangUpCall()
        this.videoHistory.setVideoStartTime(System.currentTimeMillis())
        this.videoHistory.setVideoEndTime(System.currentTimeMillis())
        this.videoHistory.setVideoType(4)
        this.videoHistory.setCallStatus(CallState.SELF_CANCEL)
        this.videoHistory.setSource(VideoHistoryTypes.getVideoHistoryType(this.videoSource))
        VideoHistoryManager.instance.recordVideoHistory(this.videoHistory)

        val duration = ChatHelper.getElapsedDurationSeconds(
            startTime
        )
        EventTracker.logUserConnectClickCancel(
            this.jID,
            ChatHelper.getElapsedDurationSeconds(startElapsedTime),
            duration, this.userStatus,
            this.sourceTag,
            this.launchSource
        )

        // getAndSet(true) tests and marks in one atomic step. Whichever of hangUpCall and
        // onDestroy runs first logs the exit; the other skips it.
        if (!exitLogged.getAndSet(true)) {
            val durations = this.callDurations
            val firstDuration = durations[0]
            val secondDuration = durations[1]
            EventTracker.logExitCall(
                this.sourceType,
                this.getRawCallSid(),
                this.stage,
                this.callConnected,
                eventParams,
                this.sourceTag,
                this.userStatus
            )
        }
        // The activity is finished only while it is still valid; otherwise the hang-up just
        // records and logs.
        if (UIHelper.isValidActivity(this.activity)) {
            this.activity?.finish()
        }
    }

    /**
     * Called through the ActionCallback registered with AppServiceHolder. It sets error reason
     * block, logs the blocked duration since the presenter's start time, and hangs up.
     */
    final override fun onAction() {
        this.eventParams["error_reason"] = "block"
        val jid = this.jID

        val duration = ChatHelper.getElapsedDurationSeconds(
            callController?.mStartTime ?: 0L
        )
        EventTracker.logVideoChatUserBlocked(duration, jid)
        hangUp()
    }

    final override fun handleCallError(userJid: String?) {
        // A userJid equal to the literal "rejected" is routed to onCallRejected. Any other value,
        // null included, shows the generic call-end toast.
        if (TextUtils.equals(userJid, "rejected")) {
            onCallRejected()
        } else {
            ToastUtils.makeText(
                MiApp.get(),
                R.string.video_call_end_tips,
                0
            ).show()
        }

        // Connect-failure and connect-result events are logged only if the call never reached
        // CONVERSATION. An error in a running conversation goes straight to super without them.
        if (callStateMachine.currentStage() != CallStage.CONVERSATION) {
            EventTracker.logVideoChatConnectFailed(
                this.sourceType,
                userJid,
                "call",
                this.jID,
                this.videoSource,
                this.price.toString(),
                "",
                System.currentTimeMillis() - startElapsedTime,
                this.sourceTag
            )
            EventTracker.logVideoChatConnectResult(
                (System.currentTimeMillis() - startElapsedTime),
                this.jID, this.videoSource, "call", this.price.toString(),
                userJid, this.callSid, this.sourceType, false
            )
        }

        // super runs last, after the toast and the logging, in every branch.
        super.handleCallError(userJid)
    }

    /**
     * Hook for subclasses to react to a rejected call; it does nothing here.
     */
    open fun onCallRejected() {
    }

    /**
     * Each update sets the tap listener again and restarts the countdown with the new time.
     * Tapping the countdown opens the store with source video_insufficient.
     */
    final override fun onTimeUpdate(time: Long) {
        if (binding == null) {
            return
        }
        binding!!.callPanel.countDownView.setOnClickListener { onMessageReceived("video_insufficient") }
        binding!!.callPanel.countDownView.start(time)
    }

    final override fun onStatusChanged(status: Int) {
        if (!UIHelper.isValidActivity(activity)) {
            return
        }
        // Charging on the presenter is switched off before the recharge dialog shows. onChange
        // switches it back on once the balance covers the price.
        callController?.chargeEnabled = false

        DialogHelper.showRechargeDialog(
            requireActivity(),
            status,
            Runnable { onMessageReceived("video_insufficient") }
        )
    }

    final override fun onFirstFrameRendered() {
        // Plan messages are requested only once the first frame has rendered.
        this.requestPlanMessages()
    }

    final override fun createCallController(): ChatPresenter {
        // The cast in showCallAnimRiseDone relies on this being a GiftTimerPresenter.
        return GiftTimerPresenter(this.requireActivity(), this)
    }

    final override fun bindPeerProfile(profile: UserProfile?) {
        super.bindPeerProfile(profile)
        userProfile = profile
        // The ringing animation plays only for an outgoing call in a fragment that is not a
        // DirectCallFragment. Posting to the root view starts it after the current message on the
        // UI thread.
        if (this !is DirectCallFragment && isCalling) {
            this.binding?.root?.post(Runnable { showCallAnim() })
        }
    }

    override fun onCallEstablishedUi() {
        // Connecting ends the ringing animations and the intro video first. With blur switched on,
        // the blur is sent before super sets up the call UI.
        stopAnimations()

        if (ConfigStore.getInstance().getBooleanPref("blur_switcher")) {
            sendVideoBlur(true)
        }
        super.onCallEstablishedUi()
        callController?.pageSource = this.matchSource
    }

    /**
     * With blur switched on, the local container shows a background view plus a blurred copy of
     * the caller's avatar instead of the camera. Otherwise super lays the surfaces out as usual.
     */
    final override fun updateVideoSurfaces(localFull: Boolean) {
        if (binding == null) {
            return
        }
        if (ConfigStore.getInstance()
                .getBooleanPref("blur_switcher") && UIHelper.isValidActivity(activity)
        ) {
            val localViewParent: ViewGroup
            // localFull picks the full-screen container for the local side; otherwise it is the
            // small widget.
            if (localFull) {
                localViewParent = binding!!.videoFull
            } else {
                localViewParent = binding!!.videoWidget
            }

            // Detach the local renderer from this container before covering it
            val cameraService = CameraService.instance
            val renderer = cameraService.localRenderer
            // The renderer is removed only if it sits in this very container, compared by
            // reference; if it is in the other one it is left alone.
            if (renderer != null && renderer.parent === localViewParent) {
                localViewParent.removeView(cameraService.localRenderer)
            }

            val view = ImageView(activity)
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            // MATCH_PARENT for both sides, so the blurred avatar covers the whole container.
            val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            view.layoutParams = layoutParams
            ChatHelper.updateBgView(
                view,
                this.backgroundSource, this.backgroundSource
            )
            ImageLoader.loadBlurAsBitmap(
                activity,
                ChatHelper.getCurrentUserAvatarUrl(),
                80,
                ViewBlurBackgroundTarget(view, 1)
            )
            localViewParent.addView(view)
        } else {
            super.updateVideoSurfaces(localFull)
        }
    }

    /**
     * The call's final status is copied into the history record. The countdown listener is cleared
     * before cancel, so this fragment gets no further countdown callbacks after the call ended.
     */
    final override fun onCallEndedUi() {
        super.onCallEndedUi()
        if (call != null) {
            videoHistory.setCallStatus(call!!.getCallStatus())
        }
        val countDownView = binding?.callPanel?.countDownView
        if (countDownView != null) {
            countDownView.setCountDownListener(null)
            countDownView.cancel()
        }
    }

    /**
     * s names where the store was opened from; it goes to the store and into the billing-show
     * event together with the current coin balance.
     */
    fun showCoinStore(s: String?) {
        val fragment = CoinStoreFragment.launch(
            s,
            storyId,
            step.toString(),
            jID,
            this.getRawCallSid(),
            this.entrySource
        )
        // A fresh dispatcher with 0 is built on each call, unlike the shared coinStoreCallback
        // that showRechargePage passes.
        fragment.rechargeListener = CallbackDispatcher(
            this,
            0
        )
        fragment.show(this.childFragmentManager, "CoinStoreFragment")

        val coins = CoinManager.get().getCoins()
        val params = EventTracker.createCommonParams()
        params["source"] = s
        params[EventKeys.EVENT_KEY_MY_COINS] = coins
        EventTracker.logEvent("event_video_billing_show", params)
    }

    /**
     * Called both when the call connects and in onDestroy, so it must tolerate running twice. The
     * list is not cleared, and errors from stopPlayback are swallowed.
     */
    fun stopAnimations() {
        for (animator in this.animators) {
            animator.cancel()
        }
        if (this.isVideoPlaying && binding != null) {
            try {
                binding!!.anchorInfo.videoView.stopPlayback()
            } catch (e: Exception) {
            }
        }
        this.isVideoPlaying = false
        if (binding != null) {
            // Hiding the anchor panel and setting the loading animation's progress to 1.0 leaves
            // the ringing screen in its finished state.
            binding!!.anchorInfo.root.visibility = View.GONE
            if (this.binding != null) {
                this.iceAnimator?.end()
                this.iceAnimator?.removeAllUpdateListeners()
                binding!!.callingLayout.loadingAnim.progress = 1.0f
            }
        }
    }

    /**
     * Without a pending request this does nothing. Otherwise the replied flag and the stored
     * message's message-reply key are both set, then the message is written through DaoCore.
     */
    fun markMessageReplied() {
        if (this.demandGiftMessage != null) {
            this.demandGiftMessage!!.replied = true
            val msg = this.demandGiftMessage!!.getMessage()
            if (msg != null) {
                msg.setValueForKey(true as Any?, "message-reply")
            }
            DaoCore.updateEntity<Message?>(msg)
        }
    }

    /**
     * stage becomes recharge even when the activity is no longer valid, so the exit event reports
     * the recharge step. If showing the store throws, the exception is dropped and no store
     * appears.
     */
    fun showRechargePage() {
        this.stage = "recharge"
        if (UIHelper.isValidActivity(this.activity)) {
            val fragment = CoinStoreFragment.launch(
                this.launchSource,
                this.storyId,
                this.step.toString(),
                this.jID,
                this.getRawCallSid(),
                this.entrySource,
                CoinStoreFragment.LAUNCH_TYPE_STORE,
                0
            )
            fragment.rechargeListener = coinStoreCallback
            try {
                fragment.show(this.childFragmentManager, "CoinStoreFragment")
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * number is passed to the recharge view as the coin count, and the recharge state is then
     * reset to its initial value.
     */
    final override fun onCallStateChanged(number: Long, fromExternal: Boolean) {
        if (binding == null) {
            return
        }
        binding!!.callPanel.rechargeView.updateCoins(number, fromExternal)

        RechargeStateManager.getInstance().resetToInitial()
    }

    /**
     * When a store closes while RechargeStateManager still reports a recharge in progress, the
     * first-recharge countdown dialog opens on the current activity.
     */
    final override fun onDismiss() {
        if (RechargeStateManager.getInstance().isRecharging()) {
            val activity = this.activity
            if (activity != null) {
                FirstRechargeManager.instance.showCountDownDialog(activity)
            }
        }
    }

    /**
     * accountInfo itself is not read; the VIP flag and the balance come from CoinManager. A
     * lifetime VIP account also counts as VIP.
     */
    final override fun onChange(accountInfo: VCProto.AccountInfo?) {
        if (!isVip) {
            isVip = CoinManager.get().isVip()
            if (!isVip) {
                val info = CoinManager.get().getUserAccount()
                if (info != null && info.isLifetimeVip) {
                    isVip = true
                }
            }
        }
        if (binding == null || binding!!.callPanel == null) {
            return
        }

        val p = binding!!.callPanel

        val c = CoinManager.get().getCoins()
        p.rechargeView.updateCoins(c, true)
        // Once hasEnoughCoins(price) holds, charging resumes. For non-VIP users the
        // insufficient-coins countdown is also cancelled.
        val presenter = this.callController
        if (presenter != null && CoinManager.hasEnoughCoins(
                price
            )
        ) {
            presenter.chargeEnabled = true

            if (!SessionUtils.isVipUser()) {
                p.countDownView.cancel()
            }
        }
    }

    final override fun onEventReceived(messageModel: MessageModel) {
        // Only gift requests are handled here; every other message type goes to super. Without a
        // binding the request is dropped before being stored.
        if (messageModel.type == MessageType.ReceivedDemandGift) {
            if (binding == null) {
                return
            }

            // Each request replaces the one before it, and the send button's listener is set
            // again. A click therefore logs the latest request, using the gift looked up for it.
            demandGiftMessage = messageModel as ChatItemInfo
            demandGiftId = demandGiftMessage!!.giftId
            val vpbProp = ChatHelper.getVPBPropById(demandGiftId)
            if (vpbProp != null) {
                binding!!.callPanel.tvAskGift.setText(ChatHelper.getAskGiftText(vpbProp))

                binding!!.callPanel.askGiftContainer.visibility = View.VISIBLE
                this.demandGiftMessage!!.giftTitle = vpbProp.title
                this.demandGiftMessage!!.gemsPrice = vpbProp.gemsPrice.toLong()

                binding!!.callPanel.btnSendAskGift.setOnClickListener {
                    EventTracker.logUserClickSendGiftMessage(demandGiftMessage, "match_video", this.jID)
                    EventTracker.logSendGiftMessageClick(
                        this.jID,
                        this.videoSource,
                        demandGiftMessage!!.giftId,
                        demandGiftMessage!!.giftTitle,
                        demandGiftMessage!!.gemsPrice
                    )
                    // Not enough coins for the requested gift: open the coin store instead
                    if (vpbProp.gemsPrice - CoinManager.get().getCoins() > 0L) {
                        // For example, a 99-gem gift with 50 coins gives 49 > 0, so the store
                        // opens with an empty source. With 99 coins the difference is 0 and the
                        // gift is sent.
                        showCoinStore("")
                    } else {
                        // The send, the gift event and the replied mark all happen inside the
                        // requestSendGift block, in that order.
                        requestSendGift {
                            callController!!.sendGift(vpbProp, this.getRawCallSid(), this.matchSource)
                            EventTracker.logGiftEvent(
                                "event_send_gift",
                                this.jID,
                                "video",
                                vpbProp,
                                "",
                                "star_ask_for_gifts",
                                this.videoSource
                            )
                            markMessageReplied()
                        }
                    }
                }

                EventTracker.logVideoChatGiftMessageShowResult(demandGiftMessage, true, "", this.jID)

                showAskGift(PrefabManager.convertIcon(vpbProp))
            } else {
                // An id with no matching gift is logged as not_found, and the ask-gift panel stays
                // hidden.
                EventTracker.logVideoChatGiftMessageShowResult(demandGiftMessage, false, "not_found", this.jID)
            }
        } else {
            super.onEventReceived(messageModel)
        }
    }

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AppServiceHolder.getInstance().addListener(this)
        RechargeStateManager.getInstance().addListener(this)

        // isVip is seeded before the account listener is added, so onChange starts from the
        // current value.
        this.isVip = CoinManager.get().isVip()

        SessionManager.get().addAccountInfoListener(this)
    }

    final override fun onMessageReceived(source: String) {
        if (!UIHelper.isValidActivity(
                activity
            )
        ) {
            return
        }

        if (binding == null) {
            return
        }

        // This works like the gift recharge click: if the recharge view does not handle it, the
        // store opens directly with source as its origin.
        if (!ChatHelper.onBackPressed(
                true,
                { showCoinStore(source) },
                binding!!.callPanel.rechargeView
            )
        ) {
            showCoinStore(source)
        }
    }

    final override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The preference is stored first because updateVideoSurfaces and onCallEstablishedUi read
        // it back from ConfigStore.
        ConfigStore.getInstance().putBoolean(
            "blur_switcher",
            isChecked
        )
        EventTracker.logVideoBlurStatus(this.jID, isChecked)
        // Turning blur on clears any filter; turning it off reapplies the selected beauty. Toast
        // failures, such as requireActivity on a detached fragment, are only printed.
        if (isChecked) {
            FilterHelper.justClearFilter()
            try {
                ToastUtils.makeText(
                    requireActivity(),
                    R.string.blur_open_tips,
                    0
                )
                    .show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                ToastUtils.makeText(
                    requireActivity(),
                    R.string.close_blur_tip,
                    0
                )
                    .show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            callController?.applySelectedBeauty()
        }

        // After sending the new blur state, both surfaces are rebuilt with the current swap, as
        // long as the activity is still valid.
        this.sendVideoBlur(isChecked)
        if (UIHelper.isValidActivity(this.activity)) {
            updateVideoSurfaces(this.isSwapped)
            this.updateRemoteSurfaces(this.isSwapped)
        }
    }

    final override fun setupListeners() {
        super.setupListeners()
        // The recharge listeners are set up explicitly here after super, and the item click
        // listener is attached after them.
        setupRechargeListeners()

        if (binding != null) binding!!.callPanel.rechargeView.setOnItemClickListener(itemClickListener)
    }

    override fun setupRechargeListeners() {
        super.setupRechargeListeners()
        if (binding != null) {
            val p = binding!!.callPanel
            p.rechargeView.setOnRechargeClickListener(onGiftRechargeClickListener)
            // The fragment itself listens to the countdown; onCallEndedUi removes it again.
            p.countDownView.setCountDownListener(this)
        }
    }

    override fun onCallSetup() {
        // Nothing happens while the fragment is detached or before paidFreeCallState exists.
        if (!this.isAdded) {
            return
        }

        if (paidFreeCallState == null) {
            return
        }
        // The call proceeds when the user pays, when the free-call feature is off, or once the
        // free-call info has loaded. Otherwise the call is marked pending until that info is
        // there.
        if (isPaidUser() || !PaidUserFreeCallManager.isEnabled() || paidFreeCallState!!.freeCallInfo != null) {
            // If the main permissions are missing, the setup stops here silently.
            if (!EasyPermissions.hasPermissions(this.requireContext(), *PermissionsHolder.MAIN_PERMS)) {
                return
            }
            // A paid user always has a chance. A non-paid user with an unused free call gets one
            // too and proceeds; with the free call used up, the else branch schedules the store or
            // the close.
            var hasFreeChance = isPaidUser()
            if (!hasFreeChance) {
                if (paidFreeCallState!!.hasFreeCall()) {
                    hasFreeChance = true
                }
            }

            if (hasFreeChance) {
                ChatHelper.playPhoneRing()
                SystemClock.elapsedRealtime()
                val status = userStatus
                val signaling = isSignaling.get()

                // A call is sent only when no signaling is in progress and a call object exists.
                // An offline or busy peer logs a failure and shows a toast instead.
                if (!signaling && call != null) {
                    if (status == UserStatus.offline || status == UserStatus.busy) {
                        EventTracker.logP2pCall(
                            "Failure",
                            isSignaling.get(),
                            call,
                            status,
                            sourceTag,
                            launchSource,
                            jID,
                            price.toString(),
                            firstCallInfo
                        )
                        EventTracker.logCallAttempt(jID, launchSource, sourceTag, this.callSid, paidFreeCallState!!.hasFreeCall())

                        if (userStatus == UserStatus.offline) {
                            ToastUtils.makeText(
                                requireActivity(),
                                R.string.star_is_offline,
                                0
                            ).show()
                        } else {
                            ToastHelper.makeText(
                                MiApp.get(),
                                MiApp.get().resources.getString(R.string.toast_busy_title),
                                MiApp.get().resources.getString(R.string.toast_busy_desc),
                                2131232256, 1
                            ).show()
                        }
                    } else {
                        stage = "start_call"
                        EventTracker.logP2pCall(
                            "Success",
                            isSignaling.get(),
                            call,
                            status,
                            sourceTag,
                            launchSource,
                            jID,
                            price.toString(),
                            firstCallInfo
                        )
                        startTime = SystemClock.elapsedRealtime()
                        call?.putTransmitParam("isFriend", UIHelper.isFriend(this.jID).toString())

                        call?.setSpecialCall(SessionUtils.isVipUser())
                        // Only a non-paid user consumes the free call. freeCallUsed is set and the
                        // call is flagged before sendP2pCall goes out.
                        if (paidFreeCallState!!.hasFreeCall() && !isPaidUser()) {
                            paidFreeCallState!!.freeCallUsed = true
                            call!!.setPaidUserFreeCall(true)
                        } else {
                            call!!.setPaidUserFreeCall(false)
                        }
                        EventTracker.logCallAttempt(jID, launchSource, sourceTag, this.callSid, paidFreeCallState!!.hasFreeCall())
                        XMPPCallManager.shared().sendP2pCall(this.call)

                        // Attribution is requested only for anchor peers, and only when the caller
                        // is not VIP.
                        if (SessionManager.isAnchorJid(jID) && !SessionUtils.isVipUser()) {
                            ChatHelper.attributionRequest(
                                jID, UIHelper.getOrigin(context), this.sourceType
                            )
                        }
                    }
                } else {
                    EventTracker.logP2pCall(
                        "Failure",
                        isSignaling.get(),
                        call,
                        status,
                        sourceTag,
                        launchSource,
                        jID,
                        price.toString(),
                        firstCallInfo
                    )
                    EventTracker.logCallAttempt(jID, launchSource, sourceTag, this.callSid, paidFreeCallState!!.hasFreeCall())
                }

                // Refresh the peer's online status
                val jid = jID
                // Only anchor jids are queried. The first entry of the reply sets userStatus, and
                // errors are only printed.
                if (SessionManager.isAnchorJid(jid)) {
                    AsyncExecutor.executeAsync(
                        ApiProvider.requestMultiOnlineStatus(null, arrayOf(jid!!)),
                        bindUntilDestroy(),
                        { resp: VCProto.GetMultiOnlineStatusResponse ->
                            Objects.toString(resp)
                            val onlineStatusInfo = resp.onlineStatusInfo
                            if (onlineStatusInfo != null && onlineStatusInfo.isNotEmpty()) {
                                val info = resp.onlineStatusInfo[0]
                                if (info != null) {
                                    userStatus = UserStatus.convert(info.onlineStatus)
                                }
                            }
                        },
                        { obj: Throwable -> obj.printStackTrace() }
                    )
                }
            } else {
                val handler = handler
                // Without a handler nothing is scheduled, so neither the store nor the close
                // happens.
                if (handler == null) {
                    return
                }

                // A resumed attempt closes the screen after 200 ms; a first attempt opens the
                // recharge page after 200 ms.
                if (this.resumedFromPending) {
                    handler.postDelayed(delayCloseRunnable, 200L)
                } else {
                    handler.postDelayed(delayRechargeRunnable, 200L)
                }
            }
        } else {
            // Records that a call is waiting for the free-call info, instead of deciding now.
            paidFreeCallState!!.pendingCall = true
        }
    }

    final override fun onDestroy() {
        // An exception from super is printed so the cleanup below still runs.
        try {
            super.onDestroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        stopAnimations()
        // The exit event is logged here only if hangUpCall has not already logged it.
        if (!exitLogged.getAndSet(true)) {
            val durations = this.callDurations
            val firstDuration = durations[0]
            val secondDuration = durations[1]
            EventTracker.logExitCall(
                this.sourceType,
                this.getRawCallSid(),
                this.stage,
                this.callConnected,
                this.eventParams,
                this.sourceTag,
                this.userStatus
            )
        }
        val handler = handler
        if (handler != null) {
            // Both delayed runnables are removed, so neither can finish the activity or open the
            // store after destruction.
            handler.removeCallbacks(delayCloseRunnable)
            handler.removeCallbacks(delayRechargeRunnable)
        }
        (AppServiceHolder.getInstance().listeners as MutableCollection<ActionCallback>).remove(this)
        RechargeStateManager.getInstance().removeListener(this)
        SessionManager.get().removeAccountInfoListener(this)
    }

    override fun onResume() {
        super.onResume()
        // The intro video restarts if it was playing when the fragment paused.
        if (this.isVideoPlaying && binding != null) {
            binding!!.anchorInfo.videoView.start()
        }
        if (this.pendingResume) {
            // pendingResume is consumed once; resumedFromPending makes a failed retry close the
            // screen.
            this.pendingResume = false
            this.resumedFromPending = true
            this.onResumeCall()
        }
    }

    /** Places the call again after the user came back from the coin store. */
    open fun onResumeCall() {
        onCallSetup()
    }

    final override fun onPause() {
        super.onPause()
        if (this.isVideoPlaying && binding != null) {
            binding!!.anchorInfo.videoView.pause()
        }
    }

    override fun onClick(v: View) {
        // The hang-up view cancels the call before super handles the click.
        if (v.id == R.id.view_hangup) hangUpCall()
        super.onClick(v)
    }

    final override fun onBackPressed(): Boolean {
        // Back is consumed only when the recharge view handles it; without a binding it returns
        // false.
        return binding != null && ChatHelper.onBackPressed(binding!!.callPanel.rechargeView)
    }

    /** The free-call state of this call, as the connecting screen reads it. */
    var freeCallManager: PaidUserFreeCallManager?
        get() = paidFreeCallState
        set(value) { paidFreeCallState = value }

    /** The extras the call was launched with; the connecting screen shares them. */
    val callParams: Bundle? get() = arguments

    /** Loads the peer's account (its call price) for a call launched with [params]. */
    fun prepareCall(params: Bundle?) {
        // With no params, nothing is requested.
        if (params != null) requestTargetAccount()
    }

    /** A call into the anchor's live stream (extra "live_stream") costs no coins. */
    fun isLiveStream(): Boolean = arguments?.getBoolean("live_stream") ?: false

    /** Joins the live stream: the call goes out at once, without the coin and free-call check. */
    fun startLiveStream() {
        // This does nothing if there is no current call or signaling is already in progress.
        val call = currentCall ?: return
        if (isSignaling.get()) return
        stage = "start_call"
        startTime = SystemClock.elapsedRealtime()
        // The call is marked as not a free call, so no free-call chance is used.
        call.setPaidUserFreeCall(false)
        XMPPCallManager.shared().sendP2pCall(call)
    }

    fun getLocalJid(): String = SessionUtils.getMyJid()

    /**
     * Seen from Java as launchCallSource; it returns launchSource.
     */
    @JvmName("launchCallSource")
    fun getCallSource(): String? = launchSource

    fun getCallType(): Call.CallType? = currentCall?.callType

    fun getRootSource(): String? = sourceTag

    fun getCallId(): String = callSid
}

/*
 * Runs the incoming-call ring screen for a video call. On creation it shows the answer and hang-up
 * panel, starts the ring tone and a looping vibration, and logs ring-show events. Answering sends
 * a call accept over XMPP and stops the ring and vibration. Hanging up records a video history
 * entry, broadcasts a call-reject intent and finishes the activity. Gift clicks, coin balance
 * updates and the recharge flow all go through the gift panel in the binding, while the
 * remoteBlurred and localBlurred flags together decide whether updateRemoteSurfaces shows live
 * video or a blurred avatar.
 */
package app.videocall

import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.analytics.EventTracker
import app.billing.tracking.RechargeStateManager
import app.calling.CallStage
import app.calling.CameraService
import app.calling.ChatHelper
import app.calling.VideoHistoryManager
import app.chat.ChatPresenter
import app.message.MessageModel
import app.model.ChatItemInfo
import app.model.GiftInfo
import app.session.CoinManager
import app.session.SessionManager
import app.session.SessionUtils
import util.MapBuilder
import app.videohistory.VideoHistoryTypes
import api.mapping.ViewFadeUtils
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager
import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.live.MiLiveActivity
import com.nordenor.chat.module.notify.NotificationHelper
import com.nordenor.chat.ui.widgets.OnItemClickListener
import com.nordenor.chat.utility.BitmapCallback
import com.nordenor.chat.utility.ImageLoader
import com.nordenor.chat.utility.UIHelper

class VideoRingFragment : VideoChatFragment(), OnItemClickListener {

    /**
     * Created lazily in onActivityCreated and set back to null after answerCall or onStop cancels
     * it, so the same vibration is never cancelled twice and a new one can be built later.
     */
    var vibrator: Vibrator? = null
    /**
     * Written on the main thread from the peer's blur callback and read together with localBlurred
     * in updateRemoteSurfaces.
     */
    var remoteBlurred = false
    /**
     * Holds the local blur toggle state from onCheckedChanged.
     */
    var localBlurred = false
    /**
     * Peer phone type, stored when the call is established. It holds the string "null" when there
     * was no current call, and it stays null before that point.
     */
    var gPhoneType: String? = null
    /**
     * onFaceIgnore runs its recovery step only while this is false, and sets it back to true when
     * it does.
     */
    var faceIgnored = true

    /**
     * Recharge handler for the gift panel, installed in requestPlanMessages. It ignores its
     * argument and always uses the "gift_recharge" source.
     */
    val onGIftRechargeClickListener: (Any) -> Unit = {
        handleGiftRecharge("gift_recharge")
    }

    /**
     * Installed as the gift panel's item listener in requestPlanMessages, while onActivityCreated
     * installs the fragment itself on the same view.
     */
    val giftItemListener: RingGiftItemClickListener = RingGiftItemClickListener(this)

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        val binding = binding
        if (binding != null) {
            val connecting = binding.vViewConnectAction
            connecting.root.visibility = View.VISIBLE
            val anim = connecting.viewAnswer
            // Both connect buttons lead to this fragment's onClick, which tells them apart by view
            // id.
            anim.setOnClickListener(this)
            connecting.viewHangup.setOnClickListener(this)
            val giftLayout = binding.vLayoutRemoveFeature
            giftLayout.tvAskGift.setText(R.string.ask_gift_anchor)
            giftLayout.askGiftIcon.visibility = View.GONE
            giftLayout.giftsView.setOnItemClickListener(this)
            anim.playAnimation()
        }
        requestTargetAccount()
        ChatHelper.playPhoneRing()
        // Creating the Vibrator lazily keeps one instance for as long as the fragment is not
        // stopped.
        if (this.vibrator == null) {
            this.vibrator = MiApp.getApp().getSystemService("vibrator") as Vibrator
        }
        val vibrator = this.vibrator
        if (vibrator != null && vibrator.hasVibrator()) {
            // With the pattern {1000, 1000} and repeat index 0, the device waits 1 s, vibrates for
            // 1 s, and loops from the start until cancel() is called.
            vibrator.vibrate(longArrayOf(1000L, 1000L), 0)
        }
        val targetJid: String? = peerJid
        val source = sourceTag
        val params = EventTracker.createCommonParams()
        MapBuilder.putJids(SessionManager.Companion, params, "jid", "target_jid", targetJid)
        // The friend, price and phone-source values in this event are fixed strings and are not
        // read from the call.
        params.put("phone_source", "friend")
        params.put("friend_state", "friend")
        params.put("friend_type", "user")
        params.put("price", "0coin")
        params.put("origin", source)
        EventTracker.logEvent("event_video_chat_ring_show", params)
        // A second event for the connect page, where call_source comes from the current call.
        val targetJid2: String? = peerJid
        val callSource = ChatHelper.getCallSource(currentCall)
        val params2 = EventTracker.createCommonParams()
        params2.put("target_jid", targetJid2)
        params2.put("is_goddess", UIHelper.isAnchor(targetJid2).toString())
        params2.put("source", "star_video")
        params2.put("call_source", callSource)
        EventTracker.logEvent("event_star_connect_page", params2)
    }

    override fun onCallStateChanged(balance: Long, increase: Boolean) {
        // Sends the new balance and whether it went up to the gift panel's coin display, then
        // returns the recharge state to its initial value.
        binding?.vLayoutRemoveFeature?.giftsView?.updateCoins(balance, increase)
        RechargeStateManager.getInstance().resetToInitial()
    }

    /**
     * Adds to the base setup: hides the whole view and the connect panel, marks the fragment
     * ready, moves the call stage to RING, sets isSwapped, and wires the gift panel's recharge and
     * item listeners.
     */
    override fun requestPlanMessages() {
        super.requestPlanMessages()
        val binding = binding
        if (binding != null) {
            binding.root.visibility = View.GONE
            binding.vViewConnectAction.root.visibility = View.GONE
            isReady = true
            callStageHolder.updateStage(CallStage.RING)
            isSwapped = true
            val giftLayout = binding.vLayoutRemoveFeature
            giftLayout.giftTopBar.visibility = View.INVISIBLE
            val giftsView = giftLayout.giftsView
            giftsView.setOnRechargeClickListener(onGIftRechargeClickListener)
            giftsView.setOnItemClickListener(giftItemListener)
        }
        // Needs a "source" string argument. The !! throws if the arguments bundle or the key is
        // missing, even when binding is null.
        sourceType = arguments?.getString("source")!!
    }

    // Shows the gift panel's recharge tip, or opens the coin store when the tip is not shown
    private fun handleGiftRecharge(source: String) {
        val binding = binding
        if (binding != null) {
            // The callback and the direct call pass the same source tag, so the store gets the
            // same source whether it opens now or from the tip.
            if (!binding.vLayoutRemoveFeature.giftsView.hideView({ openCoinStore(source, null) }, true)) {
                openCoinStore(source, null)
            }
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        // Answer and hang-up get their own handling, and then every click, these two included,
        // still goes to the base onClick.
        if (id != R.id.view_answer) {
            if (id == R.id.view_hangup) {
                // Waiting time is counted from connectStartTime. The log is written before
                // hangUpCall, which can finish the activity.
                EventTracker.logVideoChatConnectClickCancel(
                    System.currentTimeMillis() - connectStartTime, peerJid,
                    sourceType, "ring", phoneSource, price.toString(), sourceTag, callSourceName, true
                )
                hangUpCall()
            }
        } else {
            answerCall()
        }
        super.onClick(v)
    }

    override fun onStart() {
        super.onStart()
        // Clears any notifications posted for this peer once the ring screen is visible.
        NotificationHelper.get().cancelNotifications(peerJid)
    }

    override fun onStop() {
        super.onStop()
        val vibrator = this.vibrator
        // Stops the looping vibration when the fragment leaves the screen. Setting the field to
        // null lets onActivityCreated build a new vibrator.
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.cancel()
            this.vibrator = null
        }
    }

    override fun onEventReceived(messageModel: MessageModel) {
        // Chat item messages are dropped. Any other message goes to the base handler, and a gift
        // whose id matches askGiftPropId also starts billingCall with no callback.
        if (messageModel !is ChatItemInfo) {
            super.onEventReceived(messageModel)
            if (messageModel is GiftInfo && TextUtils.equals(messageModel.giftId, askGiftPropId)) {
                billingCall(null)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // The gift panel decides whether the back press is consumed. binding must not be null here
        // because of the !!.
        return ChatHelper.onBackPressed(binding!!.vLayoutRemoveFeature.giftsView)
    }

    override fun handleCallError(errorState: String?) {
        // Connect failures are logged only while the call has not reached the conversation stage.
        // The base error handling runs in every case.
        if (callStageHolder.getStage() != CallStage.CONVERSATION) {
            val call = currentCall
            // When there is no current call, an empty phone source is logged.
            val callPhoneSource: String = call?.phoneSource ?: ""
            EventTracker.logVideoChatConnectFailed(
                sourceType, errorState, "ring", peerJid,
                callPhoneSource, price.toString(),
                null, System.currentTimeMillis() - startElapsedTime, sourceTag
            )
            EventTracker.logVideoChatConnectResult(
                System.currentTimeMillis() - startElapsedTime, peerJid, phoneSource, "ring",
                price.toString(), errorState, callSourceName, sourceType, false
            )
        }
        super.handleCallError(errorState)
    }

    override fun onItemClick(item: Any) {
        // The cast throws if an item of any other type is clicked.
        sendGift(item as VCProto.VPBProp)
    }

    /**
     * Does nothing unless the gift's obtain method allows use. With enough coins to cover
     * gemsPrice, the gift is sent and the panel is hidden; otherwise the recharge flow opens with
     * an insufficient-coins source.
     */
    fun sendGift(prop: VCProto.VPBProp) {
        if (ChatHelper.canUseGift(prop.obtainMethod)) {
            val gemsPrice: Int = prop.gemsPrice
            if (CoinManager.hasEnoughCoins(gemsPrice)) {
                val isAskedGift: Boolean = TextUtils.equals(prop.id, askGiftPropId)
                // The gift the star asked for is sent only from inside billingCall's callback,
                // while other gifts are sent right away through the call controller.
                if (TextUtils.equals(prop.id, askGiftPropId)) {
                    billingCall { callController?.sendGift(prop, rawCallSid, matchSource) }
                } else {
                    callController?.sendGift(prop, rawCallSid, matchSource)
                }
                binding?.vLayoutRemoveFeature?.giftsView?.hideView()
                // The event's source is "star_ask_for_gifts" for the asked-for gift and
                // "gift_button" for any other.
                EventTracker.logGiftEvent(
                    "event_send_gift", peerJid, "video", prop, matchSource,
                    if (isAskedGift) "star_ask_for_gifts" else "gift_button", phoneSource
                )
            } else {
                handleGiftRecharge("gift_recharge_insufficient")
                // This event passes gPhoneType, which is null until onCallEstablishedUi sets it.
                EventTracker.logGiftEvent("event_click_gift_insufficient", peerJid, "video", prop, gPhoneType, "", phoneSource)
            }
        }
    }

    override fun onMessageReceived(message: String?) {
        // Runs only while the activity is valid. It tries the gift panel's back handling with a
        // store callback and opens the coin store directly if that returns false, using the same
        // source in both cases.
        if (UIHelper.isValidActivity(activity)) {
            val onRecharge = BitmapCallback { openCoinStore("paid_user_freecall_timeup", null) }
            if (!ChatHelper.onBackPressed(true, onRecharge, binding!!.vLayoutRemoveFeature.giftsView)) {
                openCoinStore("paid_user_freecall_timeup", null)
            }
        }
    }

    override fun onCallBlur(aSid: String, blurState: Boolean) {
        // Posted to the main thread because it touches views, and the blur flag is written there
        // too, so reads in updateRemoteSurfaces happen on the same thread.
        ChatHelper.postToMain(Runnable {
            remoteBlurred = blurState
            updateRemoteSurfaces(isSwapped)
        })
    }

    // While either side is blurred, a blurred avatar covers the video surface
    override fun updateRemoteSurfaces(isSwapped: Boolean) {
        // Falls back to normal video surfaces when neither side is blurred, or when the activity
        // is no longer valid.
        if (!remoteBlurred && !localBlurred || !UIHelper.isValidActivity(activity)) {
            super.updateRemoteSurfaces(isSwapped)
        } else {
            val parent: ViewGroup
            // When isSwapped is false the cover goes into the full-screen container, and when it
            // is true it goes into the small widget.
            if (!isSwapped) {
                parent = binding!!.videoFull
            } else {
                parent = binding!!.videoWidget
            }
            // Camera capture stops while the blurred cover is shown.
            CameraService.instance.stopCapture()
            val backGround = ImageView(activity)
            backGround.setScaleType(ImageView.ScaleType.CENTER_CROP)
            backGround.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            // The placeholder bitmap fills the cover until the asynchronous blurred avatar load
            // delivers its bitmap to BlurBackgroundTarget.
            ChatHelper.updateBgView(backGround, placeholderBitmap, placeholderBitmap)
            ImageLoader.loadBlurAsBitmap(activity, SessionUtils.getProfileAvatarUrl(peerProfile), 80, BlurBackgroundTarget(this, backGround))
            parent.addView(backGround)
        }
    }

    /**
     * The ring screen ignores timer updates.
     */
    override fun onTimeUpdate(currentTime: Long) {
    }

    private fun sendBlurRemoteView() {
        val text: String = getString(R.string.match_face_self_detected_failed)
        // binding must not be null here because of the !!. The tip text fades in over the face tip
        // view.
        val view = binding!!.tvFaceTip
        ViewFadeUtils.fadeInText(view, text)
    }

    private fun sendRecoveryRemoteView() {
        // Unlike sendBlurRemoteView, binding may be null here, and in that case null is passed to
        // fadeOut.
        val view = binding?.tvFaceTip
        ViewFadeUtils.fadeOut(view)
    }

    fun answerCall() {
        // Waiting time is the time from connectStartTime to the answer tap, in milliseconds.
        val waitingTime: Long = System.currentTimeMillis() - connectStartTime
        val targetJid: String? = peerJid
        val source = sourceType
        val callPhoneSource = phoneSource
        val callPrice: String = price.toString()
        val origin = sourceTag
        val params = EventTracker.createCommonParams()
        params.put("waiting_time", waitingTime.toString())
        params.put("target_jid", targetJid)
        params.put("price", callPrice)
        params.put("is_goddess", UIHelper.isAnchor(targetJid).toString())
        params.put("source", source)
        // friend_type is "goddess" or "user" only when the peer is a friend, and an empty string
        // otherwise.
        params.put("friend_state", if (UIHelper.isFriend(targetJid)) "friend" else "noFriend")
        if (UIHelper.isFriend(targetJid)) {
            params.put("friend_type", if (UIHelper.isAnchor(targetJid)) "goddess" else "user")
        } else {
            params.put("friend_type", "")
        }
        params.put("phone_type", "ring")
        params.put("phone_source", callPhoneSource)
        params.put("origin", origin)
        EventTracker.logEvent("event_videochat_connect_click_answer", params)
        val binding = binding
        if (binding != null) {
            val connecting = binding.vViewConnectAction
            // The panel changes to a connecting state: status text, a visible progress bar, and
            // the answer animation stopped and hidden.
            connecting.tvStatus.setText(getResources().getString(R.string.connecting))
            connecting.progress.setVisibility(View.VISIBLE)
            val anim = connecting.viewAnswer
            anim.cancelAnimation()
            anim.setVisibility(View.GONE)
        }

        val call = currentCall
        if (call != null) {
            // With no current call, no accept is sent, although the panel still shows connecting
            // and the ring still stops.
            XMPPCallManager.shared().sendCallAccept(call.sid)
        }
        val vibrator = this.vibrator
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.cancel()
            this.vibrator = null
        }
        ChatHelper.stopPhoneRing()
    }

    /**
     * Shows the root view that requestPlanMessages hid, logs a successful connect timed from
     * startElapsedTime, stores the peer phone type and page source, and removes the connect
     * fragment when hosted by MiLiveActivity.
     */
    override fun onCallEstablishedUi() {
        super.onCallEstablishedUi()
        binding?.root?.setVisibility(View.VISIBLE)
        val connectResultTime: Long = System.currentTimeMillis() - startElapsedTime
        EventTracker.logVideoChatConnectResult(
            connectResultTime, peerJid, phoneSource, "ring", price.toString(),
            "", callSourceName, sourceType, true
        )
        val call = currentCall
        val peerType: String? = if (call == null) "null" else call.getGPhoneType()
        gPhoneType = peerType
        callController?.pageSource = matchSource
        if (activity is MiLiveActivity) {
            (activity as MiLiveActivity).removeConnectFragment()
        }
    }

    override fun onCallEnded() {
        super.onCallEnded()
        // matchConnecting is cleared only after the base teardown has run.
        matchConnecting = false
    }

    override fun hangUpCall() {
        // Writes a history entry of type 6 whose start and end times are both taken now, so the
        // recorded duration is about zero.
        super.hangUpCall()
        videoHistory.setVideoStartTime(System.currentTimeMillis())
        videoHistory.setVideoEndTime(System.currentTimeMillis())
        videoHistory.setVideoType(6)
        videoHistory.setSource(VideoHistoryTypes.getVideoHistoryType(phoneSource))
        VideoHistoryManager.instance.recordVideoHistory(videoHistory)
        // The reject broadcast goes out only when peerJid is not empty, and it carries the jid and
        // the current time in milliseconds.
        if (!TextUtils.isEmpty(peerJid)) {
            val intent = Intent("com.nordenor.chat.ACTION_CALL_REJECT")
            intent.putExtra("jid", peerJid)
            intent.putExtra("videoTime", System.currentTimeMillis())
            LocalBroadcastManager.getInstance(MiApp.getApp()).sendBroadcast(intent)
        }
        // Two durations are logged: the one from startTime and the one from startElapsedTime.
        val elapsedDurationSeconds: Long = ChatHelper.getElapsedDurationSeconds(startTime)
        EventTracker.logUserConnectClickCancel(
            peerJid, ChatHelper.getElapsedDurationSeconds(startElapsedTime), elapsedDurationSeconds,
            userStatus,
            sourceTag, launchSource
        )
        // Finishing the hosting activity closes the ring screen after the broadcast and logs.
        if (UIHelper.isValidActivity(activity)) {
            activity?.finish()
        }
    }

    override fun showCallUi() {
        super.showCallUi()
        currentCall?.getGPhoneType()
    }

    /**
     * Handles the local blur toggle: logs the new state, stores it, and redraws the surfaces so
     * the avatar cover appears or is replaced by normal video.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val source: String? = launchSource
        val targetJid: String? = peerJid
        val params = MapBuilder.createParams(EventTracker, "source", source, "target_jid", targetJid)
        params.put("is_goddess", UIHelper.isAnchor(targetJid).toString())
        params.put("blur_status", isChecked.toString())
        EventTracker.logEvent("event_anchor_blur_user", params)
        localBlurred = isChecked
        updateRemoteSurfaces(isSwapped)
    }

    override fun onStatusChanged(status: Int) {
    }

    /**
     * This screen reports no ring source.
     */
    override val ringSource: String?
        get() = null

    override fun createCallController(): ChatPresenter {
        // The presenter is bound to the hosting activity, and requireActivity throws if the
        // fragment is detached.
        return ChatPresenter(requireActivity(), this)
    }

    override fun onFaceDetect(aSid: String, detected: Boolean) {
    }

    override fun onFaceIgnore(aSid: String) {
        // The recovery step, which fades out the tip and sends face-detect true, runs only when
        // binding exists and faceIgnored is false. The receive-close event is logged on every
        // call.
        if (binding != null && !faceIgnored) {
            faceIgnored = true
            handler?.post { sendRecoveryRemoteView() }
            XMPPCallManager.shared().sendFaceDetect(currentCall, true)
        }
        val call = currentCall
        // When there is no current call, empty caller and callee values are logged.
        val caller: String? = if (call == null) "" else call.caller
        val call2 = currentCall
        val callee: String? = if (call2 == null) "" else call2.callee
        val targetJid: String? = peerJid
        val params = MapBuilder.createParams(EventTracker, "caller_jid", caller, "callee_jid", callee)
        params.put("match_type", "match_goddess")
        MapBuilder.putJids(SessionManager.Companion, params, "user_jid", "target_jid", targetJid)
        EventTracker.logEvent("event_videochat_facedetece_receive_close", params)
    }

    companion object {
        private const val ASK_GIFT_INTERVAL: Int = 10
    }
}

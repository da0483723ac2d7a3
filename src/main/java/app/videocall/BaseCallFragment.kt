/*
 * Runs a one-to-one video call screen that either places a new call or answers a ringing one, and
 * turns call-manager callbacks into analytics events, UI hooks and camera-service changes.
 * onActivityCreated registers the fragment with the shared CameraService and reads the shared
 * callState stage. On CALL it builds a caller-side Call from the arguments; on RING it looks the
 * call up by its id. Callbacks such as onCallEstablished, onCallTerminate and onCallError record
 * event fields and post UI work through the main-looper handler. Ending paths lead to
 * releaseResources, which tears down the RTC client, renderer and log handler and clears
 * currentCall, while onDestroy sends a fail, cancel or reject for any call still open. Subclasses
 * supply the UI hooks and may override price, source name and the callback flag.
 */
package app.videocall

import android.hardware.Camera
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.analytics.EventKeys
import app.analytics.EventTracker
import app.anchor.model.UserStatus
import async.AsyncExecutor
import app.base.BaseFragment
import app.calling.CallStage
import app.calling.ChatHelper
import app.calling.CameraService
import app.calling.WebRtcLogHandler
import app.calling.WebRtcLogger
import app.config.ConfigStore
import app.fragment.TitleProvider
import app.session.SessionManager
import app.xmpp.ChatCore
import app.xmpp.XmppConfig
import co.weldania.core.dao.User
import co.weldania.xmpp.webrtc.xmpp.Call
import co.weldania.xmpp.webrtc.xmpp.ICallListener
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager
import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.model.UserProfile
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.UIHelper
import com.torletor.apprtc.PeerConnectionClient
import com.torletor.apprtc.PeerConnectionHolder
import com.trello.rxlifecycle3.LifecycleTransformer
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.FragmentEvent
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.io.File
import java.io.IOException
import java.util.Random
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.PeerConnection

abstract class BaseCallFragment : BaseFragment(), ICallListener, Handler.Callback {

    /**
     * The call this screen is bound to. It is set on the CALL or RING path of onActivityCreated
     * and re-read from the manager in onUpdateIce. releaseResources sets it back to null, and from
     * then on every sid comparison in the callbacks fails.
     */
    var currentCall: Call? = null

    /**
     * Profile of the other party, taken from the EXTRA_USER argument or fetched by
     * loadPeerProfile. resolvePeerJid prefers its jId over any other source.
     */
    var peerProfile: UserProfile? = null
    /**
     * The last non-empty jid passed to loadPeerProfile. resolvePeerJid falls back to it only when
     * the profile and the arguments yield an empty jid.
     */
    var peerJid: String? = null

    /**
     * Main-looper handler created in onActivityCreated. It is null before then, so the posts made
     * through ?. in that window are silently dropped.
     */
    var handler: Handler? = null

    /**
     * Wall-clock milliseconds at the moment onCallEstablished accepted the current call.
     */
    var startTime: Long = 0

    /**
     * Direction flags that this class reads but never sets. When both are false, hangUpCall sends
     * nothing, the connectivity check is skipped, and resolvePeerJid can only use the profile or
     * peerJid.
     */
    var isOutgoing = false
    var isIncoming = false

    var anchorInfo: UserStatus? = null
    /**
     * onCallSent sets connectStartTime from elapsedRealtime and connectRequestTime from wall-clock
     * time. For example, a request sent at 1000 ms and established at 4500 ms logs a connect time
     * of 3500.
     */
    var connectStartTime: Long = 0
    var isConnecting = false
    var connectRequestTime: Long = 0
    var endTime: Long = 0
    var closed = false

    /**
     * App-wide call stage live data. NORMAL means no call is in progress, and most callbacks
     * return early on it. CALL and RING choose the setup branch in onActivityCreated.
     */
    val callState = MiApp.getApp().startupManager

    init {
        HashSet<String>()
    }

    /**
     * Set to true by terminateCall and reset to false each time onActivityCreated reaches camera
     * setup.
     */
    val hangUpFlag = AtomicBoolean(false)
    var sourceType: String? = "match"
    val isSignaling = AtomicBoolean(false)
    var stage: String? = "initialize"
    /**
     * Collects error_reason, error_detail and call snapshot fields from the hang-up, error,
     * destroy and release paths. A ConcurrentHashMap throws on null values, which is why
     * onCallError and onCallTerminate store error only when it is non-null.
     */
    val eventParams = ConcurrentHashMap<String, Any>()
    /**
     * Extra key-value pairs merged into the connect-success, end and ICE events through putAll,
     * after the fixed keys are added.
     */
    val firstCallInfo = ConcurrentHashMap<String, Any>()
    val chatTimes = LongArray(2)

    /**
     * Evaluated once, when the fragment is constructed. It is non-null only when the session's
     * wLCproperty exists and is enabled; otherwise every log-collection branch below is skipped.
     */
    val logCollector: WebRtcLogger? = SessionManager.get().mainInfo.let { mainInfo ->
        if (mainInfo?.wLCproperty != null && mainInfo.wLCproperty.isEnable) WebRtcLogger() else null
    }

    /**
     * Checks the stage twice: once before posting and again inside the posted runnable. If the
     * stage becomes NORMAL before the main thread runs the post, showCallUi is not called.
     */
    fun postCallStateRefresh() {
        if (UIHelper.isValidActivity(activity) && callState.value != CallStage.NORMAL) {
            handler?.post {
                if (callState.value != CallStage.NORMAL) {
                    showCallUi()
                }
            }
        }
    }

    /**
     * Signals a call that has not connected yet: an outgoing call is cancelled and an incoming one
     * is rejected with the reason active. The stored reason self_cancel or self_reject later makes
     * onCallError and onCallTerminate skip the error UI. This method releases nothing itself.
     */
    open fun hangUpCall() {
        val call = currentCall ?: return
        val hp = eventParams
        if (isOutgoing) {
            XMPPCallManager.shared().sendCallCancel(call.sid)
            hp["error_reason"] = "self_cancel"
        } else if (isIncoming) {
            XMPPCallManager.shared().sendCallReject(call.sid, "active")
            hp["error_reason"] = "self_reject"
        }
    }

    /**
     * Asks the peer to blur or unblur the video. It does nothing when there is no call or the call
     * has already ended.
     */
    fun sendVideoBlur(blur: Boolean) {
        if (currentCall == null || currentCall!!.isCallEnded) return
        XMPPCallManager.shared().sendBlur(currentCall!!.sid, blur)
    }

    open fun onLoadError(throwable: Throwable) {
        // for subclass
    }

    open fun performClose() {
        onClose()
    }

    open fun onClose() {}

    /**
     * Shows the ended UI unless the stage is already NORMAL. The base version ignores the error
     * text, and subclasses may override it to use it.
     */
    open fun handleCallError(error: String?) {
        if (callState.value == CallStage.NORMAL) return
        onCallEndedUi()
    }

    /**
     * Local hang-up of a running call. It reads the sid before releaseResources, because that call
     * sets currentCall to null. After sending the RTC terminate, it releases resources and shows
     * the ended UI.
     */
    fun terminateCall() {
        hangUpFlag.set(true)
        val call = currentCall
        if (call != null) {
            val sid: String = call.sid
            Log.getStackTraceString(Throwable())
            XMPPCallManager.shared().sendRtcTerminate(sid)
        }
        releaseResources()
        onCallEndedUi()
    }

    /**
     * The host activity's page title when the activity implements TitleProvider, otherwise null.
     * It is logged as origin and passed as the new Call's source tag.
     */
    val sourceTag: String?
        get() {
            val activity = activity
            return if (activity is TitleProvider) activity.getPageTitle() else null
        }

    /**
     * Returning true marks every message as handled without acting on it. The handler is used only
     * to post runnables.
     */
    final override fun handleMessage(msg: Message): Boolean {
        return true
    }

    /**
     * Stores the error fields first. For the self-initiated reasons self_cancel, self_reject and
     * send_terminate, it only posts a resource release. Any other error posts error UI and release
     * only when the sid matches currentCall; errors for another sid are recorded and nothing more.
     */
    override fun onCallError(sid: String, error: String?, detail: String, time: Long) {
        val hp = eventParams
        if (error != null) {
            hp["error_reason"] = error
        }
        hp["error_detail"] = detail
        if ("self_cancel" == error || "self_reject" == error || "send_terminate" == error) {
            handler?.post { releaseResources() }
            return
        }

        currentCall?.takeIf { TextUtils.equals(sid, it.sid) }?.run {
            handler!!.post {
                handleCallError(error)
                releaseResources()
            }
        }
    }

    /**
     * A sid that is not the current call, or any sid while the stage is NORMAL, gets an RTC
     * terminate and is not adopted. Otherwise it timestamps the start, logs
     * event_video_connect_success, sends RTC connect for the call and posts the established UI.
     */
    final override fun onCallEstablished(sid: String, time: Long) {
        if (!isCurrentCall(sid)) {
            Log.getStackTraceString(Throwable())
            XMPPCallManager.shared().sendRtcTerminate(sid)
            return
        }
        startTime = System.currentTimeMillis()
        isConnecting = false
        TextUtils.isEmpty(ConfigStore.getInstance().getStringPref("selected_sticker_path"))
        TextUtils.isEmpty(ConfigStore.getInstance().getStringPref("selected_filter_path"))
        val c = XMPPCallManager.shared().getCallById(sid)
        // Elapsed wall-clock time since onCallSent. If onCallSent never ran, connectRequestTime is
        // 0 and this equals the current epoch time.
        val connect = System.currentTimeMillis() - connectRequestTime
        val targetJid = resolvePeerJid()
        val realConnectingTime = ChatHelper.getElapsedDurationSeconds(connectStartTime)
        val callSource = ChatHelper.getCallSource(c)
        val anchor = anchorInfo
        val origin = sourceTag
        val source = sourceType
        // Empty string when the manager no longer knows the sid.
        val phoneSource = if (c == null) "" else c.phoneSource
        // The base price of -1 is logged as the text "-1".
        val priceText = price.toString()
        val callInSource = callSourceName()
        val firstCall = firstCallInfo

        val params = EventTracker.createCommonParams()
        params.put("call_sid", sid)
        params.put("target_jid", targetJid)
        params.put("call_in_source", callInSource)
        params.put("current_time", DeviceUtils.getFormatTime(System.currentTimeMillis()))
        params.put(EventKeys.EVENT_KEY_CONN_TIME, connect)
        params.put("has_permission_camera",
                ChatHelper.hasPermission(MiApp.getApp(), "android.permission.CAMERA").toString())
        params.put("has_permission_record",
                ChatHelper.hasPermission(MiApp.getApp(), "android.permission.RECORD_AUDIO").toString())
        params.put(EventKeys.EVENT_KEY_REAL_CONNECTING_TIME, realConnectingTime)
        params.put("call_source", callSource)
        params.put("anchor_status", EventTracker.getAnchorStatusString(anchor))
        params.put("origin", origin)
        params.put("source", source)
        params.put("phone_source", phoneSource)
        params.put("price", priceText)
        // friend_type is goddess for an anchor who is a friend, user for any other friend, and
        // empty for someone who is not a friend.
        if (UIHelper.isFriend(targetJid)) {
            params.put("friend_type", if (UIHelper.isAnchor(targetJid)) "goddess" else "user")
        } else {
            params.put("friend_type", "")
        }
        params.putAll(firstCall)
        EventTracker.logEvent("event_video_connect_success", params)

        // Reads currentCall again, so nothing is sent if the call was cleared while the event was
        // being built.
        val established = currentCall
        if (established != null) {
            XMPPCallManager.shared().sendRtcConnect(established.sid)
        }
        handler?.post { onCallEstablishedUi() }
    }

    /**
     * Logs every state transition for any sid. It does not check isCurrentCall or the stage.
     */
    final override fun onCallStateChange(sid: String, oldState: Call.CallState, newState: Call.CallState) {
        val nend = oldState.toString()
        val nendstart = newState.toString()
        val cc = ChatHelper.getCallSource(currentCall)

        val params = EventTracker.createCommonParams()
        params.put("call_sid", sid)
        params.put("current_time", DeviceUtils.getFormatTime(System.currentTimeMillis()))
        params.put("old_state", nend)
        params.put("new_state", nendstart)
        params.put("call_source", cc)
        EventTracker.logEvent("event_call_state_change", params)
    }

    /**
     * Always logs event_end_video for the sid, including calls this side ended itself. Unlike
     * onCallError, the self-initiated reasons return here without releasing anything. Any other
     * reason posts error UI and release only for the current call.
     */
    override fun onCallTerminate(sid: String, chatTime: Long, error: String?, detail: String, connTime: Long) {
        if (error != null) {
            eventParams.put("error_reason", error)
        }
        eventParams.put("error_detail", detail)
        val c = XMPPCallManager.shared().getCallById(sid)
        val realConnectingTime = ChatHelper.getElapsedDurationSeconds(connectStartTime)
        val callSource = ChatHelper.getCallSource(c)
        val vipChatTime = ChatHelper.getElapsedDurationSeconds(0L)
        val targetJid = resolvePeerJid()
        // Empty when there is no current call, for example after releaseResources has already run.
        val em = currentCall?.phoneSource ?: ""
        val priceText = price.toString()
        val origin = sourceTag
        val source = sourceType
        val firstCall = firstCallInfo

        val params = EventTracker.createCommonParams()
        params.put("call_sid", sid)
        params.put("price", priceText)
        params.put("current_time", DeviceUtils.getFormatTime(System.currentTimeMillis()))
        params.put(EventKeys.EVENT_KEY_CHAT_TIME, chatTime)
        params.put("error_reason", error)
        params.put("error_detail", detail)
        params.put(EventKeys.EVENT_KEY_CONN_TIME, connTime)
        params.put(EventKeys.EVENT_KEY_REAL_CONNECTING_TIME, realConnectingTime)
        params.put("call_source", callSource)
        params.put("target_jid", targetJid)
        params.put("phone_source", em)
        params.put("friend_state", if (UIHelper.isFriend(targetJid)) "friend" else "noFriend")
        params.put("vip_chat_mode", false.toString())
        params.put("vip_chat_time", vipChatTime.toString())
        params.put("origin", origin)
        params.put("source", source)
        params.putAll(firstCall)
        EventTracker.logEvent("event_end_video", params)

        if ("self_cancel" == error || "self_reject" == error || "send_terminate" == error) {
            return
        }

        currentCall?.takeIf { TextUtils.equals(it.sid, sid) }?.run {
            handler?.post {
                handleCallError(error)
                releaseResources()
            }
        }
    }

    /**
     * Only for the current call. It posts the mirror setup, attaches the shared local stream to
     * the peer connection, and announces the stream type over signaling. It then queues
     * onStreamPublished on the peer client's executor. Nothing after the post runs when the camera
     * service has no RTC client or peer client.
     */
    final override fun onCallToPublish(sid: String) {
        if (!isCurrentCall(sid)) return
        handler?.post { publishStream() }
        val rtcClient = CameraService.instance.rtcClient
        if (rtcClient != null) {
            val peerClient = rtcClient.peerClient
            if (peerClient != null) {
                val onPublished: () -> Unit = { rtcClient.onStreamPublished() }
                val holder = PeerConnectionHolder.getInstance()
                // The shared local stream is created once, with a random label and the holder's
                // video and audio tracks; later publishes reuse it. If creation throws, the stream
                // stays null.
                if (holder.localStream == null) {
                    try {
                        val label = "Local" + Random().nextInt()
                        val stream = holder.factory.createLocalMediaStream(label)
                        holder.localStream = stream
                        stream.addTrack(holder.localVideoTrack)
                        stream.addTrack(holder.localAudioTrack)
                    } catch (e: Exception) {
                        // the local stream stays unset when it cannot be created
                    }
                }
                val localStream = holder.localStream
                peerClient.localStream = localStream
                // When no stream could be created, the peer client's localStream is set to null
                // and no stream is added.
                if (localStream != null) {
                    peerClient.peerConnection.addStream(localStream)
                }
                val videoTrack = PeerConnectionHolder.getInstance().localVideoTrack
                try {
                    // Builds {"type":"stream-type","data":{"streamId":<video track id or
                    // "">,"type":"camera","attributes":null}} and sends it to the peer client's
                    // peerId.
                    val data = JSONObject()
                    data.put("streamId", videoTrack?.id() ?: "")
                    data.put("type", "camera")
                    data.put("attributes", JSONObject.NULL)
                    val message = JSONObject()
                    message.put("type", "stream-type")
                    message.put("data", data)
                    peerClient.signalingChannel.sendMessage(message.toString(), peerClient.peerId, null)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                peerClient.executor.execute { onPublished() }
            }
        }
    }

    // Mirrors the local preview when the active camera faces the front
    private fun publishStream() {
        val service = CameraService.instance
        // Mirroring is the default. Only an in-range frontCameraId whose info reports a non-front
        // facing turns it off. For example, with two cameras and frontCameraId 1 facing back,
        // mirroring is off; with frontCameraId -1 it stays on.
        var frontFacing = true
        val infos = service.cameraInfos
        if (infos != null) {
            val index = service.frontCameraId
            if (index >= 0 && index <= infos.size - 1) {
                val info = service.cameraInfos!![service.frontCameraId]!!
                if (info.facing != Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    frontFacing = false
                }
            }
        }
        // Both the preview renderer and the video filter receive the same mirror setting.
        service.localRenderer?.setMirror(frontFacing)
        service.videoFilter?.mirror = frontFacing
    }

    final override fun onFaceRecognition(sid: String, recognized: Boolean) {
    }

    /**
     * Ignored unless this is the current call. Caller, callee and call type are logged as null
     * when the manager has no call for the sid.
     */
    final override fun onPublishResult(sid: String, success: Boolean, detail: String) {
        if (!isCurrentCall(sid)) return
        val call = XMPPCallManager.shared().getCallById(sid)
        val caller: String?
        val callee: String?
        val callType: String?
        if (call != null) {
            caller = call.caller
            callee = call.callee
            callType = call.callType.toString()
        } else {
            caller = null
            callee = null
            callType = null
        }

        val callSource = ChatHelper.getCallSource(call)
        val params = EventTracker.createCommonParams()
        params.put("call_sid", sid)
        params.put("caller_jid", caller)
        params.put("callee_jid", callee)
        params.put("call_type", callType)
        params.put("current_time", DeviceUtils.getFormatTime(System.currentTimeMillis()))
        params.put("result", success.toString())
        params.put("error_detail", detail)
        params.put("call_source", callSource)
        EventTracker.logEvent("event_publish_result", params)

        // When collection is enabled, sends the log handler the empty message 18. A failure there
        // is printed and does not stop the callback.
        val logger = logCollector
        if (logger != null) {
            try {
                if (logger.enabled) {
                    logger.handler?.sendEmptyMessage(18)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Logs the added stream for any sid, with no current-call or stage check.
     */
    final override fun onStreamAdded(sid: String) {
        val call = XMPPCallManager.shared().getCallById(sid)
        val caller: String?
        val callee: String?
        val callType: String?
        if (call != null) {
            caller = call.caller
            callee = call.callee
            callType = call.callType.toString()
        } else {
            caller = null
            callee = null
            callType = null
        }

        val callSource = ChatHelper.getCallSource(call)
        val params = EventTracker.createCommonParams()
        params.put("call_sid", sid)
        params.put("caller_jid", caller)
        params.put("callee_jid", callee)
        params.put("call_type", callType)
        params.put("current_time", DeviceUtils.getFormatTime(System.currentTimeMillis()))
        params.put("call_source", callSource)
        EventTracker.logEvent("event_stream_add", params)
    }

    /**
     * Acts only on the current call while the stage is not NORMAL. After logging
     * event_rtc_get_ice, it replaces currentCall with the manager's copy, which is null if the
     * manager has dropped the sid. It then feeds that call's signaling channel and ICE servers
     * into the RTC client.
     */
    override fun onUpdateIce(sid: String) {
        val call = currentCall ?: return
        if (!TextUtils.equals(sid, call.sid)) return
        if (callState.value == CallStage.NORMAL) return

        val caller = call.caller
        val callee = call.callee
        val callType = call.callType.toString()
        val callSource = ChatHelper.getCallSource(call)
        val params = EventTracker.createCommonParams()
        params.put("caller_jid", caller)
        params.put("callee_jid", callee)
        params.put("call_type", callType)
        params.put("call_sid", sid)
        params.put("call_source", callSource)
        params.put("current_time", DeviceUtils.getFormatTime(System.currentTimeMillis()))
        params.putAll(firstCallInfo)
        EventTracker.logEvent("event_rtc_get_ice", params)

        currentCall = XMPPCallManager.shared().getCallById(sid)

        val service = CameraService.instance
        val updatedCall = currentCall
        val rtcClient = service.rtcClient
        if (rtcClient != null && updatedCall != null) {
            rtcClient.signalingChannel = updatedCall.xmppChannel
            // The shared ICE list is cleared before refilling, so it holds only the servers of
            // this call.
            PeerConnectionHolder.getInstance().iceServers.clear()
            for (server in updatedCall.iceServers) {
                val iceServer = PeerConnection.IceServer(server.url, server.user, server.password)
                PeerConnectionHolder.getInstance().iceServers.add(iceServer)
            }
            updatedCall.setRtcService(service.rtcClient)
            val client = service.rtcClient!!
            val currentUserEntityID = ChatCore.auth().currentUserEntityID
            val channel = client.signalingChannel
            // A peer client is built only once per RTC client. Later ICE updates reuse it and only
            // refresh the channel and server list.
            if (channel != null && currentUserEntityID != null && client.peerClient == null) {
                val peerClient = PeerConnectionClient(client.appContext, channel)
                client.peerClient = peerClient
                // Factory creation and peer-connection creation are queued as separate tasks on
                // the peer client's executor. The signaling connect callback queues
                // onSignalingConnected on the same executor.
                peerClient.executor.execute {
                    peerClient.createPeerConnectionFactory(client.factoryOptions, false)
                }
                peerClient.remoteSinks = client.remoteSinks
                peerClient.executor.execute { peerClient.createPeerConnectionInternal() }
                peerClient.eventListeners.add(client.peerEvents)
                val onConnected: () -> Unit = { client.onSignalingConnected() }
                val signaling = peerClient.signalingChannel
                if (signaling != null) {
                    signaling.connect(currentUserEntityID) {
                        peerClient.executor.execute { onConnected() }
                    }
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The handler is created before anything else, so the posts made by later setup steps have
        // a target.
        handler = Handler(Looper.getMainLooper(), this)
        // For a directional call without network, shows a toast, finishes the activity and returns
        // before the camera listener is registered.
        if (isOutgoing || isIncoming) {
            if (!DeviceUtils.checkConnectivity(activity)) {
                val activity = activity
                if (activity != null) {
                    Toast.makeText(activity, activity.getString(R.string.error_no_network_des), Toast.LENGTH_SHORT).show()
                    activity.finish()
                }
                return
            }
        }
        CameraService.instance.loggable = logCollector
        val cameraService = CameraService.instance
        // The listener list is changed under the service lock, the same way onDestroy removes the
        // fragment.
        synchronized(cameraService.lock) {
            cameraService.listeners.add(this)
        }
        CameraService.instance.initCamera()
        hangUpFlag.set(false)
        when {
            callState.value == CallStage.CALL -> {
                val bundle = arguments
                val caller: String?
                val callee: String?
                val sourceType: String?

                if (bundle == null) {
                    caller = null
                    callee = null
                    sourceType = null
                } else {
                    caller = bundle.getString("EXTRA_ACCOUNT")
                    callee = bundle.getString("EXTRA_CONTACT")
                    // This local sourceType is the argument value and shadows the field, which
                    // keeps its own value.
                    sourceType = bundle.getString("source_type")
                }
                // A call is built only when both caller and callee are non-empty. Otherwise the
                // activity is finished if it is still valid.
                if (!TextUtils.isEmpty(caller) && !TextUtils.isEmpty(callee)) {
                    loadPeerProfile(callee)
                    val call = Call(caller, callee, Call.CallType.P2P, Call.CallStreams.VIDEO, sourceTag, sourceType)
                    currentCall = call
                    call.putTransmitParam("enable_call_back", isCallbackEnabled.toString())
                    call.putTransmitParam("resource_name", XmppConfig.shared().resourceName)
                    call.setCallListener(this@BaseCallFragment)
                    call.setCallRole(Call.CallRole.CALLER)
                    // Swap is true only when this fragment is a LiveCallFragment.
                    call.setSwap(this@BaseCallFragment is LiveCallFragment)
                    // When the call's sid changes, rewrites the sid in the saved log record, which
                    // is keyed by the log directory path.
                    call.setOnSidChangeListener { _, newSid ->
                        // keep the stored log record in step with the new sid
                        val logger = logCollector
                        if (logger != null && logger.enabled) {
                            val logDir = logger.logDir
                            if (logDir != null) {
                                val path = logDir.absolutePath
                                val saved = WebRtcLogger.getPreferences().getString(path, null)
                                if (saved != null) {
                                    try {
                                        val record = JSONObject(saved)
                                        record.put("sid", newSid)
                                        WebRtcLogger.getPreferences().edit().putString(path, record.toString()).apply()
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                    val logger = logCollector
                    if (logger != null) {
                        val mainInfo = SessionManager.get().mainInfo
                        if (mainInfo != null) {
                            val property = mainInfo.wLCproperty
                            logger.collectionProperty = property
                            // Collection is switched on only when the session's current property
                            // is enabled, even if logCollector exists.
                            if (property != null && property.isEnable) {
                                logger.enabled = true
                                // Layout: <external cache>/LiveLogger/webrtc_log_<ms>, containing
                                // webrtc_log_0 and webrtc_stats_report. A failure to create them
                                // is printed and setup continues.
                                val rootPath = "${MiApp.getApp().externalCacheDir}/LiveLogger"
                                val rootDir = File(rootPath)
                                val logPath = rootPath + "/webrtc_log_" + System.currentTimeMillis()
                                logger.logDir = File(logPath)
                                logger.logFile = File("$logPath/webrtc_log_0")
                                logger.statsFile = File("$logPath/webrtc_stats_report")
                                try {
                                    rootDir.mkdirs()
                                    logger.logDir!!.mkdirs()
                                    logger.logFile!!.createNewFile()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                                if (logger.logDir != null) {
                                    // Saves {sid, caller, callee, time} under the log directory
                                    // path. The sid-change listener above later rewrites this
                                    // record.
                                    val record = JSONObject()
                                    try {
                                        record.put("sid", call.sid)
                                        record.put("caller", call.caller)
                                        record.put("callee", call.callee)
                                        record.put("time", System.currentTimeMillis())
                                        val editor = WebRtcLogger.getPreferences().edit()
                                        editor.putString(logger.logDir!!.absolutePath, record.toString()).apply()
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                }
                                // The logger gets its own HandlerThread and handler, started with
                                // message 17 after 1000 ms. releaseResources later sends message
                                // 19 and drops the handler.
                                val thread = HandlerThread(WebRtcLogger::class.java.simpleName)
                                thread.start()
                                val logHandler = WebRtcLogHandler(logger, thread, thread.looper)
                                logger.handler = logHandler
                                logHandler.sendEmptyMessageDelayed(17, 1000L)
                            }
                        }
                    }
                    // Capture starts after the call and the logger are set up, whether or not
                    // logging is enabled.
                    CameraService.instance.startCapture()
                } else if (UIHelper.isValidActivity(activity)) {
                    requireActivity().finish()
                }
            }
            // Looks up the ringing call by its callid argument. A missing call finishes the
            // activity. An already ended call goes through onCallError as canceled or timeout.
            // Otherwise the fragment attaches as listener, loads the caller's profile, starts
            // capture and refreshes the UI.
            callState.value == CallStage.RING -> {
                val args = arguments
                val sid = args?.getString("callid")
                val call = XMPPCallManager.shared().getCallById(sid)
                currentCall = call
                if (call == null) {
                    if (UIHelper.isValidActivity(activity)) {
                        requireActivity().finish()
                    }
                } else if (call.isCallEnded) {
                    onCallError(sid!!, if (call.callState === Call.CallState.CANCEL) "canceled" else "timeout", "", 0)
                } else {
                    call.setCallListener(this@BaseCallFragment)
                    loadPeerProfile(call.caller)
                    CameraService.instance.startCapture()
                    postCallStateRefresh()
                }
            }
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (UIHelper.isValidActivity(activity) && activity?.window != null) {
            // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
            activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /**
     * Unregisters from the camera service. If a call is still open, it marks the call OVER, then
     * branches on getOldState and the call role: an old state of CALLING sends an RTC fail, the
     * caller cancels, and the callee rejects with the reason passive. Any exception is printed so
     * destruction continues.
     */
    override fun onDestroy() {
        super.onDestroy()
        CameraService.instance.loggable = null
        val cameraService = CameraService.instance
        synchronized(cameraService.lock) {
            cameraService.listeners.remove(this)
        }
        try {
            val call = currentCall
            if (call != null && !call.isCallEnded) {
                call.setCallState(Call.CallState.OVER, "onDestroy")
                if (call.getOldState() == Call.CallState.CALLING) {
                    XMPPCallManager.shared().sendRtcFail(call.sid)
                } else if (call.callRole == Call.CallRole.CALLER) {
                    eventParams.put("error_reason", "self_cancel")
                    XMPPCallManager.shared().sendCallCancel(call.sid)
                } else {
                    eventParams.put("error_reason", "self_reject")
                    XMPPCallManager.shared().sendCallReject(call.sid, "passive")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called with the argument profile directly, or with the converted profile after a successful
     * fetch.
     */
    abstract fun bindPeerProfile(profile: UserProfile?)
    abstract fun showCallUi()

    /**
     * 在UI层处理具体的视频聊天事件
     */
    abstract fun onCallEstablishedUi()
    abstract fun onCallEndedUi()

    /**
     * Read from the session; false when there is no session info. It is sent with a new call as
     * the transmit parameter enable_call_back.
     */
    open val isCallbackEnabled: Boolean
        get() {
            val mainInfo = SessionManager.get().mainInfo
            return mainInfo != null && mainInfo.enableCallback
        }

    /**
     * Logged as call_in_source in the connect-success event.
     */
    open fun callSourceName(): String {
        return "other"
    }

    /**
     * The base price is -1, logged as "-1" in the connect and end events.
     */
    open val price: Int
        get() = -1

    /**
     * Resolution order: the profile's jId; otherwise the caller for an incoming call, or
     * EXTRA_CONTACT for an outgoing one; then peerJid if the result is empty. For example, an
     * outgoing call with no profile and no arguments yields null and falls back to peerJid.
     */
    fun resolvePeerJid(): String? {
        val jid = if (peerProfile == null) {
            if (isIncoming && currentCall != null) {
                currentCall?.caller
            } else if (isOutgoing) {
                val arg = arguments
                if (arg == null) null else arg.getString("EXTRA_CONTACT")
            } else null
        } else {
            peerProfile!!.jId
        }
        return if (TextUtils.isEmpty(jid) && !TextUtils.isEmpty(peerJid)) peerJid else jid
    }

    fun loadPeerProfile(jid: String?) {
        // An empty jid changes nothing and loads nothing.
        if (TextUtils.isEmpty(jid)) return
        peerJid = jid
        // An EXTRA_USER argument is bound at once, with no network request.
        val profile = arguments?.getParcelable<UserProfile>("EXTRA_USER")
        peerProfile = profile
        if (profile != null) {
            bindPeerProfile(profile)
        } else {
            // Otherwise fetches the user by jid. The subscription ends on DESTROY, and errors go
            // to onLoadError.
            val observable = Observable.just<String>(jid)
                    .flatMap { id: String -> ApiProvider.requestUser(id) }
            AsyncExecutor.executeAsync(observable, bindLifecycle<User>(), Consumer<User> { user ->
                val converted = UserProfile.convert(user)
                peerProfile = converted
                bindPeerProfile(converted)
            }, Consumer<Throwable> { throwable -> onLoadError(throwable) })
        }
    }

    /**
     * Ends the subscription at the fragment's DESTROY event.
     */
    fun <T> bindLifecycle(): LifecycleTransformer<T> {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, FragmentEvent.DESTROY)
    }

    /**
     * Copies the current call's sid, states, duration and parties into eventParams. It does
     * nothing when there is no call.
     */
    fun logCallState() {
        currentCall ?: return
        eventParams.apply {
            put("call_sid", currentCall!!.sid)
            put("new_state", currentCall!!.callState.name)
            put("old_state", currentCall!!.oldState.name)
            put(EventKeys.EVENT_KEY_DURATION, currentCall!!.callTime)
            put("caller", currentCall!!.caller)
            put("callee", currentCall!!.callee)
        }
    }

    /**
     * False while the stage is NORMAL or there is no current call; otherwise a plain sid
     * comparison.
     */
    fun isCurrentCall(sid: String): Boolean {
        if (callState.value == CallStage.NORMAL) return false
        return TextUtils.equals(sid, currentCall?.sid ?: return false)
    }

    /**
     * Each teardown step is skipped when its object is already gone, so a repeated call only
     * clears currentCall again. The RTC client is released and unhooked first. The renderer is
     * removed from its parent and released asynchronously, while the service's reference is
     * cleared immediately.
     */
    fun releaseResources() {
        val service = CameraService.instance
        val rtcClient = service.rtcClient
        if (rtcClient != null) {
            rtcClient.release()
            service.rtcClient!!.listener = null
            service.rtcClient = null
            service.rtcSession = null
        }
        val renderer = service.surfaceRenderer
        if (renderer != null) {
            if (renderer.parent != null) {
                (service.surfaceRenderer!!.parent as ViewGroup).removeView(service.surfaceRenderer)
            }
            val released = service.surfaceRenderer
            val releaseTask = Observable.create<Any> { emitter ->
                released?.release()
                emitter.onComplete()
            }
            AsyncExecutor.executeAsync(releaseTask)
            service.surfaceRenderer = null
        }
        // Disables collection and sends message 19, carrying the log directory path, to the log
        // handler before dropping the handler.
        val logger = logCollector
        if (logger != null) {
            logger.enabled = false
            try {
                if (logger.handler != null) {
                    val message = Message.obtain()
                    message.what = 19
                    message.obj = logger.logDir!!.absolutePath
                    logger.handler?.sendMessage(message)
                    logger.handler = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The finally block clears currentCall even if the snapshot or the listener detach throws.
        try {
            val call = currentCall
            if (call != null) {
                logCallState()
                call.setCallListener(null)
                call.setOnSidChangeListener(null)
            }
        } finally {
            currentCall = null
        }
    }

    /** The call screens' other names for the fields above. */
    val call: Call? get() = currentCall
    val jID: String? get() = peerJid
    val targetProfile: UserProfile? get() = peerProfile
    val uiHandler: Handler? get() = handler
    /**
     * Means the call is outgoing, not that a call is in progress.
     */
    val isCalling: Boolean get() = isOutgoing
    val pageStartTime: Long get() = connectStartTime
    val hangupParams: ConcurrentHashMap<String, Any> get() = eventParams
    val firstCallParams: ConcurrentHashMap<String, Any> get() = firstCallInfo
    val callDurations: LongArray get() = chatTimes
    /**
     * All three names return the same shared stage live data.
     */
    val callStageHolder get() = callState
    val callStateMachine get() = callState
    val stateLiveData get() = callState
    var anchorStatus: UserStatus?
        get() = anchorInfo
        set(value) { anchorInfo = value }
    var userStatus: UserStatus?
        get() = anchorInfo
        set(value) { anchorInfo = value }
    var callStep: String?
        get() = stage
        set(value) { stage = value }
    var callSource: String?
        get() = sourceType
        set(value) { sourceType = value }

    /** The gift the peer asked for last; a gift sent with this id answers the demand. */
    var demandGiftId: String? = null
    /**
     * askGiftPropId and neededGiftId both read demandGiftId.
     */
    val askGiftPropId: String? get() = demandGiftId

    var isVipCall = false
    var specialCallFinished = false

    /** Guards the exit event, which both the hang-up path and onDestroy may log. */
    val exitLogged = AtomicBoolean(false)
    /**
     * Same object as exitLogged.
     */
    val hangupLogged: AtomicBoolean get() = exitLogged

    /** Ends a running call from this side. */
    fun hangUp() {
        // Releases resources and shows the ended UI, unlike endCall, which only sends the cancel
        // or reject signal.
        terminateCall()
    }

    /** Leaves a call that is not connected yet. */
    fun endCall() {
        hangUpCall()
    }

    fun releaseCall() {
        releaseResources()
    }

    fun lifecycleTransformer(): LifecycleTransformer<Any> = bindLifecycle()

    fun bindUntilDestroy(): LifecycleTransformer<Any> = bindLifecycle()

    var matchConnecting = false

    open val ringSource: String? get() = null

    val neededGiftId: String? get() = demandGiftId

    /** The call request has gone out: the connect timers start. */
    fun onCallSent() {
        // connectRequestTime uses wall-clock time, for the connect time; connectStartTime uses
        // elapsedRealtime, for the real connecting time.
        isConnecting = true
        connectRequestTime = System.currentTimeMillis()
        connectStartTime = SystemClock.elapsedRealtime()
    }

    /** Sets up the views once the view exists. */
    open fun initView() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs after the base fragment has handled the new view.
        initView()
    }

    /** Places the call once the screen knows whether it may (coins, free call, permissions). */
    open fun onCallSetup() {}

    open fun setupRechargeListeners() {}

    /** The count-down of a paid call has run out. */
    open fun onCallEnded() {}
}

/** The call stage as the call screens read and set it. */
fun MutableLiveData<CallStage>.getStage(): CallStage? = value

/**
 * Same as getStage; both return null before any stage has been set.
 */
fun MutableLiveData<CallStage>.currentStage(): CallStage? = value

/**
 * Writes the value directly. LiveData's setValue must be called on the main thread.
 */
fun MutableLiveData<CallStage>.updateStage(stage: CallStage) {
    value = stage
}

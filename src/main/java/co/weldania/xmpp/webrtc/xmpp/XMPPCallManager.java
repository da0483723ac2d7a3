package co.weldania.xmpp.webrtc.xmpp;

import app.xmpp.ChatCore;
import co.weldania.xmpp.XMPPIQManager;
import co.weldania.xmpp.XMPPManager;
import co.weldania.xmpp.webrtc.iq.BaseRtcInfo;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jivesoftware.smack.packet.IQ;

/**
 * The process-wide manager of XMPP video calls, reached through shared(). It keeps the calls in progress
 * by sid, sends their signalling to the video hub as vhub IQs (send*), and applies what the hub and the
 * peer send back (handle*) to the call and its listener. When a call ends, the manager listeners hear how.
 */
public class XMPPCallManager {
    private static XMPPCallManager sharedInstance;

    private String clientIP;

    /** The calls in progress, by sid (before the server answers, by the request's stanza id). */
    private final Map<String, Call> calls = new ConcurrentHashMap<>();
    private final Map<String, Integer> rtcMsgNumbers = new ConcurrentHashMap<>();
    private final List<ICallManagerListener> listeners = new CopyOnWriteArrayList<>();
    /** How long a placed call rings before it ends unanswered. */
    static final long ANSWER_TIMEOUT_MS = 60_000;

    public static synchronized XMPPCallManager shared() {
        if (sharedInstance == null) {
            sharedInstance = new XMPPCallManager();
        }
        return sharedInstance;
    }

    public void setClientIP(String clientIP) {
        this.clientIP = clientIP;
    }

    public void addCallManagerListener(ICallManagerListener listener) {
        listeners.add(listener);
    }

    /** The call with this sid, or null when there is none. */
    public Call getCallById(String sid) {
        return sid == null ? null : calls.get(sid);
    }

    /** Starts a call to the callee: the hub's answer to the request carries the call's sid. */
    public void sendP2pCall(Call call) {
        call.setCallRole(Call.CallRole.CALLER);
        call.setCallState(Call.CallState.CALLING, null);
        call.setCallStatus(app.anchor.model.CallState.CONNECT_OUTGOING);
        BaseRtcInfo iq = request("SessionRequest", null, call);
        iq.setmRtcJid(call.getCallee());
        calls.put(iq.getStanzaId(), call);
        XMPPIQManager.share().sendCallIqEx(iq);
        // A call not connected within the timeout is withdrawn and ends unanswered, with the reason the call screen reads.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (call.isCallEnded() || call.getCallTime() > 0) return;
            XMPPIQManager.share().sendCallIqEx(request("CallCancel", call.getSid(), call));
            endCall(call, Call.CallState.OVER, app.anchor.model.CallState.NO_ANSWER, "local_timeout", null);
        }, ANSWER_TIMEOUT_MS);
    }

    public void sendCallAccept(String sid) {
        Call call = getCallById(sid);
        if (call != null) call.setCallStatus(app.anchor.model.CallState.CONNECT_INCOMING);
        XMPPIQManager.share().sendCallIqEx(request("CallAccept", sid, call));
    }

    /** Declines an incoming call ("active" by the user, "passive" when the app turns it away) and ends it. */
    public void sendCallReject(String sid, String reason) {
        Call call = getCallById(sid);
        BaseRtcInfo iq = request("CallReject", sid, call);
        iq.setmRtcMsg(reason);
        XMPPIQManager.share().sendCallIqEx(iq);
        endCall(call, Call.CallState.CANCEL, app.anchor.model.CallState.SELF_REJECTED, reason, null);
    }

    /** Withdraws the user's own call before it is answered, and ends it. */
    public void sendCallCancel(String sid) {
        Call call = getCallById(sid);
        XMPPIQManager.share().sendCallIqEx(request("CallCancel", sid, call));
        endCall(call, Call.CallState.CANCEL, app.anchor.model.CallState.SELF_CANCEL, "cancel", null);
    }

    public void sendRtcTerminate(String sid) {
        Call call = getCallById(sid);
        XMPPIQManager.share().sendRtcIq(request("SessionTerminate", sid, call));
        endCall(call, Call.CallState.OVER, call == null ? null : call.getCallStatus(), "terminate", null);
    }

    /** Tells the hub that the media connection is up; the call's connected time starts here. */
    public void sendRtcConnect(String sid) {
        Call call = getCallById(sid);
        if (call != null) {
            call.setEstablished();
            if (call.getCallListener() != null) call.getCallListener().onRtcConnected(sid);
        }
        XMPPIQManager.share().sendRtcIq(request("SessionConnect", sid, call));
    }

    public void sendRtcFail(String sid) {
        XMPPIQManager.share().sendRtcIq(request("SessionFail", sid, getCallById(sid)));
    }

    /** Sends one WebRTC signalling message to the peer, numbered in the order of its call. */
    public void sendRtcMsgWithNo(RtcTrsMsg msg) {
        int number = rtcMsgNumbers.merge(msg.getSid(), 1, Integer::sum);
        msg.setmMsgNo(number);
        BaseRtcInfo iq = request("WebRTCContent", msg.getSid(), getCallById(msg.getSid()));
        iq.setmRtcJid(msg.getJid());
        iq.setmRtcMsg(msg.getMessage());
        iq.setmRtcMsgNo(number);
        XMPPIQManager.share().sendRtcIq(iq);
    }

    public void sendVipChatExchangeInfo(String sid, boolean vipSupported) {
        BaseRtcInfo iq = request("VipChat", sid, getCallById(sid));
        iq.setmRtcMsg(String.valueOf(vipSupported));
        XMPPIQManager.share().sendRtcIq(iq);
    }

    public void sendMatchToFlash(String sid) {
        BaseRtcInfo iq = request("Transmit", sid, getCallById(sid));
        iq.setTransmitAction("matchToFlash");
        XMPPIQManager.share().sendRtcIq(iq);
    }

    /** Tells the peer whether the user's face is in the picture. */
    public void sendFaceDetect(Call call, boolean found) {
        if (call == null) return;
        BaseRtcInfo iq = request("RTransmit", call.getSid(), call);
        iq.setTransmitAction("faceDetect");
        iq.setFaceHas(found);
        XMPPIQManager.share().sendRtcIq(iq);
    }

    public void sendBlur(String sid, boolean blur) {
        XMPPIQManager.share().sendRtcIq(request(blur ? "Blur" : "BlurCancel", sid, getCallById(sid)));
    }

    /** The hub took the call request: the call, kept by the request's stanza id, is kept by its sid from now. */
    public void handleCallResponse(String sid) {
        for (Map.Entry<String, Call> entry : calls.entrySet()) {
            if (sid != null && sid.equals(entry.getValue().getSid()) && !sid.equals(entry.getKey())) {
                calls.remove(entry.getKey());
                calls.put(sid, entry.getValue());
            }
        }
    }

    /** The peer answered (or the user's answer was taken): the call engine fetches the ICE servers and connects. */
    public void handleIceServer(String sid) {
        Call call = getCallById(sid);
        if (call != null && call.getCallListener() != null) call.getCallListener().onUpdateIce(sid);
    }

    /**
     * The hub confirmed an incoming call and named its caller: the call is registered and its ring screen opens.
     */
    public void handleCallIn(String sid, String callerJid) {
        if (sid == null || callerJid == null || getCallById(sid) != null) return;
        Call call = new Call(callerJid, ChatCore.auth().getCurrentUserEntityID(), Call.CallType.P2P,
                Call.CallStreams.VIDEO, "incoming_call", "private_video");
        call.setSid(sid);
        call.setCallRole(Call.CallRole.CALLEE);
        call.setCallState(Call.CallState.CALLING, null);
        call.setCallStatus(app.anchor.model.CallState.CONNECT_INCOMING);
        addCall(call);
        app.calling.LiveCallLauncher.startIncomingRing(com.nordenor.chat.MiApp.getApp(), sid,
                call.getCallStreams().toString(), null, "incoming_call");
    }

    /** After the login, asks the hub about the call a push announced (MiApp.waitingCallSid), once. */
    public void checkWaitingCall() {
        String sid = com.nordenor.chat.MiApp.getWaitingCallSid();
        if (sid == null || !XMPPManager.shared().isConnectedAndAuthenticated()) return;
        com.nordenor.chat.MiApp.setWaitingCallSid(null);
        XMPPIQManager.share().sendCallIqEx(request("CallCheck", sid, null));
    }

    /** Adds a call that arrived for this user, so the hub's messages about it find it. */
    public void addCall(Call call) {
        if (call != null && call.getSid() != null) calls.put(call.getSid(), call);
    }

    public void handleRtcMsgWithNo(RtcTrsMsg msg) {
        Call call = getCallById(msg.getSid());
        if (call != null && call.getXmppChannel() != null) {
            call.getXmppChannel().onMsgReceive(msg.getJid(), msg.getMessage(), msg.getmMsgNo(), msg.getSid());
        }
    }

    public void handleRtcTerminate(String sid) {
        Call call = getCallById(sid);
        endCall(call, Call.CallState.OVER, call == null ? null : call.getCallStatus(), "peer_terminate", null);
    }

    public void handleRtcFailed(String sid) {
        endCall(getCallById(sid), Call.CallState.OVER, app.anchor.model.CallState.CONNECTION_FAILED, "rtc_failed", null);
    }

    /** Ends the call on an error or a failed request, with the reason and its detail. */
    public void handleCallEnd(String sid, String reason, String detail) {
        Call call = getCallById(sid);
        endCall(call, Call.CallState.OVER, call == null ? null : call.getCallStatus(), reason, detail);
    }

    /** The caller withdrew the ringing call of this sid. */
    public void handleCallCancel(String sid) {
        Call call = getCallById(sid);
        if (call != null && call.getCallRole() == Call.CallRole.CALLEE && call.getCallTime() == 0) {
            endCall(call, Call.CallState.CANCEL, app.anchor.model.CallState.PEER_CANCELLED, "peer_cancel", null);
        }
    }

    /** True when no call of this sid is in progress, so a notice about it is not for the user. */
    public boolean isNeedReject(String sid) {
        return getCallById(sid) == null;
    }

    public void handleFaceRecognition(String sid, boolean recognized) {
        Call call = getCallById(sid);
        if (call != null && call.getCallListener() != null) call.getCallListener().onFaceRecognition(sid, recognized);
    }

    public void handleCallBlur(String sid, boolean blur) {
        Call call = getCallById(sid);
        if (call != null && call.getCallListener() != null) call.getCallListener().onCallBlur(sid, blur);
    }

    public void handleFaceDetect(BaseRtcInfo iq) {
        Call call = getCallById(iq.getSid());
        if (call != null && call.getCallListener() != null) call.getCallListener().onFaceDetect(iq.getSid(), iq.isFaceHas());
    }

    public void handleFaceIgnore(BaseRtcInfo iq) {
        Call call = getCallById(iq.getSid());
        if (call != null && call.getCallListener() != null) call.getCallListener().onFaceIgnore(iq.getSid());
    }

    /** The peer's answer about a VIP chat: its status travels as the message text. */
    public void handleVipCall(BaseRtcInfo iq) {
        Call call = getCallById(iq.getSid());
        if (call == null || call.getCallListener() == null) return;
        Call.VipCallStatus status;
        try {
            status = Call.VipCallStatus.valueOf(iq.getmRtcMsg());
        } catch (RuntimeException e) {
            status = Call.VipCallStatus.NONE;
        }
        call.getCallListener().onVipCall(iq.getSid(), status);
    }

    private BaseRtcInfo request(String action, String sid, Call call) {
        BaseRtcInfo iq = new BaseRtcInfo(action, sid);
        iq.setType(IQ.Type.set);
        boolean match = call != null && call.getCallType() == Call.CallType.MATCH;
        iq.setTo(match ? XMPPManager.shared().getMatchServiceName() : XMPPManager.shared().getVideoServiceName());
        iq.setFrom(ChatCore.auth().getCurrentUserEntityID() + "/" + XMPPManager.shared().resource);
        return iq;
    }

    private void endCall(Call call, Call.CallState state, app.anchor.model.CallState status, String reason, String detail) {
        if (call == null || call.isCallEnded()) return;
        if (status != null) call.setCallStatus(status);
        call.setCallState(state, reason);
        if (call.getCallListener() != null) {
            call.getCallListener().onCallTerminate(call.getSid(), call.getCallTime(), reason, detail == null ? "" : detail, call.getCallTime());
        }
        calls.values().remove(call);
        if (call.getSid() != null) rtcMsgNumbers.remove(call.getSid());
        for (ICallManagerListener listener : listeners) {
            listener.onCallEnded(call, call.getCallStatus());
        }
    }
}

package co.weldania.xmpp.webrtc.xmpp;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callservice.CallRtcService;
import co.weldania.xmpp.webrtc.XmppSignalingChannel;

/**
 * One 1:1 video call as XMPPCallManager keeps it: the two parties, the session id the server
 * gives, the call state with its timing, and the parameters sent along with the call request.
 */
public class Call {

    public enum CallType { MATCH, P2P }

    public enum CallStreams { VIDEO }

    public enum CallRole { CALLER, CALLEE }

    public enum CallState { IDLE, CALLING, CANCEL, OVER }

    public enum VipCallStatus { NONE, REQUEST, ACCEPT, REJECT }

    public interface OnSidChangeListener {
        void onSidChanged(String oldSid, String newSid);
    }

    /** A TURN/STUN server the call may use, as the server hands it out. */
    public static class IceServer {
        public final String url;
        public final String user;
        public final String password;

        public IceServer(String url, String user, String password) {
            this.url = url;
            this.user = user;
            this.password = password;
        }
    }

    /** Empty until the hub answers the call request (the call screens read it as a non-null String). */
    private String sid = "";
    private final String caller;
    private final String callee;
    private final CallType callType;
    private final CallStreams callStreams;
    private final String source;
    private final String sourceType;
    private String phoneSource;
    private CallRole callRole = CallRole.CALLEE;
    private CallState callState = CallState.IDLE;
    private CallState oldState = CallState.IDLE;
    private app.anchor.model.CallState callStatus = app.anchor.model.CallState.INITIAL;
    private boolean swap;
    private boolean paidUserFreeCall;
    private boolean specialCall;
    private long establishedTime;
    private long endTime;
    private ICallListener callListener;
    private OnSidChangeListener onSidChangeListener;
    private CallRtcService rtcService;
    private XmppSignalingChannel xmppChannel;
    private final Map<String, String> transmitParam = new HashMap<>();
    private final List<IceServer> iceServers = new ArrayList<>();

    public Call(String caller, String callee, CallType callType, CallStreams callStreams, String source, String sourceType) {
        this.caller = caller;
        this.callee = callee;
        this.callType = callType;
        this.callStreams = callStreams;
        this.source = source;
        this.sourceType = sourceType;
    }

    public String getSid() {
        return sid;
    }

    /** A new sid (the server's id replacing the request id) gets a fresh signaling channel. */
    public void setSid(String newSid) {
        String old = this.sid;
        this.sid = newSid;
        this.xmppChannel = null;
        if (onSidChangeListener != null && old != null && !old.isEmpty() && !old.equals(newSid)) {
            onSidChangeListener.onSidChanged(old, newSid);
        }
    }

    public String getCaller() {
        return caller;
    }

    public String getCallee() {
        return callee;
    }

    public CallType getCallType() {
        return callType;
    }

    public CallStreams getCallStreams() {
        return callStreams;
    }

    public String getSource() {
        return source;
    }

    public String getSourceType() {
        return sourceType;
    }

    /** Where the peer placed the call from, as the incoming call request names it. */
    public String getPhoneSource() {
        return phoneSource;
    }

    public String getGPhoneType() {
        return phoneSource;
    }

    public void setPhoneSource(String phoneSource) {
        this.phoneSource = phoneSource;
    }

    public CallRole getCallRole() {
        return callRole;
    }

    public void setCallRole(CallRole callRole) {
        this.callRole = callRole;
    }

    public CallState getCallState() {
        return callState;
    }

    public CallState getOldState() {
        return oldState;
    }

    /** Moves to a new state and tells the listener; the time of the first OVER/CANCEL ends the call. */
    public void setCallState(CallState newState, String reason) {
        if (newState == callState) {
            return;
        }
        oldState = callState;
        callState = newState;
        if (isCallEnded() && endTime == 0) {
            endTime = SystemClock.elapsedRealtime();
        }
        if (callListener != null) {
            callListener.onCallStateChange(sid, oldState, newState);
        }
    }

    public boolean isCallEnded() {
        return callState == CallState.OVER || callState == CallState.CANCEL;
    }

    /** Marks the moment both sides are connected; getCallTime counts from here. */
    public void setEstablished() {
        establishedTime = SystemClock.elapsedRealtime();
    }

    /** Connected time in ms; 0 when the call never connected. */
    public long getCallTime() {
        if (establishedTime == 0) {
            return 0;
        }
        long end = endTime != 0 ? endTime : SystemClock.elapsedRealtime();
        return end - establishedTime;
    }

    public app.anchor.model.CallState getCallStatus() {
        return callStatus;
    }

    public void setCallStatus(app.anchor.model.CallState callStatus) {
        this.callStatus = callStatus;
    }

    public boolean isSwap() {
        return swap;
    }

    public void setSwap(boolean swap) {
        this.swap = swap;
    }

    public boolean isPaidUserFreeCall() {
        return paidUserFreeCall;
    }

    public void setPaidUserFreeCall(boolean paidUserFreeCall) {
        this.paidUserFreeCall = paidUserFreeCall;
    }

    public boolean isSpecialCall() {
        return specialCall;
    }

    public void setSpecialCall(boolean specialCall) {
        this.specialCall = specialCall;
    }

    public ICallListener getCallListener() {
        return callListener;
    }

    public void setCallListener(ICallListener callListener) {
        this.callListener = callListener;
    }

    public void setOnSidChangeListener(OnSidChangeListener listener) {
        this.onSidChangeListener = listener;
    }

    public CallRtcService getRtcService() {
        return rtcService;
    }

    /** Hands the call's media to the service: its sid, the other party and who placed it. */
    public void setRtcService(CallRtcService rtcService) {
        this.rtcService = rtcService;
        if (rtcService != null) {
            boolean placed = callRole == CallRole.CALLER;
            rtcService.attachCall(sid, placed ? callee : caller, placed);
        }
    }

    /** The signaling channel of this call's current sid, made on first use. */
    public XmppSignalingChannel getXmppChannel() {
        if (xmppChannel == null) {
            xmppChannel = new XmppSignalingChannel(sid);
        }
        return xmppChannel;
    }

    public Map<String, String> getTransmitParam() {
        return transmitParam;
    }

    public void putTransmitParam(String key, String value) {
        transmitParam.put(key, value);
    }

    public List<IceServer> getIceServers() {
        return iceServers;
    }

    @Override
    public String toString() {
        return "Call{sid=" + sid + ", caller=" + caller + ", callee=" + callee + ", type=" + callType + ", state=" + callState + "}";
    }
}

package co.weldania.xmpp.webrtc.xmpp;

/**
 * Events of one call, as XMPPCallManager and the call engine report them to the call screen. A
 * screen overrides the events it shows; the others are ignored.
 */
public interface ICallListener {

    default void onCallStateChange(String sid, Call.CallState oldState, Call.CallState newState) {
    }

    default void onUpdateIce(String sid) {
    }

    default void onCallToPublish(String sid) {
    }

    default void onPublishResult(String sid, boolean success, String detail) {
    }

    default void onStreamAdded(String sid) {
    }

    default void onRtcConnected(String sid) {
    }

    default void onCallEstablished(String sid, long time) {
    }

    default void onCallError(String sid, String error, String detail, long time) {
    }

    default void onCallTerminate(String sid, long chatTime, String error, String detail, long connTime) {
    }

    default void onCallBlur(String sid, boolean blur) {
    }

    default void onFaceRecognition(String sid, boolean recognized) {
    }

    default void onFaceDetect(String sid, boolean found) {
    }

    default void onFaceIgnore(String sid) {
    }

    default void onVipCall(String sid, Call.VipCallStatus status) {
    }

    default void onVipCallInfo(String sid, boolean vipSupported) {
    }
}

/*
 * Registers for IQ requests of type set with element "vhub" in namespace "vshow:vhub", handled in
 * async mode, and routes those that arrive as BaseRtcInfo by their action string. Most actions are
 * passed to XMPPCallManager with the session id. ReChargeSuccess is posted on the ChatCore event
 * stream instead, and the Transmit and RTransmit actions are routed further by a second
 * transmit-action string. Every non-null request gets a result IQ back, whether or not its action
 * matched a branch.
 */
package co.weldania.xmpp.webrtc.iq;

import android.text.TextUtils;

import app.chat.event.ChatEvent;
import app.chat.event.EventType;
import app.xmpp.ChatCore;

import co.weldania.xmpp.webrtc.xmpp.RtcTrsMsg;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import org.jivesoftware.smack.iqrequest.IQRequestHandler;
import org.jivesoftware.smack.packet.EmptyResultIQ;
import org.jivesoftware.smack.packet.IQ;

public class BaseRtcIQRequestHandler implements IQRequestHandler{
    public static final String BASE_ELEMENT = "vhub";
    public static final String BASE_NAMESPACE = "vshow:vhub";



    @Override
    public String getElement() {
        return BASE_ELEMENT;
    }

    @Override
    public String getNamespace() {
        return BASE_NAMESPACE;
    }

    @Override
    public IQ.Type getType() {
        return IQ.Type.set;
    }

    @Override
    public Mode getMode() {
        return Mode.async;
    }

    @Override
    public IQ handleIQRequest(IQ iqRequest) {

        if (iqRequest != null) {
            if (iqRequest instanceof BaseRtcInfo) {
                 BaseRtcInfo bastIq = (BaseRtcInfo)iqRequest;

                 bastIq.getSid();
                bastIq.toXML(null).toString();

                // The first five branches call equals on the action, so a null action throws here
                // before any branch runs.
                if (bastIq.getAction().equals("PeerAnswered")) {
                    XMPPCallManager.shared().handleIceServer(bastIq.getSid());
                } else if (bastIq.getAction().equals("WebRTCContent")) {
                    // A WebRTC content IQ is rebuilt as an RtcTrsMsg from the sender jid, session
                    // id and payload, and the sender's message number is copied onto it.
                    RtcTrsMsg rtcTrsMsg =  new RtcTrsMsg(bastIq.getmRtcJid(), bastIq.getSid(), bastIq.getmRtcMsg());
                    rtcTrsMsg.setmMsgNo(bastIq.getmRtcMsgNo());
                    rtcTrsMsg.getmMsgNo();
                    bastIq.getSid();
                    bastIq.getStanzaId();
                    rtcTrsMsg.getMessage();

                    XMPPCallManager.shared().handleRtcMsgWithNo(rtcTrsMsg);
                } else if (bastIq.getAction().equals("SessionTerminate")) {
                    XMPPCallManager.shared().handleRtcTerminate(bastIq.getSid());
                } else if (bastIq.getAction().equals("SessionFail")){
                    XMPPCallManager.shared().handleRtcFailed(bastIq.getSid());
                } else if (bastIq.getAction().equals("Recognition")) {
                    XMPPCallManager.shared().handleFaceRecognition(bastIq.getSid(), bastIq.isFaceHas());
                } else if ("Blur".equals(bastIq.getAction()) || "BlurCancel".equals(bastIq.getAction())){
                    // One handler serves both actions: it gets true for "Blur" and false for
                    // "BlurCancel".
                    XMPPCallManager.shared().handleCallBlur(bastIq.getSid(), "Blur".equals(bastIq.getAction()));
                } else if ("ReChargeSuccess".equals(bastIq.getAction())) {
                    // A recharge carries no session, so it is broadcast as a ReCharge chat event
                    // instead of going to the call manager.
                    ChatEvent chatEvent = new ChatEvent(EventType.ReCharge);
                    ChatCore.events().source().onNext(chatEvent);
                } else if ("VipChat".equals(bastIq.getAction())) {
                    XMPPCallManager.shared().handleVipCall(bastIq);
                } else if ("Transmit".equals(bastIq.getAction())) {

                    // Only a transmitted "chatCancel" is acted on, and only when the sid is
                    // non-empty and the call manager reports isNeedReject as false for it; a null
                    // transmit action throws here.
                    if (bastIq.getTransmitAction().equals("chatCancel")) {
                        bastIq.getSid();
                        if (!TextUtils.isEmpty(bastIq.getSid()) && !XMPPCallManager.shared().isNeedReject(bastIq.getSid())) {
                            XMPPCallManager.shared().handleCallCancel(bastIq.getSid());
                        }
                    }
                } else if ("RTransmit".equals(bastIq.getAction())) {
                    // The face detect and face ignore cases hand the whole IQ to the call manager,
                    // not just the sid.
                    if (bastIq.getTransmitAction().equals("faceDetect")) {
                        bastIq.getSid();
                        XMPPCallManager.shared().handleFaceDetect(bastIq);
                    } else if (bastIq.getTransmitAction().equals("faceIgnore")) {
                        bastIq.getSid();
                        XMPPCallManager.shared().handleFaceIgnore(bastIq);
                    }
                }
            }
            // The result reply is built from the request, so it carries the request's id and
            // addresses.
            IQ resultIQ = IQ.createResultIQ(iqRequest);
            return resultIQ;
        } else {
           // A null request still gets a bare EmptyResultIQ rather than a null return.
           return new EmptyResultIQ();
        }
    }
}

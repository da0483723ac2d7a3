/*
 * Carries WebRTC signaling for one call session id over XMPP and fans incoming signaling out to
 * the registered observers. connect finishes at once with a JSON object holding the uid.
 * sendMessage wraps the text and session id in an RtcTrsMsg for XMPPCallManager. onMsgReceive
 * routes each incoming message by its JSON "type" to every observer. disconnect reports success
 * first and then queues a CallEventTask on each observer's own executor.
 */
package co.weldania.xmpp.webrtc;

import co.weldania.xmpp.webrtc.xmpp.IRtcMessageListener;
import co.weldania.xmpp.webrtc.xmpp.RtcTrsMsg;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.torletor.apprtc.CallEventTask;
import com.torletor.apprtc.PeerConnectionClient;

import signaling.MessageSender;
import signaling.SignalingCallback;
import signaling.SignalingObserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import jid.JidUtils;

public class XmppSignalingChannel implements MessageSender, IRtcMessageListener {

        /**
         * Every observer must be a PeerConnectionClient. The casts below throw ClassCastException
         * otherwise.
         */
        private List<SignalingObserver> observers;
        /**
         * This session id is attached to every outgoing RtcTrsMsg.
         */
        private String mSid;

        public XmppSignalingChannel(String sid) {
            mSid = sid;
            observers = new ArrayList<>();
        }

        @Override
        public void addObserver(SignalingObserver observer) {
            observers.add(observer);
        }

        @Override
        public void connect(final String uid, final SignalingCallback callback) {
            try {
                JSONObject data = new JSONObject();
                data.put("uid", uid);
                // No network work happens here, so success is delivered on the caller's thread,
                // for example {"uid":"u1"} for uid "u1", and failure is reported only if building
                // the JSON throws.
                callback.onSuccess(data.toString());
            } catch (Exception e) {
                callback.onFailure(e);
            }
        }

        @Override
        public void disconnect(SignalingCallback callback) {
            // The callback is optional, and observers are notified whether or not one is given.
            if (callback != null) {
                callback.onSuccess(null);
            }
            notifyServerDisconnected();
        }

    /**
     * Notify if signaling server has disconnected
     */
    private void notifyServerDisconnected() {
        for (SignalingObserver observer : observers) {
            PeerConnectionClient session = (PeerConnectionClient) observer;
            CallEventTask task = new CallEventTask(session, 7);
            try {
                // A rejected submission is printed, and the remaining observers are still
                // notified.
                session.executor.execute(task);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

        @Override
        public void onMsgReceive(String from, String message, int msgNo, String uuid) {
            try {
                JSONObject json = new JSONObject(message);
                String type = json.getString("type");
                type.equals("stream-type");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The message is parsed once per observer, so a message with bad JSON or no "type"
            // logs one JSONException per observer and reaches none of them.
            for (SignalingObserver observer : observers) {
                PeerConnectionClient session = (PeerConnectionClient) observer;
                try {
                    JSONObject json = new JSONObject(message);
                    String type = json.getString("type");
                    // "chat-signal" passes only the "data" string, "stream-type" is consumed
                    // without being forwarded, and any other type goes to handleMessage together
                    // with the sender.
                    if (type.equals("chat-signal")) {
                        session.handleChatSignal(json.getString("data"));
                        continue;
                    }
                    if (type.equals("stream-type")) {
                        json.getJSONObject("data");
                        continue;
                    }
                    session.handleMessage(from, json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        public void removeObserver(SignalingObserver observer) {
            observers.remove(observer);
        }

        @Override
        public void sendMessage(String message, String jid, SignalingCallback callback) {
            try {
                // The jid is only checked here, and if it cannot be parsed the callback gets the
                // error and nothing is sent.
                JidUtils.from(jid);
            } catch (Exception e) {
                if (callback != null) {
                    callback.onFailure(e);
                }
                return;
            }
            RtcTrsMsg trsMsg = new RtcTrsMsg(jid, mSid, message);
            XMPPCallManager.shared().sendRtcMsgWithNo(trsMsg);
            // Success means the message was handed to XMPPCallManager, not that the peer received
            // it.
            if (callback != null) {
                callback.onSuccess(null);
            }
        }
    }

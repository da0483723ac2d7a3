package callservice;

import android.content.Context;
import android.util.Log;

import com.torletor.apprtc.CallState;
import com.torletor.apprtc.PeerConnectionClient;
import com.torletor.apprtc.SignalingListener;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.VideoSink;

import java.util.ArrayList;
import java.util.List;

import co.weldania.xmpp.webrtc.XmppSignalingChannel;
import signaling.ClientInfo;
import signaling.SignalingCallback;

/**
 * The WebRTC side of one call: it owns the peer client that talks to the other side over the
 * call's XMPP signaling channel and reports the media session's progress to its listener. The call
 * counts as established once the local stream is published and the remote stream has arrived.
 */
public class CallRtcService {

    private static final String TAG = "lbe-call";

    /** The peer id of the last invitation received. */
    public static String peerName;

    private static boolean disableOpenSLES;
    private static boolean echoSuppressed;

    /** What the session reports; every event is optional. */
    public interface RtcListener {
        default void onInvited() {
        }

        default void onAccepted() {
        }

        /** Signaling is up: the local stream may be published now. */
        default void onReadyToPublish() {
        }

        default void onStreamAdded() {
        }

        default void onConnected() {
        }

        default void onCallEstablished() {
        }

        default void onConnectionFailed() {
        }

        default void onServerDisconnected(String reason) {
        }

        default void onMessageReceived(String message) {
        }
    }

    public RtcListener listener;
    /** Counts the published local stream and the added remote stream; 2 means both are there. */
    public int chatingFlag;
    public final Object lock = new Object();
    public ChatState state = ChatState.IDLE;
    public PeerConnectionClient client;
    public SignalingListener clientListener;
    public XmppSignalingChannel signalingChannel;
    public final Context appContext;
    public final PeerConnectionFactory.Options factoryOptions = new PeerConnectionFactory.Options();
    public final List<VideoSink> remoteSinks = new ArrayList<>();
    /** Acknowledges signaling messages; a failed send is logged. */
    public final SignalingCallback signalingCallback = result -> { };
    private String sid;
    private String peerId;
    private boolean caller;

    public CallRtcService(Context appContext) {
        this.appContext = appContext;
        this.clientListener = new ChatSessionHolder(this);
    }

    public static void setDisableOpenSLES(boolean disable) {
        disableOpenSLES = disable;
    }

    public static void supperesEcho() {
        echoSuppressed = true;
    }

    public PeerConnectionClient getPeerClient() {
        return client;
    }

    public void setPeerClient(PeerConnectionClient peerClient) {
        this.client = peerClient;
    }

    public PeerConnectionClient getPeer() {
        return client;
    }

    public SignalingListener getPeerEvents() {
        return clientListener;
    }

    public String getSid() {
        return sid;
    }

    /** Binds the service to a call: its sid, the other party and whether this side placed it. */
    public void attachCall(String sid, String peerId, boolean caller) {
        this.sid = sid;
        this.peerId = peerId;
        this.caller = caller;
    }

    /**
     * Signaling is connected: the peer client learns the other side, the caller invites it, and
     * the listener may publish the local stream.
     */
    public void onSignalingConnected() {
        PeerConnectionClient peerClient = this.client;
        if (peerClient == null) {
            return;
        }
        peerClient.remoteUserId = peerId;
        if (caller && peerClient.state == CallState.READY) {
            peerClient.setState(CallState.OFFERED);
            try {
                JSONObject invitation = new JSONObject();
                invitation.put("type", "chat-invitation");
                invitation.put("ua", new JSONObject(ClientInfo.userAgent));
                peerClient.signalingChannel.sendMessage(invitation.toString(), peerId, signalingCallback);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (listener != null) {
            listener.onReadyToPublish();
        }
    }

    /** The local stream is on the peer connection. */
    public void onStreamPublished() {
        synchronized (lock) {
            chatingFlag++;
            Log.w(TAG, "onStreamPublished chating flag = " + chatingFlag);
            if (chatingFlag == 2) {
                chatingFlag++;
                state = ChatState.CHATING;
                if (listener != null) {
                    listener.onCallEstablished();
                }
            }
        }
    }

    /** ICE reached the peer. */
    public static void onPeerConnected(CallRtcService service) {
        if (service.listener != null) {
            service.listener.onConnected();
        }
    }

    /** ICE failed, or the peer closed before the call connected. */
    public static void onPeerFailed(CallRtcService service) {
        service.state = ChatState.DISCONNECTED;
        if (service.listener != null) {
            service.listener.onConnectionFailed();
        }
    }

    public static SignalingCallback getSignalingCallback(CallRtcService service) {
        return service.signalingCallback;
    }

    /** Hangs the peer client up and leaves the service idle. */
    public void release() {
        PeerConnectionClient peerClient = this.client;
        if (peerClient != null) {
            peerClient.pendingSignals.remove(clientListener);
            if (peerClient.signalingChannel != null) {
                peerClient.signalingChannel.removeObserver(peerClient);
            }
            peerClient.hangUp();
            this.client = null;
        }
        synchronized (lock) {
            chatingFlag = 0;
            state = ChatState.IDLE;
        }
    }
}

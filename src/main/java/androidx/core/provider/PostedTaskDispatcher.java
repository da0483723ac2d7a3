package androidx.core.provider;

import android.app.Fragment;

import com.nordenor.chat.module.chat.footer.gift.MessageGiftsView;
import com.nordenor.chat.module.chat.model.GiftMessageModel;
import com.torletor.apprtc.PeerConnectionClient;
import com.torletor.apprtc.PeerConnectionObserver;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.VideoTrack;

/**
 * A task the app posts or hands to an executor; kind picks what it does with target and argument.
 * 7 adds a remote ICE candidate, 10 signals a local candidate to the peer, 11 takes note of removed
 * local candidates, 12 turns on the video of an added remote stream, 14 opens the coin store for a
 * gift, and the permission form asks a fragment for permissions.
 */
public final class PostedTaskDispatcher implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final boolean flag;
    public final String[] permissions;
    public final int requestCode;

    public PostedTaskDispatcher(int kind, Object target, Object argument, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
        this.permissions = null;
        this.requestCode = 0;
    }

    /** The permission request form: [fragment] asks for [permissions] under [requestCode]. */
    public PostedTaskDispatcher(Fragment fragment, String[] permissions, int requestCode) {
        this.kind = -1;
        this.target = fragment;
        this.argument = null;
        this.flag = false;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        switch (kind) {
            case -1:
                ((Fragment) target).requestPermissions(permissions, requestCode);
                return;
            case 7: {
                PeerConnectionClient client = (PeerConnectionClient) target;
                // The candidate is added only while the connection exists.
                if (client.peerConnection != null) {
                    client.peerConnection.addIceCandidate((IceCandidate) argument);
                }
                return;
            }
            case 10: {
                // Sent in the form PeerConnectionClient.onSignalData reads back: a "candidates"
                // message inside a chat-signal envelope.
                PeerConnectionClient client = ((PeerConnectionObserver) target).owner;
                IceCandidate candidate = (IceCandidate) argument;
                try {
                    JSONObject data = new JSONObject();
                    data.put("type", "candidates");
                    data.put("sdpMid", candidate.sdpMid);
                    data.put("sdpMLineIndex", candidate.sdpMLineIndex);
                    data.put("candidate", candidate.sdp);
                    JSONObject envelope = new JSONObject();
                    envelope.put("type", "chat-signal");
                    envelope.put("data", data);
                    client.signalingChannel.sendMessage(envelope.toString(), client.remoteUserId, null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 11:
                // The peer's signal handling has no message for removed candidates, so nothing is
                // sent for them.
                return;
            case 12: {
                MediaStream stream = (MediaStream) argument;
                for (VideoTrack track : stream.videoTracks) {
                    track.setEnabled(true);
                }
                return;
            }
            case 14:
                ((MessageGiftsView) target).toggleRechargeFragment((GiftMessageModel) argument, true, "chatroom_send_gift");
                return;
        }
    }
}

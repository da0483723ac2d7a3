/*
 * Handles the results of creating and applying session descriptions for one PeerConnectionClient.
 * A created offer or answer gets H264 moved to the front of its video payload types, is set as the
 * local description with this same observer, and is sent to the peer inside a chat-signal
 * envelope. Each successful set, local or remote, drains buffered candidates once signaling shows
 * a remote offer or is stable, and may then queue CallEventTask code 5 or a deferred offer. A
 * create or set failure sends chat-closed to the peer and returns the call to READY.
 */
package com.torletor.apprtc;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.PeerConnection;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class SdpObserverImpl implements SdpObserver {
    public final PeerConnectionClient client;

    public SdpObserverImpl(PeerConnectionClient peerConnectionClient) {
        this.client = peerConnectionClient;
    }

    @Override
    public final void onCreateFailure(String msg) {
        PeerConnectionClient peerConnectionClient = this.client;
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("type", "chat-closed");
            peerConnectionClient.signalingChannel.sendMessage(jSONObject.toString(), peerConnectionClient.remoteUserId, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        peerConnectionClient.setState(CallState.READY);
    }

    @Override
    public final void onCreateSuccess(SessionDescription sessionDescription) {
        SessionDescription localDescription;
        Objects.toString(sessionDescription);
        PeerConnectionClient peerConnectionClient = this.client;
        // preferCodec returns the SDP unchanged when there is no video m-line or no H264 rtpmap,
        // so the description is still sent.
        localDescription = new SessionDescription(sessionDescription.type, PeerConnectionClient.preferCodec(sessionDescription.description, "H264", false));
        peerConnectionClient.getClass();
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("type", localDescription.type.canonicalForm());
            jSONObject.put("sdp", localDescription.description);
            if (peerConnectionClient.peerConnection != null) {
                Objects.toString(localDescription.type);
                // Reusing this observer means a local set also ends in onSetSuccess or
                // onSetFailure.
                peerConnectionClient.peerConnection.setLocalDescription(peerConnectionClient.sdpObserver, localDescription);
            }
            JSONObject envelope = new JSONObject();
            envelope.put("type", "chat-signal");
            envelope.put("data", jSONObject);
            // Sent even when the connection is already gone; only setting the description locally
            // needs it.
            peerConnectionClient.signalingChannel.sendMessage(envelope.toString(), peerConnectionClient.remoteUserId, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onSetFailure(String msg) {
        PeerConnectionClient peerConnectionClient = this.client;
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("type", "chat-closed");
            peerConnectionClient.signalingChannel.sendMessage(jSONObject.toString(), peerConnectionClient.remoteUserId, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        peerConnectionClient.setState(CallState.READY);
    }

    @Override
    public final void onSetSuccess() {
        PeerConnectionClient peerConnectionClient = this.client;
        // A close between the call and this callback leaves peerConnection null, and the handler
        // then stops.
        if (peerConnectionClient.peerConnection == null) {
            return;
        }
        PeerConnection.SignalingState signalingState = peerConnectionClient.signalingState;
        PeerConnection.SignalingState signalingState2 = PeerConnection.SignalingState.HAVE_REMOTE_OFFER;
        // HAVE_REMOTE_OFFER follows an applied remote offer, and STABLE follows a completed
        // exchange, so a remote description is in place in both. After a local offer the state is
        // HAVE_LOCAL_OFFER, and candidates stay buffered.
        if (signalingState == signalingState2 || peerConnectionClient.signalingState == PeerConnection.SignalingState.STABLE) {
            // Drains only when something is buffered; remoteDescriptionSet becomes true either
            // way.
            if (peerConnectionClient.remoteCandidates != null && peerConnectionClient.remoteCandidates.size() > 0) {
                PeerConnectionClient.drainRemoteCandidates(peerConnectionClient);
            }
            peerConnectionClient.remoteDescriptionSet = true;
            // A renegotiation deferred during a connected call starts here once signaling is back
            // to STABLE.
            if (peerConnectionClient.signalingState == PeerConnection.SignalingState.STABLE && peerConnectionClient.state == CallState.CONNECTED && peerConnectionClient.renegotiationPending) {
                peerConnectionClient.createOffer();
            }
        }
        // A CONNECTING call with no local description has just taken the peer's first offer, and a
        // CONNECTED call in HAVE_REMOTE_OFFER has taken a renegotiation offer. Both allow
        // renegotiation and queue code 5.
        if (peerConnectionClient.state == CallState.CONNECTING && peerConnectionClient.peerConnection.getLocalDescription() == null) {
            peerConnectionClient.renegotiationAllowed = true;
            peerConnectionClient.executor.execute(new CallEventTask(peerConnectionClient, 5));
        } else if (peerConnectionClient.state == CallState.CONNECTED && peerConnectionClient.signalingState == signalingState2) {
            peerConnectionClient.renegotiationAllowed = true;
            peerConnectionClient.executor.execute(new CallEventTask(peerConnectionClient, 5));
        }
    }
}

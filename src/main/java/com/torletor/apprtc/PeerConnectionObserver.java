/*
 * Receives the peer connection's callbacks for one PeerConnectionClient and acts through the
 * owner's public fields. Local ICE candidates and the end of gathering go to the peer over the
 * signaling channel inside chat-signal messages. ICE state changes, added streams and removed
 * streams are queued on the owner's executor. Signaling changes and renegotiation requests drive
 * the owner's offer flags. The remote video track attached to the owner's remoteSinks is kept
 * here, so that detaching removes the sinks from that same track.
 */
package com.torletor.apprtc;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.CandidatePairChangeEvent;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.VideoSink;
import org.webrtc.VideoTrack;

public final class PeerConnectionObserver implements PeerConnection.Observer {
    public final PeerConnectionClient owner;

    public PeerConnectionObserver(PeerConnectionClient peerConnectionClient) {
        this.owner = peerConnectionClient;
    }

    @Override
    public final void onIceConnectionReceivingChange(boolean receiving) {
    }

    @Override
    public final void onIceCandidate(IceCandidate candidate) {
        Objects.toString(candidate);
        // Sending moves off the WebRTC callback thread onto the owner's executor, so it is ordered
        // with the other call tasks.
        this.owner.executor.execute(() -> sendLocalCandidate(candidate));
    }

    @Override
    public final void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
        // The peer's signaling has no message for removed candidates, so nothing is sent.
    }

    @Override
    public final void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
    }

    @Override
    public final void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
        Objects.toString(newState);
        this.owner.executor.execute(new IceStateTask(this, newState));
    }

    @Override
    public final void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
        PeerConnectionClient peerConnectionClient = this.owner;
        Objects.toString(newState);
        // Tells the peer that no more candidates will follow; this message is sent directly from
        // the callback thread, not through the executor.
        if (newState == PeerConnection.IceGatheringState.COMPLETE) {
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("type", "candidate-complete");
                JSONObject envelope = new JSONObject();
                envelope.put("type", "chat-signal");
                envelope.put("data", jSONObject);
                peerConnectionClient.signalingChannel.sendMessage(envelope.toString(), peerConnectionClient.remoteUserId, null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onAddStream(MediaStream mediaStream) {
        Objects.toString(mediaStream);
        PeerConnectionClient peerConnectionClient = this.owner;
        peerConnectionClient.getClass();
        Objects.toString(mediaStream);
        // Code 2 runs before the sinks are attached, because both go to the same single-thread
        // executor in this order.
        CallEventTask callEventTask = new CallEventTask(peerConnectionClient, mediaStream, 2);
        ExecutorService executorService = peerConnectionClient.executor;
        executorService.execute(callEventTask);
        executorService.execute(() -> attachRemoteStream(mediaStream));
    }

    @Override
    public final void onRemoveStream(MediaStream mediaStream) {
        Objects.toString(mediaStream);
        this.owner.executor.execute(this::detachRemoteStream);
    }

    @Override
    public final void onDataChannel(DataChannel dataChannel) {
        Objects.toString(dataChannel);
        // If createPeerConnection has not set the observer yet, a channel the peer opens gets
        // none.
        DataChannelObserver dataChannelObserver = this.owner.dataChannelObserver;
        if (dataChannelObserver != null) {
            dataChannel.registerObserver(dataChannelObserver);
        }
    }

    @Override
    public final void onRenegotiationNeeded() {
        PeerConnectionClient peerConnectionClient = this.owner;
        boolean initiator = peerConnectionClient.isInitiator;
        // Ignored until renegotiationAllowed is set. The non-initiator cannot offer, so it asks
        // the peer with a bare chat-negotiation-needed message, which the peer handles in
        // onSignalMessage. The initiator records the wish and offers only if signaling is STABLE
        // or not yet known; otherwise onSignalingChange offers later.
        if (peerConnectionClient.renegotiationAllowed) {
            if (!peerConnectionClient.isInitiator) {
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("type", "chat-negotiation-needed");
                    peerConnectionClient.signalingChannel.sendMessage(jSONObject.toString(), peerConnectionClient.remoteUserId, null);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            }
            peerConnectionClient.renegotiationPending = true;
            if (peerConnectionClient.signalingState != null && peerConnectionClient.signalingState != PeerConnection.SignalingState.STABLE) {
                return;
            }
            peerConnectionClient.createOffer();
        }
    }

    @Override
    public final void onSignalingChange(PeerConnection.SignalingState newState) {
        Objects.toString(newState);
        PeerConnectionClient peerConnectionClient = this.owner;
        peerConnectionClient.signalingState = newState;
        // Back in STABLE, the offer in flight is finished; negotiating is cleared first so that
        // createOffer can start the deferred offer instead of deferring it again.
        if (peerConnectionClient.signalingState == PeerConnection.SignalingState.STABLE) {
            peerConnectionClient.negotiating = false;
            if (peerConnectionClient.renegotiationPending) {
                peerConnectionClient.createOffer();
            }
        }
    }

    /** Sends a local ICE candidate to the peer, in the form onSignalData reads. */
    void sendLocalCandidate(IceCandidate candidate) {
        try {
            // Wrapped in a chat-signal envelope, the same way SdpObserverImpl sends descriptions.
            JSONObject data = new JSONObject();
            data.put("type", "candidates");
            data.put("sdpMid", candidate.sdpMid);
            data.put("sdpMLineIndex", candidate.sdpMLineIndex);
            data.put("candidate", candidate.sdp);
            JSONObject message = new JSONObject();
            message.put("type", "chat-signal");
            message.put("data", data);
            this.owner.signalingChannel.sendMessage(message.toString(), this.owner.remoteUserId, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Shows the peer's video in every remote sink. */
    void attachRemoteStream(MediaStream mediaStream) {
        // Only the first video track is shown; a stream without video leaves the previously
        // attached track in place.
        if (mediaStream.videoTracks.isEmpty()) {
            return;
        }
        VideoTrack track = mediaStream.videoTracks.get(0);
        this.remoteVideoTrack = track;
        for (VideoSink sink : this.owner.remoteSinks) {
            track.addSink(sink);
        }
    }

    void detachRemoteStream() {
        VideoTrack track = this.remoteVideoTrack;
        // The field is cleared first, so a second call finds nothing to detach; this removes the
        // sinks from the last attached track, whichever stream was removed.
        this.remoteVideoTrack = null;
        if (track != null) {
            for (VideoSink sink : this.owner.remoteSinks) {
                track.removeSink(sink);
            }
        }
    }

    /**
     * Written and read only by tasks on the owner's single-thread executor.
     */
    private VideoTrack remoteVideoTrack;
}

/*
 * Stand-in for WebRTC's native engine, part two: a Robolectric shadow of the served org.webrtc.PeerConnection (named in
 * src/test/resources/robolectric.properties). On one signalling thread, as the engine does, it creates offers and
 * answers and sets them through their observers (the signalling state follows), gathers one host candidate to
 * COMPLETE once the local description is set, and once both descriptions are set reports ICE CHECKING then CONNECTED
 * and adds the peer's stream (one video and one audio track). No media flows.
 */
package stubs.webrtc;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoTrack;

@Implements(value = PeerConnection.class, isInAndroidSdk = false)
public class ShadowPeerConnection {
    /** The observer each connection was made with (set by ShadowPeerConnectionFactory). */
    static final Map<PeerConnection, PeerConnection.Observer> observers = java.util.Collections.synchronizedMap(new WeakHashMap<>());

    private static final ExecutorService signaling = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "webrtc-signaling");
        t.setDaemon(true);
        return t;
    });

    @RealObject
    private PeerConnection real;
    private volatile SessionDescription local;
    private volatile SessionDescription remote;
    private volatile PeerConnection.SignalingState state = PeerConnection.SignalingState.STABLE;
    private boolean connected;

    private PeerConnection.Observer observer() {
        return observers.get(real);
    }

    @Implementation
    protected void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        // The offer is a fixed SDP from sdp(), and the constraints are ignored, whereas WebRTC
        // builds the offer from the connection's tracks and constraints.
        signaling.execute(() -> sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp())));
    }

    @Implementation
    protected void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        signaling.execute(() -> sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp())));
    }

    @Implementation
    protected void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        signaling.execute(() -> {
            local = description;
            signalingChange(description.type == SessionDescription.Type.OFFER
                    ? PeerConnection.SignalingState.HAVE_LOCAL_OFFER : PeerConnection.SignalingState.STABLE);
            sdpObserver.onSetSuccess();
            PeerConnection.Observer observer = observer();
            observer.onIceGatheringChange(PeerConnection.IceGatheringState.GATHERING);
            // One fixed loopback host candidate stands in for the candidates WebRTC gathers from
            // the device's network interfaces.
            observer.onIceCandidate(new IceCandidate("0", 0, "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host"));
            observer.onIceGatheringChange(PeerConnection.IceGatheringState.COMPLETE);
            connectWhenBothSet();
        });
    }

    @Implementation
    protected void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        signaling.execute(() -> {
            remote = description;
            signalingChange(description.type == SessionDescription.Type.OFFER
                    ? PeerConnection.SignalingState.HAVE_REMOTE_OFFER : PeerConnection.SignalingState.STABLE);
            sdpObserver.onSetSuccess();
            connectWhenBothSet();
        });
    }

    @Implementation
    protected SessionDescription getLocalDescription() {
        return local;
    }

    @Implementation
    protected SessionDescription getRemoteDescription() {
        return remote;
    }

    @Implementation
    protected PeerConnection.SignalingState signalingState() {
        return state;
    }

    /**
     * The candidate is ignored and success is always reported, whereas WebRTC's addIceCandidate
     * applies it to the session and can fail.
     */
    @Implementation
    protected boolean addIceCandidate(IceCandidate candidate) {
        return true;
    }

    @Implementation
    protected DataChannel createDataChannel(String label, DataChannel.Init init) {
        return ShadowPeerConnectionFactory.create(DataChannel.class);
    }

    private void signalingChange(PeerConnection.SignalingState newState) {
        state = newState;
        observer().onSignalingChange(newState);
    }

    private void connectWhenBothSet() {
        if (connected || local == null || remote == null) return;
        connected = true;
        PeerConnection.Observer observer = observer();
        // CONNECTED follows CHECKING with no connectivity checks run; in WebRTC it comes only
        // after ICE checks succeed.
        observer.onIceConnectionChange(PeerConnection.IceConnectionState.CHECKING);
        observer.onIceConnectionChange(PeerConnection.IceConnectionState.CONNECTED);
        MediaStream stream = ShadowPeerConnectionFactory.create(MediaStream.class);
        stream.videoTracks.add(ShadowPeerConnectionFactory.create(VideoTrack.class));
        stream.audioTracks.add(ShadowPeerConnectionFactory.create(AudioTrack.class));
        observer.onAddStream(stream);
    }

    private static String sdp() {
        return "v=0\r\no=- " + ShadowPeerConnectionFactory.handle() + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n"
                + "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=rtpmap:111 opus/48000/2\r\n"
                + "m=video 9 UDP/TLS/RTP/SAVPF 96 102\r\na=rtpmap:96 VP8/90000\r\na=rtpmap:102 H264/90000\r\n";
    }
}

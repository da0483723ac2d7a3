/*
 * Runs one WebRTC call with a peer reached over an XMPP signaling channel. It subscribes itself to
 * the channel, turns incoming chat messages into CallState changes, and turns chat-signal data
 * into remote ICE candidates and session descriptions. The work itself is queued onto a
 * single-thread executor as CallEventTask, MessageTask and SetRemoteDescriptionTask objects.
 * PeerConnectionObserver and SdpObserverImpl, built in the constructor, call back into its public
 * fields to drive offers, renegotiation and candidate draining. The negotiating,
 * renegotiationPending and renegotiationAllowed flags, together with signalingState, decide when
 * createOffer starts an offer, and remoteCandidates holds early candidates under lock until a
 * remote description is set. Setup must run initFactory before createPeerConnection, and close
 * releases media and the connection.
 */
package com.torletor.apprtc;

import android.content.Context;
import android.util.Log;

import co.weldania.xmpp.webrtc.XmppSignalingChannel;
import signaling.SignalingObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpSender;
import org.webrtc.SessionDescription;
import org.webrtc.VideoSink;
import org.webrtc.VideoTrack;

public final class PeerConnectionClient implements SignalingObserver {
    /**
     * Static, so the last accepted peer id is shared by every client in the process; it is written
     * together with remoteUserId when a chat-accepted message arrives.
     */
    public static String destId;
    private static final int BPS_IN_KBPS = 1000;
    private static final String DTLS_SRTP_KEY_AGREEMENT_CONSTRAINT = "DtlsSrtpKeyAgreement";
    private static final String TAG = "PeerConnectionClient";
    private static final String AUDIO_CODEC_PARAM_BITRATE = "maxaveragebitrate";
    private static final String VIDEO_CODEC_H264 = "H264";
    private static final String VIDEO_CODEC_PARAM_START_BITRATE = "x-google-start-bitrate";
    public PeerConnection peerConnection;
    public DataChannelObserver dataChannelObserver;
    public PeerConnectionFactory factory;
    public MediaConstraints sdpConstraints;
    /**
     * Candidates from the peer that arrived before the remote description was applied. It is
     * created by createPeerConnection or on demand, set back to null once drained or closed, and
     * is touched under lock when adding or draining.
     */
    public CopyOnWriteArrayList remoteCandidates;
    /**
     * While false, onSignalData buffers incoming candidates instead of applying them; each new
     * offer or answer from the peer sets it back to false until the description is applied.
     */
    public boolean remoteDescriptionSet;
    public CallState state;
    /**
     * A single thread, so tasks queued from signaling and WebRTC callbacks run one at a time in
     * the order they were queued.
     */
    public final ExecutorService executor;
    /**
     * Wrapped by Collections.synchronizedList, so each single call on it holds the list's lock;
     * getEventListeners returns this same list.
     */
    public final List pendingSignals;
    public final RtcSettingsHolder settings;
    /**
     * The monitor guarding the negotiation flags in createOffer, and the candidate buffer together
     * with remoteDescriptionSet.
     */
    public final Object lock;
    public final XmppSignalingChannel signalingChannel;
    public String remoteUserId;
    /**
     * Set true when the peer accepts this side's invitation; only the initiator queues offers in
     * createOffer.
     */
    public boolean isInitiator;
    /**
     * The last state reported by onSignalingChange; it is null until the first change.
     */
    public PeerConnection.SignalingState signalingState;
    /**
     * True from the start of an offer until signaling returns to STABLE; while it is true,
     * createOffer only defers.
     */
    public boolean negotiating;
    /**
     * Until this is true, onRenegotiationNeeded ignores the connection's requests.
     */
    public boolean renegotiationAllowed;
    /**
     * Records that an offer is wanted while another is under way, so that it is made on the next
     * return to STABLE.
     */
    public boolean renegotiationPending;
    public SdpObserverImpl sdpObserver;
    public PeerConnectionObserver peerObserver;
    public MediaStream localStream;
    public VideoTrack videoTrack;
    public AudioTrack audioTrack;
    public ArrayList pendingItems;

    /**
     * Subscribes to the channel inside the constructor, so messages can arrive before the peer
     * connection exists; addRemoteCandidate and onSetSuccess check peerConnection for null for
     * that reason.
     */
    public PeerConnectionClient(RtcSettingsHolder settings, XmppSignalingChannel channel) {
        this.executor = Executors.newSingleThreadExecutor();
        this.negotiating = false;
        this.remoteDescriptionSet = false;
        this.remoteCandidates = null;
        this.peerObserver = null;
        this.sdpObserver = null;
        this.pendingItems = new ArrayList();
        this.renegotiationAllowed = false;
        this.state = CallState.READY;
        this.lock = new Object();

        this.signalingChannel = channel;
        this.signalingChannel.addObserver(this);
        this.pendingSignals = Collections.synchronizedList(new ArrayList());
        this.settings = settings;

        this.renegotiationAllowed = false;
        this.state = CallState.READY;
        this.isInitiator = false;
        this.negotiating = false;
        this.renegotiationPending = false;
        this.remoteDescriptionSet = false;
        this.signalingState = null;
        this.remoteCandidates = null;
        this.peerObserver = new PeerConnectionObserver(this);
        this.sdpObserver = new SdpObserverImpl(this);
    }

    /** A client with the default data channel settings, as a call's rtc service makes it. */
    public PeerConnectionClient(Context context, XmppSignalingChannel channel) {
        this(new RtcSettingsHolder(new DataChannelSettings()), channel);
    }

    /** Sinks that get the remote video track once the peer's stream arrives. */
    public List<VideoSink> remoteSinks = new ArrayList<>();

    public List getEventListeners() {
        return this.pendingSignals;
    }

    public String getPeerId() {
        return this.remoteUserId;
    }

    /** Takes the shared factory; run on the executor before createPeerConnectionInternal. */
    public void createPeerConnectionFactory(PeerConnectionFactory.Options options, boolean videoCodecHwAcceleration) {
        initFactory(this, null);
    }

    /**
     * The constraints come first, then the connection, which reads client.factory, so the factory
     * must already be set.
     */
    public void createPeerConnectionInternal() {
        createMediaConstraints(this);
        createPeerConnection(this);
    }

    @Override
    public void handleChatSignal(String data) {
        onSignalData(data);
    }

    @Override
    public void handleMessage(String from, JSONObject message) {
        onSignalMessage(from, message);
    }

    /**
     * Runs on the executor. A candidate is silently dropped if close has already cleared the
     * connection.
     */
    void addRemoteCandidate(IceCandidate candidate) {
        if (this.peerConnection != null) {
            this.peerConnection.addIceCandidate(candidate);
        }
    }

    /**
     * Only a real change does anything. Entering CONNECTED queues CallEventTask code 0 once per
     * entry: READY to CONNECTED queues it, and a repeated setState(CONNECTED) does not.
     */
    public final void setState(CallState newState) {
        if (this.state != newState) {
            this.state = newState;
            if (this.state == CallState.CONNECTED) {
                this.executor.execute(new CallEventTask(this, 0));
            }
        }
    }

    public final void hangUp() {
        try {
            // execute throws once the executor rejects tasks; the catch prints the error so hangUp
            // itself does not throw.
            this.executor.execute(new CallEventTask(this, 3));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void createOffer() {
        // Offers are serialized by lock. If one is already negotiating, the request is only
        // remembered in renegotiationPending and retried on the next STABLE signaling state. Only
        // the initiator queues CallEventTask code 4; the other side just marks negotiating.
        synchronized (this.lock) {
            if (this.negotiating) {
                this.renegotiationPending = true;
            } else {
                this.negotiating = true;
                this.renegotiationPending = false;
                if (this.isInitiator) {
                    this.renegotiationAllowed = true;
                    this.isInitiator = true;
                    this.executor.execute(new CallEventTask(this, 4));
                }
            }
        }
    }

    public final void onSignalMessage(String targetUserId, JSONObject jsonMessage) {
        String type;
        try {
            // A message without a type field is printed and dropped.
            type = jsonMessage.getString("type");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        if (type.equals("chat-invitation")) {
            // An invitation marks the call PENDING and hands the sender's id to MessageTask on the
            // executor.
            this.setState(CallState.PENDING);
            this.executor.execute(new MessageTask(this, targetUserId));
        } else if (!type.equals("chat-denied")) {
            if (type.equals("chat-accepted")) {
                // Accepting makes this side the initiator: it records the peer, moves MATCHED or
                // PENDING to CONNECTING, then queues code 8 with the peer id and code 4 after it.
                // On the single thread, code 8 runs first.
                this.remoteUserId = targetUserId;
                destId = targetUserId;

                if (this.state == CallState.MATCHED || this.state == CallState.PENDING) {
                    this.setState(CallState.CONNECTING);
                }
                this.executor.execute(new CallEventTask(this, targetUserId, 8));
                this.renegotiationAllowed = true;
                this.isInitiator = true;
                this.executor.execute(new CallEventTask(this, 4));
            } else if (type.equals("chat-closed")) {
                if (this.state == CallState.OFFERED) {
                    return;
                }
                if (this.state == CallState.PENDING) {
                    this.executor.execute(new CallEventTask(this, 1));
                }
                if (this.state == CallState.CONNECTED) {
                    this.hangUp();
                }
                return;
            }
            if (type.equals("chat-negotiation-needed")) {
                // The peer asked for a new offer. createOffer is called now only if signaling is
                // STABLE; otherwise onSignalingChange calls it when STABLE is reached.
                this.renegotiationPending = true;
                if (this.signalingState == PeerConnection.SignalingState.STABLE) {
                    this.createOffer();
                }
            }
        }
    }

    public final void onSignalData(String signalData) {
        // Any chat-signal payload, even an empty one, moves MATCHED to CONNECTING before it is
        // parsed.
        if (this.state == CallState.MATCHED) {
            this.setState(CallState.CONNECTING);
        }

        if (signalData.equals("")) {
            return;
        }

        try {
            // Escaped slashes are unescaped before parsing. Bad JSON or a missing key is printed,
            // and the payload is dropped.
            JSONObject jsonData = new JSONObject(signalData.replaceAll("\\\\/", "/"));
            String type = jsonData.getString("type");
            if (type.equals("candidates")) {
                IceCandidate candidate = new IceCandidate(jsonData.getString("sdpMid"), jsonData.getInt("sdpMLineIndex"), jsonData.getString("candidate"));
                // Checked under the same lock that drainRemoteCandidates holds, so a candidate
                // buffered here is seen by any drain that starts after it.
                synchronized (this.lock) {
                    if (this.remoteDescriptionSet) {
                        candidate.toString();
                        // Applied on the executor, behind tasks already queued there, such as
                        // applying the remote description.
                        this.executor.execute(() -> addRemoteCandidate(candidate));
                    } else {
                        // The buffer can be null after a drain or close; it is recreated on
                        // demand.
                        if (this.remoteCandidates == null) {
                            this.remoteCandidates = new CopyOnWriteArrayList();
                        }
                        this.remoteCandidates.add(candidate);
                    }
                }
            } else if (type.equals("offer") || type.equals("answer")) {
                // A new description reopens buffering: candidates that arrive before onSetSuccess
                // drains are held back. The type string doubles as the SessionDescription type,
                // because offer and answer are its canonical forms.
                this.remoteDescriptionSet = false;
                String description = jsonData.getString("sdp").replaceAll("\\\\/", "/");
                SessionDescription sdp = new SessionDescription(SessionDescription.Type.fromCanonicalForm(type), description);
                sdp.toString();
                // Applied on the executor; SdpObserverImpl.onSetSuccess then drains the buffered
                // candidates.
                this.executor.execute(new SetRemoteDescriptionTask(this, sdp));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // adds the candidates that arrived before the remote description
    public static void drainRemoteCandidates(PeerConnectionClient client) {
        // Requires peerConnection to be set. If the buffer is null, nothing happens and
        // remoteDescriptionSet is left unchanged. Otherwise every buffered candidate is added in
        // arrival order, and the buffer becomes null so later candidates go straight to the
        // connection.
        synchronized (client.lock) {
            CopyOnWriteArrayList candidates = client.remoteCandidates;
            if (candidates != null) {
                candidates.size();
                // Iteration runs over a snapshot, and nothing can add to the list meanwhile,
                // because onSignalData adds only under the same lock.
                for (IceCandidate candidate : (CopyOnWriteArrayList<IceCandidate>) client.remoteCandidates) {
                    client.peerConnection.addIceCandidate(candidate);
                }
                client.remoteCandidates = null;
                // Set under the lock, so a candidate that waited for the drain goes to the connection.
                client.remoteDescriptionSet = true;
            }
        }
    }

    public static void createOfferIfPending(PeerConnectionClient client) {
        // Retries an offer deferred in renegotiationPending; createOffer still declines while
        // negotiating is true.
        if (client.renegotiationPending) {
            client.createOffer();
        }
    }

    public static void initFactory(PeerConnectionClient client, Context context) {
        // Every client takes the one factory held by the PeerConnectionHolder singleton.
        client.factory = PeerConnectionHolder.getInstance().factory;
    }

    public static void createMediaConstraints(PeerConnectionClient client) {
        MediaConstraints peerConnectionConstraints = new MediaConstraints();
        peerConnectionConstraints.optional.add(new MediaConstraints.KeyValuePair(DTLS_SRTP_KEY_AGREEMENT_CONSTRAINT, "true"));
        // These constraints ask to receive both audio and video.
        client.sdpConstraints = new MediaConstraints();
        client.sdpConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        client.sdpConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
    }

    public static void createPeerConnection(PeerConnectionClient client) {
        // Needs client.factory from initFactory. Any candidate buffer is replaced with an empty
        // one, and the connection is built from the holder's ICE servers with peerObserver as its
        // callback.
        client.remoteCandidates = new CopyOnWriteArrayList();
        PeerConnection.RTCConfiguration configuration = new PeerConnection.RTCConfiguration(PeerConnectionHolder.getInstance().iceServers);
        client.peerConnection = client.factory.createPeerConnection(configuration, client.peerObserver);
        // An in-band, ordered data channel named message; -1 leaves the retransmit limits and the
        // stream id unset.
        DataChannel.Init init = new DataChannel.Init();
        init.ordered = true;
        init.negotiated = false;
        init.maxRetransmits = -1;
        init.maxRetransmitTimeMs = -1;
        init.id = -1;
        init.protocol = "";
        DataChannel dataChannel = client.peerConnection.createDataChannel("message", init);
        // The same observer is registered on channels the peer opens, through onDataChannel.
        dataChannel.registerObserver(client.dataChannelObserver = new DataChannelObserver(client));
    }

    public static RtpSender findSender(PeerConnectionClient client) {
        return null;
    }

    public static void close(PeerConnectionClient client) {
        // The client leaves the signaling channel, so messages after the close reach it no more.
        // Audio is disabled before the connection closes, then the tracks are disposed. Each
        // dispose is guarded, so one failure does not stop the rest.
        synchronized (client) {
            // Synchronizes on the client object itself, not on lock. Every step checks its field
            // for null and clears it after release, so a second close finds nothing left but the
            // observer removal and the tracing task.
            client.signalingChannel.removeObserver(client);
            MediaStreamTrack audio = client.audioTrack;
            if (audio != null) {
                try {
                    audio.setEnabled(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            PeerConnection connection = client.peerConnection;
            if (connection != null) {
                connection.close();
                // The local stream is PeerConnectionHolder's, which the next call publishes
                // again; dispose would free the streams added to the connection.
                if (client.localStream != null) {
                    connection.removeStream(client.localStream);
                }
                connection.dispose();
                client.peerConnection = null;
            }
            // Buffered candidates are dropped; a later candidate would start a new buffer in
            // onSignalData.
            CopyOnWriteArrayList candidates = client.remoteCandidates;
            if (candidates != null) {
                candidates.clear();
                client.remoteCandidates = null;
            }
            VideoTrack video = client.videoTrack;
            if (video != null) {
                try {
                    video.dispose();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                client.videoTrack = null;
            }
            MediaStreamTrack audioToDispose = client.audioTrack;
            if (audioToDispose != null) {
                try {
                    audioToDispose.dispose();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                client.audioTrack = null;
            }
            // Tracing shutdown is queued behind any tasks still on the executor, so those run
            // first.
            client.executor.execute(PeerConnectionClient::closeInternal);
        }
    }

    public static void closeInternal() {
        shutdownTracing();
    }

    private static void shutdownTracing() {
        // These are static calls on the factory's global tracer, so they affect the whole process
        // and not only this client.
        PeerConnectionFactory.stopInternalTracingCapture();
        PeerConnectionFactory.shutdownInternalTracer();
    }

    private static int findMediaDescriptionLine(boolean searchAudio, String[] sdpLines) {
        // Returns the index of the first m=audio or m=video line, or -1 if there is none; later
        // sections of the same kind are not considered.
        String prefix = searchAudio ? "m=audio " : "m=video ";
        for (int i = 0; i < sdpLines.length; i++) {
            if (sdpLines[i].startsWith(prefix)) {
                return i;
            }
        }
        return -1;
    }

    private static String joinString(Iterable elements, String delimiter, boolean trailing) {
        // Puts the delimiter between elements and, if trailing is set, once more at the end; empty
        // input gives an empty string even with trailing set. For example, [a, b] with ", " and
        // trailing gives "a, b, ".
        Iterator iterator = elements.iterator();
        if (!iterator.hasNext()) {
            return "";
        }
        StringBuilder builder = new StringBuilder((String) iterator.next());
        while (iterator.hasNext()) {
            builder.append(delimiter);
            builder.append((String) iterator.next());
        }
        if (trailing) {
            builder.append(delimiter);
        }
        return builder.toString();
    }

    // builds the 'm=' line with preferred codec IDs first
    private static String movePayloadTypesToFront(List preferredPayloadTypes, String mediaDescription) {
        // An m-line reads m=<media> <port> <proto> <payload types>. The first three fields stay,
        // the preferred types come next in the given order, then the rest without them. A line
        // with no payload types gives null. For example, "m=video 9 UDP/TLS/RTP/SAVPF 96 97 98"
        // with [98] gives "m=video 9 UDP/TLS/RTP/SAVPF 98 96 97".
        List<String> elements = Arrays.asList(mediaDescription.split(" "));
        if (elements.size() <= 3) {
            return null;
        }

        List prefix = elements.subList(0, 3);
        ArrayList rest = new ArrayList(elements.subList(3, elements.size()));
        rest.removeAll(preferredPayloadTypes);

        ArrayList reordered = new ArrayList();
        reordered.addAll(prefix);
        reordered.addAll(preferredPayloadTypes);
        reordered.addAll(rest);
        return joinString(reordered, " ", false);
    }

    static String preferCodec(String sdpDescription, String codec, boolean preferAudio) {
        // Moves every payload type whose rtpmap names the codec to the front of the first audio or
        // video m-line. With no such m-line, no matching rtpmap or no payload list, the SDP comes
        // back unchanged. A rewritten SDP ends with CRLF.
        String[] lines = sdpDescription.split("\r\n");
        int mLineIndex = findMediaDescriptionLine(preferAudio, lines);
        if (mLineIndex == -1) {
            Log.w(TAG, "No mediaDescription line, so can't prefer ".concat(codec));
            return sdpDescription;
        }

        ArrayList preferredPayloadTypes = new ArrayList();
        // Matches, for example, "a=rtpmap:96 H264/90000" and captures 96. Every line is scanned,
        // not only the chosen media section, and the codec name must match exactly, case included.
        Pattern pattern = Pattern.compile("^a=rtpmap:(\\d+) " + codec + "(/\\d+)+[\r]?$");
        for (String line : lines) {
            Matcher matcher = pattern.matcher(line);
            if (matcher.matches()) {
                preferredPayloadTypes.add(matcher.group(1));
            }
        }

        if (preferredPayloadTypes.isEmpty()) {
            Log.w(TAG, "No payload types with name ".concat(codec));
            return sdpDescription;
        }

        String newMLine = movePayloadTypesToFront(preferredPayloadTypes, lines[mLineIndex]);
        if (newMLine == null) {
            return sdpDescription;
        }

        String origMLine = lines[mLineIndex];
        lines[mLineIndex] = newMLine;
        return joinString(Arrays.asList(lines), "\r\n", true);
    }

    // finds rtpmap payload type for the codec, then adds/updates fmtp line with a=fmtp:<pt> x-google-start-bitrate=<kbps> or maxaveragebitrate=<bps>
    private static String setStartBitrate(String codecName, boolean isVideoCodec, String sdpDescription, int bitrateKbps) {
        int rtpmapLineIdx;
        String[] lines = sdpDescription.split("\r\n");
        Pattern rtpmapPattern = Pattern.compile("^a=rtpmap:(\\d+) " + codecName + "(/\\d+)+[\r]?$");

        int lineIdx = 0;
        boolean fmtpExists;
        String rtpPayloadType;

        // first pass: find payload type from rtpmap line
        String targetPayload = null;
        rtpmapLineIdx = -1;
        for (lineIdx = 0; lineIdx < lines.length; lineIdx++) {
            Matcher m = rtpmapPattern.matcher(lines[lineIdx]);
            if (m.matches()) {
                targetPayload = m.group(1);
                rtpmapLineIdx = lineIdx;
                break;
            }
        }
        if (targetPayload == null) {
            Log.w(TAG, "No rtpmap for " + codecName + " codec");
            return sdpDescription;
        }
        rtpPayloadType = targetPayload;
        String rtpmapLine = lines[rtpmapLineIdx];

        // second pass: look for fmtp line for this payload
        Pattern fmtpCheckPattern = Pattern.compile("^a=fmtp:" + rtpPayloadType + " \\w+=\\d+.*[\r]?$");
        fmtpExists = false;
        for (lineIdx = 0; lineIdx < lines.length; lineIdx++) {
            Matcher m = fmtpCheckPattern.matcher(lines[lineIdx]);
            if (m.matches()) {
                fmtpExists = true;
                String fmtpLine = lines[lineIdx];
                if (isVideoCodec) {
                    lines[lineIdx] = lines[lineIdx] + "; x-google-start-bitrate=" + bitrateKbps;
                } else {
                    lines[lineIdx] = lines[lineIdx] + "; maxaveragebitrate=" + (bitrateKbps * BPS_IN_KBPS);
                }
                String updatedFmtpLine = lines[lineIdx];
                break;
            }
        }

        StringBuilder builder = new StringBuilder();

        // if no fmtp existed, add new a=fmtp: entry
        for (lineIdx = 0; lineIdx < lines.length; lineIdx++) {
            builder.append(lines[lineIdx]);
            builder.append("\r\n");
            if (!fmtpExists && lineIdx == rtpmapLineIdx) {
                String newFmtpLine;
                if (isVideoCodec) {
                    newFmtpLine = "a=fmtp:" + rtpPayloadType + " x-google-start-bitrate=" + bitrateKbps;
                } else {
                    newFmtpLine = new StringBuilder("a=fmtp:").append(rtpPayloadType).append(" maxaveragebitrate=").append(bitrateKbps * 1000).toString();
                }
                builder.append(newFmtpLine);
                builder.append("\r\n");
            }
        }

        return builder.toString();
    }
}

/*
 * Runnable that applies a remote session description to the client's peer connection after
 * rewriting its SDP text with preferCodec for H264, keeping the type. With no connection it
 * returns without applying anything; otherwise results arrive on sdpObserver.
 */
package com.torletor.apprtc;

import org.webrtc.SessionDescription;

public final class SetRemoteDescriptionTask implements Runnable {
    public final PeerConnectionClient client;
    public final SessionDescription description;

    public SetRemoteDescriptionTask(PeerConnectionClient client, SessionDescription description) {

        this.client = client;
        this.description = description;
    }

    @Override
    public final void run() {
        if (this.client.peerConnection == null) {

            return;
        }
        SessionDescription nsdp = new SessionDescription(this.description.type, PeerConnectionClient.preferCodec(this.description.description, "H264", false));
        this.client.peerConnection.setRemoteDescription(this.client.sdpObserver, nsdp);

    }
}

package com.torletor.apprtc;

/**
 * Run by the initiator when ICE disconnects: restarts ICE, which asks for a new offer through
 * onRenegotiationNeeded.
 */
public final class ReconnectTask implements Runnable {
    public final PeerConnectionClient client;

    public ReconnectTask(PeerConnectionClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        if (this.client.peerConnection != null) {
            this.client.peerConnection.restartIce();
        }
    }
}

/*
 * Runnable that maps one ICE connection state change onto the owning PeerConnectionClient.
 * COMPLETED or CONNECTED sets the call state to CONNECTED, and FAILED queues a CallEventTask of
 * kind 1 to report the failure to each listener. DISCONNECTED queues a ReconnectTask only when
 * isInitiator is set, and any other state, such as NEW or CHECKING, does nothing.
 */
package com.torletor.apprtc;

import org.webrtc.PeerConnection;

public final class IceStateTask implements Runnable {
    public final PeerConnectionObserver observer;
    public final PeerConnection.IceConnectionState state;

    public IceStateTask(PeerConnectionObserver observer, PeerConnection.IceConnectionState state) {
        this.observer = observer;
        this.state = state;
    }

    @Override
    public final void run() {

    PeerConnection.IceConnectionState completed = PeerConnection.IceConnectionState.COMPLETED;
    if ((this.state == completed) || (this.state == PeerConnection.IceConnectionState.CONNECTED)) {
        this.observer.owner.setState(CallState.CONNECTED);
    } else if (this.state == PeerConnection.IceConnectionState.FAILED) {
        this.observer.owner.executor.execute(new CallEventTask(this.observer.owner, 1));
    } else if (this.state == PeerConnection.IceConnectionState.DISCONNECTED) {
        if (this.observer.owner.isInitiator) {
            this.observer.owner.executor.execute(new ReconnectTask(this.observer.owner));
        }
    }
}
}

/*
 * Runnable that carries one call event, chosen by an int kind, for a PeerConnectionClient;
 * IceStateTask, for one, queues kind 1 on the client's executor. The notification kinds walk the
 * client's pendingSignals list and call into each entry's CallRtcService or that service's
 * listener. The other kinds drive the peer connection itself: close it and stop the executor,
 * create an offer or answer, or build constraints and the connection. Every case returns from
 * inside its own branch, so no case falls through into the next.
 */
package com.torletor.apprtc;

import android.util.Log;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import callservice.CallRtcService;
import callservice.ChatSessionHolder;
import callservice.ChatState;

public final class CallEventTask implements Runnable {
    /**
     * Selects the branch in run: 0 connected, 1 failed, 2 stream added, 3 shutdown, 4 offer, 5
     * answer, 6 create connection, 7 disconnected; any other value, such as 8, notifies
     * onAccepted.
     */
    public final int kind;
    public final PeerConnectionClient call;

    public CallEventTask(PeerConnectionClient client, int kind) {
        this.kind = kind;
        this.call = client;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                Iterator iterator = this.call.pendingSignals.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        // Each entry must be a ChatSessionHolder; any other type in pendingSignals
                        // makes this cast throw ClassCastException.
                        ChatSessionHolder signalingCallback = (ChatSessionHolder) iterator.next();
                        String streamKey = this.call.remoteUserId;
                        // Reports the failure to each pending listener's service. The remote id read
                        // above is not used.
                        CallRtcService.onPeerFailed(signalingCallback.service);
                        continue;
                    }
                    return;
                }
            }
            case 0: {
                Iterator iterator = this.call.pendingSignals.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        ChatSessionHolder signalingCallback = (ChatSessionHolder) iterator.next();
                        String streamKey = this.call.remoteUserId;
                        // Same walk as kind 1, but each service hears that the peer is connected.
                        CallRtcService.onPeerConnected(signalingCallback.service);
                        continue;
                    }
                    return;
                }
            }
            case 2: {
                Iterator iterator = this.call.pendingSignals.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        ChatSessionHolder signalingCallback = (ChatSessionHolder) iterator.next();
                        // The listener hears of the stream before the lock is taken; only the
                        // counter update below runs under the service's lock.
                        if (signalingCallback.service.listener != null) {
                            signalingCallback.service.listener.onStreamAdded();
                        }
                        Log.w("lbe-call", "onStreamAdded chating flag = " + signalingCallback.service.chatingFlag);
                        Object object = signalingCallback.service.lock;
                        synchronized (object) {
                            // Only the increment that lands on 2 finishes setup: the flag is
                            // bumped again to 3, state becomes CHATING and onCallEstablished
                            // fires. Example: flag 1 becomes 2, then 3, and the call is
                            // established; flag 0 becomes 1 and nothing more happens; from 3 on,
                            // later streams push it to 4, 5 and never reach 2 again.
                            signalingCallback.service.chatingFlag = 1 + signalingCallback.service.chatingFlag;
                            if (signalingCallback.service.chatingFlag == 2) {
                                signalingCallback.service.chatingFlag = 1 + signalingCallback.service.chatingFlag;
                                CallRtcService callService = signalingCallback.service;
                                ChatState newState = ChatState.CHATING;
                                callService.state = newState;
                                if (signalingCallback.service.listener != null) {
                                    signalingCallback.service.listener.onCallEstablished();
                                }
                            }
                            continue;
                        }
                    }
                    return;
                }
            }
            case 3: {
                PeerConnectionClient client = this.call;
                // Closes the connection before stopping the executor that is running this task.
                PeerConnectionClient.close(client);
                client.executor.shutdown();
                try {
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Two-stage stop: wait up to 60 seconds for queued tasks, then cancel them
                    // with shutdownNow and wait another 60, so the worst case blocks about 120
                    // seconds before the message is printed.
                    if (!client.executor.awaitTermination(60L, unit)) {
                        client.executor.shutdownNow();
                        if (!client.executor.awaitTermination(60L, unit)) {
                            System.err.println("Pool did not terminate");
                        }
                    }
                    return;
                } catch (InterruptedException e) {
                    // If the wait is interrupted, the pool is forced down and the interrupt flag
                    // is set again so code higher up can still see it.
                    client.executor.shutdownNow();
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            case 4: {
                PeerConnectionClient client = this.call;
                // With no peer connection, because it is not yet built or already closed, the
                // offer request is dropped; otherwise the result arrives later on sdpObserver.
                if (client.peerConnection != null) {
                    client.peerConnection.createOffer(client.sdpObserver, client.sdpConstraints);
                    return;
                }
                return;
            }
            case 5: {
                PeerConnectionClient client = this.call;
                if (client.peerConnection != null) {
                    // Marks this side as the answering one before asking for the answer, so
                    // IceStateTask will not start a reconnect for it when ICE disconnects.
                    client.isInitiator = false;
                    client.peerConnection.createAnswer(client.sdpObserver, client.sdpConstraints);
                    return;
                }
                return;
            }
            case 6: {
                PeerConnectionClient client = this.call;
                try {
                    // Builds the constraints, then the peer connection. Any exception is printed and stops the
                    // sequence.
                    PeerConnectionClient.createMediaConstraints(client);
                    PeerConnectionClient.createPeerConnection(client);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 7: {
                Iterator iterator = this.call.pendingSignals.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        ChatSessionHolder signalingCallback = (ChatSessionHolder) iterator.next();
                        // Each service is marked DISCONNECTED and its listener told the link
                        // dropped before its own client link is cut.
                        ChatState disconnected = ChatState.DISCONNECTED;
                        CallRtcService callService = signalingCallback.service;
                        callService.state = disconnected;
                        if (callService.listener != null) {
                            callService.listener.onServerDisconnected("peerObserver disconnect");
                        }
                        // Detaches the service from its client: its listener is removed from that
                        // client's pendingSignals and both references are cleared, so a later
                        // disconnect finds client null and skips this block.
                        if (callService.client != null) {
                            PeerConnectionClient client = callService.client;
                            SignalingListener clientListener = callService.clientListener;
                            client.pendingSignals.remove(clientListener);
                            callService.client = null;
                            callService.clientListener = null;
                        }
                        continue;
                    }
                    return;
                }
            }
            // Taken for any kind outside 0 to 7.
            default: {
                Iterator iterator = this.call.pendingSignals.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        ChatSessionHolder signalingCallback = (ChatSessionHolder) iterator.next();
                        if (signalingCallback.service.listener != null) {
                            signalingCallback.service.listener.onAccepted();
                        }
                        continue;
                    }
                    return;
                }
            }
        }
    }

    // The extra argument is ignored.
    public CallEventTask(PeerConnectionClient client, Object unused, int kind) {
        this.kind = kind;
        this.call = client;
    }
}

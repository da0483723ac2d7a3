/*
 * Runnable that hands one string from a PeerConnectionClient to every CallRtcService registered in
 * its pendingSignals list. Mode 0, set by the three-argument constructor and used for data channel
 * text, passes it to each listener's onMessageReceived. Any other mode treats the string as the
 * peer's name. It announces an invitation to each listener and, if the service's own client is
 * still PENDING, moves it to MATCHED and sends a chat-accepted message back over signaling.
 */
package com.torletor.apprtc;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import signaling.ClientInfo;
import signaling.SignalingCallback;
import callservice.CallRtcService;
import callservice.ChatSessionHolder;

public final class MessageTask implements Runnable {
    public final int mode;
    public final PeerConnectionClient client;
    public final String message;

    /**
     * destId is accepted but not stored; the text goes to every registered service.
     */
    public MessageTask(PeerConnectionClient client, String destId, String data) {
        this.mode = 0;
        this.client = client;
        this.message = data;
    }

    public MessageTask(PeerConnectionClient client, String message) {
        this.mode = 1;
        this.client = client;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (mode) {
            // Written first in the switch but taken only when mode is not 0, that is, for tasks
            // built with the two-argument constructor.
            default: {
                Iterator iterator = client.pendingSignals.iterator();
                while (iterator.hasNext()) {
                    SignalingListener signalingCallback = (SignalingListener) iterator.next();
                    CallRtcService callService = ((ChatSessionHolder) signalingCallback).service;
                    if (callService.listener != null) {
                        callService.listener.onInvited();
                    }
                    // Stored in a static field for every registered service, even when the state
                    // check below skips sending.
                    CallRtcService.peerName = this.message;
                    // Works on the service's own client, which need not be the client that queued
                    // this task.
                    PeerConnectionClient client2 = callService.client;
                    SignalingCallback signalingcb = CallRtcService.getSignalingCallback(callService);
                    // Only a PENDING client accepts; moving it to MATCHED first means a repeated
                    // invite for the same client sends nothing.
                    if (client2.state != CallState.PENDING) {
                        continue;
                    }
                    client2.setState(CallState.MATCHED);
                    if (client2.signalingChannel != null) {
                        try {
                            final JSONObject payload = new JSONObject();

                            {
                                // userAgent is parsed as JSON text and nested under the ua key; if
                                // parsing fails, the JSONException is printed and no accept
                                // message goes out.
                                JSONObject object = new JSONObject(ClientInfo.userAgent);
                                payload.put("type", "chat-accepted");
                                payload.put("ua", object);
                            }

                            client2.signalingChannel.sendMessage(payload.toString(), client2.remoteUserId, signalingcb);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            }
            case 0: {
                Iterator iterator = client.pendingSignals.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        SignalingListener signalingCallback = (SignalingListener) iterator.next();
                        CallRtcService callService = ((ChatSessionHolder) signalingCallback).service;
                        if (callService.listener != null) {
                            callService.listener.onMessageReceived(this.message);
                        }
                        continue;
                    }
                    break;
                }
            }

        }
    }
}

package callservice;

import com.torletor.apprtc.SignalingListener;

/**
 * The entry a CallRtcService puts in its peer client's listener list, so that the client's tasks
 * find the service to report to.
 */
public final class ChatSessionHolder implements SignalingListener {
    public final CallRtcService service;

    public ChatSessionHolder(CallRtcService service) {
        this.service = service;
    }
}

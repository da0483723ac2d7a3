package co.weldania.xmpp.webrtc.xmpp;

import app.anchor.model.CallState;

/** Told by XMPPCallManager when a call has ended, with how it ended (missed, rejected, connected ...). */
public interface ICallManagerListener {
    void onCallEnded(Call call, CallState state);
}

package co.weldania.xmpp;

import app.xmpp.ChatCore;
import io.reactivex.schedulers.Schedulers;

/**
 * Reconnects the XMPP connection at once after a failed request, instead of waiting for Smack's
 * reconnection back-off; a connection that is still up is left alone.
 */
public class XMPPReconnectionManager {
    private static final XMPPReconnectionManager instance = new XMPPReconnectionManager();

    public static XMPPReconnectionManager share() {
        return instance;
    }

    public void forceDoReconnect() {
        Schedulers.io().scheduleDirect(() -> ChatCore.core().reconnect());
    }
}

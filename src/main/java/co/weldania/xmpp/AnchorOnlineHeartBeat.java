package co.weldania.xmpp;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smackx.ping.PingManager;

/**
 * Keeps an available anchor (idle or busy) shown as online: while enabled, the XMPP connection pings the
 * server every minute, so a silent connection is noticed and restored; an offline anchor stops it.
 */
public class AnchorOnlineHeartBeat {
    private static final int INTERVAL_SECONDS = 60;
    private static final AnchorOnlineHeartBeat instance = new AnchorOnlineHeartBeat();

    public static AnchorOnlineHeartBeat share() {
        return instance;
    }

    public void enableBeat(boolean enable) {
        XMPPConnection connection = XMPPManager.shared().getConnection();
        if (connection != null) {
            PingManager.getInstanceFor(connection).setPingInterval(enable ? INTERVAL_SECONDS : -1);
        }
    }
}

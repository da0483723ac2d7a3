package co.weldania.xmpp.webrtc.xmpp;

/**
 * The process-wide manager of XMPP video calls, reached through shared(). Only what the launch path
 * calls is here so far: the client's public IP from main info, kept for the calls it sets up.
 */
public class XMPPCallManager {
    private static XMPPCallManager sharedInstance;

    private String clientIP;

    /** The calls in progress, by sid (before the server answers, by the request's stanza id). */
    private final java.util.Map<String, Call> calls = new java.util.concurrent.ConcurrentHashMap<>();

    public static synchronized XMPPCallManager shared() {
        if (sharedInstance == null) {
            sharedInstance = new XMPPCallManager();
        }
        return sharedInstance;
    }

    public void setClientIP(String clientIP) {
        this.clientIP = clientIP;
    }

    /** The call with this sid, or null when there is none. */
    public Call getCallById(String sid) {
        return sid == null ? null : calls.get(sid);
    }
}

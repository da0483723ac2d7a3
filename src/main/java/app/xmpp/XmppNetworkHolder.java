/*
 * Eagerly created singleton, reached through shared(), that holds one XMPPNetworkAdapter. The
 * field stays null until it is assigned.
 */
package app.xmpp;

import co.weldania.xmpp.handlers.XMPPNetworkAdapter;

public final class XmppNetworkHolder {

    private static final XmppNetworkHolder instance;

    static {
        instance = new XmppNetworkHolder();
    }

    public static XmppNetworkHolder shared() {
        return instance;
    }

    public XMPPNetworkAdapter networkAdapter;
}

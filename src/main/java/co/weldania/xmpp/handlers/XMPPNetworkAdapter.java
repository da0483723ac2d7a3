package co.weldania.xmpp.handlers;

import app.iq.UserAuthenticator;
import app.iq.UserSession;

/**
 * The XMPP implementations of the chat services that ChatCore hands out.
 */
public class XMPPNetworkAdapter {
    public UserSession core = new XMPPCoreHandler();
    public UserAuthenticator auth = new XMPPAuthenticationHandler();
}

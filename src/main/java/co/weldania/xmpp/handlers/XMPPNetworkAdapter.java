/*
 * Holds one instance of each XMPP chat service in public fields. core, auth and events are created
 * with the adapter, while iq, thread, upload and push start null and stay so until something
 * assigns them.
 */
package co.weldania.xmpp.handlers;

import app.iq.FileUploader;
import app.iq.PushChannelSubscriber;
import app.iq.ServerApi;
import app.iq.ThreadMessageService;
import app.iq.UserAuthenticator;
import app.iq.UserSession;

/**
 * The XMPP implementations of the chat services that ChatCore hands out.
 */
public class XMPPNetworkAdapter {
    public UserSession core = new XMPPCoreHandler();
    public UserAuthenticator auth = new XMPPAuthenticationHandler();
    public XMPPEventHandler events = new XMPPEventHandler();
    public ServerApi iq;
    public ThreadMessageService thread;
    public FileUploader upload;
    public PushChannelSubscriber push;
}

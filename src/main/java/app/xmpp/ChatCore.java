/*
 * Hands out the services of one shared XMPPNetworkAdapter, stored in XmppNetworkHolder and created
 * by the first call to any accessor; the service accessors each return one field of that adapter.
 */
package app.xmpp;

import app.iq.FileUploader;
import app.iq.ServerApi;
import app.iq.ThreadMessageService;
import app.iq.UserAuthenticator;
import app.iq.UserSession;
import co.weldania.core.dao.User;
import co.weldania.xmpp.handlers.XMPPEventHandler;
import co.weldania.xmpp.handlers.XMPPNetworkAdapter;

/**
 * Entry to the chat services of the XMPP network adapter (created on first use).
 */
public final class ChatCore {
    private ChatCore() {
    }

    /**
     * The class lock makes the null check and the creation one step, so two threads making their
     * first call at once do not each build an adapter.
     */
    private static synchronized XMPPNetworkAdapter adapter() {
        XmppNetworkHolder holder = XmppNetworkHolder.shared();
        if (holder.networkAdapter == null) {
            holder.networkAdapter = new XMPPNetworkAdapter();
        }
        return holder.networkAdapter;
    }

    public static UserSession core() {
        return adapter().core;
    }

    public static UserAuthenticator auth() {
        return adapter().auth;
    }

    public static XMPPEventHandler events() {
        return adapter().events;
    }

    public static ServerApi iq() {
        return adapter().iq;
    }

    public static ThreadMessageService thread() {
        return adapter().thread;
    }

    public static FileUploader upload() {
        return adapter().upload;
    }

    /**
     * Asks the session service each time; nothing is cached here.
     */
    public static User currentUser() {
        return core().currentUserModel();
    }
}

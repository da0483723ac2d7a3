/*
 * Holds the singleton's one XMPP connection and the settings around it. login builds a connection
 * from the jid, token and XmppConfig values, closes any previous one, registers ConnectionEvents
 * on the new one and then connects and logs in; ConnectionEvents turns Smack's connection and
 * reconnection callbacks into ChatEvents on ChatCore.events(). logout and disconnect close the
 * connection but keep the object, so getConnection still returns it afterwards. The
 * get*ServiceName methods read component JIDs from the XmppConfig bundle that init creates.
 */
package co.weldania.xmpp;

import android.os.Bundle;

import org.jivesoftware.smack.AbstractConnectionListener;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ReconnectionListener;
import org.jivesoftware.smack.ReconnectionManager;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.StreamError;
import org.jivesoftware.smack.sasl.SASLErrorException;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jxmpp.jid.impl.JidCreate;

import java.lang.ref.WeakReference;

import app.chat.event.ChatEvent;
import app.chat.event.EventType;
import app.xmpp.ChatCore;
import app.xmpp.XmppConfig;
import com.nordenor.chat.AppHolder;
import io.reactivex.Completable;

/**
 * Holds the app's one XMPP connection. Login uses the jid and vcToken from the backend's login reply;
 * the XMPP domain is xmpp_service_name (else the jid's domain), the host and port xmpp_service_host (else
 * the domain) and xmpp_service_port (else 5222), the resource xmpp_resource. The component JIDs are the xmpp_*_service values saved from the login reply's
 * componentInfo.
 */
public class XMPPManager {
    /**
     * Created lazily by the synchronized shared(), so concurrent first calls still get one
     * instance.
     */
    private static XMPPManager instance;

    /**
     * Null until the first login; each login replaces it, and other classes reach it through
     * getConnection.
     */
    private XMPPTCPConnection connection;
    public String serviceName = "";
    public String resource = "android";
    public final XMPPUserManager userManager = new XMPPUserManager();
    private final XMPPChatManager helpChatManager = new XMPPChatManager();

    public static synchronized XMPPManager shared() {
        if (instance == null) {
            instance = new XMPPManager();
        }
        return instance;
    }

    /** Readies the XMPP settings holder that the login reply's components and getConfigValue use. */
    public static void init() {
        XmppConfig config = XmppConfig.shared();
        // init is repeatable: the bundle is created only when missing, so values saved earlier
        // survive each login's call, and the context reference is renewed only when absent or
        // cleared.
        if (config.bundle == null) {
            config.bundle = new Bundle();
        }
        if (config.contextRef == null || config.contextRef.get() == null) {
            config.contextRef = new WeakReference<>(AppHolder.getApp().getApplicationContext());
        }
        // Creates the singleton if it doesn't exist yet.
        shared();
    }

    public XMPPChatManager helpChatManager() {
        return helpChatManager;
    }

    public XMPPTCPConnection getConnection() {
        return connection;
    }

    public boolean isConnectedAndAuthenticated() {
        return connection != null && connection.isConnected() && connection.isAuthenticated();
    }

    public void disableReconnect() {
        if (connection != null) {
            ReconnectionManager.getInstanceFor(connection).disableAutomaticReconnection();
        }
    }

    /** Connects and logs in as jid (user@domain) with the given token; an open connection is closed first. */
    public Completable login(String jid, String token) {
        return Completable.fromAction(() -> {
            init();
            XmppConfig config = XmppConfig.shared();
            String domain = jid.substring(jid.indexOf('@') + 1);
            serviceName = config.getConfigValue(XmppConfig.XMPP_SERVICE_NAME, domain);
            resource = config.getConfigValue(XmppConfig.XMPP_RESOURCE, "android");
            // -Dchat.xmppHost / -Dchat.xmppPort point the app at an XMPP server on this machine (the stand-in in stubs/).
            String host = System.getProperty("chat.xmppHost", config.getConfigValue(XmppConfig.XMPP_SERVICE_HOST, serviceName));
            int port = Integer.getInteger("chat.xmppPort",
                    Integer.parseInt(config.getConfigValue(XmppConfig.XMPP_SERVICE_PORT, "5222")));
            // The user name is the part before '@', so the jid must contain '@': otherwise
            // substring(0, -1) throws and the Completable ends with that error.
            XMPPTCPConnectionConfiguration configuration = XMPPTCPConnectionConfiguration.builder()
                    .setXmppDomain(JidCreate.domainBareFrom(serviceName))
                    .setHost(host)
                    .setPort(port)
                    .setResource(resource)
                    .setUsernameAndPassword(jid.substring(0, jid.indexOf('@')), token)
                    .setSecurityMode(ConnectionConfiguration.SecurityMode.ifpossible)
                    .setSendPresence(true)
                    .build();
            // The previous connection, if still connected, is closed before the field is pointed
            // at the new one.
            disconnect();
            XMPPTCPConnection newConnection = new XMPPTCPConnection(configuration);
            // The field is set before connecting, so getConnection returns the new connection even
            // while it connects or if the login then fails.
            connection = newConnection;
            ConnectionEvents events = new ConnectionEvents();
            // Listeners are attached before connect so the Connected and Authenticated events of
            // this first connection are posted too.
            newConnection.addConnectionListener(events);
            ReconnectionManager.getInstanceFor(newConnection).addReconnectionListener(events);
            // Both calls block; a connect or login exception fails the Completable.
            newConnection.connect().login();
        });
    }

    /** Posts the connection's states to ChatCore.events(); a conflict stream error (the user signed in elsewhere) is ConnectConflict. */
    private static final class ConnectionEvents extends AbstractConnectionListener implements ReconnectionListener {
        private static void post(EventType type) {
            ChatCore.events().source().onNext(new ChatEvent(type));
        }

        @Override
        public void connected(XMPPConnection connection) {
            post(EventType.Connected);
        }

        @Override
        public void authenticated(XMPPConnection connection, boolean resumed) {
            post(EventType.Authenticated);
        }

        @Override
        public void connectionClosed() {
            post(EventType.Disconnected);
        }

        @Override
        public void connectionClosedOnError(Exception e) {
            // Only a stream error whose condition is conflict counts; any other error posts
            // Disconnected.
            boolean conflict = e instanceof XMPPException.StreamErrorException && ((XMPPException.StreamErrorException) e)
                    .getStreamError().getCondition() == StreamError.Condition.conflict;
            post(conflict ? EventType.ConnectConflict : EventType.Disconnected);
        }

        @Override
        public void reconnectingIn(int seconds) {
            post(EventType.Reconnecting);
        }

        @Override
        public void reconnectionFailed(Exception e) {
            // Only a SASL failure is reported, as ReconnectNotAuthorized; other failed attempts
            // post nothing.
            if (e instanceof SASLErrorException) post(EventType.ReconnectNotAuthorized);
        }
    }

    public Completable logout() {
        return Completable.fromAction(this::disconnect);
    }

    private void disconnect() {
        XMPPTCPConnection old = connection;
        // Closing an already closed or never connected connection is skipped; the field keeps the
        // old object either way.
        if (old != null && old.isConnected()) {
            old.disconnect();
        }
    }

    private String service(String key) {
        // Null when the bundle isn't set up yet, and also when the key was never saved.
        return XmppConfig.shared().bundle == null ? null : XmppConfig.shared().bundle.getString(key);
    }

    /**
     * Each getter returns the component JID saved under its key, or null as service() does.
     */
    public String getVideoServiceName() {
        return service(XmppConfig.XMPP_VHUB_SERVICE);
    }

    public String getMatchServiceName() {
        return service(XmppConfig.XMPP_MATCH_VHUB_SERVICE);
    }

    public String getPushServiceName() {
        return service(XmppConfig.XMPP_PUSH_SERVICE);
    }

    public String getFollowServiceName() {
        return service(XmppConfig.XMPP_FOLLOW_SERVICE);
    }

    public String getReportServiceName() {
        return service(XmppConfig.XMPP_REPORT_SERVICE);
    }

    public String getHelpServiceName() {
        return service(XmppConfig.XMPP_HELP_SERVICE);
    }

    public String getPayHelpServiceName() {
        return service(XmppConfig.XMPP_PAY_HELP_SERVICE);
    }

    public String getAnchorListServiceName() {
        return service(XmppConfig.XMPP_ANCHORLIST_SERVICE);
    }

    public String getAnchorVideoServiceName() {
        return service(XmppConfig.XMPP_ANCHORVIDEO_SERVICE);
    }

    public String getUserListServiceName() {
        return service(XmppConfig.XMPP_USERLIST_SERVICE);
    }

    public String getGiftServiceName() {
        return service(XmppConfig.XMPP_GIFT_SERVICE);
    }

    public String getPubSubServiceName() {
        return service(XmppConfig.XMPP_PUBSUB_SERVICE);
    }
}

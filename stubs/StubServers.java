/*
 * Starts the stand-ins for the app's servers once per JVM (stubs/backend: control center and business
 * API; stubs/xmpp: the XMPP chat server) on free 127.0.0.1 ports, and sets the settings that point the
 * app at them: system properties chat.ccApiUrl, chat.trackUrl (read by app.config6.ServerConfig) and
 * chat.xmppHost, chat.xmppPort (read where co.weldania.xmpp.XMPPManager picks the XMPP host). The stand-ins read their
 * files (key store, data file) from stubs/backend under the working directory, or under -Dstubs.dir.
 */
package stubs;

import java.io.File;

import stubs.backend.BackendStandIn;
import stubs.xmpp.XmppStandIn;

public final class StubServers {
    private static BackendStandIn backend;
    private static XmppStandIn xmpp;

    private StubServers() {
    }

    public static synchronized void startAll() {
        if (backend != null) return;
        try {
            File dir = new File(System.getProperty("stubs.dir", "stubs"), "backend");
            xmpp = new XmppStandIn(new File(dir, "standin.p12"), "standin");
            backend = new BackendStandIn(dir, xmpp);
        } catch (Exception e) {
            throw new IllegalStateException("stand-in servers did not start", e);
        }
        System.setProperty("chat.ccApiUrl", backend.ccUrl());
        System.setProperty("chat.trackUrl", backend.reportUrl());
        System.setProperty("chat.xmppHost", "127.0.0.1");
        System.setProperty("chat.xmppPort", String.valueOf(xmpp.port()));
    }

    public static BackendStandIn backend() {
        return backend;
    }

    public static XmppStandIn xmpp() {
        return xmpp;
    }
}

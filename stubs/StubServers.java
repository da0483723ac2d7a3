/*
 * Starts the stand-ins for the app's servers once per JVM (stubs/backend: control center and business
 * API; stubs/xmpp: the XMPP chat server) on free 127.0.0.1 ports, and sets the settings that point the
 * app at them: system properties chat.ccApiUrl, chat.trackUrl (read by app.config6.ServerConfig) and
 * chat.xmppHost, chat.xmppPort (read where co.weldania.xmpp.XMPPManager picks the XMPP host). The stand-ins read their
 * files (key store, data file) from stubs/backend under the working directory, or under -Dstubs.dir.
 * Each call also installs Google Play's billing service (stubs/billing) into the run's Application.
 */
package stubs;

import java.io.File;

import com.nordenor.chat.MiApp;

import stubs.backend.BackendStandIn;
import stubs.billing.PlayBillingStandIn;
import stubs.xmpp.XmppStandIn;

public final class StubServers {
    private static BackendStandIn backend;
    private static XmppStandIn xmpp;

    private StubServers() {
    }

    public static synchronized void startAll() {
        installPlayStore();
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

    /** Google Play's billing service (stubs/billing), into the Application of the run (a new one per test). */
    private static void installPlayStore() {
        try {
            File dir = new File(System.getProperty("stubs.dir", "stubs"), "backend");
            PlayBillingStandIn.install(MiApp.getApp(), new File(dir, "standin-data.json"));
        } catch (Exception e) {
            throw new IllegalStateException("the Play billing stand-in was not installed", e);
        }
    }

    public static BackendStandIn backend() {
        return backend;
    }

    public static XmppStandIn xmpp() {
        return xmpp;
    }
}

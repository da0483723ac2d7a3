package co.weldania.xmpp;

import com.nordenor.chat.Taps;

import android.content.Intent;
import android.os.Looper;

import com.nordenor.chat.module.dialog.MiConnectConflictActivity;
import com.nordenor.chat.module.home.HomeActivity;
import com.nordenor.chat.module.login.LoginActivity;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import app.anchor.model.LoginInfo;
import app.xmpp.ChatCore;
import stubs.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The same user signing in elsewhere ends this session and opens the conflict screen. A class of its own: the
 * app's connection-state listener lives for the whole process, as it does on a device.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionConflictTest {
    private final String jid = "user_" + System.nanoTime() + "@chat.local";

    @Test
    public void aSecondLoginOfTheSameUserOpensTheConflictScreenWhoseButtonLeadsToLogin() throws Exception {
        StubServers.startAll();
        StubServers.xmpp().setAccount(jid, "token-1");
        ChatCore.auth().authenticate(LoginInfo.username(jid, "token-1")).blockingAwait();
        // Home's discover tab animates for as long as it is attached: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The same user signs in from another client.
        XMPPTCPConnection other = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setXmppDomain("chat.local").setHost("127.0.0.1").setPort(StubServers.xmpp().port())
                .setUsernameAndPassword(jid.substring(0, jid.indexOf('@')), "token-1")
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        other.connect().login();
        Intent conflict = null;
        for (int i = 0; i < 300 && conflict == null; i++) {
            // The clock moves too: a frame's sync barrier holds the posted events until that frame has run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent next = shadowOf(home).getNextStartedActivity();
            if (next != null && MiConnectConflictActivity.class.getName().equals(next.getComponent().getClassName())) conflict = next;
            Thread.sleep(20);
        }
        assertTrue(conflict != null);
        assertFalse(XMPPManager.shared().isConnectedAndAuthenticated());
        other.disconnect();

        MiConnectConflictActivity screen = Robolectric.buildActivity(MiConnectConflictActivity.class, conflict).setup().get();
        // A frame runs (the clock is paused): the screen is laid out before a person taps it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Taps.click(screen.binding.messageText);
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}

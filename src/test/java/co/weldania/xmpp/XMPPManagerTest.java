package co.weldania.xmpp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.anchor.model.LoginInfo;
import app.xmpp.ChatCore;
import co.weldania.core.dao.User;
import co.weldania.xmpp.handlers.XMPPCoreHandler;
import stubs.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * The app's XMPP session (ChatCore.auth() over XMPPManager) against the XMPP stand-in, with the jid and
 * vcToken a backend login hands out.
 */
@RunWith(RobolectricTestRunner.class)
public class XMPPManagerTest {
    private final String jid = "user_" + System.nanoTime() + "@chat.local";

    @Before
    public void startServers() throws Exception {
        StubServers.startAll();
        StubServers.xmpp().setAccount(jid, "token-1");
    }

    @After
    public void logout() {
        ChatCore.auth().logout().blockingAwait();
    }

    @Test
    public void logsInWithTheTokenAndKeepsTheProfileOnTheServer() throws Exception {
        ChatCore.auth().authenticate(LoginInfo.username(jid, "token-1")).blockingAwait();
        assertTrue(XMPPManager.shared().isConnectedAndAuthenticated());
        assertTrue(StubServers.xmpp().hasSession(jid));
        User me = ChatCore.currentUser();
        assertEquals(jid, me.getEntityID());

        me.setName("Robin");
        me.setCountryCode("PH");
        ChatCore.core().pushUser().blockingAwait();
        me.setName("changed locally");
        ((XMPPCoreHandler) ChatCore.core()).loadUserFromServer("");
        assertEquals("Robin", me.getName());
        assertEquals("PH", me.getCountryCode());
    }

    @Test
    public void aStaleTokenIsRefused() {
        assertThrows(Exception.class,
                () -> ChatCore.auth().authenticate(LoginInfo.username(jid, "token-0")).blockingAwait());
        assertFalse(XMPPManager.shared().isConnectedAndAuthenticated());
    }
}

/*
 * Signs the app's XMPP session in through ChatCore.auth() against the XMPP server started by
 * StubServers, using an account whose token is "token-1". The tests cover a good login with a
 * profile round trip, refusal of a stale token, and reading follow counts from a component added
 * to the server. Each test instance gets its own jid, and each test logs out afterwards so the
 * next one does not inherit the session.
 */
package co.weldania.xmpp;

import org.apache.vysper.xmpp.modules.DefaultModule;
import org.apache.vysper.xmpp.modules.core.base.handler.DefaultIQHandler;
import org.apache.vysper.xmpp.protocol.HandlerDictionary;
import org.apache.vysper.xmpp.protocol.NamespaceHandlerDictionary;
import org.apache.vysper.xmpp.protocol.StanzaProcessor;
import org.apache.vysper.xmpp.server.ServerRuntimeContext;
import org.apache.vysper.xmpp.server.SessionContext;
import org.apache.vysper.xmpp.server.components.Component;
import org.apache.vysper.xmpp.server.components.ComponentStanzaProcessor;
import org.apache.vysper.xmpp.stanza.IQStanza;
import org.apache.vysper.xmpp.stanza.IQStanzaType;
import org.apache.vysper.xmpp.stanza.Stanza;
import org.apache.vysper.xmpp.stanza.StanzaBuilder;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.anchor.model.LoginInfo;
import app.xmpp.ChatCore;
import app.xmpp.XmppConfig;
import co.weldania.core.dao.User;
import co.weldania.xmpp.handlers.XMPPCoreHandler;
import co.weldania.xmpp.handlers.XMPPWebIQHandler;
import follow.FollowCount;
import stubs.StubServers;

import java.util.Collections;
import java.util.List;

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
    /**
     * A jid built from System.nanoTime is new to each test instance. This keeps accounts and
     * sessions from other tests or earlier runs on the same server apart.
     */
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
        // "token-0" is not the account's token, so authenticate must throw. The manager must then
        // report that it is not connected and authenticated.
        assertThrows(Exception.class,
                () -> ChatCore.auth().authenticate(LoginInfo.username(jid, "token-0")).blockingAwait());
        assertFalse(XMPPManager.shared().isConnectedAndAuthenticated());
    }

    /** A follow service (follow.chat.local) whose user follows 3 and has 7 followers. */
    private static final class FollowService extends DefaultModule implements Component {
        private StanzaProcessor processor;

        @Override public String getName() { return "follow"; }
        @Override public String getVersion() { return "1.0"; }
        @Override public String getSubdomain() { return "follow"; }
        @Override public StanzaProcessor getStanzaProcessor() { return processor; }
        @Override public List<HandlerDictionary> getHandlerDictionaries() { return Collections.emptyList(); }

        @Override
        public void initialize(ServerRuntimeContext context) {
            // The component's processor routes IQ stanzas in the vshow:follow namespace to the
            // handler below. getStanzaProcessor returns null until initialize has run.
            ComponentStanzaProcessor componentProcessor = new ComponentStanzaProcessor(context);
            componentProcessor.addDictionary(new NamespaceHandlerDictionary("vshow:follow", new DefaultIQHandler() {
                @Override
                protected boolean verifyNamespace(Stanza stanza) {
                    // Matches on the namespace of the IQ's child element rather than the IQ
                    // itself.
                    return verifyInnerNamespace(stanza, "vshow:follow");
                }

                @Override
                protected Stanza handleGet(IQStanza stanza, ServerRuntimeContext context, SessionContext session) {
                    // Every get is answered with a result whose follow-count element carries
                    // followings 3 and followers 7, whatever the request asked.
                    return StanzaBuilder.createDirectReply(stanza, false, IQStanzaType.RESULT).startInnerElement("follow-count", "vshow:follow")
                            .addAttribute("followings", "3").addAttribute("followers", "7").endInnerElement().build();
                }
            }));
            processor = componentProcessor;
        }
    }

    @Test
    public void theFollowCountsAreTheServersOwn() throws Exception {
        StubServers.xmpp().addComponent(new FollowService());
        // The component's subdomain "follow" under chat.local gives follow.chat.local. It is
        // written to the config before signing in, so the client sends its follow query to that
        // address.
        XmppConfig.shared().bundle.putString(XmppConfig.XMPP_FOLLOW_SERVICE, "follow.chat.local");
        ChatCore.auth().authenticate(LoginInfo.username(jid, "token-1")).blockingAwait();
        FollowCount counts = new XMPPWebIQHandler().getFollowCount().blockingFirst();
        assertEquals(3, counts.followings);
        assertEquals(7, counts.followers);
    }
}

/*
 * Stand-in for the app's XMPP chat server (the host the app logs in to with the jid and vcToken from the
 * backend's login reply). It runs Apache Vysper on 127.0.0.1 (a free port): SASL PLAIN, resource binding,
 * roster, presence, 1:1 messages between the logged-in users, vCards (vcard-temp, kept in memory) and each
 * user's block list (XEP-0191, urn:xmpp:blocking: blocklist / block / unblock). The accounts are the users the
 * backend stand-in (stubs/backend) creates. Of the app's own components, the video hub (VideoHub), anchor
 * videos (AnchorVideoComponent), upload (UploadComponent), gifts (GiftService) and reports (ReportService) are
 * served; the others (anchor-list, follow, ...)
 * are not: stanzas to them get an error reply. No TLS is offered on the stream (the
 * session starts in Vysper's "encrypted" state, so the plain socket goes straight to SASL).
 */
package stubs.xmpp;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.mina.core.filterchain.DefaultIoFilterChainBuilder;
import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;
import org.apache.vysper.mina.XmppIoHandlerAdapter;
import org.apache.vysper.mina.codec.XMPPProtocolCodecFactory;
import org.apache.vysper.storage.inmemory.MemoryStorageProviderRegistry;
import org.apache.vysper.xml.fragment.XMLElement;
import org.apache.vysper.xmpp.addressing.Entity;
import org.apache.vysper.xmpp.addressing.EntityImpl;
import org.apache.vysper.xmpp.authorization.AccountManagement;
import org.apache.vysper.xmpp.modules.DefaultModule;
import org.apache.vysper.xmpp.modules.core.base.handler.DefaultIQHandler;
import org.apache.vysper.xmpp.protocol.HandlerDictionary;
import org.apache.vysper.xmpp.protocol.NamespaceHandlerDictionary;
import org.apache.vysper.xmpp.protocol.SessionStateHolder;
import org.apache.vysper.xmpp.server.Endpoint;
import org.apache.vysper.xmpp.server.ServerRuntimeContext;
import org.apache.vysper.xmpp.server.SessionState;
import org.apache.vysper.xmpp.server.SessionContext;
import org.apache.vysper.xmpp.server.XMPPServer;
import org.apache.vysper.xmpp.stanza.IQStanza;
import org.apache.vysper.xmpp.stanza.IQStanzaType;
import org.apache.vysper.xmpp.stanza.Stanza;
import org.apache.vysper.xmpp.stanza.StanzaBuilder;

public final class XmppStandIn {
    /** The XMPP domain of every user jid the backend stand-in hands out. */
    public static final String DOMAIN = "chat.local";

    private final XMPPServer server = new XMPPServer(DOMAIN);
    private final LocalEndpoint endpoint = new LocalEndpoint();
    private final AccountManagement accounts;
    private final VideoHub hub;
    /** The upload service; its fileStoreUrl is the backend stand-in's file store. */
    public final UploadComponent upload = new UploadComponent();
    /** The report service (report.chat.local) and the reports it keeps. */
    public final ReportService reports = new ReportService();

    public XmppStandIn(File keyStore, String keyStorePassword) throws Exception {
        MemoryStorageProviderRegistry registry = new MemoryStorageProviderRegistry();
        accounts = (AccountManagement) registry.retrieve(AccountManagement.class);
        server.setStorageProviderRegistry(registry);
        server.addEndpoint(endpoint);
        // Vysper builds its TLS context at start, so it needs a key store even though no TLS is offered.
        server.setTLSCertificateInfo(keyStore, keyStorePassword);
        server.start();
        server.addModule(new BlockingModule());
        server.addModule(new VcardModule());
        hub = new VideoHub(server.getServerRuntimeContext(), this, new File(keyStore.getParentFile(), "standin-data.json"));
        ((org.apache.vysper.xmpp.server.DefaultServerRuntimeContext) server.getServerRuntimeContext()).registerComponent(hub);
        server.addModule(upload);
        server.addModule(new GiftService());
        server.addModule(reports);
        // The components named in the login reply don't exist here: never look them up as remote servers.
        server.getServerRuntimeContext().getServerFeatures().setRelayingToFederationServers(false);
    }

    public int port() {
        return endpoint.acceptor.getLocalAddress().getPort();
    }

    /** Creates the account, or sets its password when it exists (each login hands out a new vcToken). */
    public void setAccount(String jid, String password) throws Exception {
        Entity user = EntityImpl.parse(jid);
        if (accounts.verifyAccountExists(user)) {
            accounts.changePassword(user, password);
        } else {
            accounts.addUser(user, password);
        }
        hub.userSignedIn(jid);
    }

    /** True while the user has a bound resource, i.e. a logged-in session. */
    public boolean hasSession(String jid) throws Exception {
        return !server.getServerRuntimeContext().getResourceRegistry()
                .getBoundResources(EntityImpl.parse(jid), false).isEmpty();
    }

    public void stop() {
        server.stop();
    }

    /** Serves a component of the app's (e.g. AnchorVideoComponent) on its subdomain. */
    public void addComponent(org.apache.vysper.xmpp.modules.Module component) {
        server.addModule(component);
    }

    /**
     * An anchor's vCard (nickname, avatar, country, gender, birthday yyyy-MM-dd and photos, space-separated), as the app
     * reads the sender of a message, a caller or a profile.
     */
    public void setAnchorCard(String jid, String nickName, String avatarUrl, String countryCode, int gender, String birthday,
            String[] albums) {
        vcards.put(jid, new org.apache.vysper.xml.fragment.XMLElementBuilder("vCard", "vcard-temp")
                .startInnerElement("NICKNAME", "vcard-temp").addText(nickName).endInnerElement()
                .startInnerElement("AVATAR_URL", "vcard-temp").addText(avatarUrl).endInnerElement()
                .startInnerElement("COUNTRY", "vcard-temp").addText(countryCode).endInnerElement()
                .startInnerElement("GENDER", "vcard-temp").addText(String.valueOf(gender)).endInnerElement()
                .startInnerElement("BDAY", "vcard-temp").addText(birthday).endInnerElement()
                .startInnerElement("ALBUMS", "vcard-temp").addText(String.join(" ", albums)).endInnerElement().build());
    }

    /** A user's nickname and avatar as the backend keeps her profile (register, the profile editor); the vCard's other fields stay. */
    public void setUserCard(String jid, String nickName, String avatarUrl) {
        org.apache.vysper.xml.fragment.XMLElementBuilder card = new org.apache.vysper.xml.fragment.XMLElementBuilder("vCard", "vcard-temp")
                .startInnerElement("NICKNAME", "vcard-temp").addText(nickName).endInnerElement();
        if (!avatarUrl.isEmpty()) card.startInnerElement("AVATAR_URL", "vcard-temp").addText(avatarUrl).endInnerElement();
        XMLElement old = vcards.get(jid);
        if (old != null) {
            for (XMLElement field : old.getInnerElements()) {
                if (!field.getName().equals("NICKNAME") && !(field.getName().equals("AVATAR_URL") && !avatarUrl.isEmpty())) card.addPreparedElement(field);
            }
        }
        vcards.put(jid, card.build());
    }

    /** Delivers a stanza to its addressee, as the server does for one sent to a user. */
    public void deliver(Stanza stanza) throws Exception {
        server.getServerRuntimeContext().getStanzaRelay().relay(stanza.getTo(), stanza,
                org.apache.vysper.xmpp.delivery.failure.IgnoreFailureStrategy.IGNORE_FAILURE_STRATEGY);
    }

    /** The blocked jids of each user (bare jid). */
    public Set<String> blockList(String jid) {
        return blockLists.computeIfAbsent(jid, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    private final Map<String, Set<String>> blockLists = new ConcurrentHashMap<>();

    /** XEP-0191 on the server: a user reads, adds to and removes from their own block list. */
    private final class BlockingModule extends DefaultModule {
        private static final String NS = "urn:xmpp:blocking";

        @Override
        public String getName() {
            return "blocking";
        }

        @Override
        public String getVersion() {
            return "1.0";
        }

        @Override
        public List<HandlerDictionary> getHandlerDictionaries() {
            return Collections.singletonList(new NamespaceHandlerDictionary(NS, new DefaultIQHandler() {
                @Override
                protected boolean verifyNamespace(Stanza stanza) {
                    return verifyInnerNamespace(stanza, NS);
                }

                @Override
                protected Stanza handleGet(IQStanza stanza, ServerRuntimeContext context, SessionContext session) {
                    StanzaBuilder reply = StanzaBuilder.createDirectReply(stanza, false, IQStanzaType.RESULT)
                            .startInnerElement("blocklist", NS);
                    for (String jid : new ArrayList<>(blockList(session.getInitiatingEntity().getBareJID().getFullQualifiedName()))) {
                        reply.startInnerElement("item", NS).addAttribute("jid", jid).endInnerElement();
                    }
                    return reply.endInnerElement().build();
                }

                @Override
                protected Stanza handleSet(IQStanza stanza, ServerRuntimeContext context, SessionContext session) {
                    XMLElement command = stanza.getFirstInnerElement();
                    Set<String> list = blockList(session.getInitiatingEntity().getBareJID().getFullQualifiedName());
                    List<XMLElement> items = command.getInnerElementsNamed("item");
                    if (command.getName().equals("block")) {
                        for (XMLElement item : items) list.add(item.getAttributeValue("jid"));
                    } else if (items.isEmpty()) {
                        list.clear();
                    } else {
                        for (XMLElement item : items) list.remove(item.getAttributeValue("jid"));
                    }
                    // the change is pushed to each of the user's sessions, which keep their list from these pushes
                    for (SessionContext s : context.getResourceRegistry().getSessions(session.getInitiatingEntity().getBareJID())) {
                        StanzaBuilder push = StanzaBuilder.createIQStanza(null, null, IQStanzaType.SET, "push" + System.nanoTime())
                                .startInnerElement(command.getName(), NS);
                        for (XMLElement item : items) push.startInnerElement("item", NS).addAttribute("jid", item.getAttributeValue("jid")).endInnerElement();
                        s.getResponseWriter().write(push.endInnerElement().build());
                    }
                    return StanzaBuilder.createDirectReply(stanza, false, IQStanzaType.RESULT).build();
                }
            }));
        }
    }

    private final Map<String, XMLElement> vcards = new ConcurrentHashMap<>();

    /** vcard-temp: a user sets their own vCard; anyone reads a user's vCard (the sender's own when no "to"). */
    private final class VcardModule extends DefaultModule {
        private static final String NS = "vcard-temp";

        @Override
        public String getName() {
            return "vcard-temp";
        }

        @Override
        public String getVersion() {
            return "1.0";
        }

        @Override
        public List<HandlerDictionary> getHandlerDictionaries() {
            return Collections.singletonList(new NamespaceHandlerDictionary(NS, new DefaultIQHandler() {
                @Override
                protected boolean verifyNamespace(Stanza stanza) {
                    return verifyInnerNamespace(stanza, NS);
                }

                @Override
                protected Stanza handleGet(IQStanza stanza, ServerRuntimeContext context, SessionContext session) {
                    Entity owner = stanza.getTo() != null ? stanza.getTo() : session.getInitiatingEntity();
                    XMLElement card = vcards.get(owner.getBareJID().getFullQualifiedName());
                    StanzaBuilder reply = StanzaBuilder.createDirectReply(stanza, false, IQStanzaType.RESULT);
                    if (card != null) {
                        reply.addPreparedElement(card);
                    } else {
                        reply.startInnerElement("vCard", NS).endInnerElement();
                    }
                    return reply.build();
                }

                @Override
                protected Stanza handleSet(IQStanza stanza, ServerRuntimeContext context, SessionContext session) {
                    vcards.put(session.getInitiatingEntity().getBareJID().getFullQualifiedName(),
                            stanza.getFirstInnerElement());
                    return StanzaBuilder.createDirectReply(stanza, false, IQStanzaType.RESULT).build();
                }
            }));
        }
    }

    /** Vysper's TCP endpoint, bound to 127.0.0.1 only and without STARTTLS. */
    private static final class LocalEndpoint implements Endpoint {
        private ServerRuntimeContext context;
        private NioSocketAcceptor acceptor;

        @Override
        public void setServerRuntimeContext(ServerRuntimeContext context) {
            this.context = context;
        }

        @Override
        public void start() throws IOException {
            acceptor = new NioSocketAcceptor();
            DefaultIoFilterChainBuilder chain = new DefaultIoFilterChainBuilder();
            chain.addLast("xmppCodec", new ProtocolCodecFilter(new XMPPProtocolCodecFactory()));
            chain.addLast("noTls", new IoFilterAdapter() {
                @Override
                public void sessionOpened(NextFilter next, IoSession session) throws Exception {
                    ((SessionStateHolder) session.getAttribute(XmppIoHandlerAdapter.ATTRIBUTE_VYSPER_SESSIONSTATEHOLDER))
                            .setState(SessionState.ENCRYPTED);
                    next.sessionOpened(session);
                }
            });
            chain.addLast("conflict", new SessionConflictFilter());
            acceptor.setFilterChainBuilder(chain);
            XmppIoHandlerAdapter handler = new XmppIoHandlerAdapter();
            handler.setServerRuntimeContext(context);
            acceptor.setHandler(handler);
            acceptor.setReuseAddress(true);
            acceptor.bind(new InetSocketAddress("127.0.0.1", 0));
        }

        @Override
        public void stop() {
            acceptor.unbind();
            acceptor.dispose();
        }
    }
}

/*
 * Stand-in for the app's gift service (component gift.<domain>, namespace vshow:gift), reached in chat and
 * during video calls (XMPPIQManager.sendAnchorGift). A "GiftBuy" request names the receiver, the gift id and a
 * sid; the gift costs the price the backend stand-in (stubs/backend) lists for it, taken from the sender's
 * coins there. When paid, the receiver gets a message from this component carrying the gift element that the
 * app's GiftMessage provider turns into a gift message, and the sender gets the same element as the result.
 * Unknown gifts, unknown users and too few coins are answered with an error.
 */
package stubs.xmpp;

import java.util.Collections;
import java.util.List;

import org.apache.vysper.xml.fragment.XMLElement;
import org.apache.vysper.xmpp.addressing.EntityImpl;
import org.apache.vysper.xmpp.delivery.failure.IgnoreFailureStrategy;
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
import org.apache.vysper.xmpp.stanza.MessageStanzaType;
import org.apache.vysper.xmpp.stanza.Stanza;
import org.apache.vysper.xmpp.stanza.StanzaBuilder;

import stubs.StubServers;
import stubs.backend.BackendStandIn;

final class GiftService extends DefaultModule implements Component {
    private static final String NS = "vshow:gift";
    private StanzaProcessor processor;

    @Override
    public String getName() {
        return "gift-service";
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public String getSubdomain() {
        return "gift";
    }

    @Override
    public StanzaProcessor getStanzaProcessor() {
        return processor;
    }

    @Override
    public List<HandlerDictionary> getHandlerDictionaries() {
        return Collections.emptyList();
    }

    @Override
    public void initialize(ServerRuntimeContext context) {
        ComponentStanzaProcessor componentProcessor = new ComponentStanzaProcessor(context);
        componentProcessor.addDictionary(new NamespaceHandlerDictionary(NS, new DefaultIQHandler() {
            @Override
            protected boolean verifyNamespace(Stanza stanza) {
                return verifyInnerNamespace(stanza, NS);
            }

            @Override
            protected Stanza handleSet(IQStanza stanza, ServerRuntimeContext context, SessionContext session) {
                return buy(stanza, context);
            }
        }));
        processor = componentProcessor;
    }

    private Stanza buy(IQStanza stanza, ServerRuntimeContext context) {
        XMLElement info = stanza.getFirstInnerElement().getFirstInnerElement();
        String from = stanza.getFrom().getBareJID().getFullQualifiedName();
        BackendStandIn backend = StubServers.backend();
        BackendStandIn.User sender = backend.userByJid(from);
        String to = info == null ? null : info.getAttributeValue("to");
        String gift = info == null ? null : info.getAttributeValue("gift");
        int price = gift == null ? -1 : backend.propPrice(gift);
        if (sender == null || to == null || price < 0) return error(stanza, "item-not-found");
        synchronized (sender) {
            if (sender.gems < price) return error(stanza, "not-acceptable");
            sender.gems -= price;
            sender.records.add("gift:" + gift + ":" + to + ":" + info.getAttributeValue("sid"));
        }
        Stanza message = StanzaBuilder.createMessageStanza(stanza.getTo(), EntityImpl.parseUnchecked(to),
                        MessageStanzaType.CHAT, null, null)
                .startInnerElement("gift-service", NS).addAttribute("action", "GiftBuy")
                .startInnerElement("gift-info", NS).addAttribute("from", from).addAttribute("gift", gift)
                .endInnerElement().endInnerElement().build();
        try {
            context.getStanzaRelay().relay(message.getTo(), message, new IgnoreFailureStrategy());
        } catch (Exception e) {
            return error(stanza, "recipient-unavailable");
        }
        return StanzaBuilder.createDirectReply(stanza, false, IQStanzaType.RESULT)
                .startInnerElement("gift-service", NS).addAttribute("action", "GiftBuy").endInnerElement().build();
    }

    private static Stanza error(IQStanza stanza, String condition) {
        return StanzaBuilder.createDirectReply(stanza, false, IQStanzaType.ERROR)
                .startInnerElement("error").addAttribute("type", "cancel")
                .startInnerElement(condition, "urn:ietf:params:xml:ns:xmpp-stanzas").endInnerElement()
                .endInnerElement().build();
    }
}

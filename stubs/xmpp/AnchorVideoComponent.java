/*
 * Stand-in for the app's anchor-video XMPP component (anchorvideo.chat.local, namespace vshow:anchor-video).
 * "VideoOrder" buys an anchor's private video by its check sum: the backend stand-in charges the video's price
 * from the buyer's coins (as its unlock_private API does) and the reply carries the video's url; an unknown
 * video or too few coins get an error reply.
 */
package stubs.xmpp;

import org.apache.vysper.xml.fragment.XMLElement;
import org.apache.vysper.xmpp.modules.DefaultModule;
import org.apache.vysper.xmpp.modules.core.base.handler.DefaultIQHandler;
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

import stubs.backend.BackendStandIn;

public final class AnchorVideoComponent extends DefaultModule implements Component {
    private static final String NS = "vshow:anchor-video";

    private final BackendStandIn backend;
    private ComponentStanzaProcessor processor;

    public AnchorVideoComponent(BackendStandIn backend) {
        this.backend = backend;
    }

    @Override
    public String getName() {
        return "anchor-video";
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public String getSubdomain() {
        return "anchorvideo";
    }

    @Override
    public StanzaProcessor getStanzaProcessor() {
        return processor;
    }

    @Override
    public void initialize(ServerRuntimeContext context) {
        processor = new ComponentStanzaProcessor(context);
        processor.addDictionary(new NamespaceHandlerDictionary(NS, new DefaultIQHandler() {
            @Override
            protected boolean verifyNamespace(Stanza stanza) {
                return verifyInnerNamespace(stanza, NS);
            }

            @Override
            protected Stanza handleSet(IQStanza stanza, ServerRuntimeContext context, SessionContext session) {
                // The server relays to a component without a session: the buyer is the stanza's sender.
                XMLElement order = stanza.getFirstInnerElement();
                String url = "VideoOrder".equals(order.getAttributeValue("action"))
                        ? backend.orderVideo(stanza.getFrom().getBareJID().getFullQualifiedName(),
                                order.getAttributeValue("jid"), order.getAttributeValue("checksum"))
                        : null;
                if (url == null) return StanzaBuilder.createDirectReply(stanza, false, IQStanzaType.ERROR).build();
                return StanzaBuilder.createDirectReply(stanza, false, IQStanzaType.RESULT)
                        .startInnerElement("anchor-video", NS).addAttribute("action", "VideoOrder")
                        .addAttribute("video", url).endInnerElement().build();
            }
        }));
    }
}

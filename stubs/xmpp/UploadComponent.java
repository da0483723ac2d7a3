/*
 * Stand-in for the XMPP server's HTTP upload component (XEP-0363, namespace urn:xmpp:http:upload:0), the
 * "upload" subdomain the login reply names as the upload service. A slot request (filename, size,
 * content-type) gets a slot whose PUT and GET URLs are one new key on the backend stand-in's file store
 * (its /files/; the backend stand-in sets it when it starts): the app PUTs the bytes there and hands on the GET URL,
 * which then serves them.
 */
package stubs.xmpp;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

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
import org.apache.vysper.xmpp.stanza.StanzaErrorCondition;
import org.apache.vysper.xmpp.stanza.StanzaErrorType;
import org.apache.vysper.xmpp.server.response.ServerErrorResponses;

public final class UploadComponent extends DefaultModule implements Component {
    private static final String NS = "urn:xmpp:http:upload:0";

    /** The file store's base URL, ending in "/" (e.g. http://127.0.0.1:port/files/). */
    public volatile String fileStoreUrl;

    private ComponentStanzaProcessor processor;

    @Override
    public String getName() {
        return "http-upload";
    }

    @Override
    public String getVersion() {
        return "0";
    }

    @Override
    public String getSubdomain() {
        return "upload";
    }

    @Override
    public void initialize(ServerRuntimeContext context) {
        super.initialize(context);
        processor = new ComponentStanzaProcessor(context);
        processor.addDictionary(new NamespaceHandlerDictionary(NS, new SlotHandler()));
    }

    @Override
    public StanzaProcessor getStanzaProcessor() {
        return processor;
    }

    @Override
    public List<HandlerDictionary> getHandlerDictionaries() {
        return Collections.emptyList();
    }

    /** Answers a slot request with a new key's PUT and GET URLs. */
    private final class SlotHandler extends DefaultIQHandler {
        @Override
        protected boolean verifyNamespace(Stanza stanza) {
            return verifyInnerNamespace(stanza, NS);
        }

        @Override
        protected Stanza handleGet(IQStanza stanza, ServerRuntimeContext context, SessionContext session) {
            String filename = stanza.getFirstInnerElement().getAttributeValue("filename");
            if (filename == null || filename.isEmpty() || fileStoreUrl == null) {
                return ServerErrorResponses.getStanzaError(StanzaErrorCondition.BAD_REQUEST, stanza,
                        StanzaErrorType.MODIFY, "a slot needs a file name", null, null);
            }
            String url = fileStoreUrl + "upload_" + UUID.randomUUID() + "/"
                    + URLEncoder.encode(filename, StandardCharsets.UTF_8).replace("+", "%20");
            return StanzaBuilder.createDirectReply(stanza, false, IQStanzaType.RESULT)
                    .startInnerElement("slot", NS)
                    .startInnerElement("put", NS).addAttribute("url", url).endInnerElement()
                    .startInnerElement("get", NS).addAttribute("url", url).endInnerElement()
                    .endInnerElement().build();
        }
    }
}

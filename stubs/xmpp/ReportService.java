/*
 * Stand-in for the app's report service (component report.<domain>, namespace vshow:report), asked by
 * XMPPIQManager.reportYou when a user reports another. Each report (reporter, reported jid, room or call id,
 * report type and the user's text) is kept in memory, and the request is answered with an empty result.
 */
package stubs.xmpp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.vysper.xml.fragment.XMLElement;
import org.apache.vysper.xml.fragment.XMLText;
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

public final class ReportService extends DefaultModule implements Component {
    private static final String NS = "vshow:report";

    /** A kept report. */
    public static final class Report {
        public final String from, jid, id, content, text;

        Report(String from, String jid, String id, String content, String text) {
            this.from = from;
            this.jid = jid;
            this.id = id;
            this.content = content;
            this.text = text;
        }
    }

    private final List<Report> reports = Collections.synchronizedList(new ArrayList<>());
    private StanzaProcessor processor;

    /** The reports received so far, oldest first. */
    public List<Report> reports() {
        return new ArrayList<>(reports);
    }

    @Override
    public String getName() {
        return "report-service";
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public String getSubdomain() {
        return "report";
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
                XMLElement report = stanza.getFirstInnerElement();
                XMLElement text = report.getFirstInnerElement();
                XMLText body = text == null ? null : text.getInnerText();
                reports.add(new Report(stanza.getFrom().getBareJID().getFullQualifiedName(),
                        report.getAttributeValue("jid"), report.getAttributeValue("id"),
                        report.getAttributeValue("content"), body == null ? null : body.getText()));
                return StanzaBuilder.createDirectReply(stanza, false, IQStanzaType.RESULT).build();
            }
        }));
        processor = componentProcessor;
    }
}

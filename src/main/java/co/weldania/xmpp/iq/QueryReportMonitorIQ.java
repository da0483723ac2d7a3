/*
 * Sends a query element in the report-monitor namespace and reads the settings from the reply's
 * attributes. The four fields are filled only by the Provider, so a freshly built request writes
 * none of them, since optAttribute drops nulls. The Provider copies the status, interval, quality
 * and firstframe attributes as text without checking them, then moves the parser to the element's
 * end tag.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * Reads the report monitor's settings from the report service: whether it runs, how often, the picture
 * quality and the first-frame setting, each as the text the service sends.
 */
public class QueryReportMonitorIQ extends IQ {
    public static final String ELEMENT = "query";
    public static final String NAMESPACE = "vshow:report:monitor";

    private String status;
    private String interval;
    private String quality;
    private String firstFrame;

    /**
     * The element and namespace are passed in by the caller, and the Provider passes ELEMENT and
     * NAMESPACE.
     */
    public QueryReportMonitorIQ(String element, String namespace) {
        super(element, namespace);
    }

    public String getStatus() {
        return status;
    }

    public String getInterval() {
        return interval;
    }

    public String getQuality() {
        return quality;
    }

    public String getFirstFrame() {
        return firstFrame;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.optAttribute("status", status);
        xml.optAttribute("interval", interval);
        xml.optAttribute("quality", quality);
        // The wire name is firstframe, all lower case, both here and in the Provider.
        xml.optAttribute("firstframe", firstFrame);
        xml.rightAngleBracket();
        return xml;
    }

    public static class Provider extends IQProvider<QueryReportMonitorIQ> {
        @Override
        public QueryReportMonitorIQ parse(XmlPullParser parser, int initialDepth) throws Exception {
            QueryReportMonitorIQ iq = new QueryReportMonitorIQ(ELEMENT, NAMESPACE);
            iq.status = IQParsing.attr(parser, "status");
            iq.interval = IQParsing.attr(parser, "interval");
            iq.quality = IQParsing.attr(parser, "quality");
            iq.firstFrame = IQParsing.attr(parser, "firstframe");
            IQParsing.read(parser, initialDepth, p -> { });
            return iq;
        }
    }
}

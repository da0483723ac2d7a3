package co.weldania.xmpp.iq;

import org.xmlpull.v1.XmlPullParser;

/**
 * Shared reading loop of the app's IQ providers: hands each start tag below the IQ's child element to
 * the visitor and stops at that element's end tag.
 */
final class IQParsing {
    interface StartTag {
        void visit(XmlPullParser parser) throws Exception;
    }

    private IQParsing() {
    }

    /** Reads up to the end tag of the element that starts at initialDepth; the root start tag is visited first. */
    static void read(XmlPullParser parser, int initialDepth, StartTag visitor) throws Exception {
        int event = parser.getEventType();
        while (!(event == XmlPullParser.END_TAG && parser.getDepth() == initialDepth)) {
            if (event == XmlPullParser.START_TAG) visitor.visit(parser);
            event = parser.next();
        }
    }

    static String attr(XmlPullParser parser, String name) {
        return parser.getAttributeValue(null, name);
    }
}

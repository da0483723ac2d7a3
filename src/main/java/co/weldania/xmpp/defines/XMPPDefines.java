package co.weldania.xmpp.defines;

/**
 * Names in the chat's message stanzas: the extension element that carries a message's type and
 * its values (one child element per value), shared by the sender and the parser.
 */
public final class XMPPDefines {
    public static final String Extras = "extras";
    public static final String MessageNamespace = "urn:chat:message";
    public static final String Type = "type";

    private XMPPDefines() {
    }
}

package co.weldania.xmpp.defines;

/**
 * Names of the app's message extension: the element that carries a chat message's extra values (its
 * type, category, media data and flags, one child element each) and its namespace.
 */
public final class XMPPDefines {
    public static final String Extras = "extras";
    public static final String MessageNamespace = "vshow:message:extras";
    public static final String Type = "type";

    private XMPPDefines() {
    }
}

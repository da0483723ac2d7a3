/*
 * Wraps jxmpp's JidCreate. bareFrom and from turn a string into a bare or full address and throw
 * unchecked when it does not parse. isValidJid answers the same question as a boolean without
 * throwing.
 */
package jid;

import android.text.TextUtils;

import org.jxmpp.jid.BareJid;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.stringprep.XmppStringprepException;

/**
 * Parses XMPP addresses; a malformed address throws IllegalArgumentException.
 */
public final class JidUtils {

    private JidUtils() {
    }

    public static BareJid bareFrom(String jid) {
        return JidCreate.bareFromOrThrowUnchecked(jid);
    }

    public static Jid from(String jid) {
        return JidCreate.fromOrThrowUnchecked(jid);
    }

    /** True for a non-empty address that parses. */
    public static boolean isValidJid(String jid) {
        if (TextUtils.isEmpty(jid)) {
            return false;
        }
        // Both the checked stringprep error and an unchecked IllegalArgumentException count as
        // invalid.
        try {
            JidCreate.from(jid);
            return true;
        } catch (XmppStringprepException | IllegalArgumentException e) {
            return false;
        }
    }
}

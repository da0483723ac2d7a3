package co.weldania.xmpp;

import app.xmpp.ChatCore;
import co.weldania.core.dao.User;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.jxmpp.jid.Jid;

/**
 * Loads chat users for the XMPP handlers: the stored user of a jid, with the profile (vCard) read from
 * the server; the work runs on an io thread.
 */
public class XMPPUserManager {

    /** The user of the jid, with the profile the server holds for it. */
    public Single<User> loadUserFromJid(Jid jid) {
        return updateUserFromVCard(jid);
    }

    /** Reads the jid's vCard from the server into its stored user. */
    public Single<User> updateUserFromVCard(Jid jid) {
        return Single.fromCallable(() -> ChatCore.core().loadUserFromServer(jid.asBareJid().toString()))
                .subscribeOn(Schedulers.io());
    }
}

package co.weldania.xmpp.handlers;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import app.iq.UserSession;
import app.xmpp.ChatCore;
import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPManager;
import io.reactivex.Completable;

/**
 * The XMPP session's users: one User per bare jid, kept for the process; the current user is the one
 * logged in.
 */
public class XMPPCoreHandler implements UserSession {
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong();

    @Override
    public Completable pushUser() {
        // The profile itself lives on the backend (update_vcard); the XMPP session only needs to be up.
        return Completable.fromAction(() -> {
            if (!isAuthenticated()) throw new IllegalStateException("not logged in");
        });
    }

    @Override
    public boolean isAuthenticated() {
        return XMPPManager.shared().isConnectedAndAuthenticated();
    }

    @Override
    public void setCurrentUserNeedUpdate(boolean currentUserNeedUpdate) {
    }

    @Override
    public void reconnect() {
        if (XMPPManager.shared().getConnection() != null && !XMPPManager.shared().getConnection().isConnected()) {
            try {
                XMPPManager.shared().getConnection().connect().login();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public User loadUserFromJid(String jid) {
        String bare = jid == null ? "" : jid.contains("/") ? jid.substring(0, jid.indexOf('/')) : jid;
        return users.computeIfAbsent(bare, key -> new User(ids.incrementAndGet(), key));
    }

    @Override
    public User currentUserModel() {
        String entityID = ChatCore.auth().getCurrentUserEntityID();
        return entityID == null || entityID.isEmpty() ? null : loadUserFromJid(entityID);
    }
}

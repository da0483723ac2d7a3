package app.iq;

import co.weldania.core.dao.User;

import io.reactivex.Completable;

/**
 * Session state for the signed-in user, plus user lookup by JID.
 */
public interface UserSession {

    Completable pushUser();

    boolean isAuthenticated();

    void setCurrentUserNeedUpdate(boolean currentUserNeedUpdate);

    void reconnect();

    User loadUserFromJid(String jidString);

    /** Reads the user's profile (vCard) from the server into the user; the current user for an empty jid. */
    User loadUserFromServer(String jid) throws Exception;

    User currentUserModel();
}

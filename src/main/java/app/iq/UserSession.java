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

    User currentUserModel();
}

/*
 * Log-in with LoginInfo, log-out, and the signed-in user's entity ID.
 */
package app.iq;

import app.anchor.model.LoginInfo;

import io.reactivex.Completable;

public interface UserAuthenticator {
    Completable authenticate(LoginInfo loginInfo);

    Completable logout();

    String getCurrentUserEntityID();
}

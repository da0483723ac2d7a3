package app.iq;

import app.anchor.model.LoginInfo;

import io.reactivex.b_2;

/**
 * Authentication contract for the current user session.
 */
public interface UserAuthenticator {
    b_2 authenticate(LoginInfo loginInfo);

    b_2 logout();

    String getCurrentUserEntityID();
}

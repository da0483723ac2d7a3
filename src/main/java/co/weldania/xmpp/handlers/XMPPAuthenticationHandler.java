package co.weldania.xmpp.handlers;

import app.anchor.model.LoginInfo;
import app.iq.UserAuthenticator;
import co.weldania.xmpp.XMPPManager;
import io.reactivex.Completable;

/**
 * Logs in to the XMPP server with the account (jid) and password (vcToken) of the login info.
 */
public class XMPPAuthenticationHandler implements UserAuthenticator {
    private String currentUserEntityID = "";

    @Override
    public Completable authenticate(LoginInfo loginInfo) {
        return XMPPManager.shared().login(loginInfo.account, loginInfo.password)
                .doOnComplete(() -> currentUserEntityID = loginInfo.account);
    }

    @Override
    public Completable logout() {
        return XMPPManager.shared().logout().doOnComplete(() -> currentUserEntityID = "");
    }

    @Override
    public String getCurrentUserEntityID() {
        return currentUserEntityID;
    }
}

package co.weldania.xmpp.handlers;

import app.anchor.model.AuthKeys;
import app.anchor.model.LoginInfo;
import app.iq.UserAuthenticator;
import app.prefs.AppPreferences;
import co.weldania.core.dao.DaoCore;
import co.weldania.xmpp.XMPPManager;
import com.nordenor.chat.AppHolder;
import io.reactivex.Completable;

/**
 * Logs in to the XMPP server with the account (jid) and password (vcToken) of the login info. The
 * logged-in jid is kept under AuthKeys.CurrentUserID, where XMPPModule finds it on the next start, and
 * opens that user's chat database.
 */
public class XMPPAuthenticationHandler implements UserAuthenticator {
    private String currentUserEntityID = "";

    @Override
    public Completable authenticate(LoginInfo loginInfo) {
        return XMPPManager.shared().login(loginInfo.account, loginInfo.password)
                .doOnComplete(() -> {
                    currentUserEntityID = loginInfo.account;
                    AppPreferences.shared().getPreferences().edit().putString(AuthKeys.CurrentUserID, loginInfo.account).apply();
                    DaoCore.init(AppHolder.getApp(), loginInfo.account.substring(0, loginInfo.account.indexOf('@')));
                    co.weldania.xmpp.webrtc.xmpp.XMPPCallManager.shared().checkWaitingCall();
                });
    }

    @Override
    public Completable logout() {
        return XMPPManager.shared().logout().doOnComplete(() -> {
            currentUserEntityID = "";
            AppPreferences.shared().getPreferences().edit().remove(AuthKeys.CurrentUserID).apply();
        });
    }

    @Override
    public String getCurrentUserEntityID() {
        if (currentUserEntityID.isEmpty()) {
            currentUserEntityID = AppPreferences.shared().getPreferences().getString(AuthKeys.CurrentUserID, "");
        }
        return currentUserEntityID;
    }
}

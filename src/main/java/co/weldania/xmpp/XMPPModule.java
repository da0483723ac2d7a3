package co.weldania.xmpp;

import android.content.Context;

import app.anchor.model.AuthKeys;

import app.xmpp.XmppNetworkHolder;

import co.weldania.core.dao.DaoCore;
import co.weldania.xmpp.handlers.XMPPNetworkAdapter;
import co.weldania.xmpp.handlers.XMPPWebIQHandler;

import java.util.Map;

import app.prefs.AppPreferences;

public class XMPPModule {
    public static void activate(final Context context) {
        XmppNetworkHolder.shared().networkAdapter = new XMPPNetworkAdapter();
        XmppNetworkHolder.shared().networkAdapter.upload = new XMPPUploadHandler();
        XmppNetworkHolder.shared().networkAdapter.push = new XMPPPushHandler();
        XmppNetworkHolder.shared().networkAdapter.iq = new XMPPWebIQHandler();
        XMPPManager.init();

        Map<String, ?> data = AppPreferences.shared().getPreferences().getAll();
        String userID = (String)data.get(AuthKeys.CurrentUserID);
        if(userID != null && !userID.isEmpty() && userID.contains("@")) {
            int index = userID.indexOf("@");
            userID = userID.substring(0, index);
            DaoCore.init(context, userID);
        }
    }
}

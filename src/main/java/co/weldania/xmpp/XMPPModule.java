/*
 * Wires the XMPP chat layer at startup. It installs a network adapter with upload, push, IQ and
 * thread handlers into the shared holder, initialises XMPPManager and registers Smack providers
 * and listeners. Finally it opens the DAO for a stored user. registerProviders reads
 * XMPPManager.shared(), so it runs after init.
 */
package co.weldania.xmpp;

import android.content.Context;

import app.anchor.model.AuthKeys;

import app.xmpp.XmppNetworkHolder;
import app.chat.send.MessageSender;

import co.weldania.core.dao.DaoCore;
import co.weldania.xmpp.handlers.XMPPNetworkAdapter;
import co.weldania.xmpp.handlers.XMPPWebIQHandler;

import java.util.Map;

import org.jivesoftware.smack.XMPPConnectionRegistry;
import org.jivesoftware.smack.provider.ProviderManager;

import co.weldania.xmpp.iq.AnchorIQ;
import co.weldania.xmpp.iq.AnchorIQProvider;
import co.weldania.xmpp.iq.AnchorVideoIQ;
import co.weldania.xmpp.iq.FollowCountIQ;
import co.weldania.xmpp.iq.FollowIQ;
import co.weldania.xmpp.iq.FollowQueryIQ;
import co.weldania.xmpp.iq.FollowQueryIQProvider;
import co.weldania.xmpp.iq.FollowStatusIQ;
import co.weldania.xmpp.iq.FriendsMessage;
import co.weldania.xmpp.iq.FriendsMessageElement;
import co.weldania.xmpp.iq.GiftIQ;
import co.weldania.xmpp.iq.GiftMessage;
import co.weldania.xmpp.iq.MatchExIQ;
import co.weldania.xmpp.iq.MatchExIQProvider;
import co.weldania.xmpp.iq.MatchIQ;
import co.weldania.xmpp.iq.OnlineNumIQ;
import co.weldania.xmpp.iq.QueryReportMonitorIQ;
import co.weldania.xmpp.iq.UnFollowIQ;
import co.weldania.xmpp.iq.UserIQ;
import co.weldania.xmpp.iq.WorkReportIQ;
import co.weldania.xmpp.iq.WorkReportIQProvider;
import co.weldania.xmpp.webrtc.iq.BaseRtcIQRequestHandler;
import co.weldania.xmpp.webrtc.iq.BaseRtcInfo;
import co.weldania.xmpp.listeners.HelpChatMessageListener;
import co.weldania.xmpp.listeners.XMPPCallManagerListener;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;
import org.jivesoftware.smack.filter.MessageTypeFilter;

import app.prefs.AppPreferences;

public class XMPPModule {
    /**
     * Expects an Android context, which is used only for opening the DAO.
     */
    public static void activate(final Context context) {
        // The adapter is created first because the next four lines assign its handler fields.
        XmppNetworkHolder.shared().networkAdapter = new XMPPNetworkAdapter();
        XmppNetworkHolder.shared().networkAdapter.upload = new XMPPUploadHandler();
        XmppNetworkHolder.shared().networkAdapter.push = new XMPPPushHandler();
        XmppNetworkHolder.shared().networkAdapter.iq = new XMPPWebIQHandler();
        XmppNetworkHolder.shared().networkAdapter.thread = new MessageSender();
        XMPPManager.init();
        registerProviders();

        // Reads the stored current user id from all saved preferences. The cast assumes the stored
        // value is a String.
        Map<String, ?> data = AppPreferences.shared().getPreferences().getAll();
        String userID = (String)data.get(AuthKeys.CurrentUserID);
        // The DAO is opened only for an id containing "@", and the local part names it; for
        // example, "u123@host" opens "u123". With no stored id, or one without "@", DaoCore.init
        // is not called here.
        if(userID != null && !userID.isEmpty() && userID.contains("@")) {
            int index = userID.indexOf("@");
            userID = userID.substring(0, index);
            DaoCore.init(context, userID);
        }
    }

    /**
     * Teaches Smack the app's own IQs and extensions, so replies arrive as their classes, and answers the
     * video hub's signalling requests on every connection.
     */
    private static void registerProviders() {
        // Each registration maps an element name and namespace pair to a parser in Smack's
        // process-wide ProviderManager, so it applies to every connection.
        ProviderManager.addIQProvider(AnchorIQ.ELEMENT, AnchorIQ.NAMESPACE, new AnchorIQProvider());
        ProviderManager.addIQProvider(FollowQueryIQ.ELEMENT, FollowQueryIQ.NAMESPACE, new FollowQueryIQProvider());
        ProviderManager.addIQProvider(MatchExIQ.ELEMENT, MatchExIQ.NAMESPACE, new MatchExIQProvider());
        ProviderManager.addIQProvider(WorkReportIQ.ELEMENT, WorkReportIQ.NAMESPACE, new WorkReportIQProvider());
        ProviderManager.addIQProvider(AnchorVideoIQ.ELEMENT, AnchorVideoIQ.NAMESPACE, new AnchorVideoIQ.Provider());
        ProviderManager.addIQProvider(FollowIQ.ELEMENT, FollowIQ.NAMESPACE, new FollowIQ.Provider());
        ProviderManager.addIQProvider(UnFollowIQ.ELEMENT, UnFollowIQ.NAMESPACE, new UnFollowIQ.Provider());
        ProviderManager.addIQProvider(FollowStatusIQ.ELEMENT, FollowStatusIQ.NAMESPACE, new FollowStatusIQ.Provider());
        ProviderManager.addIQProvider(FollowCountIQ.ELEMENT, FollowCountIQ.NAMESPACE, new FollowCountIQ.Provider());
        ProviderManager.addIQProvider(GiftIQ.ELEMENT, GiftIQ.NAMESPACE, new GiftIQ.Provider());
        ProviderManager.addIQProvider(MatchIQ.ELEMENT, MatchIQ.NAMESPACE, new MatchIQ.Provider());
        ProviderManager.addIQProvider(OnlineNumIQ.ELEMENT, OnlineNumIQ.NAMESPACE, new OnlineNumIQ.Provider());
        ProviderManager.addIQProvider(QueryReportMonitorIQ.ELEMENT, QueryReportMonitorIQ.NAMESPACE, new QueryReportMonitorIQ.Provider());
        ProviderManager.addIQProvider(UserIQ.ELEMENT, UserIQ.NAMESPACE, new UserIQ.Provider());
        ProviderManager.addIQProvider(BaseRtcInfo.ELEMENT, BaseRtcInfo.NAMESPACE, new BaseRtcInfo.Provider());
        // GiftIQ's element and namespace are also registered as a message extension, parsed by
        // GiftMessage.
        ProviderManager.addExtensionProvider(GiftIQ.ELEMENT, GiftIQ.NAMESPACE, new GiftMessage());
        ProviderManager.addExtensionProvider(FriendsMessageElement.ELEMENT, FriendsMessageElement.NAMESPACE, new FriendsMessage());
        XMPPCallManager.shared().addCallManagerListener(new XMPPCallManagerListener());
        // A single listener instance serves both the help chat manager and the per-connection
        // stanza listener below.
        HelpChatMessageListener chatListener = new HelpChatMessageListener();
        XMPPManager.shared().helpChatManager().addChatListener(chatListener);
        // Smack calls this only for connections created after registration, so activate has to run
        // before any connection is made.
        XMPPConnectionRegistry.addConnectionCreationListener(connection -> {
            connection.registerIQRequestHandler(new BaseRtcIQRequestHandler());
            // The listener is asynchronous and receives only stanzas of chat type.
            connection.addAsyncStanzaListener(chatListener, MessageTypeFilter.CHAT);
        });
    }
}

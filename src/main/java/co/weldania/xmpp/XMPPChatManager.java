package co.weldania.xmpp;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jivesoftware.smack.StanzaListener;

/**
 * The listeners that take the user's incoming chat messages: XMPPModule adds them, each connection hands
 * them its 1:1 messages, and AnchorPublishMessage hands them the help-service messages published on pubsub.
 */
public class XMPPChatManager {
    private final List<StanzaListener> chatListeners = new CopyOnWriteArrayList<>();

    public List<StanzaListener> getChatListeners() {
        return chatListeners;
    }

    public void addChatListener(StanzaListener listener) {
        chatListeners.add(listener);
    }
}

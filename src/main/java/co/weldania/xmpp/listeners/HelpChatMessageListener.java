package co.weldania.xmpp.listeners;

import app.chat.event.ChatEvent;
import app.xmpp.ChatCore;
import co.weldania.xmpp.XMPPMessageParser;

import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;

/**
 * Takes a chat message that reached the user: XMPPMessageParser stores it in its thread, then the chat
 * layer hears messageAdded. Messages the parser drops (own, empty, filtered, repeated) end there.
 */
public class HelpChatMessageListener implements StanzaListener {

    public void processMessage(Message message) {
        XMPPMessageParser.parse(message).subscribe(
                stored -> ChatCore.events().source().onNext(ChatEvent.messageAdded(stored.getThread(), stored)),
                Throwable::printStackTrace);
    }

    @Override
    public void processStanza(Stanza packet) {
        processMessage((Message) packet);
    }
}

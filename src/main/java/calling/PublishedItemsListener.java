package calling;

import co.weldania.xmpp.pubSub.AnchorPublishMessage;

import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.NamedElement;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smackx.pubsub.EventElement;
import org.jivesoftware.smackx.pubsub.EventElementType;
import org.jivesoftware.smackx.pubsub.ItemPublishEvent;
import org.jivesoftware.smackx.pubsub.ItemsExtension;
import org.jivesoftware.smackx.pubsub.PayloadItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's listener for published pubsub items (anchor presence, trumpet and help-chat
 * messages): it takes the message stanzas that carry a pubsub items event and hands their items to
 * AnchorPublishMessage.
 */
public final class PublishedItemsListener implements StanzaListener, StanzaFilter {

    @Override
    public boolean accept(Stanza stanza) {
        if (!(stanza instanceof Message)) {
            return false;
        }
        EventElement event = EventElement.from(stanza);
        return event != null && event.getEventType() == EventElementType.items;
    }

    @Override
    public void processStanza(Stanza stanza) {
        EventElement event = EventElement.from(stanza);
        if (event == null || !(event.getEvent() instanceof ItemsExtension)) {
            return;
        }
        ItemsExtension items = (ItemsExtension) event.getEvent();
        List<PayloadItem> published = new ArrayList<>();
        for (NamedElement item : items.getItems()) {
            if (item instanceof PayloadItem) {
                published.add((PayloadItem) item);
            }
        }
        if (!published.isEmpty()) {
            AnchorPublishMessage.handlePublishedItems(new ItemPublishEvent<>(items.getNode(), published));
        }
    }
}

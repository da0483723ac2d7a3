package chat.gate;

import co.weldania.core.dao.Message;

import app.chat.event.ChatEvent;

import io.reactivex.functions.Predicate;

/**
 * Factory for data filters
 */
public abstract class MessageFilters {

    /**
     * Filter that drops events without a message and messages of type 18
     */
    public static Predicate<ChatEvent> filterManagerMessage() {
        return MessageFilters::acceptsMessage;
    }

    private static boolean acceptsMessage(final ChatEvent e) throws Exception {
        if (e == null || e.message == null) {
            return false;
        }

        Message message = e.message;
        return message.getType() != 18;
    }
}

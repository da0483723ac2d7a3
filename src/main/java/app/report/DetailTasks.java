package app.report;

import app.chat.event.ChatEvent;
import co.weldania.core.dao.Thread;
import com.nordenor.chat.module.chat.manager.MessageChatManager;
import io.reactivex.w_2;

public final class DetailTasks extends BaseRepository {
    /**
     * Sends the event's message text to the given thread. Both chatEvent and chatEvent.message
     * must be non-null, or this throws NullPointerException.
     */
    public static final w_2 processDetail(ChatEvent chatEvent, Thread thread) {
        return processDetailMessage(chatEvent, thread);
    }

    private static final w_2 processDetailMessage(ChatEvent chatEvent, Thread thread) {
        return MessageChatManager.get().getMessageFilter().sendTextMessage(thread, chatEvent.message.getTextString(), 0);
    }
}

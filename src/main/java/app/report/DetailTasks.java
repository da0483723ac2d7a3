/*
 * Sends a chat event's message text as a text message into the given thread through the chat
 * manager's message filter. It returns the resulting ObservableSource.
 */
package app.report;

import app.chat.event.ChatEvent;
import co.weldania.core.dao.Thread;
import com.nordenor.chat.module.chat.manager.MessageChatManager;
import io.reactivex.ObservableSource;

public final class DetailTasks extends BaseRepository {
    public static final ObservableSource processDetail(ChatEvent chatEvent, Thread thread) {
        return processDetailMessage(chatEvent, thread);
    }

    private static final ObservableSource processDetailMessage(ChatEvent chatEvent, Thread thread) {
        return MessageChatManager.get().getMessageFilter().sendTextMessage(thread, chatEvent.message.getTextString(), 0);
    }
}

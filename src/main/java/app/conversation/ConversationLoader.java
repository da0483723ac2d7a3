/*
 * Builds the current user's whole conversation list through ConversationUtils and emits it as one
 * onNext, then completes.
 */
package app.conversation;

import app.xmpp.ChatCore;

import io.reactivex.ObservableEmitter;

import java.util.List;

import app.chat.model.ActiveThreadHolder;
public final class ConversationLoader {
    public static void loadAllConversations(ObservableEmitter emitter) throws Exception {
        // An exception here propagates out before anything is emitted.
        final List<ActiveThreadHolder> displayEntities = ConversationUtils.convertAllList(ChatCore.currentUser().getId());
        emitter.onNext(displayEntities);
        emitter.onComplete();
    }
}

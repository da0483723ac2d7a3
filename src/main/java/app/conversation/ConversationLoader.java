package app.conversation;

import app.xmpp.ChatCore;

import io.reactivex.internal.operators.observable.o_2;
import io.reactivex.u_2;

import java.util.List;

import chatlist.ActiveThreadHolder;

public final class ConversationLoader {
    /**
     * Emits one list with every conversation, then completes the same emitter. It never signals an
     * error itself.
     */
    private static void loadAllConversations(u_2 u_2Var) throws Exception {
        final List<ActiveThreadHolder> displayEntities = ConversationUtils.convertAllList(ChatCore.currentUser().getId());
        o_2 emitterImpl = (o_2) u_2Var;
        emitterImpl.c(displayEntities);
        emitterImpl.a();
    }
}

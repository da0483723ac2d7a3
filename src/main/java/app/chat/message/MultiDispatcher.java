package app.chat.message;

import app.avatar.RegisterAvatarFragment;
import app.conversation.vip.VipConversationListFragment;

import chat.conversation.ConversationSyncManager;

import functions.ResultConsumer;

/**
 * One class implements many callback interfaces. Each instance acts only on the branch its type
 * selects, so an instance made for one interface's codes lands in the default branch of every
 * other switch.
 */
public final class MultiDispatcher implements ResultConsumer {

    // Selects which target this shared instance forwards to.
    public final int type;

    /**
     * type is fixed here and picks the target in accept.
     */
    public MultiDispatcher(int type) {
        this.type = type;
    }

    @Override
    public void accept(Object obj) {
        // Codes here are sparse: 11, 22 and 27. Any other value goes to onInitError; obj is
        // always a Throwable.
        switch (type) {
            case 11:
                RegisterAvatarFragment.onCheckFaceError((Throwable) obj);
                return;
            case 22:
                VipConversationListFragment.updateVipFromServiceResult((Throwable) obj);
                return;
            case 27:
                ConversationSyncManager.onRequestError((Throwable) obj);
                return;
            default:
                ConversationSyncManager.onInitError((Throwable) obj);
                return;
        }
    }
}

/*
 * Kotlin callback that passes one result to the conversation list fragment, either a loaded thread
 * or a load error, depending on kind.
 */
package app.conversation.vip;

import com.nordenor.chat.module.messages.converstions.MiConversationListFragment;

import kotlin.jvm.functions.Function1;

public final class ConversationListCallback implements Function1 {
    public final int kind;
    public final MiConversationListFragment fragment;

    public ConversationListCallback(MiConversationListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: return MiConversationListFragment.handleThreadLoaded(fragment, (co.weldania.core.dao.Thread) object);
            // Every kind except 0 treats the argument as a Throwable, and any other argument type
            // throws ClassCastException.
            default: return MiConversationListFragment.handleLoadError(fragment, (Throwable) object);
        }
    }
}

/*
 * Base for conversation row binders that keeps the list fragment as presenter, so subclasses and
 * their click listeners can report events to it.
 */
package app.chat.holder;

import android.view.View;

import app.binding.BindingAdapter;
import app.conversation.vip.VipConversationListFragment;

public abstract class ConversationViewHolderBase extends BindingAdapter implements View.OnLongClickListener, View.OnClickListener {
    public final VipConversationListFragment presenter;

    public ConversationViewHolderBase(VipConversationListFragment vipConversationListFragment) {
        this.presenter = vipConversationListFragment;
    }
}

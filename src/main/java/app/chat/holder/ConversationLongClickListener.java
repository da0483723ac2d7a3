package app.chat.holder;

import android.view.View;

import co.weldania.xmpp.XMPPManager;

import app.binding.BindingViewHolder;
import app.chat.model.ActiveThreadHolder;
import app.databinding.ItemConversationBinding;

public final class ConversationLongClickListener implements View.OnLongClickListener {
    public final ConversationViewHolder adapter;
    public final ActiveThreadHolder conversation;
    public final BindingViewHolder holder;

    public ConversationLongClickListener(ConversationViewHolder conversationViewHolder, ActiveThreadHolder activeThreadHolder, BindingViewHolder bindingViewHolder) {
        this.adapter = conversationViewHolder;
        this.conversation = activeThreadHolder;
        this.holder = bindingViewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        ConversationViewHolder adapter = this.adapter;
        ActiveThreadHolder item = this.conversation;
        // The official and pay-help conversations get no long-click menu
        if (item.getThread() != null && !ConversationViewHolder.isSameUserId(item, adapter.currentUserId) && !ConversationViewHolder.isSameUserId(item, XMPPManager.shared().getPayHelpServiceName())) {
            adapter.presenter.onViewEvent(((ItemConversationBinding) this.holder.binding).getRoot(), item);
        }
        // Returning false leaves the long press unconsumed, so the view's ordinary click handling
        // may still run.
        return false;
    }
}

/*
 * Handles a tap on a conversation row by passing the held conversation to the list fragment, then
 * resetting the row's visible unread state.
 */
package app.chat.holder;

import android.view.View;

import app.binding.BindingViewHolder;
import app.chat.model.ActiveThreadHolder;
import app.databinding.ItemConversationBinding;

public final class ConversationClickListener implements View.OnClickListener {
    public final ConversationViewHolder adapter;
    public final ActiveThreadHolder conversation;
    public final BindingViewHolder holder;

    public ConversationClickListener(ConversationViewHolder conversationViewHolder, ActiveThreadHolder activeThreadHolder, BindingViewHolder bindingViewHolder) {
        this.adapter = conversationViewHolder;
        this.conversation = activeThreadHolder;
        this.holder = bindingViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.adapter.presenter.onModelEvent(this.conversation);
        // INVISIBLE hides the time text while keeping its space, so the row layout does not shift;
        // the unread count is zeroed on the item held by the binding, not on the conversation
        // object.
        BindingViewHolder holder = this.holder;
        ((ItemConversationBinding) holder.binding).timeText.setVisibility(View.INVISIBLE);
        ((ItemConversationBinding) holder.binding).item.unreadCount = 0;
    }
}

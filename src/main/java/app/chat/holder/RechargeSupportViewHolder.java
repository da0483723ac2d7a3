/*
 * Binds a placeholder conversation into the recharge-support row layout and attaches a click
 * router to the row container. Both binding entry points cast the item to PlaceholderConversation
 * and run the parent's bindItem before setting the listener, so a new router replaces the old one
 * each time a row is bound. Its own click and long-click handlers take no action.
 */
package app.chat.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;

import app.binding.BindingViewHolder;
import app.chat.model.PlaceholderConversation;
import app.conversation.vip.VipConversationListFragment;
import app.databinding.ItemRechargeSupportBinding;
import app.listeners.ViewClickRouter;

public final class RechargeSupportViewHolder extends ConversationViewHolderBase {
    public RechargeSupportViewHolder(VipConversationListFragment vipConversationListFragment) {
        super(vipConversationListFragment);
    }

    @Override // app.binding.BindingAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // These casts throw ClassCastException if the adapter passes another holder or item type,
        // so this binder must be registered only for PlaceholderConversation items.
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        PlaceholderConversation placeholderConversation = (PlaceholderConversation) item;
        // super.bindItem is called directly, not this class's override, so the listener is set
        // once here rather than twice.
        super.bindItem(bindingViewHolder, placeholderConversation);
        ((ItemRechargeSupportBinding) bindingViewHolder.binding).container.setOnClickListener(new ViewClickRouter(17, this, placeholderConversation));
    }

    @Override // app.binding.BindingAdapter
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
    }

    @Override // app.binding.BindingAdapter
    public final int getLayoutRes() {
        return R.layout.item_recharge_supprot;
    }

    @Override // app.binding.BindingAdapter
    public final int getVariableId() {
        return 6;
    }

    @Override // app.binding.BindingAdapter
    public final void bindItem(BindingViewHolder bindingViewHolder, Object item) {
        PlaceholderConversation placeholderConversation = (PlaceholderConversation) item;
        super.bindItem(bindingViewHolder, placeholderConversation);
        ((ItemRechargeSupportBinding) bindingViewHolder.binding).container.setOnClickListener(new ViewClickRouter(17, this, placeholderConversation));
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return false;
    }
}

/*
 * Rx consumer that applies one event to the VIP conversation list fragment, chosen by kind: a
 * refresh flag, a loaded conversation list, or any other value, which only hides progress.
 */
package app.conversation.vip;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

import app.conversation.ConversationUtils;
import app.session.CoinManager;
import app.session.SessionManager;
import app.chat.model.PlaceholderConversation;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class ConversationUpdateConsumer implements Consumer {
    public final int kind;
    public final VipConversationListFragment state;

    public ConversationUpdateConsumer(VipConversationListFragment state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0:
                // Unboxing throws NullPointerException on a null Boolean, and false leaves the
                // adapter untouched.
                Boolean refresh = (Boolean) object;
                if (refresh) {
                    state.refreshAdapter();
                }
                return;
            case 1:
                List list = (List) object;
                VCProto.UserAccount account = CoinManager.getInstance().getUserAccount();
                // A null account counts as unpaid.
                boolean hasPaid = account != null && account.paid;
                // Unpaid users re-register for account updates; otherwise the placeholder entry is added once.
                if (!hasPaid && !SessionManager.get().isManualRechargeEnabled()) {
                    // This remove-then-add runs on every unpaid delivery, not only the first.
                    SessionManager.get().removeAccountInfoListener(state);
                    SessionManager.get().addAccountInfoListener(state);
                } else if (!state.vipAdded) {
                    // The flag is set before the add and is never cleared in this consumer, so
                    // later paid deliveries skip the placeholder unless the fragment resets it.
                    state.vipAdded = true;
                    list.add(new PlaceholderConversation());
                }

                // Sorting runs after the placeholder is added, so it gets its sorted position, and
                // the adapter's own list is cleared and refilled rather than replaced.
                ConversationUtils.sortConversationList(list);
                state.getAdapter().getItems().clear();
                state.getAdapter().getItems().addAll(list);
                state.refreshAdapter();
                state.onLoadComplete();
                state.hideProgress();
                state.reloadConversations();
                return;
            default:
                state.hideProgress();
                return;
        }
    }
}

package app.conversation.vip;

import android.view.View;
import android.widget.PopupWindow;

import com.nordenor.chat.module.messages.converstions.MiConversationListFragment;
import com.nordenor.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;

/**
 * One dismiss listener shared by two fragments. Kind 0 calls the conversation list's enableView,
 * and any other kind goes to the video history fragment.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int kind;
    public final View view;

    public PopupDismissListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onDismiss() {
        switch (kind) {
            case 0: MiConversationListFragment.enableView(view); return;
            default: MiMessageVideoHistoryFragment.onPopupDismissed(view); return;
        }
    }
}

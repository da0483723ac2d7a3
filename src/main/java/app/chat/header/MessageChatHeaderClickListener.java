/*
 * Routes a click on a chat header view to one of three static MessageChatHeader actions, passing
 * the stored activity, the header and the clicked view. The action is fixed by kind at
 * construction, so each listener instance always runs the same action.
 */
package app.chat.header;

import android.app.Activity;
import android.view.View;

import com.nordenor.chat.module.chat.header.MessageChatHeader;

public final class MessageChatHeaderClickListener implements View.OnClickListener {
    public final Activity activity;
    public final MessageChatHeader header;

    // Selects which header action is run.
    public final int kind;

    /**
     * This form fixes kind at 0, so clicks run showBlockConfirmation.
     */
    public MessageChatHeaderClickListener(Activity activity, MessageChatHeader header) {
        this.kind = 0;
        this.activity = activity;
        this.header = header;
    }

    public MessageChatHeaderClickListener(MessageChatHeader header, Activity activity, int kind) {
        this.kind = kind;
        this.header = header;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MessageChatHeader.showBlockConfirmation(this.activity, this.header, view);
                return;
            case 1:
                MessageChatHeader messageChatHeader = this.header;
                MessageChatHeader.openReportDialog(this.activity, messageChatHeader, view);
                return;
            // Any kind other than 0 or 1, such as 2 or -1, lands here and calls blockTargetUser.
            default:
                MessageChatHeader messageChatHeader2 = this.header;
                MessageChatHeader.blockTargetUser(this.activity, messageChatHeader2, view);
                return;
        }
    }
}

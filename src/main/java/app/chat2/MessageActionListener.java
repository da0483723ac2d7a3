/*
 * Routes a click on a message view to one MiAbsMessageFragment static handler, passing the
 * fragment, the message and the clicked view. The handler is fixed by type at construction.
 * Because of this, one listener class covers the delete, contact-request, touch, retry, action and
 * location clicks.
 */
package app.chat2;

import android.view.View;

import com.nordenor.chat.module.chat.content.MiAbsMessageFragment;

import app.message.MessageModel;
public final class MessageActionListener implements View.OnClickListener {
    public final int type;

    public final MessageModel message;
    public final MiAbsMessageFragment fragment;

    public MessageActionListener(int type, MiAbsMessageFragment fragment, MessageModel message) {
        this.type = type;
        this.fragment = fragment;
        this.message = message;
    }

    /**
     * Shortcut constructor that fixes type at 1, so clicks go to onChatContactRequestSignClick.
     */
    public MessageActionListener(MiAbsMessageFragment fragment, MessageModel message) {
        this.type = 1;
        this.message = message;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                MiAbsMessageFragment.showDeleteDialog(fragment, message, v);
                return;

            case 1:
                MiAbsMessageFragment.onChatContactRequestSignClick(fragment, message, v);
                return;

            case 2:
                MiAbsMessageFragment.onTouch(fragment, message, v);
                return;

            case 3:
                MiAbsMessageFragment.onChatContactRequestAnswerClick(fragment, message, v);
                return;

            case 4:
                MiAbsMessageFragment.sendRetry(fragment, message, v);
                return;

            case 5:
                MiAbsMessageFragment.onChatContactRequestCloseClick(fragment, message, v);
                return;

            case 6:
                MiAbsMessageFragment.showActionDialog(fragment, message, v);
                return;

            default:
                MiAbsMessageFragment.onClickLoadLocation(fragment, message, v);
                return;
        }
    }
}

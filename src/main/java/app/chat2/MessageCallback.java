/*
 * Once a BottomSelectDialog has built its view, hands the dialog, the stored fragment and the
 * message to one MiAbsMessageFragment handler chosen by type.
 */
package app.chat2;

import com.nordenor.chat.module.chat.content.MiAbsMessageFragment;
import com.nordenor.chat.ui.widgets.BottomSelectDialog;
import com.nordenor.chat.ui.widgets.ViewCreatedListener;

import app.message.MessageModel;
public final class MessageCallback implements ViewCreatedListener {

    public final int type;
    public final MessageModel message;
    public final MiAbsMessageFragment fragment;

    public MessageCallback(int type, MiAbsMessageFragment fragment, MessageModel message) {
        this.type = type;
        this.message = message;
        this.fragment = fragment;
    }

    /**
     * Shortcut constructor that fixes type at 3. That value hits the default branch, so it reaches
     * onChatMessageRetrieved.
     */
    public MessageCallback(MiAbsMessageFragment fragment, MessageModel message) {
        this.type = 3;
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void onDialogViewCreated(BottomSelectDialog dialog) {
        switch (type) {
            case 0:
                MiAbsMessageFragment.onCreateChatOptionView(fragment, message, dialog);
                return;

            case 1:
                MiAbsMessageFragment.addChatOptionalSendMessageContent(fragment, message, dialog);
                return;

            case 2:
                MiAbsMessageFragment.addChatOptionalReceiveMessageContent(fragment, message, dialog);
                return;

            default:
                MiAbsMessageFragment.onChatMessageRetrieved(fragment, message, dialog);
                return;
        }
    }
}

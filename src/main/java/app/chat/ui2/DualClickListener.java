/*
 * Click listener for chat message rows that forwards the click, with its message and the clicked
 * view, to the link item or the text item handler according to an action code.
 */
package app.chat.ui2;

import android.view.View;

import app.model.MessageBase;

public final class DualClickListener implements View.OnClickListener {
    public final int action;
    public final MessageBase target;

    public DualClickListener(MessageBase target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        MessageBase message = this.target;
        // Code 0 goes to the receiver link item and any other code to the receiver text item, so
        // an unknown code behaves like a text click.
        switch (this.action) {
            case 0:
                ReceiverLinkItem.handleClick(message, view);
                break;
            default:
                ReceiverTextItem.handleClick(message, view);
                break;
        }
    }
}

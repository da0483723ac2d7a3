/*
 * Routes a click on a chat footer view to one of two footer handlers fixed by mode. Mode 0 calls
 * onTranslateClick$lambda$67, and any other value calls addListener$lambda$51; each is given the
 * footer and the clicked view.
 */
package chat.footer;

import android.view.View;

import com.nordenor.chat.module.chat.footer.MessageChatFooter;

public final class FooterClickListener implements View.OnClickListener {
    public final int mode;
    public final MessageChatFooter footer;

    public FooterClickListener(MessageChatFooter footer, int mode) {
        this.mode = mode;
        this.footer = footer;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                MessageChatFooter.onTranslateClick$lambda$67(footer, view);
                return;
            default:
                MessageChatFooter.addListener$lambda$51(footer, view);
                return;
        }
    }
}

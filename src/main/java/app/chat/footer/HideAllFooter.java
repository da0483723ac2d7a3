/*
 * A footer presenter that hides every footer element once friend state has loaded, and uses the
 * inherited updateFooter until then.
 */
package app.chat.footer;

import com.nordenor.chat.module.chat.footer.MessageChatFooter;

public final class HideAllFooter extends FriendFooterPresenter {
    public HideAllFooter(MessageChatFooter footer) {
        super(footer);
    }

    @Override
    public final void updateFooter() {
        if (friendStateLoaded) {
            footer.hideAll();
        } else {
            super.updateFooter();
        }
    }
}

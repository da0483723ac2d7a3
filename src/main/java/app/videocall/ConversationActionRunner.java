/*
 * RxJava Action that refreshes part of a live call fragment's user UI on completion. Kind 0 runs
 * the rise update, and any other value runs the avatar update.
 */
package app.videocall;

import io.reactivex.functions.Action;

public final class ConversationActionRunner implements Action {
    public final int kind;
    public final BaseLiveCallFragment owner;

    public ConversationActionRunner(BaseLiveCallFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BaseLiveCallFragment.updateUserUiRise(this.owner);
                return;
            default:
                BaseLiveCallFragment.updateUserUiAvatar(this.owner);
                return;
        }
    }
}

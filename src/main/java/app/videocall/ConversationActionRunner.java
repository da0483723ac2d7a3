package app.videocall;

import io.reactivex.functions.Action;

public final class ConversationActionRunner implements Action {
    public final int kind;
    public final VideoCallFragment2 owner;

    public ConversationActionRunner(VideoCallFragment2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Kind 0 runs the rise update. Any other kind runs the avatar update.
        switch (this.kind) {
            case 0:
                VideoCallFragment2.updateUserUiRise(this.owner);
                return;
            default:
                VideoCallFragment2.updateUserUiAvatar(this.owner);
                return;
        }
    }
}

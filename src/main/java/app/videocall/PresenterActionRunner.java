/*
 * Runnable that performs one of six actions on a video chat fragment, selected by kind. In order,
 * the actions are ICE animation start, ripple stop, time-up handling, user close, a view switch
 * toggle and the screenshot preview.
 */
package app.videocall;

public final class PresenterActionRunner implements Runnable {
    public final int kind;
    public final VideoChatFragment owner;

    /**
     * Only 0 to 4 have their own branches; 5, negative and larger values all land on the
     * screenshot preview.
     */
    public PresenterActionRunner(VideoChatFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VideoChatFragment.startIceAnimation(this.owner);
                return;
            case 1:
                VideoChatFragment.stopRipple(this.owner);
                return;
            case 2:
                VideoChatFragment.onChatTimeUp(this.owner);
                return;
            case 3:
                VideoChatFragment.onUserCloseVideoChat(this.owner);
                return;
            case 4:
                VideoChatFragment.toggleSwitchView(this.owner);
                return;
            default:
                VideoChatFragment.showScreenshotPreview(this.owner);
                return;
        }
    }
}

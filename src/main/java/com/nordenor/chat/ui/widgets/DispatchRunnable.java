/*
 * Single Runnable that picks its action by kind: 0 runs LBEToast.ToastWindow.runPosted, 1 starts a
 * BaseFloatWindow show animation, 2 calls CountDownView.checkPosition, and any other value plays
 * FriendShipView.friendContentAnim(false, "", false). target must have the type that matches kind,
 * or the cast throws.
 */
package com.nordenor.chat.ui.widgets;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LBEToast.ToastWindow.runPosted((LBEToast.ToastWindow) this.target);
                return;
            case 1:
                BaseFloatWindow.startShowAnimation((BaseFloatWindow) this.target);
                return;
            case 2:
                ((CountDownView) this.target).checkPosition();
                return;
            default:
                ((FriendShipView) this.target).friendContentAnim(false, "", false);
                return;
        }
    }
}

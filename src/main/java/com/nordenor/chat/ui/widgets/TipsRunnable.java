/*
 * Runs one of two static TipsView actions on the stored view when executed: type 0 shows the tips,
 * and every other type hides them.
 */
package com.nordenor.chat.ui.widgets;

public final class TipsRunnable  implements Runnable {


    public final int type;
    public final TipsView view;
    public TipsRunnable(TipsView view, int type) {
        this.type = type;
        this.view = view;

    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                TipsView.showTips(view);

                break;
            default:

                TipsView.hideTips(view);

                break;
        }

    }
}

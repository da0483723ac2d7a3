/*
 * Routes clicks on a MiCountDownActivity to its static handlers, passing the activity and view:
 * mode 0 goes to onCloseClick, any other mode to onBuyClick.
 */
package app.dialog2;

import android.view.View;

import com.nordenor.chat.module.dialog.MiCountDownActivity;

public final class CountDownClickListener implements View.OnClickListener {

    public final int mode;
    public final MiCountDownActivity activity;

    public CountDownClickListener(MiCountDownActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: MiCountDownActivity.onCloseClick(activity, view); return;
            default: MiCountDownActivity.onBuyClick(activity, view); return;
        }
    }
}

/*
 * Slides a view horizontally between its own x and the screen width over 500 ms with deceleration.
 * Sliding in runs from the screen width to the view's x; sliding out runs the other way. The view
 * is made visible first.
 */
package app.support;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.transition.AnimatorListenerDispatcher;

import com.nordenor.chat.module.billing.ui.support.ShowSupportView;
import com.nordenor.chat.ui.widgets.WidgetAnimatorUpdater;
import com.nordenor.chat.utility.DeviceUtils;

public final class ViewSlideRunnable implements Runnable {

    public final ShowSupportView supportView;
    public final View view;
    public final boolean slideIn;

    public ViewSlideRunnable(ShowSupportView supportView, View view, boolean slideIn) {
        this.supportView = supportView;
        this.view = view;
        this.slideIn = slideIn;
    }

    @Override public final void run() {
        view.setVisibility(View.VISIBLE);
        int initX = 0;
        int finalX = 0;
        if (slideIn) {
            // The initial point is stored only while its saved value is 0, so a view whose x
            // really is 0 is re-read each time.
            if (ShowSupportView.getInitXPoint(supportView) == 0) {
                ShowSupportView.setInitXPoint(supportView, (int) view.getX());
            }
            // Example: with width 1080 and the view at x 800, sliding in runs 1080→800 and sliding
            // out 800→1080; float x is truncated to int.
            initX = DeviceUtils.getScreenWidth();
            finalX = (int)view.getX();
        } else {
            initX = (int)view.getX();
            finalX = DeviceUtils.getScreenWidth();
        }

        final ValueAnimator valueAnimator = ValueAnimator.ofInt(initX, finalX);

        valueAnimator.addUpdateListener(new WidgetAnimatorUpdater(this, 8));

        valueAnimator.addListener(new AnimatorListenerDispatcher(this, 27));
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.start();
    }
}

/*
 * Applies each frame of a ValueAnimator to one widget, with the widget kind and the property
 * chosen by an int type fixed at construction. The target is kept as a plain Object and cast
 * inside the branch, so a target whose class does not match its type throws ClassCastException on
 * the first frame. Types 0 to 4 and 6 have their own branches. Every other value, 5 included,
 * reaches the default branch, which moves a view horizontally.
 */
package com.nordenor.chat.ui.widgets;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.support.ViewSlideRunnable;
import com.nordenor.chat.utility.SwitchButton;
import com.google.android.material.tabs.TabLayout;
import mathutil.Interpolation;

public final class WidgetAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final int type;
    public final Object target;

    public WidgetAnimatorUpdater(Object target, int type) {
        this.type = type;
        this.target = target;

    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Each branch casts getAnimatedValue to what its animator produces. Types 0, 1, 3 and 4
        // expect a float; types 2, 6 and the default expect an int.
        switch (type) {
            case 0:
                BeautyView beautyView = (BeautyView) target;
                float valueAni = (float) animation.getAnimatedValue();
                // 不断拿到最新的progress
                BeautyView.setProgress(beautyView, valueAni, BeautyView.getCurrentType(beautyView));


                break;

            case 1:
                // Clamped to 0..1 so an interpolator that overshoots cannot push tilt or drop past
                // the ends of the range. Each value is a linear blend, start*(1-p)+end*p:
                // startTilt 0, endTilt 20 and p 0.25 give 5, and the int cast drops any fraction.
                float animProgress = Math.max(0F, Math.min(1, (float) animation.getAnimatedValue()));
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) target;
                float startTiltProgress = ShimmerFrameLayout.getRange(shimmerFrameLayout).startTilt;
                float endTiltProgress = ShimmerFrameLayout.getRange(shimmerFrameLayout).endTilt;
                ShimmerFrameLayout.setTilt(shimmerFrameLayout,
                        (int) (startTiltProgress * (1 - animProgress) + endTiltProgress * animProgress)
                );
                float startDropProgress = ShimmerFrameLayout.getRange(shimmerFrameLayout).startDrop;
                float endDropProgress = ShimmerFrameLayout.getRange(shimmerFrameLayout).endDrop;
                ShimmerFrameLayout.setDrop(shimmerFrameLayout,
                        (int) (startDropProgress * (1 - animProgress) + endDropProgress * animProgress)
                );

                break;
            case 2:
                int animatedValue = (int) animation.getAnimatedValue();
                ((Drawable) target).setAlpha(animatedValue);

                break;
            case 3:
                float alpha=(float)animation.getAnimatedValue();
                // The target must be a View array, and every view in it gets the same alpha.
                View []views=(View [])target;
                for (View view:views) {
                    view.setAlpha(alpha);
                }

                break;
            case 4:

                float value = (float) animation.getAnimatedValue();
                SwitchButton btn = (SwitchButton) target;

                // In animate states 1, 3 and 4 the start and end indexes and the speed move from
                // the start state toward the end state; progress moves too, except in state 1.
                if (SwitchButton.getAnimateState(btn) == 1
                        || SwitchButton.getAnimateState(btn) == 3
                        || SwitchButton.getAnimateState(btn) == 4) {

                    SwitchButton.getViewState(btn).endIndex = (Integer) SwitchButton.getEvaluator(btn).evaluate(value, SwitchButton.getStartState(btn).endIndex, SwitchButton.getEndState(btn).endIndex);
                    SwitchButton.getViewState(btn).speed = Interpolation.interpolate(SwitchButton.getEndState(btn).speed, SwitchButton.getStartState(btn).speed, value, SwitchButton.getStartState(btn).speed);

                    if (SwitchButton.getAnimateState(btn) != 1)
                        SwitchButton.getViewState(btn).progress = Interpolation.interpolate(SwitchButton.getEndState(btn).progress, SwitchButton.getStartState(btn).progress, value, SwitchButton.getStartState(btn).progress);
                    SwitchButton.getViewState(btn).startIndex = (Integer) SwitchButton.getEvaluator(btn).evaluate(value, SwitchButton.getStartState(btn).startIndex, SwitchButton.getEndState(btn).startIndex);
                } else if (SwitchButton.getAnimateState(btn) == 5) {
                    // State 5 drives everything from progress. Percentage is where progress sits
                    // between min and max progress, so min 0, max 100 and progress 25 give 0.25.
                    // Speed then becomes a quarter of max speed, and both indexes sit a quarter of
                    // the way along their ranges.
                    SwitchButton.getViewState(btn).progress = Interpolation.interpolate(SwitchButton.getEndState(btn).progress, SwitchButton.getStartState(btn).progress, value, SwitchButton.getStartState(btn).progress);
                    float percentage = (SwitchButton.getViewState(btn).progress - SwitchButton.getMinProgress(btn)) / (SwitchButton.getMaxProgress(btn) - SwitchButton.getMinProgress(btn));
                    SwitchButton.getViewState(btn).startIndex = (Integer) SwitchButton.getEvaluator(btn).evaluate(percentage, SwitchButton.getStartIndexFrom(btn), SwitchButton.getStartIndexTo(btn));
                    SwitchButton.getViewState(btn).speed = SwitchButton.getMaxSpeed(btn) * percentage;
                    SwitchButton.getViewState(btn).endIndex = (Integer) SwitchButton.getEvaluator(btn).evaluate(percentage, 0, SwitchButton.getMaxEndIndex(btn));
                }

                // Any other state leaves the view state as it is but still schedules a redraw;
                // postInvalidate may be called off the UI thread.
                btn.postInvalidate();

                break;
            case 6:
                // Scrolls the tab strip to the animated x offset, keeping y at 0.
                int scrollX = (int) animation.getAnimatedValue();
                ((TabLayout) target).scrollTo(scrollX, 0);
                break;
            default:

                // The animated int is used directly as the view's x position in pixels.
                int _width=(int)animation.getAnimatedValue();
                ViewSlideRunnable v=(ViewSlideRunnable)target;
                v.view.setX(1.0f *_width);
                break;
        }
    }


}

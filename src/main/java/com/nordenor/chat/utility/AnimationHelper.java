/*
 * Provides static Android animation helpers built on ValueAnimator, ObjectAnimator, AnimatorSet
 * and ViewPropertyAnimator. Most create* methods set values, duration, interpolator and an
 * optional listener, then return the animator unstarted. createPlayTogetherAnimaotor and
 * createSequentiallyAnimator combine such animators, while the fade, visibility, translate and
 * start* methods start their own animations. Screen-level methods take a FragmentLiveBinding and
 * move, fade or reveal its panels, avatar, message view and toolbar title on fixed timings,
 * handing frames to updater and listener classes by mode number. Shared state is limited to static
 * interpolators, one ArgbEvaluator and ValueAnimator's static duration scale, which is read and
 * reset by reflection.
 */
package com.nordenor.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Property;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.ViewsAlphaAnimListener;
import androidx.transition.MultiAnimatorListener;

import com.nordenor.chat.MiApp;
import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.WidgetAnimatorUpdater;

import app.databinding.FragmentLiveBinding;

import stateanimator.StateListAnimator;
import app.story.post.AnimationCallback;
import app.story.post.AnimationEndListener;
import reveal.CircularRevealCompat;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Abstract and holding only static members, so it cannot be instantiated directly and is used
 * through the class name.
 */
public abstract class AnimationHelper {

    /**
     * Default length in milliseconds for the number, visibility and text-size animations; several
     * other methods write the same 300 directly instead of reading this.
     */
    public static final int ANIMATION_DURATION = 300;

    private static StateListAnimator sStateListAnimatorCompat;

    /**
     * Shared interpolator instances so callers can pass one without allocating;
     * createRotateAnimator uses sLinearInterpolator.
     */
    public static final Interpolator sFastOutSlowInInterpolator = new FastOutSlowInInterpolator();
    public static final Interpolator sFastOutLinearInInterpolator = new FastOutLinearInInterpolator();
    public static final Interpolator sLinearOutSlowInInterpolator = new LinearOutSlowInInterpolator();
    public static final Interpolator sAccelerateInterpolator = new AccelerateInterpolator();
    public static final Interpolator sDecelerateInterpolator = new DecelerateInterpolator();
    public static final Interpolator sLinearInterpolator = new LinearInterpolator();

    /**
     * Animates a Drawable, not a View, between two int values over 100 ms on a linear curve, with
     * WidgetAnimatorUpdater mode 2 applying each frame. A null drawable returns before any
     * animator is built.
     */
    public static void alphaAnimation(final Drawable view,
            final int fromAlpha,
            final int toAlpha) {
        if (view == null) {
            return;
        }
        ValueAnimator anim = ValueAnimator.ofInt(fromAlpha, toAlpha);
        anim.addUpdateListener(
                new WidgetAnimatorUpdater(view, 2));

        anim.setDuration(100);
        anim.setInterpolator(new LinearInterpolator());
        anim.start();
    }

    /***
     * 共享视图动画
     *
     * @param view
     */
    public static void animateTransition(View view, Rect sourceBound, final Runnable endAction) {
        // UIHelper.fillViewRect fills the view's current bounds, so the offsets below are measured
        // from where the view now sits.
        Rect targetBound = new Rect();
        UIHelper.fillViewRect(view, targetBound);
        // dx and dy move the view's top-left onto sourceBound's top-left: for sourceBound.left 50
        // and targetBound.left 200, dx is -150 and the view slides 150 px left. Width and height
        // are not matched.
        final int dx = sourceBound.left - targetBound.left;
        final int dy = sourceBound.top - targetBound.top;
        // No start() call follows because a ViewPropertyAnimator starts its pending properties on
        // the next frame by itself; endAction goes to MultiAnimatorListener with mode 6.
        view.animate()
                .translationX(dx)
                .translationY(dy)
                .setDuration(400)
                .setInterpolator(new FastOutSlowInInterpolator())
                .setListener(new MultiAnimatorListener(endAction, 6));
    }

    /**
     * Returns null rather than an empty animator when the text already shows toNumber, so callers
     * must null-check before start(). Otherwise the count and a shake are packed into one
     * unstarted set: for text 5 and toNumber 8, the text counts from 5 to 8 over 300 ms while the
     * view pulses between 0.8 and 1.2 scale and swings 4 degrees.
     */
    public static Animator animatorTvNumber(final TextView tv, float toNumber) {
        if (UIHelper.getTextNumber(tv) == toNumber) {
            return null;
        } else {

            return createPlayTogetherAnimaotor(
                    createTvNumberAnimator(tv, ANIMATION_DURATION, new AccelerateDecelerateInterpolator(),
                            UIHelper.getTextNumber(tv),
                            toNumber),
                    createShakeAnimator(tv, 0.8f, 1.2f, 4f, ANIMATION_DURATION));
        }
    }

    /***
     * 替换 {@link View#setVisibility(int)}
     *
     * @param target
     * @param visibility
     */
    public static void changeVisibility(final View target, int visibility) {
        // A repeated hide request is dropped, but a repeated VISIBLE request falls through so an
        // already visible view can be faded back to full alpha.
        if (target.getVisibility() == visibility && visibility != View.VISIBLE) {
            return;
        }

        // The fade-out runs only while the view is showing. A GONE request on an INVISIBLE view
        // matches neither this branch nor the VISIBLE branch, so that view stays INVISIBLE.
        if ((visibility == View.GONE || visibility == View.INVISIBLE)
                && (target.getVisibility() != View.GONE
                && target.getVisibility() != View.INVISIBLE)) {
            target.animate()
                    .alpha(0)
                    .setListener(new ViewAlphaAnimListener(0, target))
                    .setDuration(ANIMATION_DURATION)
                    .start();
        } else if (visibility == View.VISIBLE) {
            // Already visible: the fade runs from the current alpha without resetting it, so a
            // half-finished fade-out reverses smoothly instead of jumping.
            if (target.getVisibility() == View.VISIBLE) {
                target.animate()
                        .setListener(new ViewAlphaAnimListener(1, target))
                        .alpha(1)
                        .setDuration(ANIMATION_DURATION)
                        .start();
                return;
            }

            // When the view is hidden, alpha is set to 0 first so the fade-in starts from
            // transparent, whatever alpha was left by an earlier fade.
            target.setAlpha(0);
            target.animate()
                    .alpha(1)
                    .setListener(new ViewAlphaAnimListener(1, target))
                    .setDuration(ANIMATION_DURATION)
                    .start();
        }
    }

    /**
     * Handles only VISIBLE and INVISIBLE. A GONE request, or any other value, falls through both
     * branches and does nothing. Its fades use listener modes 2 for hiding and 3 for showing.
     */
    public static void changeVisibilityNotGone(final View target, int visibility) {
        if (target.getVisibility() == visibility) {
            return;
        }

        if (visibility == View.INVISIBLE) {
            if (target.getVisibility() == View.INVISIBLE) {
                return;
            }

            target.animate()
                    .alpha(0)
                    .setListener(new ViewAlphaAnimListener(2, target))
                    .setDuration(ANIMATION_DURATION)
                    .start();
        } else if (visibility == View.VISIBLE) {
            if (target.getVisibility() == View.VISIBLE) {
                return;
            }

            target.setAlpha(0);
            target.animate()
                    .alpha(1)
                    .setListener(new ViewAlphaAnimListener(3, target))
                    .setDuration(ANIMATION_DURATION)
                    .start();
        }
    }

    /**
     * Builds an unstarted ObjectAnimator on View.ALPHA through the given keyframe values, such as
     * 1.0f, 0.8f, 0.0f in startConnectingRevealAnimator; a null listener is skipped.
     */
    public static ObjectAnimator createAlphaAnimator(View target, int duration, Interpolator interpolator,
            Animator.AnimatorListener listener, float... value) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, View.ALPHA, value).setDuration(duration);
        alpha.setInterpolator(interpolator);
        if (listener != null) {
            alpha.addListener(listener);
        }

        return alpha;
    }

    /**
     * One ArgbEvaluator shared by every createColorAnimator call; it is public and not final, so
     * reassigning it changes the evaluator used by later color animators.
     */
    public static ArgbEvaluator sArgbEvaluator = new ArgbEvaluator();

    /**
     * values are Objects because ofObject takes Object...; with sArgbEvaluator they must be
     * Integer ARGB colors, and each channel is blended separately. Either listener may be null.
     */
    public static ValueAnimator createColorAnimator(int duration, TimeInterpolator interpolator,
            ValueAnimator.AnimatorUpdateListener listener, Animator.AnimatorListener animlistener, Object... values) {
        ValueAnimator colorAnimation = ValueAnimator.ofObject(sArgbEvaluator, values);
        if (listener != null) {
            colorAnimation.addUpdateListener(listener);
        }
        if (animlistener != null) {
            colorAnimation.addListener(animlistener);
        }

        colorAnimation.setDuration(duration);
        colorAnimation.setInterpolator(interpolator);
        return colorAnimation;
    }

    /**
     * Builds a two-phase pop: the view grows in from below, pauses, then shrinks away upward. Its
     * starting state is written at once, before the set is returned, so the view is already hidden
     * and shifted down during the start delay and before start() is called.
     */
    public static Animator createEmojinAnimator(View view, long duration, AnimatorListenerAdapter listener) {
        AnimatorSet animatorSet = new AnimatorSet();

        // One third of the screen height is both the entry offset below the resting place and the
        // exit distance above it.
        float tanslationY = DeviceUtils.getScreenHeight() / 3;

        view.setTranslationY(tanslationY);
        view.setScaleX(0);
        view.setScaleY(0);


        PropertyValuesHolder scalex = PropertyValuesHolder.ofKeyframe(View.SCALE_X
                , Keyframe.ofFloat(0f, 0f)
                , Keyframe.ofFloat(1f, 1f));

        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(1f, 1f));


        PropertyValuesHolder tansY = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y
                , Keyframe.ofFloat(0f, tanslationY)
                , Keyframe.ofFloat(1.0f, 0));

        PropertyValuesHolder alph = PropertyValuesHolder.ofKeyframe(View.ALPHA
                , Keyframe.ofFloat(0, 0)
                , Keyframe.ofFloat(1, 1f));

        ObjectAnimator inAnim = ObjectAnimator.ofPropertyValuesHolder(
                view
                , scalex
                , scaleY
                , tansY
                , alph);

        // For duration 1000, the entry waits 100 ms and runs 800 ms, then the exit waits 1000 ms
        // and runs 1000 ms, so the set ends about 2900 ms after start.
        inAnim.setDuration(duration * 4 / 5);
        // OvershootInterpolator carries scale and position slightly past their end values before
        // settling.
        inAnim.setInterpolator(new OvershootInterpolator());
        inAnim.setStartDelay(100);
        Keyframe kf0 = Keyframe.ofFloat(0, 1);
        Keyframe kf1 = Keyframe.ofFloat(1, 0);

        // The same kf0/kf1 pair drives both scale axes, so they shrink in step from 1 to 0.
        PropertyValuesHolder scaleexit = PropertyValuesHolder.ofKeyframe(View.SCALE_X, kf0, kf1);
        PropertyValuesHolder scaleYexit = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, kf0, kf1);

        Keyframe kf20 = Keyframe.ofFloat(0, 0);
        Keyframe kf21 = Keyframe.ofFloat(1, -tanslationY);

        PropertyValuesHolder transexit = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y, kf20, kf21);

        Keyframe kf30 = Keyframe.ofFloat(0, 1);
        Keyframe kf31 = Keyframe.ofFloat(1, 0f);

        PropertyValuesHolder alphexit = PropertyValuesHolder.ofKeyframe(View.ALPHA, kf30, kf31);

        ObjectAnimator outAnim = ObjectAnimator.ofPropertyValuesHolder(view
                , scaleexit
                , scaleYexit
                , transexit
                , alphexit);
        outAnim.setStartDelay(1000);
        outAnim.setDuration(duration);
        // With tension 3 the exit first moves slightly the other way, so scale rises a little
        // above 1 and translation dips downward before heading to -tanslationY.
        outAnim.setInterpolator(new AnticipateOvershootInterpolator(3f));

        // playSequentially starts outAnim only after inAnim ends, and the listener sits on the
        // set, so its end callback fires after the exit.
        animatorSet.playSequentially(inAnim, outAnim);
        if (listener != null) {
            animatorSet.addListener(listener);
        }
        return animatorSet;
    }

    /**
     * 执行动画
     *
     * @param isLeft 是否往左移动
     * @param target 移动的View
     * @return 移动动画
     */
    public static Animator createMoveAnimator(boolean isLeft, View target) {
        // Passes 600 as max; the overload fixes the duration at 300 ms.
        return createMoveAnimator(isLeft, target, 600);
    }

    /**
     * Moves the view up from bias times the screen height to its layout position while fading it
     * in; with bias 0.5 it starts half a screen lower. Properties are named by string, so
     * ObjectAnimator finds their setters by reflection, and no duration is set, which leaves
     * ValueAnimator's 300 ms default.
     */
    public static ObjectAnimator createMoveUpFadeIn(View target, float bias) {
        PropertyValuesHolder tansY = PropertyValuesHolder.ofFloat("translationY", DeviceUtils.getScreenHeight() * bias,
                0);
        PropertyValuesHolder alph = PropertyValuesHolder.ofFloat("alpha", 0, 1);


        return ObjectAnimator.ofPropertyValuesHolder(
                target
                , alph
                , tansY);
    }

    /**
     * ObjectAnimator.ofArgb exists from API 21, hence the annotation; unlike ofInt, it blends the
     * int values as colors.
     */
    @TargetApi(21)
    public static ObjectAnimator createObjectArgbAnimator(Object view, Property<Object, Integer> property, int duration,
            Interpolator interpolator,
            Animator.AnimatorListener listener, int... value) {
        ObjectAnimator animator = ObjectAnimator.ofArgb(view,property,value);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addListener(listener);
        return animator;
    }

    /**
     * Float counterpart for any Property on an arbitrary object; a null listener is skipped.
     */
    public static ObjectAnimator createObjectFloatAnimator(Object target, Property<Object, Float> property, int duration,
            Interpolator interpolator,
            Animator.AnimatorListener listener, float... value) {

        ObjectAnimator animator = ObjectAnimator.ofFloat(target, property, value);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        if (listener != null) {
            animator.addListener(listener);
        }

        return animator;
    }

    /**
     * Int counterpart; the values are interpolated as plain integers, not as colors.
     */
    public static ObjectAnimator createObjectIntAnimator(Object target, Property<Object, Integer> property, int duration,
            Interpolator interpolator,
            Animator.AnimatorListener listener, int... value) {

        ObjectAnimator animator = ObjectAnimator.ofInt(target, property, value);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addListener(listener);
        return animator;
    }

    /**
     * 同时播放动画
     *
     * @param animators 动画集
     * @return 动画集
     */
    public static AnimatorSet createPlayTogetherAnimaotor(Animator... animators) {
        // Returns the set unstarted; every child begins when the set starts, and the set ends
        // after its longest child.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        return set;
    }

    /**
     * Several properties share one animator, so they run with one duration and one interpolator.
     */
    public static ObjectAnimator createPropertyValuesHolderAnimator(Object view, int duration,
            Interpolator interpolator, Animator.AnimatorListener listener, PropertyValuesHolder... holders) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, holders);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addListener(listener);

        return animator;
    }

    public static Animator createRotateAnimator(View target, int duration) {
        // Spins from 0 to 359 degrees on a linear curve and repeats without limit, so the caller
        // must cancel it, for example with releaseAnimator.
        return createRotateAnimator(target, 0, 359, duration, true);
    }

    public static ObjectAnimator createScaleAnimator(View target, int duration, Interpolator interpolator,
            Animator.AnimatorListener listener, float... values) {

        // Both axes get the same values array, which keeps the scale uniform: 1f, 0.8f, 1f shrinks
        // the view to 80% and back.
        ObjectAnimator setAnimator = ObjectAnimator.ofPropertyValuesHolder(target,
                PropertyValuesHolder.ofFloat(View.SCALE_X, values),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, values));

        setAnimator.setInterpolator(interpolator);
        setAnimator.setDuration(duration);
        if (listener != null) {
            setAnimator.addListener(listener);
        }

        return setAnimator;
    }

    public static StateListAnimator createScaleStateListAnimatorCompat() {
        return null;
    }

    /**
     * Unstarted set whose children run one after another in argument order.
     */
    public static AnimatorSet createSequentiallyAnimator(Animator... animators) {
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(animators);
        return set;
    }

    /**
     * Scale goes from 1 to startScale at 25%, holds midScale from 50% to 75%, then returns to 1.
     * Rotation alternates between -rotation and +rotation every tenth of the run, nine swings in
     * all, and ends at 0. With duration 300 each swing takes 30 ms, and ObjectAnimator's default
     * interpolator applies.
     */
    public static Animator createShakeAnimator(View view, float startScale, float midScale, float rotation,
            long duration) {
        Keyframe kf0 = Keyframe.ofFloat(0f, 1);
        Keyframe kf1_0 = Keyframe.ofFloat(.25f, startScale);
        Keyframe kf1_1 = Keyframe.ofFloat(.50f, midScale);
        Keyframe kf1_2 = Keyframe.ofFloat(.75f, midScale);

        Keyframe kf1_3 = Keyframe.ofFloat(1f, 1f);
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, kf0, kf1_0, kf1_1, kf1_2, kf1_3);
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, kf0, kf1_0, kf1_1, kf1_2, kf1_3);


        Keyframe kf0_0 = Keyframe.ofFloat(0f, 0f);
        Keyframe kf0_1 = Keyframe.ofFloat(.1f, -rotation);
        Keyframe kf0_2 = Keyframe.ofFloat(.2f, rotation);
        Keyframe kf0_3 = Keyframe.ofFloat(.3f, -rotation);
        Keyframe kf0_4 = Keyframe.ofFloat(.4f, rotation);
        Keyframe kf0_5 = Keyframe.ofFloat(.5f, -rotation);
        Keyframe kf0_6 = Keyframe.ofFloat(.6f, rotation);
        Keyframe kf0_7 = Keyframe.ofFloat(.7f, -rotation);
        Keyframe kf0_8 = Keyframe.ofFloat(.8f, rotation);
        Keyframe kf0_9 = Keyframe.ofFloat(.9f, -rotation);
        Keyframe kf0_10 = Keyframe.ofFloat(1f, 0f);
        PropertyValuesHolder pvhRotation = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                kf0_0, kf0_1, kf0_2, kf0_3, kf0_4, kf0_5, kf0_6, kf0_7, kf0_8, kf0_9, kf0_10);

        ObjectAnimator acceleratePopShake = ObjectAnimator.ofPropertyValuesHolder(view, pvhScaleX, pvhScaleY,
                pvhRotation);
        acceleratePopShake.setDuration(duration);

        return acceleratePopShake;
    }

    /**
     * For from (left 100, top 200, width 50) and to (left 0, top 0, width 100): dx is 100, dy is
     * 200 and scaleX is 0.5. Going forward, the view starts shifted by 100,200 at half width and
     * transparent, then settles at full size and opacity; isBackward plays the same values in
     * reverse. to needs non-zero width and height, since the scales divide by them in float.
     */
    public static ObjectAnimator createSharedElementAnimator(View view,
            Rect from,
            Rect to,
            boolean isBackward) {
        final int dx = from.left - to.left;
        final int dy = from.top - to.top;
        final float scaleX = (float) from.width() / to.width();
        final float scaleY = (float) from.height() / to.height();

        return ObjectAnimator.ofPropertyValuesHolder(view,
                // 将view平移到原位置
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X,
                        isBackward ? 0 : dx,
                        isBackward ? dx : 0),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y,
                        isBackward ? 0 : dy,
                        isBackward ? dy : 0),
                PropertyValuesHolder.ofFloat(View.SCALE_X,
                        isBackward ? 1 : scaleX,
                        isBackward ? scaleX : 1),
                PropertyValuesHolder.ofFloat(View.SCALE_Y,
                        isBackward ? 1 : scaleY,
                        isBackward ? scaleY : 1),
                PropertyValuesHolder.ofFloat(View.ALPHA,
                        isBackward ? 1 : 0,
                        isBackward ? 0 : 1));
    }

    /**
     * Pulses one view: the ints in colors and the floats in alphas feed ViewValueUpdater modes 0
     * and 1, reversing on each pass. A null view returns an empty set, which can still be started.
     */
    public static AnimatorSet createStarAnimator(View view, int colors[], float alphas[], int duration) {
        AnimatorSet set = new AnimatorSet();
        if (view == null) {
            return set;
        }
        ValueAnimator valueColorAnimator = ValueAnimator.ofInt(colors);
        valueColorAnimator.setDuration(duration);
        valueColorAnimator.setInterpolator(new LinearInterpolator());
        // The color animator stops after 2000 repeats while the alpha animator repeats without
        // limit; both share the duration, so they stay in phase until the color one ends.
        valueColorAnimator.setRepeatMode(ValueAnimator.REVERSE);
        valueColorAnimator.setRepeatCount(2000);
        valueColorAnimator.addUpdateListener(new ViewValueUpdater(0, view));

        ValueAnimator valueAlphaAnimator = ValueAnimator.ofFloat(alphas);
        valueAlphaAnimator.setDuration(duration);
        valueAlphaAnimator.setRepeatMode(ValueAnimator.REVERSE);
        valueAlphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAlphaAnimator.setInterpolator(new LinearInterpolator());
        valueAlphaAnimator.addUpdateListener(new ViewValueUpdater(1, view));
        set.playTogether(valueColorAnimator, valueAlphaAnimator);
        return set;
    }

    public static ObjectAnimator createTransXAnimator(View view, int duration, Interpolator interpolator,
            Animator.AnimatorListener listener, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view,
                View.TRANSLATION_X, values);

        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        if (listener != null) {
            animator.addListener(listener);
        }
        return animator;
    }

    /***
     * transition Y
     *
     * @param view
     * @param values
     * @return
     */
    public static ObjectAnimator createTransYAnimator(View view, int duration, Interpolator interpolator,
            Animator.AnimatorListener listener, float... values) {
        // Same shape as createTransXAnimator but on TRANSLATION_Y; hackVideoWidgetVision and the
        // reveal sequence pass a null listener, which is skipped.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view,
                View.TRANSLATION_Y, values);

        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        if (listener != null) {
            animator.addListener(listener);
        }
        return animator;
    }

    /**
     * Slides the view down by distance dp when hide is set, and back to its place otherwise.
     */
    public static ObjectAnimator createSlideAnimator(View view, int distance, boolean hide) {
        // The offset comes from DisplayUtils.dp2px, and no duration or interpolator is set, so
        // ValueAnimator's defaults apply.
        float offset = DisplayUtils.dp2px(distance);
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, hide ? 0 : offset, hide ? offset : 0);
    }

    public static Animator createTvNumberAnimator(TextView tv, int duration, Interpolator interpolator,
            float... values) {
        // Each frame's float goes to TextAnimatorUpdater mode 0; animatorTvNumber uses this to
        // count from the text's current number to the new one.
        ValueAnimator animator = ValueAnimator.ofFloat(values);
        animator.addUpdateListener(new TextAnimatorUpdater(tv, 0));
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        return animator;
    }

    //--------------------------------------------------
    // anim if need
    // --------------------------------------------------

    public static void fadeIn(View view) {
        // Goes through changeVisibility, so a view that is already visible is still faded back to
        // full alpha.
        changeVisibility(view, View.VISIBLE);
    }

    public static void fadeOut(View view) {
        // Requests GONE; a view that is already INVISIBLE is left as it is, since changeVisibility
        // fades out only a showing view.
        changeVisibility(view, View.GONE);
    }

    public static void fadeOutInvisible(View view) {
        // Uses the INVISIBLE-only variant, so the view keeps its layout space after fading.
        changeVisibilityNotGone(view, View.INVISIBLE);
    }

    private static float getDurationScale() {
        // Reads ValueAnimator's private static sDurationScale. Any failure, such as a missing
        // field or denied access, is printed and returned as -1, which differs from the 0 that
        // resetDurationScaleIfDisable looks for.
        try {
            Field f = getField();
            return f.getFloat(null);
        } catch (Exception e) {
            e.printStackTrace();
            return -1f;
        }
    }

    private static Field getField() throws NoSuchFieldException {
        // Looked up by name on each call and made accessible; a missing name throws
        // NoSuchFieldException, which both callers catch.
        Field f = ValueAnimator.class.getDeclaredField("sDurationScale");
        f.setAccessible(true);
        return f;
    }

    /**
     * Moves panelLayout and timeText together over 300 ms on a linear curve, each starting from
     * its current translation so an interrupted move carries on. When isShow is true, both go down
     * to the panel height plus the 60-dip padding, so a 200 px panel with 180 px padding gives
     * 380. Otherwise both return to 0. timeText's target also uses panelLayout's height.
     */
    public static void hackVideoWidgetVision(FragmentLiveBinding binding, boolean isShow) {
        int paddingSize = DeviceUtils.dip2pxInt(MiApp.app, 60);
        if (isShow) {
            ObjectAnimator panelAnimator = createTransYAnimator(binding.panelLayout, 300,
                    new LinearInterpolator(), null,
                    binding.panelLayout.getTranslationY(),
                    binding.panelLayout.getHeight() + paddingSize);
            createPlayTogetherAnimaotor(
                    createTransYAnimator(binding.timeText, 300,
                            new LinearInterpolator(), null,
                            binding.timeText.getTranslationY(),
                            binding.panelLayout.getHeight() + paddingSize),
                    panelAnimator).start();
        } else {
            ObjectAnimator panelAnimator = createTransYAnimator(binding.panelLayout, 300, new LinearInterpolator(),
                                                               null,
                                                               binding.panelLayout.getTranslationY(), 0.0f);

            createPlayTogetherAnimaotor(
                    createTransYAnimator(binding.timeText, 300,
                            new LinearInterpolator(), null,
                            binding.timeText.getTranslationY(), 0.0f),
                    panelAnimator).start();
        }
    }

    /**
     * Stops an animator if one is given and ignores null; the repeating animators from
     * startShrinkAnim, createRotateAnimator and createStarAnimator keep running until stopped this
     * way or otherwise.
     */
    public static void releaseAnimator(Animator animator) {
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Writes 1.0 into ValueAnimator's static scale, which is shared by every ValueAnimator in the
     * process; failures are printed and ignored.
     */
    public static void resetDurationScale() {
        try {
            Field f = getField();
            f.setFloat(null, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void resetDurationScaleIfDisable() {
        // Only an exact 0 triggers the reset. A failed read returns -1 and leaves the scale alone,
        // and other values such as 0.5 are kept.
        if (getDurationScale() == 0.0f) {
            resetDurationScale();
        }
    }

    //--------------------------------------------------
    // binding.receiverLayout  animation
    // --------------------------------------------------

    public static void showAlphaScaleAnimator(View view, boolean isShow) {
        // Only a real change animates: showing a visible view, or hiding one that is not visible,
        // returns at once. Alpha is not checked here, only visibility.
        if (isShow) {
            if (view.getVisibility() == View.VISIBLE) {
                return;
            }
        } else {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
        }

        // Both helpers take !isShow, so hiding fades from 1 to 0 and showing fades from 0 to 1,
        // played together in one 300 ms set.
        Animator showAnim = createPlayTogetherAnimaotor(
                createScaleAnimator(!isShow, view, 1),
                createAlphaAnimator(!isShow, view));
        showAnim.start();
    }

    public static Animator startConnectingRevealAnimator(FragmentActivity activity, FragmentLiveBinding binding) {
        // An invalid activity returns null with nothing started, so callers must null-check.
        if (!UIHelper.isValidActivity(activity)) {
            return null;
        }
        int[] location = new int[2];
        // getLocationInWindow fills the avatar's window x and y; only x is used, to centre the
        // reveal horizontally on the avatar.
        binding.bottomBar.avatar.getLocationInWindow(location);
        final int avatarFinalYReveal;
        // The avatar's target translationY is the 40% screen line minus half the ripple height:
        // for getScreenHeight(0.4f) of 800 and a 120 px ripple, that is 800 - 60 = 740.
        avatarFinalYReveal = UIHelper.getScreenHeight(0.4f)
                - (int) (MiApp.app.getResources().getDimensionPixelSize(R.dimen.avatar_ripple_height) / 2 + 0.5);
        // An avatar 100 px wide at window x 300 gives cx = (int)(50 + 0.5 + 300) = 350.
        int cx = (int) (binding.bottomBar.avatar.getWidth() / 2 + 0.5 + location[0]);
        int cy = UIHelper.getScreenHeight(0.4f);

        // The bottom bar background fades from 1 to 0.8 to 0 over the same 600 ms as the reveal.
        Animator bkAnimator = createAlphaAnimator(binding.bottomBar.backgroundView,
                600, new AccelerateDecelerateInterpolator(),
                null,
                1.0f, 0.8f, 0.0f);
        // The start radius is the full screen height and the end radius is 60 dip, so the circle
        // shrinks on bottomBar.layout toward the point cx, cy.
        Animator animator = CircularRevealCompat.createCircularReveal(binding.bottomBar.layout, cx, cy,
                UIHelper.getScreenHeight(), DeviceUtils.dip2px(MiApp.app, 60.0f));
        Animator avatarAnimator = createTransYAnimator(binding.bottomBar.avatar,
                600,
                new AccelerateDecelerateInterpolator(), null,
                binding.bottomBar.avatar.getTranslationY(),
                avatarFinalYReveal);
        // Only the reveal animator gets MultiAnimatorListener mode 5, and its 600 ms duration is
        // set here because createCircularReveal is not given one.
        animator.addListener(new MultiAnimatorListener(binding, 5));
        animator.setDuration(600);
        // All three play together and are started here; the set is returned so the caller can
        // cancel it.
        Animator animatorSet = createPlayTogetherAnimaotor(animator, bkAnimator, avatarAnimator);
        animatorSet.start();
        return animatorSet;
    }

    //--------------------------------------------------
    // fragment visibility animtion
    // --------------------------------------------------

    public static void startEmojiVisionChangeAnimator(FragmentLiveBinding binding,
            boolean panelVisible,
            boolean isHide) {
        // The widgets move away when either the panel is visible or isHide is set, and come back
        // only when both are false.
        hackVideoWidgetVision(binding, panelVisible || isHide);
    }

    //--------------------------------------------------
    // 聊天页面  显示/关闭 弹出窗动画处理
    // --------------------------------------------------

    public static void startRechargeVisionChangeAnimator(FragmentLiveBinding binding, boolean isHide) {
        // The toolbar title fades from its current alpha to 0 or 1 over 300 ms, alongside the
        // widget move in hackVideoWidgetVision.
        if (isHide) {
            createAlphaAnimator(binding.toolbarInclude.toolbarTitle, 0.f).start();
        } else {
            createAlphaAnimator(binding.toolbarInclude.toolbarTitle, 1.0f).start();
        }
        hackVideoWidgetVision(binding, isHide);
    }

    public static ValueAnimator startRippleAnim(FragmentLiveBinding binding, final AnimationCallback rippleCallback) {
        // Scrolls the message area to the bottom first, so the animated content is in view.
        binding.messageInclude.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
        // Values 1, 1, 1.2, 1, 1 hold at 1 for the first quarter, peak at 1.2 halfway and are back
        // at 1 by three quarters of each 1000 ms pass.
        ValueAnimator animator = ValueAnimator.ofFloat(1, 1, 1.2f, 1, 1);
        animator.addUpdateListener(new CallAnimationUpdater(binding, 0));
        animator.addListener(new AnimationEndListener(rippleCallback, 0));
        animator.setStartDelay(500);
        animator.setDuration(1000);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        // Repeat count 2 with REVERSE gives three passes (forward, backward, forward). After the
        // 500 ms delay the ripple lasts 3000 ms, and then AnimationEndListener mode 0 reports to
        // rippleCallback.
        animator.setRepeatCount(2);
        animator.start();
        return animator;
    }

    /*****
     * 上升动画
     *
     * @param binding
     * @return
     */
    public static ValueAnimator startRiseAnim(final FragmentLiveBinding binding,
            final AnimationCallback rippleCallback) {
        // Runs from messageView's current y to LayoutUtils.verticalBiasY for bias 0.203, over 200
        // ms with the default interpolator; CallAnimationUpdater mode 1 applies each value.
        ValueAnimator riseAnimator = ValueAnimator.ofFloat(binding.messageInclude.messageView.getY(),
                LayoutUtils.verticalBiasY(binding.messageInclude.messageView, 0.203f));
        riseAnimator.addUpdateListener(new CallAnimationUpdater(binding, 1));
        riseAnimator.addListener(new AnimationEndListener(rippleCallback, 1));
        riseAnimator.setDuration(200);
        riseAnimator.start();
        return riseAnimator;
    }

    /***
     * 静态封面动画
     *
     * @param binding
     * @param list
     * @return
     */
    public static ValueAnimator startShrinkAnim(final FragmentLiveBinding binding,
            List<Bitmap> list) {

        // The one-element array gives CoverShrinkListener a mutable counter starting at 0, handed
        // over together with the bitmap list.
        final int[] index = new int[]{0};
        // Nine values over 2500 ms make eight steps of 312.5 ms: 0.3 rises to 1 by 312.5 ms, holds
        // until 2187.5 ms, then falls back to 0.3.
        ValueAnimator animator = ValueAnimator.ofFloat(0.3f, 1, 1, 1, 1, 1, 1, 1, 0.3f);
        animator.addUpdateListener(new CallAnimationUpdater(binding, 2));
        animator.addListener(new CoverShrinkListener(binding, list, index));
        // Repeats without limit, restarting from 0.3 each time, so the caller must keep the
        // returned animator and cancel it.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(2500);
        animator.start();
        return animator;
    }

    //--------------------------------------------------
    // text setting  text size text color
    // --------------------------------------------------

    public static void startTextColorAnimator(final TextView messageView, int duartion, int... ids) {
        // Colors are resolved from the application resources in order and boxed, because
        // createColorAnimator takes Object...; ids A, B, A fade from A to B and back.
        Integer[] colors = new Integer[ids.length];
        for (int i = 0; i < ids.length; i++) {
            colors[i] = MiApp.app.getResources().getColor(ids[i]);
        }
        createColorAnimator(duartion, new LinearInterpolator(),
                new TextAnimatorUpdater(messageView, 2), null, colors).start();
    }

    public static void startTextSizeAnimator(final TextView messageView, float... values) {
        // Runs linearly for ANIMATION_DURATION, and each frame's float goes to TextAnimatorUpdater
        // mode 1.
        ValueAnimator messageAnim = ValueAnimator.ofFloat(values);
        messageAnim.setInterpolator(new LinearInterpolator());
        messageAnim.setDuration(ANIMATION_DURATION);
        messageAnim.addUpdateListener(new TextAnimatorUpdater(messageView, 1));
        messageAnim.start();
    }

    //--------------------------------------------------
    // 聊天页面  view visibility animator
    // --------------------------------------------------

    public static boolean translateYView(boolean isShow, View... views) {
        // Null or empty input returns false. Otherwise the result is true once any non-null view
        // is present, even if no view needed to move.
        if (views == null || views.length <= 0) {
            return false;
        }

        boolean ishiddeleg = false;
        for (View receiverLayout : views) {
            if (receiverLayout != null) {
                // Showing targets translation 0; hiding pushes the view down by its own height
                // plus 16 dip, so a 120 px view with 48 px padding goes to 168.
                int height = isShow ? 0
                        : receiverLayout.getHeight() + DeviceUtils.dip2pxInt(MiApp.app, 16);
                float startAlpha = isShow ? 0.0f : 1.f;
                float endAlpha = isShow ? 1.f : 0.0f;

                // Views already at the target translation are skipped, so a repeated call does not
                // reset their alpha and restart the fade.
                if (receiverLayout.getTranslationY() != height) {
                    receiverLayout.setAlpha(startAlpha);
                    receiverLayout.animate()
                            .alpha(endAlpha)
                            .setDuration(300)
                            .start();

                    // Fade and slide both go through the view's ViewPropertyAnimator for 300 ms;
                    // VisibilityAnimatorListener mode 0 receives isShow.
                    receiverLayout
                            .animate()
                            .translationY(height)
                            .setDuration(300)
                            .setListener(new VisibilityAnimatorListener(receiverLayout, isShow, 0))
                            .start();
                }
                ishiddeleg = true;
            }

        }
        return ishiddeleg;
    }

    public static Animator withLayer(Animator animator, View target) {
        // The layer type is read now, before any frame runs, so AnimationEndCallback gets the
        // value in effect at this call; this method does not change the layer type itself.
        final int currentLayerType = target.getLayerType();
        animator.addListener(new AnimationEndCallback(currentLayerType, target));
        return animator;
    }

    public static Animator createMoveAnimator(boolean isLeft, View target, int max) {
        // isLeft true runs from 0 to max, otherwise from max to 0. With the shorter overload that
        // is 0 to 600 over 300 ms, applied by ViewValueUpdater mode 3.
        ValueAnimator animator = ValueAnimator.ofFloat(isLeft ? 0 : max, isLeft ? max : 0);
        animator.addUpdateListener(new ViewValueUpdater(3, target));
        animator.setDuration(300);
        return animator;
    }

    public static Animator createRotateAnimator(View target, int start, int max, int duration,
            boolean infinity) {
        // With infinity false this is one pass from start to max degrees; with true it restarts
        // from start each time.
        ValueAnimator rotateAnim = ValueAnimator.ofFloat(start, max);
        rotateAnim.addUpdateListener(new ViewValueUpdater(5, target));
        if (infinity) {
            rotateAnim.setRepeatMode(ValueAnimator.RESTART);
            rotateAnim.setRepeatCount(ValueAnimator.INFINITE);
        }
        rotateAnim.setInterpolator(AnimationHelper.sLinearInterpolator);
        rotateAnim.setDuration(duration);
        return rotateAnim;
    }

    public static Animator createAlphaAnimator(boolean isAlpha, View... targets) {
        // isAlpha true fades from 1 to 0, false from 0 to 1, on every target through
        // WidgetAnimatorUpdater mode 3; ViewsAlphaAnimListener gets the same flag and targets.
        ValueAnimator alphaAnim = ValueAnimator.ofFloat(isAlpha ? 1.0f : 0.0f, isAlpha ? 0.0f : 1f);
        alphaAnim.addUpdateListener(new WidgetAnimatorUpdater(targets, 3));
        alphaAnim.addListener(new ViewsAlphaAnimListener(isAlpha, targets));
        alphaAnim.setDuration(300);
        return alphaAnim;
    }

    public static void alphaAnimation(final View view,
            final boolean showAlpha) {
        // When hiding, the final state defaults to GONE.
        alphaAnimation(view, showAlpha, View.GONE);
    }

    public static void alphaAnimation(final View view,
            final boolean showAlpha, int finalState) {
        float startAlpha = showAlpha ? 0.0f : 1.f;
        float endAlpha = showAlpha ? 1.f : 0.0f;
        // showAlpha forces the final state to VISIBLE, ignoring the one passed in.
        finalState = showAlpha ? View.VISIBLE : finalState;
        // Skipped only when both visibility and alpha already match the end. Otherwise alpha is
        // reset to the start value first, so hiding a view at alpha 0.5 jumps to 1 before fading
        // to 0. No duration is set on the ViewPropertyAnimator.
        if (finalState == view.getVisibility() && view.getAlpha() == endAlpha) {
            return;
        }
        view.setAlpha(startAlpha);
        view.animate()
                .alpha(endAlpha)
                .setListener(new ViewVisibilityAnimListener(view, showAlpha, finalState))
                .start();
    }

    public static Animator createScaleAnimator(boolean isScaleBig, View target, float small) {
        // isScaleBig true runs from 1 to small, false from small to 1; with small 0.8 the false
        // case runs 0.8 to 1 over 300 ms through ViewValueUpdater mode 2.
        ValueAnimator scaleAnim = ValueAnimator.ofFloat(isScaleBig ? 1.f : small, isScaleBig ? small : 1.0f);
        scaleAnim.addUpdateListener(new ViewValueUpdater(2, target));
        scaleAnim.setDuration(300);
        return scaleAnim;
    }

    public static Animator createAlphaAnimator(View target, float dest) {
        // Starts from the view's present alpha instead of a fixed value, so the fade begins from
        // what is on screen; ViewAlphaAnimListener mode 4 handles the end.
        ValueAnimator alphaAnim = ValueAnimator.ofFloat(target.getAlpha(), dest);
        alphaAnim.addUpdateListener(new ViewValueUpdater(4, target));
        alphaAnim.addListener(new ViewAlphaAnimListener(4, target));
        alphaAnim.setDuration(300);
        return alphaAnim;
    }

    public static void translateYView(int height, View... views) {
        // Unlike the boolean overload, elements are not null-checked and no fade or listener is
        // added; each view slides to the given translation over 300 ms.
        if (views != null && views.length > 0) {
            for (View receiverLayout : views) {
                receiverLayout
                        .animate()
                        .translationY(height)
                        .setDuration(300)
                        .start();
            }
        }
    }

    public static AnimatorSet createStarAnimator(View targetLight, View targetDark) {
        // The two views pulse in opposite phase: the dark one goes 256, 128, 256 with alpha 1,
        // 0.3, 1, while the light one goes 128, 256, 128 with alpha 0.3, 1, 0.3, each pass taking
        // 1000 ms.
        return createPlayTogetherAnimaotor(
                createStarAnimator(targetDark, new int[]{256, 128, 256}, new float[]{1.f, 0.3f, 1.f},
                        1000),
                createStarAnimator(targetLight, new int[]{128, 256, 128}, new float[]{0.3f, 1.f, 0.3f},
                        1000));
    }
}

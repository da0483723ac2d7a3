/*
 * Banner view that plays queued trumpet reports one at a time with a two-stage scroll animation.
 * While its lifecycle owner is started, it subscribes to Trumpet chat events; an EventConsumer of
 * kind 2 passes each event's ReportInfo to enqueue. enqueue wakes the GiftQueueHandler when the
 * queue goes from empty to one item. The handler calls setGift with the head of the queue, which
 * loads that report's image into a TrumpetImageTarget. The animators report progress to
 * TrumpetAnimatorListener kinds 0 (outer) and 1 (inner), which read geometry through the static
 * accessors here; stopping disposes the subscription and clears the queue.
 */
package com.nordenor.chat.module.notify;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.QuinticOrLinearInterpolator;

import app.calling.ErrorConsumer;
import app.databinding.TrumpetQueueBinding;
import app.chat.event.ChatEvent;
import app.chat.event.EventType;
import app.anchor.model.ReportInfo;
import app.xmpp.ChatCore;

import com.nordenor.chat.R;
import com.nordenor.chat.utility.DeviceUtils;
import com.nordenor.chat.utility.DisplayUtils;
import com.nordenor.chat.utility.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

public class TrumpetQueueView extends FrameLayout implements LifecycleObserver {

    private static final int SHORT_DELAY = 1000;
    private static final int LONG_DELAY = 4000;

    /**
     * Speeds are in dp per second: each duration is a distance in dp times 1000 divided by one of
     * these, giving milliseconds.
     */
    private static final int INNER_SPEED = 20;
    private static final int OUTER_SPEED = 1000;

    /**
     * Read once at construction; it flips every start, end and pause-point calculation below.
     */
    boolean rtl = DeviceUtils.isRTL();

    GiftQueueHandler queueHandler;

    TrumpetQueueBinding binding;

    ValueAnimator innerAnimator;
    ValueAnimator outerAnimator;

    boolean hasPaused;
    io.reactivex.disposables.Disposable disposable;

    public TrumpetQueueView(Context context) {
        this(context, null);
    }

    public TrumpetQueueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrumpetQueueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(INVISIBLE);

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_trumpet_queue, this, true);

        // The handler is created on the constructing thread's looper, normally the main thread, so
        // setGift runs there too.
        GiftQueueHandler queueHandler = new GiftQueueHandler();
        queueHandler.view = new WeakReference<>(this);
        queueHandler.queue = new LinkedList<ReportInfo>();
        this.queueHandler = queueHandler;
    }

    /**
     * Returning true takes every touch event away from the child views, so the banner's contents
     * never receive touches.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    private int getHsvWidth() {
        return binding.scrollView.getWidth();
    }

    private int getOriginWidth() {
        return binding.originView.getWidth();
    }

    private int getScrollWidth() {
        return binding.leftLayout.getWidth();
    }

    private int getTextWidth() {
        return binding.rightLayout.getWidth();
    }

    /**
     * The inner range spans the text's overflow past the scroll view. With a 300px scroll view and
     * 500px text, the value runs from 0 to -200 in LTR and from -200 to 0 in RTL.
     */
    private int getInnerStart() {
        return rtl ? (getHsvWidth() - getTextWidth()) : 0;
    }

    private int getInnerEnd() {
        return rtl ? 0 : (getHsvWidth() - getTextWidth());
    }

    /**
     * The outer range moves the scroll layout from fully past one edge of the origin view to fully
     * past the other. With origin 400 and scroll 300, it runs from 400 to -300 in LTR and from
     * -300 to 400 in RTL.
     */
    private int getOuterStart() {
        return rtl ? (0 - getScrollWidth()) : getOriginWidth();
    }

    private int getOuterEnd() {
        return rtl ? getOriginWidth() : (0 - getScrollWidth());
    }

    public void enqueue(ReportInfo reportInfo) {
        queueHandler.queue.add(reportInfo);
        // Only the first queued item starts the handler; later ones wait their turn.
        if (queueHandler.queue.size() == 1) {
            queueHandler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // This clears the view's own attached handler, not queueHandler; queueHandler's messages
        // are removed in stop.
        if (getHandler() != null) {
            getHandler().removeCallbacksAndMessages(null);
        }
        if (outerAnimator != null) {
            outerAnimator.cancel();
        }
        if (innerAnimator != null) {
            innerAnimator.cancel();
        }
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().removeObserver(this);
        }
        // Disposing here as well covers a detach without an ON_STOP; the isDisposed check keeps a
        // second dispose from being attempted.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDetachedFromWindow();
    }

    public void setGift(ReportInfo reportInfo) {
        ImageLoader.loadAsBitmap(getContext(), reportInfo.details, new TrumpetImageTarget(this, reportInfo));
    }

    /**
     * (origin - scroll) / 2 is the offset at which a layout of scroll width sits centred in the
     * origin view. With origin 400 and scroll 300 in LTR, diff is 50, so values below 50 count as
     * reached; in RTL, values above 50 do.
     */
    private boolean reachPausePoint(int scrollX) {
        if (rtl) {
            //反方向
            if (getScrollWidth() == getOriginWidth()) {
                return scrollX > 0;
            }
            final int diff = (getOriginWidth() - getScrollWidth()) / 2;
            return scrollX > diff;
        } else {
            if (getScrollWidth() == getOriginWidth()) {
                return scrollX < 0;
            }
            final int diff = (getOriginWidth() - getScrollWidth()) / 2;
            return scrollX < diff;
        }
    }

    // Static accessors to the view's private helpers for other classes in this package.
    public static int innerEnd(TrumpetQueueView v) {
        return v.getInnerEnd();
    }

    public static int innerStart(TrumpetQueueView v) {
        return v.getInnerStart();
    }

    public static int originWidth(TrumpetQueueView v) {
        return v.getOriginWidth();
    }

    public static int outerEnd(TrumpetQueueView v) {
        return v.getOuterEnd();
    }

    public static int scrollWidth(TrumpetQueueView v) {
        return v.getScrollWidth();
    }

    public static boolean canPauseStatic(TrumpetQueueView v, int scrollX) {
        return v.reachPausePoint(scrollX);
    }

    public static void startOuterAnimStatic(TrumpetQueueView v) {
        v.startOuterAnim();
    }

    public static void startInnerAnimStatic(TrumpetQueueView v) {
        v.startInnerAnim();
    }

    private void startInnerAnim() {
        innerAnimator = ValueAnimator.ofInt(getInnerStart(), getInnerEnd());
        innerAnimator.setInterpolator(new LinearInterpolator());
        innerAnimator.addUpdateListener(new TrumpetAnimatorListener(this, 1));
        // Duration is the overflow in dp times 1000 / INNER_SPEED; text 200dp wider than the
        // scroll view gives 10000 ms.
        int durationLong = (int) (DisplayUtils.px2dp(getTextWidth() - getHsvWidth()) * 1000.0F / INNER_SPEED);
        innerAnimator.setDuration(durationLong);
        innerAnimator.start();
    }

    private void startOuterAnim() {
        outerAnimator = ValueAnimator.ofInt(getOuterStart(), getOuterEnd());
        outerAnimator.setInterpolator(new QuinticOrLinearInterpolator(3));
        outerAnimator.addUpdateListener(new TrumpetAnimatorListener(this, 0));
        // The distance is the whole outer range, origin plus scroll width; 500dp at OUTER_SPEED
        // gives 500 ms.
        int durationShort = (int) (DisplayUtils.px2dp(getOriginWidth() + getScrollWidth()) * 1000.0F / OUTER_SPEED);
        outerAnimator.setDuration(durationShort);
        outerAnimator.start();
    }

    /**
     * Runs on each ON_START, once onAttachedToWindow has registered this view with a
     * LifecycleOwner context. Events arrive on the main thread, are filtered to the Trumpet type,
     * and errors go to ErrorConsumer(13).
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void start() {
        disposable = ChatCore.events()
                .sourceOnMain()
                .filter(ChatEvent.filterType(EventType.Trumpet))
                .subscribe(new EventConsumer(this, 2),
                        new ErrorConsumer(13));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stop() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Pending reports are dropped so a restart begins empty; the next enqueue sees a size of 1
        // and wakes the handler again.
        queueHandler.queue.clear();
        queueHandler.removeMessages(0);
    }
}

/*
 * Overlay that shows a thumbnail of a new screenshot and slides it out again after five seconds.
 * onShot loads the image with Glide, slides the panel in and starts a timer. When the timer fires,
 * handleTimeout calls onTimeout, which slides the panel out. The disposable holds the one pending
 * timer: it is replaced on each new screenshot and disposed when the view is detached. The public
 * static accessors let helper classes such as the click listener and slide runnable reach private
 * state.
 */
package com.nordenor.chat.module.billing.ui.support;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.EventTracker;

import com.bumptech.glide.Glide;
import com.nordenor.chat.R;
import com.nordenor.chat.utility.DeviceUtils;
import com.nordenor.chat.utility.ScreenshotListener;
import com.nordenor.chat.utility.UIHelper;

import app.image.GlideOptions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

import app.support.SupportClickListener;
import app.support.ViewSlideRunnable;

public class ShowSupportView extends ConstraintLayout implements ScreenshotListener {

    private View clScreenShot;
    private ImageView ivScreenShot;
    private Disposable disposable;
    /**
     * Private, so outside classes can reach it only through getInitXPoint and setInitXPoint.
     */
    private int initXPoint = 0;

    public ShowSupportView(Context context) {
        super(context);
        init();
    }

    public ShowSupportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShowSupportView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    // Static accessors for helper classes outside this package.
    public static void handleTimeout(ShowSupportView view, Long time) {
        // onTimeout declares a checked exception, so sneakyThrow rethrows anything it raises as
        // is, without wrapping or declaring it.
        try {
            view.onTimeout(time);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Disposable getDisposable(ShowSupportView view) {
        return view.disposable;
    }

    public static int getInitXPoint(ShowSupportView view) {
        return view.initXPoint;
    }

    public static void setInitXPoint(ShowSupportView view, int initXPoint) {
        view.initXPoint = initXPoint;
    }

    public static void hideScreenShot(ShowSupportView view) {
        view.animScreenShotView(false);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_show_support, this, true);
        ivScreenShot = findViewById(R.id.iv_screen_shot);
        clScreenShot = findViewById(R.id.cl_screen_shot);

        // Clicks anywhere on this layout go to SupportClickListener, which is given this view.
        setOnClickListener(new SupportClickListener(this));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends any pending hide timer so it cannot fire after the view leaves the window.
        UIHelper.dispose(disposable);
    }

    @Override
    public void onShot(Uri uri) {
        EventTracker.logEvent("event_screenshot_dialog_show");
        // Decodes at 100 by 207 dp and skips Glide's memory cache, so each screenshot is loaded
        // from its URI again.
        GlideOptions options = new GlideOptions().override(DeviceUtils.dip2pxInt(100), DeviceUtils.dip2pxInt(207))
                .apply(GlideOptions.skipMemoryCacheOf(true));

        Glide.with(ivScreenShot.getContext())
                .load(uri)
                .apply(options)
                .into(ivScreenShot);

        animScreenShotView(true);

        // Disposing the earlier timer first means a second screenshot within five seconds restarts
        // the countdown instead of hiding the new one early.
        UIHelper.dispose(disposable);
        // The timer's delay runs on the io scheduler, and its result is delivered on the main
        // thread so the view can be animated.
        disposable = Observable.timer(5L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> handleTimeout(this, time));
    }


    private void animScreenShotView(boolean show) {
        View target = clScreenShot;
        // The slide is posted to the view's message queue, not run on the spot.
        post(new ViewSlideRunnable(this, target, show));
    }

    private void onTimeout(Long time) throws Exception {
        animScreenShotView(false);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

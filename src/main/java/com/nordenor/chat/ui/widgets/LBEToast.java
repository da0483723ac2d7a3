/*
 * Gives screens a normal toast through ToastUtils, or a ToastWindow. A ToastWindow builds its own
 * text bubble as a floating window. Once it has been shown and added, it posts its own end after
 * the toast's duration. The window neither takes focus nor takes touches, so the screen under it
 * stays usable.
 */
package com.nordenor.chat.ui.widgets;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The app's toasts: the regular toast layout, or a toast drawn as a small floating window over the
 * current screen that hides itself after the toast's duration.
 */
public final class LBEToast {

    private LBEToast() {
    }

    public static Toast makeText(Context context, int resId, int duration) {
        // Delegates to ToastUtils.
        return ToastUtils.makeText(context, resId, duration);
    }

    /** A toast message shown as a floating window; it hides itself after its duration. */
    public static class ToastWindow extends BaseFloatWindow {
        private final String text;
        private final int duration;

        /**
         * duration is Toast.LENGTH_SHORT, Toast.LENGTH_LONG, or any other value, which is read as
         * milliseconds.
         */
        public ToastWindow(Context context, String text, int duration) {
            super(context);
            this.text = text;
            this.duration = duration;
        }

        /** Run when the toast's time is up. */
        public static void runPosted(ToastWindow window) {
            window.hide();
        }

        @Override
        public View onCreateView(LayoutInflater inflater) {
            Context context = getContext();
            float density = context.getResources().getDisplayMetrics().density;
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextColor(0xFFFFFFFF);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // Padding is 12dp vertically and 24dp horizontally; at density 2 that is 24px and
            // 48px.
            int pad = (int) (12 * density);
            view.setPadding(pad * 2, pad, pad * 2, pad);
            GradientDrawable background = new GradientDrawable();
            // A translucent black background with 8dp rounded corners, holding white 14sp text.
            background.setColor(0xCC000000);
            background.setCornerRadius(8 * density);
            view.setBackground(background);
            return view;
        }

        @Override
        public WindowManager.LayoutParams onCreateLayoutParams() {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.CENTER;
            return params;
        }

        @Override
        public void show() {
            super.show();
            // With no added view nothing is posted, so the window stays until hidden elsewhere.
            View view = getAddOriginView();
            if (view != null) {
                // LENGTH_LONG maps to 3500 ms and LENGTH_SHORT to 2000 ms; any other value, such
                // as 5000, is used as is.
                long millis = duration == Toast.LENGTH_LONG ? 3500 : duration == Toast.LENGTH_SHORT ? 2000 : duration;
                view.postDelayed(new DispatchRunnable(this, 0), millis);
            }
        }
    }
}

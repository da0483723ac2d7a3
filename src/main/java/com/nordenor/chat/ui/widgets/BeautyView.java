package com.nordenor.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

/**
 * The camera's beauty control: one progress (0 to 1) per beauty type, the current type being the
 * one a slider animation (WidgetAnimatorUpdater kind 0) moves.
 */
public class BeautyView extends View {

    /** What the camera screen is as the beauty control's host. */
    public interface OnBeautyListener {
    }

    private final SparseArray<Float> progress = new SparseArray<>();
    private int currentType;

    public BeautyView(Context context) {
        super(context);
    }

    public BeautyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static int getCurrentType(BeautyView view) {
        return view.currentType;
    }

    public static void setProgress(BeautyView view, float value, int type) {
        view.progress.put(type, value);
        view.invalidate();
    }
}

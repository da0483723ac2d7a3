package com.nordenor.chat.support.mvvm.bindingadapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shared checks of the binding adapters.
 */
public abstract class ViewBindingAdapter {

    /** False for a context that belongs to a finishing or destroyed activity; loading into it would fail. */
    public static boolean isContextValid(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (c instanceof Activity) {
            Activity activity = (Activity) c;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }

    /** Sets the view's layout height in px. */
    public static void setLayoutHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
        } else {
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    /** Sets the view's layout width in px. */
    public static void setLayoutWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            params.width = width;
            view.setLayoutParams(params);
        }
    }
}

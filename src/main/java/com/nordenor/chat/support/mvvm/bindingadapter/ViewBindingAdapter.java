package com.nordenor.chat.support.mvvm.bindingadapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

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
}

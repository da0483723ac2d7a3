/*
 * Forwards each invalidate and schedule request from a child drawable to the
 * RefreshProgressDrawable it wraps, so that drawable acts as if the request were its own.
 */
package com.nordenor.chat.ui.widgets.newrefreshlayout;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class DrawableCallbackAdapter implements Drawable.Callback {

    public final RefreshProgressDrawable progress;

    public DrawableCallbackAdapter(@NonNull RefreshProgressDrawable progress) {
        this.progress = progress;
    }

    @Override
    public final void invalidateDrawable(@NonNull Drawable who) {
        // The drawable that asked is ignored; the wrapped progress drawable invalidates itself in
        // its place.
        progress.invalidateSelf();
    }

    @Override
    public final void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
        progress.scheduleSelf(what, when);
    }

    @Override
    public final void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
        progress.unscheduleSelf(what);
    }
}

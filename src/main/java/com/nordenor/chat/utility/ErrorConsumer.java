package com.nordenor.chat.utility;

/**
 * On error it reports a null bitmap, so callers waiting on the callback still get a result.
 */
public final class ErrorConsumer extends errors.AsyncErrorCallback {
    public final BitmapCallback callback;

    public ErrorConsumer(BitmapCallback pictureListener) {
        this.callback = pictureListener;
    }

    @Override
    public final void onError(Throwable error) {
        super.onError(error);
        BitmapCallback pictureListener = this.callback;
        if (pictureListener != null) {
            pictureListener.onResult(null);
        }
    }

    /**
     * The object must be a Throwable; anything else fails the cast.
     */
    @Override
    public final void accept(Object obj) {
        onError((Throwable) obj);
    }
}

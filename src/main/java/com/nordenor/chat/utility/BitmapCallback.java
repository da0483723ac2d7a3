package com.nordenor.chat.utility;

/**
 * A one-shot result callback: a loaded bitmap, a response or a flag, as each caller agrees.
 */
public interface BitmapCallback {
    void onResult(Object result);
}

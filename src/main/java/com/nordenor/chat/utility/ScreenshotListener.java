package com.nordenor.chat.utility;

import android.net.Uri;

/**
 * Told of each new screenshot, with the uri of its image.
 */
public interface ScreenshotListener {
    void onShot(Uri uri);
}

package com.nordenor.chat.utility;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

/**
 * Watches one image table for ScreenShotListenManager: each change has the newest row looked up.
 */
final class ScreenshotContentObserver extends ContentObserver {
    private final ScreenShotListenManager manager;
    private final Uri contentUri;

    ScreenshotContentObserver(ScreenShotListenManager manager, Uri contentUri, Handler handler) {
        super(handler);
        this.manager = manager;
        this.contentUri = contentUri;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        ScreenShotListenManager.queryLatestScreenshot(manager, contentUri);
    }
}

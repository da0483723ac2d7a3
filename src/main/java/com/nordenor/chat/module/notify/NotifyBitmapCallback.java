/*
 * Receives a loaded bitmap and passes it, with the payload captured at construction, to
 * NotificationHelper.showNotification on the "com.nordenor.chat" channel.
 */
package com.nordenor.chat.module.notify;

import android.graphics.Bitmap;

import com.nordenor.chat.utility.BitmapCallback;

import java.util.Map;

public final class NotifyBitmapCallback implements BitmapCallback {
    public final NotificationHelper notifyHelper;
    public final Map payload;

    public NotifyBitmapCallback(NotificationHelper notificationHelper, Map payload){
        this.notifyHelper = notificationHelper;
        this.payload = payload;
    }

    @Override
    public final void onResult(Object result) {
        // A result that is not a Bitmap throws ClassCastException here, while null passes through
        // unchanged.
        Bitmap bitmap = (Bitmap) result;
        notifyHelper.showNotification(payload, bitmap, "com.nordenor.chat");
    }
}

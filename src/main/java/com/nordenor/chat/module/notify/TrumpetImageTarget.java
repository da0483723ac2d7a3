/*
 * Acts as a Glide target for a trumpet banner icon. On success it fills in the view's icon, report
 * id and reason, then starts the scroll a moment later. If the icon view is gone or the load
 * fails, the current queue item is dropped and the next one is requested, so the queue never
 * stalls.
 */
package com.nordenor.chat.module.notify;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.anchor.model.ReportInfo;

public final class TrumpetImageTarget extends CustomTarget {
    public final TrumpetQueueView trumpetView;
    public final ReportInfo reportInfo;

    public TrumpetImageTarget(TrumpetQueueView trumpetQueueView, ReportInfo reportInfo) {
        this.trumpetView = trumpetQueueView;
        this.reportInfo = reportInfo;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // The request must load a Bitmap, or this cast throws.
        Bitmap bitmap = (Bitmap) resource;
        TrumpetQueueView trumpetQueueView = trumpetView;
        if (trumpetQueueView.binding.ivIcon != null) {
            trumpetQueueView.binding.ivIcon.setImageBitmap(bitmap);
            // The view stays INVISIBLE until the first outer frame makes it VISIBLE.
            trumpetQueueView.setVisibility(View.INVISIBLE);
            // Resetting hasPaused lets the outer animation pause once again for this item.
            trumpetQueueView.hasPaused = false;
            trumpetQueueView.binding.tvReportId.setText(this.reportInfo.reportId);
            trumpetQueueView.binding.tvReason.setText(this.reportInfo.reason);
            // The 10 ms delay lets the new text lay out before the start positions are read.
            trumpetQueueView.postDelayed(new TrumpetPositionRunnable(this, 0), 10);
            return;
        }
        GiftQueueHandler giftQueueHandler = trumpetQueueView.queueHandler;
        giftQueueHandler.queue.poll();
        giftQueueHandler.sendEmptyMessage(0);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        // A failed load skips this item the same way a missing icon view does.
        GiftQueueHandler giftQueueHandler = trumpetView.queueHandler;
        giftQueueHandler.queue.poll();
        giftQueueHandler.sendEmptyMessage(0);
    }
}

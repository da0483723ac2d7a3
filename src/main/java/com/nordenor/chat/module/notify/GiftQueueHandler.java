/*
 * Handler that, on any message, shows the head of its queue on the view it refers to, without
 * removing that item from the queue.
 */
package com.nordenor.chat.module.notify;

import android.os.Handler;
import android.os.Message;

import app.anchor.model.ReportInfo;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

public final class GiftQueueHandler extends Handler {

    /**
     * Held weakly, so pending messages do not keep the view reachable; once the view is collected,
     * messages are ignored.
     */
    public WeakReference view;

    public LinkedList queue;

    @Override
    final public void handleMessage(Message msg) {
        TrumpetQueueView view = (TrumpetQueueView) this.view.get();
        if (view != null) {
            // peek leaves the report at the head of the queue.
            ReportInfo reportInfo = (ReportInfo) queue.peek();
            if (reportInfo != null) {
                view.setGift(reportInfo);
            }
        }
    }

}

/*
 * Routes chat events to the object held in target, chosen by kind. Kinds 0 and 1 hand the event to
 * NotificationHelper.handleEvent. Every other kind passes the event's ReportInfo to a
 * TrumpetQueueView.
 */
package com.nordenor.chat.module.notify;

import app.chat.event.ChatEvent;
import app.anchor.model.ReportInfo;

public final class EventConsumer implements io.reactivex.functions.Consumer {

    public final Object target;
    public final int kind;

    public EventConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                ChatEvent event = (ChatEvent) obj;
                NotificationHelper.handleEvent((NotificationHelper) this.target, event);
                return;
            }
            case 1: {
                ChatEvent event = (ChatEvent) obj;
                NotificationHelper.handleEvent((NotificationHelper) this.target, event);
                return;
            }
            // Every other kind, including the 2 used by TrumpetQueueView.start, expects a
            // TrumpetQueueView target; events without report info are dropped.
            default: {
                ReportInfo reportInfo = ((ChatEvent) obj).reportInfo;
                if (reportInfo != null) {
                    ((TrumpetQueueView) this.target).enqueue(reportInfo);
                }
                return;
            }
        }
    }
}

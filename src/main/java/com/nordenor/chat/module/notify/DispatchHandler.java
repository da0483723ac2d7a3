package com.nordenor.chat.module.notify;

import com.nordenor.chat.utility.WordFilterManager;

import app.chat.event.ChatEvent;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

/**
 * Shared callback implementation; the type chosen at construction selects which callback body runs.
 */
public final class DispatchHandler
        implements Predicate, Consumer {
    /**
     * Fixed at construction. Each switch below sends any type it does not list to its default
     * branch, so an unlisted type still runs a callback instead of failing.
     */
    public final int type;

    public DispatchHandler(int type) {
        this.type = type;
    }

    @Override
    public void accept(Object obj) {
        // Types 3, 7 and 12 expect a Throwable, 6 a ChatEvent and 11 a
        // String. The default also casts to String, so any other type given a non-String throws
        // ClassCastException.
        switch (this.type) {
            case 3:
                SensitiveWordLogger.ignoreError((Throwable) obj);
                return;
            case 6:
                SensitiveWordLogger.logTradeWordLose((ChatEvent) obj);
                return;
            case 7:
                SensitiveWordLogger.handleError((Throwable) obj);
                return;
            case 11:
                WordFilterManager.onInitComplete((String) obj);
                return;
            case 12:
                ((Throwable) obj).printStackTrace();
                return;
            default:
                WordFilterManager.onCheckUpdateComplete((String) obj);
                return;
        }
    }

    @Override
    public boolean test(Object obj) {
        int i = this.type;
        // The cast comes before the switch, so a non-ChatEvent fails for every type. Types 0 and 4
        // both test only for null, and type 3 falls to the trade-info check.
        ChatEvent chatEvent = (ChatEvent) obj;
        switch (i) {
            case 0:
                return SensitiveWordLogger.isPresent(chatEvent);
            case 1:
                return SensitiveWordLogger.isTextType(chatEvent);
            case 2:
                return SensitiveWordLogger.isReceivedFromOther(chatEvent);
            case 4:
                return SensitiveWordLogger.isNotNull(chatEvent);
            default:
                return SensitiveWordLogger.hasTradeInfo(chatEvent);
        }
    }
}

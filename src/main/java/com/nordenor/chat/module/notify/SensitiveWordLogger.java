/*
 * Supplies the static predicates and consumer bodies that DispatchHandler selects by type when
 * filtering and handling ChatEvent streams, plus a singleton Consumer that reads a message's
 * stored filter result and reports it to EventTracker. The public static methods each forward to a
 * private body, so callers see only these names. The predicates reject null events, non-text
 * messages, the user's own messages, and events without trade data. The two error handlers discard
 * their Throwable.
 */
package com.nordenor.chat.module.notify;

import app.analytics.EventTracker;

import co.weldania.core.dao.Message;

import com.google.gson.Gson;

import app.chat.event.ChatEvent;
import app.chat.event.EventData;

import filter.FilterResult;

import io.reactivex.functions.Consumer;

public final class SensitiveWordLogger implements Consumer {
    private static volatile SensitiveWordLogger sInstance;

    /**
     * Creates the single instance lazily on first call; because the method itself is synchronized,
     * only one thread at a time runs the null check.
     */
    public static synchronized SensitiveWordLogger get() {
        if (sInstance == null) {
            synchronized (SensitiveWordLogger.class) {
                if (sInstance == null) {
                    sInstance = new SensitiveWordLogger();
                }
            }
        }
        return sInstance;
    }

    public static void handleError(Throwable throwable) {
        handleErrorBody(throwable);
    }

    public static boolean isReceivedFromOther(ChatEvent chatEvent) {
        return checkReceivedFromOther(chatEvent);
    }

    public static boolean isTextType(ChatEvent chatEvent) {
        return checkTextType(chatEvent);
    }

    public static boolean isNotNull(ChatEvent chatEvent) {
        return checkNotNull(chatEvent);
    }

    public static void logTradeWordLose(ChatEvent chatEvent) {
        logTradeWordLoseBody(chatEvent);
    }

    public static boolean hasTradeInfo(ChatEvent chatEvent) {
        return checkHasTradeInfo(chatEvent);
    }

    public static boolean isPresent(ChatEvent chatEvent) {
        return checkPresent(chatEvent);
    }

    public static void ignoreError(Throwable throwable) {
        ignoreErrorBody(throwable);
    }

    @Override
    public final void accept(Object obj) {
        ChatEvent event = (ChatEvent) obj;
        Message message = event.message;
        // Anything thrown here is caught and dropped, so the Consumer never raises an error: a
        // non-ChatEvent argument, a null message or sender, a non-String value, or malformed JSON.
        try {
            // Gson returns null for a null JSON string, so a message without "sensitive_info" logs
            // nothing.
            FilterResult filterResult = new Gson().fromJson((String) message.valueForKey("sensitive_info"), FilterResult.class);
            if (filterResult != null) {
                // Flag 3 is tested first, so a result with both flags 3 and 2 set logs only the
                // sexy-word event.
                if (filterResult.isFlagSet(3)) {
                    EventTracker.logReceiveSexywordShow((String) message.valueForKey("text"), event.message.getSender().getEntityID());
                } else if (filterResult.isFlagSet(2)) {
                    EventTracker.logReceiveTradewordShow((String) message.valueForKey("text"), event.message.getSender().getEntityID());
                }
            }
        } catch (Exception unused) {
        }
    }

    private static boolean checkPresent(ChatEvent chatEvent) {
        return chatEvent != null;
    }

    private static boolean checkTextType(ChatEvent chatEvent) {
        // Type 0 counts as text; unboxing throws NullPointerException if the message or its type
        // is null.
        return chatEvent.message.getType().intValue() == 0;
    }

    private static boolean checkReceivedFromOther(ChatEvent chatEvent) {
        Message message = chatEvent.message;
        // Message and sender are checked before isMe(), so an event without a sender yields false
        // instead of throwing.
        return message != null && message.getSender() != null && !chatEvent.message.getSender().isMe();
    }

    private static boolean checkNotNull(ChatEvent chatEvent) {
        return chatEvent != null;
    }

    private static boolean checkHasTradeInfo(ChatEvent chatEvent) {
        // Only EventData carries extra, so every other ChatEvent subtype yields false.
        return (chatEvent instanceof EventData) && ((EventData) chatEvent).extra != null;
    }

    private static void logTradeWordLoseBody(ChatEvent chatEvent) {
        if (chatEvent instanceof EventData) {
            EventData data = (EventData) chatEvent;
            // Reads data.extra with no null check; checkHasTradeInfo is the test that guarantees
            // extra is non-null.
            EventTracker.logReceiveTradewordLose(data.extra.content, data.text);
        }
    }

    /**
     * Empty on purpose, so the error is discarded.
     */
    private static void ignoreErrorBody(Throwable throwable) {
    }

    private static void handleErrorBody(Throwable throwable) {
    }
}

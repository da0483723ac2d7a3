/*
 * Binds a ThinkingAnalyticsTracker to one of two of its static handlers so that it can be passed
 * where a Function1 is expected. Index 0 sends a String to handleAdId$lambda$4, and any other
 * index sends a ChatEvent to handleLoginEvent$lambda$61. In both cases the tracker is passed as
 * the first argument.
 */
package app.analytics2;

import app.chat.event.ChatEvent;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements Function1 {
    public final int index;
    public final ThinkingAnalyticsTracker target;

    public FunctionAdapter(ThinkingAnalyticsTracker thinkingAnalyticsTracker, int index) {
        this.index = index;
        this.target = thinkingAnalyticsTracker;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                return ThinkingAnalyticsTracker.handleAdId$lambda$4(target, (String) obj);
            default:
                return ThinkingAnalyticsTracker.handleLoginEvent$lambda$61(target, (ChatEvent) obj);
        }
    }
}

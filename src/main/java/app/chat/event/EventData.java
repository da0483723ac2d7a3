/*
 * Chat event that carries a text string and a filter result alongside its type.
 */
package app.chat.event;

import filter.FilterResult;

public final class EventData extends ChatEvent {
    public FilterResult extra;
    public String text;

    public EventData(EventType eventType) {
        super(eventType);
    }
}

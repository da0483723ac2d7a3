/*
 * Enum of two event categories: mobile install events and custom app events.
 */
package app.analytics3;

public enum EventType {
    MOBILE_INSTALL_EVENT,
    CUSTOM_APP_EVENTS,
}

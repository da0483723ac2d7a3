/*
 * Factory base for transport events. Each factory wraps a payload in a SimpleEvent with a fixed
 * Priority: DEFAULT for data, VERY_LOW for telemetry and HIGHEST for urgent. The overloads with a
 * code box it as an Integer, and the others store a null code.
 */
package app.transport;

import com.google.android.datatransport.Priority;

/**
 * An event with an optional code, a payload and a priority.
 */
abstract public class Event {

    public static <T> Event ofData(int code, T payload) {
        return new SimpleEvent(
                code, payload, Priority.DEFAULT);
    }

    public static <T> Event ofTelemetry(int code, T payload) {
        return new SimpleEvent(
                code, payload, Priority.VERY_LOW);
    }

    public static <T> Event ofUrgent(int code, T payload) {
        return new SimpleEvent(
                code, payload, Priority.HIGHEST);
    }

    /**
     * Even without a code, SimpleEvent still rejects a null payload with a NullPointerException.
     */
    public static <T> Event ofData(T payload) {
        return new SimpleEvent(null, payload, Priority.DEFAULT);
    }

    public static <T> Event ofTelemetry(T payload) {
        return new SimpleEvent(null, payload, Priority.VERY_LOW);
    }

    public static <T> Event ofUrgent(T payload) {
        return new SimpleEvent(null, payload, Priority.HIGHEST);
    }
}

/*
 * Immutable event carrying one ConnectionState; ID holds the event's fixed string key.
 */
package event.connection;

public final class ConnectionStateEvent {
    public static final String ID = "event.service.connect.changed";

    public final ConnectionState state;

    public ConnectionStateEvent(ConnectionState state) {
        this.state = state;
    }
}

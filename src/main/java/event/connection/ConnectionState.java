/*
 * Three connection states: connected, disconnected and lost.
 */
package event.connection;

public enum ConnectionState {
    connected,
    disconnected,
    lost
}

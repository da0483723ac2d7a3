/*
 * Three presence values: offline, online and unknown.
 */
package app.anchor.model;

public enum OnlineState {
    offline,
    online,
    unknown,
    ;
}

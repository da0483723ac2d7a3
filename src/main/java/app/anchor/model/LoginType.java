/*
 * Lists seven login methods, each matching one LoginInfo factory.
 */
package app.anchor.model;

public enum LoginType {
    Username,
    Facebook,
    Twitter,
    Google,
    Anonymous,
    Register,
    Custom
}

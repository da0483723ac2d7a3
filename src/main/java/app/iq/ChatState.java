/*
 * Lists the five chat states a conversation can report.
 */
package app.iq;

public enum ChatState {
    active,
    composing,  /*正在键入消息*/
    paused,
    inactive,
    gone;
}

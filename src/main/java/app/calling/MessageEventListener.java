package app.calling;

/**
 * Set on a call widget to hear of its visibility changes; the widget's animator reaches the call's
 * footer handler through it.
 */
public interface MessageEventListener {
}

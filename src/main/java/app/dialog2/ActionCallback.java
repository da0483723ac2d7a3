/*
 * Lets implementers handle onAccountFrozen by supplying only onAction, which it forwards to.
 */
package app.dialog2;

public interface ActionCallback extends ChatItemListener {
    void onAction();

    @Override
    default void onAccountFrozen() {
        onAction();
    }
}

package app.dialog2;

/**
 * A screen registered with BlockDialogManager; home tells each one when the account is frozen.
 */
public interface ChatItemListener {
    default void onAccountFrozen() {
    }
}

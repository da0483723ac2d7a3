/*
 * Callback with two outcomes, one for showing a deletion reminder and one for a denied login.
 */
package login;

public interface LoginDecisionCallback {
    public void showDeletionReminder();

    public void onLoginDenied();
}

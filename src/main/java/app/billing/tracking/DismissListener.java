/*
 * Single-method callback for a dismissal; RechargeStateManager keeps a list of these.
 */
package app.billing.tracking;

public interface DismissListener {
    void onDismiss();
}

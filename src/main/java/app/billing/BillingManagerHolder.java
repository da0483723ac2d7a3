/*
 * Gives lazy access to one shared PurchaseRestorer, created on the first getInstance call and
 * stored in the restorer's static instance field.
 */
package app.billing;

public final class BillingManagerHolder {

    public static PurchaseRestorer getInstance() {
        if (PurchaseRestorer.instance == null) {
            synchronized (PurchaseRestorer.class) {
                if (PurchaseRestorer.instance == null) {
                    PurchaseRestorer.instance = new PurchaseRestorer();
                }
            }
        }
        return PurchaseRestorer.instance;
    }
}

/*
 * Mutable row model for a payment method, holding display text, an icon, a package name and
 * whether the row is selected.
 */
package app.payment2;

import android.graphics.drawable.Drawable;

public final class PaymentMethodItem {
    public String title;
    public Drawable icon;
    public String label;
    public boolean selected;

    public String packageName;

    /**
     * Leaves every field at its default: null text, icon and package, and not selected.
     */
    public PaymentMethodItem() {
    }

    public PaymentMethodItem(String packageName, boolean selected) {
        this.packageName = packageName;
        this.selected = selected;
    }
}

package sku;

import java.util.Locale;

/** The kind of a store product. */
public enum SkuType {
    INAPP,
    SUBS;

    /** The product type as Play Billing names it: "inapp" or "subs". */
    @Override
    public String toString() {
        return name().toLowerCase(Locale.US);
    }
}

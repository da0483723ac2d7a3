/*
 * The four translation states of a message: none, in progress, success and failure.
 */
package app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TranslateStatus {
    NoTranslate,
    Translating,
    TranslateSuccess,
    TranslateFailed;

    /**
     * Built once from values(), so getEntries lists the states in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}

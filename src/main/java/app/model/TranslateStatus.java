package app.model;

import enums.a_2;
import enums.b_2;

/**
 * Reordering constants changes values() order and each constant's ordinal.
 */
public enum TranslateStatus {
    NoTranslate,
    Translating,
    TranslateSuccess,
    TranslateFailed;

    private static final a_2 entries = b_2.enumEntries(values());

    public static a_2 getEntries() {
        return entries;
    }
}

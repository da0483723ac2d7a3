package com.nordenor.chat.support.mvvm.utility;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Display texts built from raw values.
 */
public final class TextHelper {

    private TextHelper() {
    }

    /** The country's name in the current language for an ISO code such as "IN"; the code itself when unknown. */
    public static String getCountryName(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return "";
        }
        String name = new Locale("", countryCode).getDisplayCountry();
        return TextUtils.isEmpty(name) ? countryCode : name;
    }
}

package com.nordenor.chat.support.mvvm.utility;

import android.text.TextUtils;

import java.util.Locale;

import co.weldania.core.dao.User;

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

    /** The user's name, or the user part of the jid when the name is empty. */
    public static String getDisplayUserName(User user) {
        if (user == null) {
            return "";
        }
        if (!TextUtils.isEmpty(user.getName())) {
            return user.getName();
        }
        String jid = user.getEntityID();
        if (jid == null) {
            return "";
        }
        int at = jid.indexOf('@');
        return at > 0 ? jid.substring(0, at) : jid;
    }
}

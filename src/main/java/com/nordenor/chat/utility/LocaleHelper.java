package com.nordenor.chat.utility;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.TextUtils;

import java.util.Locale;

import com.nordenor.chat.MiApp;

/**
 * The app's language: the one picked on the language screen (stored as "user_locale", e.g. "ar"
 * or "pt_BR"), else the system's. Activities wrap their base context with it.
 */
public final class LocaleHelper {
    private static final String KEY_LOCALE = "user_locale";
    private static volatile LocaleHelper instance;

    /** The system language when the helper was made. */
    public Locale defaultLocale;
    /** The picked language, or null to follow the system. */
    public Locale customLocale;

    private LocaleHelper() {
        defaultLocale = getFirstLocale(Resources.getSystem().getConfiguration().getLocales());
        updateLocale();
    }

    public static LocaleHelper get() {
        if (instance == null) {
            synchronized (LocaleHelper.class) {
                if (instance == null) {
                    instance = new LocaleHelper();
                }
            }
        }
        return instance;
    }

    /** Re-reads the picked language from the settings. */
    public void updateLocale() {
        // The language screen saves the choice through ConfigStore, whose file is "configuration".
        customLocale = parse(MiApp.getApp().getSharedPreferences("configuration", Context.MODE_PRIVATE)
                .getString(KEY_LOCALE, ""));
    }

    public Locale getSelectedLocale() {
        return customLocale;
    }

    /** The language in use: the picked one, else the system's. */
    public Locale getLocale() {
        return customLocale != null ? customLocale : defaultLocale;
    }

    public Locale getCurrentLocale() {
        return getLocale();
    }

    static Locale parse(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return null;
        }
        String[] parts = tag.split("[_-]");
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }

    /** A context whose resources resolve in the given language. */
    public static Context updateConfiguration(Context context, Locale locale) {
        if (context == null || locale == null) {
            return context;
        }
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocales(newLocaleList(new Locale[]{locale}));
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }

    public static Locale getFirstLocale(LocaleList locales) {
        return locales == null || locales.isEmpty() ? Locale.getDefault() : locales.get(0);
    }

    /** Makes sure the stored choice is read before a configuration is built from it. */
    public static void prepareLocales() {
        get().updateLocale();
    }

    public static LocaleList newLocaleList(Locale[] locales) {
        return new LocaleList(locales);
    }
}

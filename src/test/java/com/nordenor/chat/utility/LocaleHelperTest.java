/*
 * Checks that the language stored under user_locale in the configuration preferences drives
 * LocaleHelper's locale and a screen's configuration, including right-to-left layout for Arabic,
 * and that an empty value falls back to the default locale.
 */
package com.nordenor.chat.utility;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LocaleHelperTest {

    @Test
    public void pickedLanguageDrivesTheScreensAndSystemStaysTheFallback() {
        Context app = RuntimeEnvironment.getApplication();
        // What the language screen stores when Arabic is picked.
        app.getSharedPreferences("configuration", Context.MODE_PRIVATE).edit().putString("user_locale", "ar").commit();
        LocaleHelper helper = LocaleHelper.get();
        // updateLocale rereads the stored preference. commit() above writes synchronously, so the
        // value is already in place here.
        helper.updateLocale();
        assertEquals("ar", helper.getLocale().getLanguage());

        Context screen = LocaleHelper.updateConfiguration(app, helper.getLocale());
        assertEquals(new Locale("ar"), screen.getResources().getConfiguration().getLocales().get(0));
        // Arabic is a right-to-left language, so the returned context's configuration also
        // switches layout direction.
        assertEquals(View.LAYOUT_DIRECTION_RTL, screen.getResources().getConfiguration().getLayoutDirection());

        // The "system language" row stores an empty value.
        app.getSharedPreferences("configuration", Context.MODE_PRIVATE).edit().putString("user_locale", "").commit();
        helper.updateLocale();
        assertEquals(null, helper.getSelectedLocale());
        // An empty value leaves no selected locale, and getLocale then falls back to
        // defaultLocale.
        assertEquals(helper.defaultLocale, helper.getLocale());
    }
}

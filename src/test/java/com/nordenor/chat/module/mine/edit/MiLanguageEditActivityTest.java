/*
 * Drives the language screen as a person would: it checks the confirm label, taps the second row
 * of the language group and confirms. It then lets the main looper run the queued work before
 * checking the stored locale preference and the restart of Home.
 */
package com.nordenor.chat.module.mine.edit;

import com.nordenor.chat.Taps;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordenor.chat.R;
import com.nordenor.chat.module.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config.ConfigStore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The language screen's confirm reads Done; after a language is picked, Done saves it and Home starts again. */
@RunWith(RobolectricTestRunner.class)
public class MiLanguageEditActivityTest {

    @Test
    public void doneSavesThePickedLanguageAndRestartsHome() {
        MiLanguageEditActivity screen = Robolectric.buildActivity(MiLanguageEditActivity.class).setup().get();
        TextView done = screen.findViewById(R.id.tv_confirm);
        assertEquals("Done", done.getText().toString());
        // The rows: System language, then English.
        Taps.click(((ViewGroup) screen.findViewById(R.id.ll_group)).getChildAt(1));
        Taps.click(done);
        // The save and the restart are only checked after posted main-thread work has run, so this
        // idle must come before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        // The pick is read back from the config store's user_locale preference, which is where the
        // screen must have written it.
        assertEquals("en", ConfigStore.getInstance().getStringPref("user_locale"));
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}

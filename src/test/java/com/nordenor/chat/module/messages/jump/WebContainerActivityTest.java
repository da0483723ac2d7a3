/*
 * Opens the in-app web page screen the way another screen would, through
 * WebContainerActivity.launch from a bare Activity, then builds the activity from the intent that
 * launch started. One test checks that the title passed in the bundle lands in the title view and
 * that the back arrow finishes the screen; the other passes no title and checks that the back key
 * finishes it.
 */
package com.nordenor.chat.module.messages.jump;

import com.nordenor.chat.Taps;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.nordenor.chat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The in-app web page shows its title in the toolbar's title, and the back arrow closes it. */
@RunWith(RobolectricTestRunner.class)
public class WebContainerActivityTest {

    @Test
    public void titleShowsInTheTitleView() {
        Bundle page = new Bundle();
        // The bundle's keys are what launch passes on; the second test gives the URL alone.
        page.putString("EXTRA_URL", "http://127.0.0.1:9/help");
        page.putString("web-title", "Help");
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        WebContainerActivity.launch(chat, page);
        // Pops the intent launch recorded; it is null, and the build fails, if launch started
        // nothing.
        Activity web = Robolectric.buildActivity(WebContainerActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Help", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        Taps.click(web.findViewById(R.id.iv_back));
        assertTrue(web.isFinishing());
    }

    @Test
    public void backOnItsFirstPageClosesIt() {
        Bundle page = new Bundle();
        page.putString("EXTRA_URL", "http://127.0.0.1:9/help");
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        WebContainerActivity.launch(chat, page);
        Activity web = Robolectric.buildActivity(WebContainerActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The back key, pressed and let go: the page has nothing to go back to, so the screen closes.
        long t = android.os.SystemClock.uptimeMillis();
        // Down and up share the press time t, the up coming 50 ms later as in a real press;
        // Android handles back on the key's release.
        web.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        web.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(t, t + 50, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
        // Runs work posted by the key handling before checking that the screen finishes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.isFinishing());
    }
}

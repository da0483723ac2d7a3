/*
 * Signs in through the splash against the stub servers and opens the show wall. It checks that the
 * first window shows the name "Lina" and that tapping it starts MiLiveActivity. It also checks
 * that after a refresh tap, the first four windows still hold cover drawables.
 */
package com.nordenor.chat.module.show;

import com.nordenor.chat.Taps;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.nordenor.chat.R;
import com.nordenor.chat.module.live.MiLiveActivity;
import com.nordenor.chat.module.show.view.WindowsView;
import com.nordenor.chat.module.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import stubs.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The show wall: its windows show online anchors from the server, and tapping one starts a call. */
@RunWith(RobolectricTestRunner.class)
public class ShowActivityTest {

    /**
     * Advances the looper clock in 100 ms steps and sleeps 20 ms of real time per step. For
     * example, 3000 gives 30 steps, and 250 gives 3 steps, so 300 ms.
     */
    private static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Signs in through the launcher, then opens the show wall. */
    private static Activity signInAndOpenShow() throws InterruptedException {
        StubServers.startAll();
        // With the choreographer paused, frame callbacks run only as idle moves the looper clock.
        ShadowChoreographer.setPaused(true);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits up to 300 × 100 ms for the splash to start its next screen, which is the sign-in's
        // end. The intent is only peeked and stays on the queue.
        for (int i = 0; i < 300 && shadowOf(splash).peekNextStartedActivity() == null; i++) idle(100);

        return Robolectric.buildActivity(ShowActivity.class).setup().get();
    }

    @Test
    public void windowsShowAnchorsAndATapStartsACall() throws Exception {
        Activity show = signInAndOpenShow();
        idle(3000);
        WindowsView windows = show.findViewById(R.id.windows);
        assertEquals("Lina", windows.getItems()[0].time.getText().toString());
        Taps.click(windows.getItems()[0].container);

        Intent call = shadowOf(show).getNextStartedActivity();
        assertEquals(MiLiveActivity.class.getName(), call.getComponent().getClassName());
    }

    @Test
    public void refreshKeepsTheCoversItAlreadyHolds() throws Exception {
        Activity show = signInAndOpenShow();
        // The six seconds let the covers load before the refresh, so the check covers keeping
        // them, not loading them late.
        idle(6000);
        Taps.click(show.findViewById(R.id.ll_refresh));
        idle(3000);
        WindowsView windows = show.findViewById(R.id.windows);
        for (int i = 0; i < 4; i++) {
            assertNotNull("slot " + i + " has no cover", windows.getItems()[i].image.getDrawable());
        }
    }
}

package com.nordenor.chat.module.setting;

import com.nordenor.chat.Taps;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.nordenor.chat.R;
import com.nordenor.chat.module.login.LoginActivity;
import com.nordenor.chat.module.splash.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.session.SessionUtils;
import stubs.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The back arrow closes settings; the logout text asks first, "no" keeps the user in, "yes" signs out. */
@RunWith(RobolectricTestRunner.class)
public class MiSettingActivityTest {

    /**
     * Advances the main looper in 100 ms steps, with a 20 ms sleep after each so server answers
     * can post back.
     */
    private static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void backClosesAndLogoutAsksBeforeSigningOut() throws Exception {
        StubServers.startAll();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 300 && shadowOf(splash).peekNextStartedActivity() == null; i++) idle(100);
        String jid = SessionUtils.getSessionManager().getUserInfo().jid;

        MiSettingActivity settings = Robolectric.buildActivity(MiSettingActivity.class).setup().get();
        idle(500);
        Taps.click(settings.findViewById(R.id.iv_back));
        assertTrue(settings.isFinishing());

        // A new settings activity is built because the back tap finished the first one.
        settings = Robolectric.buildActivity(MiSettingActivity.class).setup().get();
        idle(500);
        Taps.click(settings.binding.logoutText);
        idle(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Taps.click(dialog.findViewById(R.id.no));
        idle(1000);
        assertFalse(dialog.isShowing());
        assertFalse(settings.isFinishing());
        assertNotNull(StubServers.backend().userByJid(jid).vcToken);

        Taps.click(settings.binding.logoutText);
        idle(500);
        // Yes signs out; the loop waits up to 300 rounds for the screen to finish.
        Taps.click(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        for (int i = 0; i < 300 && !settings.isFinishing(); i++) idle(100);
        assertTrue(settings.isFinishing());
        assertNull(StubServers.backend().userByJid(jid).vcToken);
        // The login start is read from the application's record of started activities.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }
}

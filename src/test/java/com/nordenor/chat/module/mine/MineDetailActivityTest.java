package com.nordenor.chat.module.mine;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.nordenor.chat.R;
import com.nordenor.chat.model.UserProfile;
import com.nordenor.chat.module.splash.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.StubServers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J7: an anchor's profile header shows the anchor's name and country in their own views. */
@RunWith(RobolectricTestRunner.class)
public class MineDetailActivityTest {

    private static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void headerShowsNameAndCountry() throws Exception {
        StubServers.startAll();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 300 && shadowOf(splash).peekNextStartedActivity() == null; i++) idle(100);
        UserProfile anchor = new UserProfile();
        anchor.jId = "anchor_1001@chat.local";
        anchor.name = "Lina";
        anchor.countryCode = "PH";
        MineDetailLauncher.openDetail(splash, anchor, "discover", null);
        Activity profile = Robolectric.buildActivity(MineDetailActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle(2000);

        assertEquals("Lina", ((TextView) profile.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Philippines", ((TextView) profile.findViewById(R.id.tv_country)).getText().toString());
    }
}

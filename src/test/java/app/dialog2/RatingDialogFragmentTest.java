/*
 * Runs the app against StubServers. The splash screen signs in, Home opens, and
 * RatingDialogFragment is then shown twice over Home. One star plus submit must store a record
 * starting with "rating:1:" under the user's jid. Five stars must start an intent whose data is
 * the app's market URI.
 */
package app.dialog2;

import com.nordenor.chat.Taps;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.nordenor.chat.R;
import com.nordenor.chat.module.home.HomeActivity;
import com.nordenor.chat.module.splash.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import app.session.SessionUtils;
import stubs.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Star 1 asks for a comment and sends rating 1; star 5 sends the user to the app's store listing. */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogFragmentTest {

    /**
     * Advances the main looper's clock in 100 ms steps, sleeping 20 ms of real time per step so
     * that replies from the servers' threads can arrive. For example, 1000 ms runs ten steps,
     * about 200 ms of real time.
     */
    private static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static View show(HomeActivity home) throws InterruptedException {
        RatingDialogFragment dialog = new RatingDialogFragment();
        dialog.show(home.getSupportFragmentManager(), RatingDialogFragment.TAG);
        idle(500);
        return dialog.requireView();
    }

    @Test
    public void starOneSendsOneAndStarFiveOpensTheStore() throws Exception {
        StubServers.startAll();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idles in 100 ms steps, at most 300 times, until the splash screen has started another
        // Activity.
        for (int i = 0; i < 300 && shadowOf(splash).peekNextStartedActivity() == null; i++) idle(100);
        // Home's discover tab animates for as long as it is attached: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(1000);
        String jid = SessionUtils.getSessionManager().getUserInfo().jid;

        View rating = show(home);
        Taps.click(rating.findViewById(R.id.iv_star1));
        idle(1000);
        Taps.click(rating.findViewById(R.id.tv_submit));
        // Idles up to 50 more rounds of 100 ms so the submitted rating can reach the backend
        // before its records are checked.
        for (int i = 0; i < 50 && !StubServers.backend().userByJid(jid).records.contains("rating"); i++) idle(100);
        assertTrue(StubServers.backend().userByJid(jid).records.stream().anyMatch(r -> r.startsWith("rating:1:")));

        Taps.click(show(home).findViewById(R.id.iv_star5));
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals("market://details?id=com.nordenor.chat", store.getDataString());
    }
}

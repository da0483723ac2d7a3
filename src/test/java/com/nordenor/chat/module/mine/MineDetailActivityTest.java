package com.nordenor.chat.module.mine;

import com.nordenor.chat.Taps;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import app.profile.UserInfoViewModel;
import app.session.SessionUtils;
import co.weldania.core.types.AnchorVideoInfo;
import com.nordenor.chat.R;
import com.nordenor.chat.model.UserProfile;
import com.nordenor.chat.module.mine.detail.MineDetailFragment;
import com.nordenor.chat.module.splash.SplashActivity;
import com.nordenor.chat.utility.TimeUtils;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubs.StubServers;
import stubs.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An anchor's profile shows the anchor (by jid too, with her age and photo) and sends a friend request; an anchor's private video is unlocked with coins. */
@RunWith(RobolectricTestRunner.class)
public class MineDetailActivityTest {

    /**
     * Advances the main looper's clock in 100 ms steps and sleeps 20 ms of real time after each;
     * idle(2000) is 20 steps, about 400 ms of sleeping, and a ms not a multiple of 100 rounds up
     * (150 gives 2 steps).
     */
    private static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Signs in through the launcher and gives the user 100 coins. */
    private static BackendStandIn.User signIn() throws Exception {
        StubServers.startAll();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 300 && shadowOf(splash).peekNextStartedActivity() == null; i++) idle(100);
        BackendStandIn.User me = StubServers.backend().userByJid(SessionUtils.getSessionManager().getUserInfo().jid);
        me.gems = 100;
        return me;
    }

    @Test
    public void addFriendOnAProfileSendsTheRequest() throws Exception {
        BackendStandIn.User me = signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineDetailActivity.class)
                .putExtra("jid", "anchor_1004@chat.local");
        MineDetailActivity profile = Robolectric.buildActivity(MineDetailActivity.class, intent).setup().get();
        idle(2000);
        // Picked by type, since the activity may hold other fragments; get() throws if the profile
        // fragment is absent.
        MineDetailFragment detail = (MineDetailFragment) profile.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineDetailFragment).findFirst().get();
        assertEquals("Priya", new ViewModelProvider(detail).get(UserInfoViewModel.class).getUser().getValue().getName());
        // Opened by her jid (a search or call-history row), her age leads the tag line and her photo fills the header, as
        // on the profile from her card (born 1997-06-30 in standin-data.json).
        String tags = ((TextView) Taps.reachable(detail.binding.emptyState.tagText)).getText().toString();
        assertTrue(tags, tags.startsWith(TimeUtils.calculateAge(SessionUtils.getServerTime(), new UserProfile.Birthday(1997, 6, 30)) + " · "));
        // A header pager with one page: her single photo fills it.
        assertEquals(1, detail.binding.emptyState.viewPager.getAdapter().getCount());
        // With 10 coins (a request costs 20) the request is refused and the coin store opens.
        me.gems = 10;
        Taps.click(detail.binding.emptyState.tvAddTop);
        idle(2000);
        // The store is found by its tag; a null result would throw here rather than fail the
        // assertion.
        assertTrue(profile.getSupportFragmentManager().findFragmentByTag("CoinStoreFragment").isVisible());
        Taps.click(ShadowDialog.getLatestDialog().findViewById(R.id.coin_store_close));
        idle(500);
        // Restores the balance so the second tap succeeds: 100 − 20 leaves the 80 checked below.
        me.gems = 100;
        Taps.click(detail.binding.emptyState.tvAddTop);
        idle(2000);

        assertTrue(me.friends.contains("anchor_1004@chat.local"));
        assertEquals(80, me.gems);
        assertEquals(android.view.View.GONE, detail.binding.emptyState.tvAddTop.getVisibility()); // a friend is offered no second paid request
    }

    @Test
    public void unlockingAPrivateVideoCostsItsPriceAndPlaysIt() throws Exception {
        BackendStandIn.User me = signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiVideoActivity.class)
                .putExtra("videoInfo", new AnchorVideoInfo(50, "", "", "pv1001a"))
                .putExtra("EXTRA_CONTACT", "anchor_1001@chat.local").putExtra("source", "message");
        MiVideoActivity video = Robolectric.buildActivity(MiVideoActivity.class, intent).setup().get();
        idle(1500);
        Taps.click(video.findViewById(com.nordenor.chat.R.id.ll_buy));
        idle(3000);

        assertEquals(50, me.gems);
        app.videocall.PrivateVideoFragment fragment = (app.videocall.PrivateVideoFragment) video.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof app.videocall.PrivateVideoFragment).findFirst().get();
        assertTrue(fragment.getPresenter().getVideoInfo().b.endsWith("/files/pv1001a.mp4"));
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
        // Opens the profile from the splash with a profile carrying only jid, name and country
        // code; the started intent is then built.
        MineDetailLauncher.openDetail(splash, anchor, "discover", null);
        Activity profile = Robolectric.buildActivity(MineDetailActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle(2000);

        assertEquals("Lina", ((TextView) profile.findViewById(R.id.tv_name)).getText().toString());
        // The country code "PH" is shown as the country's name.
        assertEquals("Philippines", ((TextView) profile.findViewById(R.id.tv_country)).getText().toString());
    }
}

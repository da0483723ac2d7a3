package com.nordenor.chat.module.story;

import com.nordenor.chat.Taps;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;
import com.nordenor.chat.module.home.HomeActivity;
import com.nordenor.chat.module.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.config.ConfigStore;
import app.session.SessionUtils;
import story.StoryModel;
import stubs.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The story tab: rows show their publishers, likes and unlikes reach the stand-in and come back on a refresh, "friends" shows friends' stories. */
@RunWith(RobolectricTestRunner.class)
public class StoryFlowFragmentTest {

    public static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Signs in through the launcher. */
    public static void signIn() throws InterruptedException {
        StubServers.startAll();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 300 && shadowOf(splash).peekNextStartedActivity() == null; i++) idle(100);
    }

    /** Opens Home with the story tab (the tab list set as main_info would). */
    public static HomeActivity homeWithStories() throws InterruptedException {
        ConfigStore.getInstance().saveString("home_tab_list", "[\"story\"]");
        // The story tab's match entry restarts its animator on each end: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(500);
        // The window manager shows the window once its first traversal has run (the like animation plays only then).
        ReflectionHelpers.callInstanceMethod(home.getWindow().getDecorView().getViewRootImpl(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        return home;
    }

    /** The story tab's pages: all, friends, my stories. */
    public static List<Fragment> pages(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals("StoryListFragment")) return f.getChildFragmentManager().getFragments();
        }
        return new ArrayList<>();
    }

    public static StoryFlowFragment page(HomeActivity home, String type) {
        for (Fragment f : pages(home)) {
            if (f instanceof StoryFlowFragment && ((StoryFlowFragment) f).getStoryType().equals(type)) return (StoryFlowFragment) f;
        }
        return null;
    }

    /** Read under the stand-in's lock, so each call sees its latest state. */
    private static Set<String> likes(String storyId) {
        return new HashSet<>(StubServers.backend().storyLikes(storyId));
    }

    private static void clickLike(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        idle(300);
        Taps.click(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.feel_good));
    }

    @Test
    public void rowsShowPublishersAndLikesAreKept() throws Exception {
        signIn();
        HomeActivity home = homeWithStories();
        String me = SessionUtils.getMyJid();
        StubServers.backend().userByJid(me).friends.add("anchor_1002@chat.local");
        StoryFlowFragment all = null;
        for (int i = 0; i < 100 && (all == null || all.mAdapter.getItems().size() < 4); i++) {
            idle(100);
            all = page(home, "all");
        }
        idle(500);
        RecyclerView list = all.binding.recyclerView;
        // The newest anchor story (the user's own, posted by other tests, may come first).
        int p = 0;
        while (!((StoryModel) all.mAdapter.getItems().get(p)).getJid().startsWith("anchor_")) p++;
        StoryModel first = (StoryModel) all.mAdapter.getItems().get(p);
        assertEquals("anchor_1007@chat.local", first.getJid());
        list.scrollToPosition(p);
        idle(300);
        assertEquals("Grace", ((TextView) list.findViewHolderForAdapterPosition(p).itemView.findViewById(R.id.name)).getText().toString());

        String liked = first.getStoryId();
        String unliked = ((StoryModel) all.mAdapter.getItems().get(p + 1)).getStoryId();
        clickLike(list, p);
        clickLike(list, p + 1);
        for (int i = 0; i < 100 && !likes(unliked).contains(me); i++) idle(100);
        assertTrue(likes(unliked).contains(me));
        clickLike(list, p + 1);
        for (int i = 0; i < 50 && likes(unliked).contains(me); i++) idle(100);
        idle(1000);
        assertFalse(likes(unliked).contains(me));
        assertTrue(likes(liked).contains(me));

        // A refresh brings the rows back with their likes.
        all.showEmptyRetry();
        idle(2000);
        StoryModel again = (StoryModel) all.mAdapter.getItems().stream()
                .filter(r -> ((StoryModel) r).getStoryId().equals(liked)).findFirst().get();
        assertTrue(again.isLike());
        assertEquals(likes(liked).size(), again.getLikeNum());

        // The user befriended anchor 1002: the friends page shows that anchor's story alone.
        StoryFlowFragment friends = page(home, "friend");
        friends.showEmptyRetry();
        idle(2000);
        assertEquals(1, friends.mAdapter.getItems().size());
        assertEquals("anchor_1002@chat.local", ((StoryModel) friends.mAdapter.getItems().get(0)).getJid());
    }
}

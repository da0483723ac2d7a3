/*
 * Drives HomeActivity under Robolectric against servers started in-process by StubServers,
 * checking its tabs, its start-up dialog sequence, discover cards and refresh, friend sync,
 * violation messages, clipboard links and lifecycle cleanup. Most tests begin with signInToHome,
 * which runs SplashActivity until it starts an activity, builds Home from that intent and lets the
 * main looper run. The helpers shown and tap find fragments in the support fragment manager and
 * click views inside them. Time moves through idle, because the main looper and choreographer are
 * paused. Tests share process-wide state: ConfigStore, the session, the backend's user records and
 * FriendsJidSyncManager, so several tests reset or restore what they change.
 */
package com.nordenor.chat.module.home;

import com.nordenor.chat.Taps;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.MiApp;
import com.nordenor.chat.R;
import com.nordenor.chat.model.UserProfile;
import com.nordenor.chat.module.dialog.MiCountDownActivity;
import com.nordenor.chat.module.billing.ui.coinstore.CoinStoreFragment;
import com.nordenor.chat.module.chat.MiMessageChatActivity;
import com.nordenor.chat.module.live.MiLiveActivity;
import com.nordenor.chat.module.messages.MessagesFragment;
import com.nordenor.chat.module.mine.MineDetailActivity;
import com.nordenor.chat.module.mine.VideoPhotoActivity;
import com.nordenor.chat.module.splash.SplashActivity;
import com.nordenor.chat.module.violation.ViolationActivity;
import com.nordenor.chat.ui.widgets.BottomBar;

import org.apache.vysper.xmpp.stanza.StanzaBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import java.util.List;

import anchor.list.AnchorItem;
import app.callbacks.LanguageDialogFragment;
import app.callflow.TermsDialogFragment;
import app.config.ConfigStore;
import app.lifecycle.AppForegroundMonitor;
import app.config4.FriendRecommendDialog;
import app.dialog2.AppServiceHolder;
import app.dialog2.SharedAnchorDialog;
import app.friends.CallbackDispatcher;
import app.friends.sync.FriendsJidSyncManager;
import app.vip.AnchorTarget;
import io.reactivex.Observable;
import net.garrimex.config.UserConfig;
import net.garrimex.init.GarriMexSupport;
import app.multitype.BaseListAdapter;
import app.profile.SessionState;
import app.ui.host.PhotoAdapter;
import app.permission.PermissionDialogFragment;
import app.session.SessionUtils;
import app.ui.host.NewDiscoveryFragment;
import app.violation.AnchorViolationDialog;
import stubs.StubServers;
import stubs.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home after a visitor's sign-in: its tabs and start-up sequence, the first-recharge badge, discover, violation notices and shared links. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Advances the paused main looper in 100 ms slices and sleeps 20 ms of real time after each,
     * so threads outside the looper get to run between slices; ms is rounded up to a whole slice,
     * so idle(150) runs two slices and idle(0) runs none.
     */
    private static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Signs in through the launcher (the stand-ins answer) and starts the Home it opens. */
    private static ActivityController<HomeActivity> signInToHome() throws Exception {
        // Started before the splash, because the splash's sign-in is answered by these servers.
        StubServers.startAll();
        // The discover and story tabs animate while attached, so frames run only as the clock moves.
        ShadowChoreographer.setPaused(true);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Polls at most 300 times at 100 ms of looper time each, about 30 s, until the splash
        // starts an activity; peek leaves the intent queued so getNextStartedActivity below can
        // still take it.
        for (int i = 0; i < 300 && shadowOf(splash).peekNextStartedActivity() == null; i++) idle(100);
        ActivityController<HomeActivity> home =
                Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        // Two seconds of looper time let Home's start-up requests and first frames settle before a
        // test reads its views.
        idle(2000);
        return home;
    }

    /**
     * Returns the first fragment of the given type among the activity's top-level support
     * fragments, or fails the test naming the type; fragments nested in child managers are not
     * searched.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        return (T) activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst()
                .orElseThrow(() -> new AssertionError(type.getSimpleName() + " is not shown"));
    }

    /**
     * Clicks a view inside a shown dialog fragment, then lets 1.5 s pass so the next dialog of a
     * sequence has time to appear; fails at once if the dialog is not shown.
     */
    private static void tap(FragmentActivity activity, Class<? extends Fragment> dialog, int id) throws Exception {
        Taps.click(shown(activity, dialog).requireView().findViewById(id));
        idle(1500);
    }

    /**
     * The taps must follow the sequence's order, because each one fails unless its dialog is
     * already shown when it runs.
     */
    @Test
    public void tabsComeFromTheServerAndTheSequenceRunsToTheFriendRecommendation() throws Exception {
        // The store is a process-wide singleton that keeps what earlier tests' launches saved.
        ConfigStore.getInstance().prefs.edit().clear().commit();
        HomeActivity home = signInToHome().get();
        BackendStandIn.User me = StubServers.backend().userByJid(SessionUtils.getSessionManager().getUserInfo().jid);
        me.friends.clear(); // the visitor is the one earlier tests of this class signed in, and befriended anchors

        // One bar child per tab, so four children mean four tabs.
        assertEquals(4, ((BottomBar) home.findViewById(R.id.home_bar)).getChildCount());
        tap(home, TermsDialogFragment.class, R.id.btn_agree);
        tap(home, LanguageDialogFragment.class, R.id.btn_request);
        tap(home, PermissionDialogFragment.class, R.id.iv_close);
        // The extra wait gives the friend recommendation time to follow the closed permission
        // dialog.
        idle(1500);
        // Worked numbers: 30 coins pay for one 20-coin request, leaving 10, which is too few for a
        // second one, so one friend and 10 coins remain.
        me.gems = 30;
        tap(home, FriendRecommendDialog.class, R.id.action); // Add friend: a request to each anchor listed, 20 coins each
        assertEquals(1, me.friends.size());
        assertEquals(10, me.gems);
        // The four refused for too few coins open the coin store once.
        assertEquals(1, home.getSupportFragmentManager().getFragments().stream().filter(CoinStoreFragment.class::isInstance).count());
    }

    @Test
    public void theFirstRechargeBadgeShowsDuringTheOfferAndOpensIt() throws Exception {
        HomeActivity home = signInToHome().get();
        // The stand-in's offer runs from the first ask; the countdown starts 3 s after the answer.
        for (int i = 0; i < 60 && !home.binding.cdv.isShown(); i++) idle(100);
        idle(1500);
        // Clearing the queue makes the next intent read the one the badge's click starts, not one
        // queued during start-up.
        shadowOf(home).clearNextStartedActivities();
        Taps.click(home.binding.cdv);
        assertEquals(MiCountDownActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void discoverShowsEachAnchorOnceAfterTwoLanguagesAndARefresh() throws Exception {
        HomeActivity home = signInToHome().get();
        NewDiscoveryFragment discover = shown(home, NewDiscoveryFragment.class);
        RecyclerView panel = discover.binding.recyclerViewSecond;
        assertEquals(6, panel.getAdapter().getItemCount()); // the server's six languages, Tagalog last
        // The horizontal photo strip inside the first anchor row.
        RecyclerView strip = discover.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.horizontal_recycler_view);
        Taps.click(strip.getChildAt(0)); // the first card's photo, before the card is reused for another anchor
        // Tapping the included header opens the language panel that the rows below are picked
        // from.
        Taps.click(discover.binding.includedBinding.rootLayout);
        idle(500);
        for (int row : new int[]{1, 2}) { // Español, then العربية, in the panel that stays open
            Taps.click(panel.findViewHolderForAdapterPosition(row).itemView);
            idle(1500);
        }
        // The local broadcast asks discover to reload with the languages now chosen; three seconds
        // cover the answer.
        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("com.nordenor.chat.ACTION_REFRESH_DISCOVERY"));
        idle(3000);

        List<String> jids = new ArrayList<>();
        for (Object item : ((BaseListAdapter) discover.binding.recyclerView.getAdapter()).getItems()) {
            jids.add(((AnchorItem) item).jid);
        }
        // Each anchor appears once; a duplicated anchor would lengthen this list past two.
        assertEquals(List.of("anchor_1003@chat.local", "anchor_1008@chat.local"), jids);
        AnchorItem first = (AnchorItem) ((BaseListAdapter) discover.binding.recyclerView.getAdapter()).getItems().get(0);
        // Compares the strip's first photo token with the first listed anchor's first album entry.
        assertEquals(first.getAlbums2().get(0), ((SessionState) ((PhotoAdapter) strip.getAdapter()).photos.get(0)).token);
        // Noor's card ends the list: scrolled to its end, her buttons lie in the page and above the show wall's banner.
        Taps.click(discover.binding.dividerView); // closes the language panel
        // Scrolling twice the list's height reaches the end whatever the card heights, so position
        // 1, the last of the two cards, is laid out.
        discover.binding.recyclerView.scrollBy(0, 2 * discover.binding.recyclerView.getHeight());
        View last = discover.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        for (int id : new int[]{R.id.iv_friend, R.id.iv_text_chat, R.id.iv_video_chat}) Taps.reachable(last.findViewById(id));
    }

    @Test
    public void discoverCardsShowTheAnchorsAndTheirButtonsActAsLabelled() throws Exception {
        HomeActivity home = signInToHome().get();
        String me = SessionUtils.getSessionManager().getUserInfo().jid;
        StubServers.backend().userByJid(me).gems = 100;
        // The first discover card, whose anchor is Lina.
        View card = shown(home, NewDiscoveryFragment.class).binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Lina", ((TextView) Taps.reachable(card.findViewById(R.id.tv_name))).getText().toString());

        // getNextStartedActivity takes each intent off the queue, so each assertion sees only what
        // its own click started.
        Taps.click(card.findViewById(R.id.iv_text_chat));
        assertEquals(MiMessageChatActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Taps.click(card.findViewById(R.id.iv_video_chat));
        assertEquals(MiLiveActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Taps.click(card.findViewById(R.id.image_view));
        Intent toProfile = shadowOf(home).getNextStartedActivity();
        assertEquals(1, ((UserProfile) toProfile.getParcelableExtra("user")).albums.size()); // the card's photo
        // The profile is built from the intent the card's click produced, so it shows that card's
        // album.
        MineDetailActivity profile = Robolectric.buildActivity(MineDetailActivity.class, toProfile).setup().get();
        idle(1500);
        Taps.click(((View) profile.findViewById(R.id.view_pager)).findViewById(R.id.image_view));
        assertEquals(VideoPhotoActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        // With 10 coins (a request costs 20) the request is refused and the coin store opens; its close leaves it.
        StubServers.backend().userByJid(me).gems = 10;
        Taps.click(card.findViewById(R.id.iv_friend));
        idle(2000);
        // getLatestDialog returns the most recently shown dialog, here the coin store opened by
        // the refused request.
        Taps.click(ShadowDialog.getLatestDialog().findViewById(R.id.coin_store_close));
        idle(500);
        // Worked numbers: 100 coins set here minus one 20-coin request leave the 80 asserted
        // below.
        StubServers.backend().userByJid(me).gems = 100;
        Taps.click(card.findViewById(R.id.iv_friend));
        idle(2000);
        assertTrue(StubServers.backend().userByJid(me).friends.contains("anchor_1001@chat.local"));
        assertEquals(80, StubServers.backend().userByJid(me).gems);
        assertFalse(card.findViewById(R.id.iv_friend).isShown()); // a friend's card offers no second request
    }

    @Test
    public void discoverPulledToAnEmptyFirstPageStopsSpinning() throws Exception {
        HomeActivity home = signInToHome().get();
        NewDiscoveryFragment discover = shown(home, NewDiscoveryFragment.class);
        BackendStandIn.User me = StubServers.backend().userByJid(SessionUtils.getSessionManager().getUserInfo().jid);
        // A copy in insertion order, so the finally block puts back exactly the evaluations the
        // shared backend user had.
        Map<String, Boolean> before = new LinkedHashMap<>(me.evaluations);
        try {
            // The user passed on every anchor listed, so the first page of the next pull is empty.
            for (Object item : ((BaseListAdapter) discover.binding.recyclerView.getAdapter()).getItems()) {
                me.evaluations.put(((AnchorItem) item).jid, false);
            }
            // A person drags the list down from its top and lets go.
            View list = Taps.reachable(discover.binding.recyclerView);
            int[] xy = new int[2];
            list.getLocationInWindow(xy);
            // The drag starts at the list's horizontal centre, 8 px below its top in window
            // coordinates, so it begins at the very top of the list.
            float x = xy[0] + list.getWidth() / 2f, y = xy[1] + 8;
            long t = SystemClock.uptimeMillis();
            list.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            // Ten moves 100 ms apart, each 30 px lower than the press, so the finger travels 300
            // px in 1 s while the looper advances between moves.
            for (int i = 1; i <= 10; i++) {
                idle(100);
                list.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, y + i * 30, 0));
            }
            // The release lands 100 ms after the last move, at the same 300 px offset.
            list.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, x, y + 300, 0));
            idle(3000);
            // None after three seconds means the header returned to rest and did not keep spinning
            // on the empty page.
            assertEquals(RefreshState.None, discover.binding.refreshLayout.getState());
        } finally {
            // Restored whether or not the assertion passed, because later tests read the same
            // user's evaluations.
            me.evaluations.clear();
            me.evaluations.putAll(before);
        }
    }

    @Test
    public void friendSyncEndsOnAnEmptyLaterPage() throws Exception {
        signInToHome();
        BackendStandIn.User me = StubServers.backend().userByJid(SessionUtils.getSessionManager().getUserInfo().jid);
        // add returns false if the anchor was already a friend, and then the finally block leaves
        // it in place.
        boolean added = me.friends.add("anchor_1001@chat.local");
        FriendsJidSyncManager sync = FriendsJidSyncManager.get();
        try {
            // The cursor is the last friend, so the page after it is empty and names no next page.
            sync.nextPageJid = new ArrayList<>(me.friends).get(me.friends.size() - 1);
            sync.sync();
            // Polls for up to 3 s until the sync clears its cursor.
            for (int i = 0; i < 30 && !sync.nextPageJid.isEmpty(); i++) idle(100);
            assertEquals("", sync.nextPageJid);
        } finally {
            // The sync manager is a shared instance, so it is cleared for the tests that follow.
            sync.clear();
            if (added) me.friends.remove("anchor_1001@chat.local");
        }
    }

    @Test
    public void theNegatedAnchorSourceEmitsTheJidsOfTheOneItWraps() {
        AnchorTarget anchor = new AnchorTarget() {
            public String getJid() { return "anchor_1001@chat.local"; }
            public void setSuperstar(int superstar) { }
        };
        // test() subscribes a TestObserver, which must see exactly one list holding the wrapped
        // anchor's jid and then completion.
        Observable.create(new CallbackDispatcher(List.of(anchor), 23).negate()).test()
                .assertValue(List.of("anchor_1001@chat.local")).assertComplete();
    }

    @Test
    public void messagesTabWithNoConversationSaysSo() throws Exception {
        HomeActivity home = signInToHome().get();
        Taps.click(((BottomBar) home.findViewById(R.id.home_bar)).getChildAt(2));
        idle(1500);
        TextView empty = null;
        // Looks among the Messages page's child fragments for the one whose view holds the srl
        // layout and takes its result_desc view; if none matches, empty stays null.
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (!(page instanceof MessagesFragment)) continue;
            for (Fragment list : page.getChildFragmentManager().getFragments()) {
                if (list.getView() != null && list.getView().findViewById(R.id.srl) != null) empty = list.getView().findViewById(R.id.result_desc);
            }
        }
        assertEquals(home.getString(R.string.no_data_empty), Taps.reachable(empty).getText().toString());
    }

    @Test
    public void violationMessageOpensTheViolationScreenWithTheAnchorsName() throws Exception {
        HomeActivity home = signInToHome().get();
        String me = SessionUtils.getSessionManager().getUserInfo().jid;
        String anchor = "anchor_1003@chat.local";
        String ns = "vshow:message:extras";
        // The message goes to this session's jid, with the notice's type, anchor jid, live id and
        // session id in the extras namespace.
        StubServers.xmpp().deliver(new StanzaBuilder("message", "jabber:client")
                .addAttribute("from", anchor + "/live").addAttribute("to", me + "/android")
                .addAttribute("type", "chat").addAttribute("id", "violation-1")
                .startInnerElement("body", "jabber:client").addText("violation").endInnerElement()
                .startInnerElement("extras", ns)
                .startInnerElement("type", ns).addText("22").endInnerElement()
                .startInnerElement("jid", ns).addText(anchor).endInnerElement()
                .startInnerElement("liveId", ns).addText("live-1").endInnerElement()
                .startInnerElement("sid", ns).addText("sid-1").endInnerElement()
                .endInnerElement().build());
        Intent next = null;
        // Polls for up to 10 s of looper time and skips intents that name no component, until one
        // names an activity.
        for (int i = 0; i < 100 && (next == null || next.getComponent() == null); i++) {
            idle(100);
            next = shadowOf(home).getNextStartedActivity();
        }

        assertEquals(ViolationActivity.class.getName(), next.getComponent().getClassName());
        ViolationActivity violation = Robolectric.buildActivity(ViolationActivity.class, next).setup().get();
        idle(1500);
        // Aisha is the name the dialog receives for the anchor named in the notice.
        assertEquals("Aisha", shown(violation, AnchorViolationDialog.class).requireArguments().getString("userName"));

        // Home keeps running: its Messages tab lists the conversation with the notice's text.
        Taps.click(((BottomBar) home.findViewById(R.id.home_bar)).getChildAt(2));
        idle(1500);
        List<String> rows = new ArrayList<>();
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (!(page instanceof MessagesFragment)) continue;
            for (Fragment list : page.getChildFragmentManager().getFragments()) {
                // Each list fragment's rows are read from its recycle_view; fragments without a
                // view add nothing.
                RecyclerView rv = list.getView() == null ? null : list.getView().findViewById(R.id.recycle_view);
                for (int i = 0; rv != null && i < rv.getChildCount(); i++) {
                    rows.add(((TextView) rv.getChildAt(i).findViewById(R.id.last_message)).getText().toString());
                }
            }
        }
        // Exactly one row, whose last message is the notice's body text.
        assertEquals(List.of("violation"), rows);
    }

    @Test
    public void sharedLinkOnTheClipboardAddsTheAnchorAndShowsItsDialog() throws Exception {
        ActivityController<HomeActivity> home = signInToHome();
        String me = SessionUtils.getSessionManager().getUserInfo().jid;
        StubServers.backend().userByJid(me).gems = 100;
        ((ClipboardManager) home.get().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("link", "share#MTAwMg==#end")); // anchor 1002
        // The app's foreground monitor is made once per process; this test's application gets its own, as a new process would.
        new AppForegroundMonitor((MiApp) home.get().getApplication());
        // Pausing and resuming makes the new monitor see Home come back to the front, when the
        // clipboard link is read.
        home.pause().resume();
        idle(3000);

        assertTrue(StubServers.backend().userByJid(me).friends.contains("anchor_1002@chat.local"));
        SharedAnchorDialog dialog = shown(home.get(), SharedAnchorDialog.class);
        UserProfile anchor = dialog.requireArguments().getParcelable("EXTRA_USER");
        assertEquals("Sofia", anchor.name);
        assertEquals("Colombia", ((TextView) Taps.reachable(dialog.requireView().findViewById(R.id.tv_country))).getText().toString());
        // A ColorDrawable in the online view is what the dialog shows for an online anchor.
        assertTrue(((ImageView) dialog.requireView().findViewById(R.id.iv_online)).getDrawable() instanceof ColorDrawable); // online
    }

    @Test
    public void aDestroyedHomeIsNoLongerABlockListener() throws Exception {
        ActivityController<HomeActivity> home = signInToHome();
        // A new intent reaches the running Home before it is torn down, so teardown follows the
        // path of a Home that was relaunched.
        home.newIntent(new Intent(home.get(), HomeActivity.class));
        home.pause().stop().destroy();
        // After destroy, the shared service holder's listener list must not hold this Home.
        assertFalse(AppServiceHolder.getInstance().getListeners().contains(home.get()));
    }

    @Test
    public void aSupportNotificationReachingARunningHomeOpensItsConversation() throws Exception {
        ActivityController<HomeActivity> home = signInToHome();
        home.newIntent(new Intent(home.get(), HomeActivity.class).putExtra("elva", "yes").putExtra("uid", "notify-2"));
        // userConfig is a private static field, read by reflection; get(null) works because the
        // field is static.
        Field user = GarriMexSupport.class.getDeclaredField("userConfig");
        user.setAccessible(true);
        assertEquals("notify-2", ((UserConfig) user.get(null)).userId);
    }

    @Test
    public void launchActivityClearTaskStartsHomeOnANewTask() {
        MiApp app = (MiApp) RuntimeEnvironment.getApplication();
        // Both overloads are called; each getNextStartedActivity below takes the next intent in
        // start order.
        HomeActivity.launchActivityClearTask(app);
        HomeActivity.launchActivityClearTask(app, null);
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking keeps only the two flags, so other flags on the intent do not affect the check.
        assertEquals(flags, shadowOf(app).getNextStartedActivity().getFlags() & flags);
        assertEquals(flags, shadowOf(app).getNextStartedActivity().getFlags() & flags);
    }
}

package com.nordenor.chat.module.mine;

import com.nordenor.chat.Taps;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;
import app.databinding.ToastBinding;
import app.session.SessionManager;
import app.session.SessionUtils;
import com.nordenor.chat.R;
import com.nordenor.chat.module.api.ApiProvider;
import com.nordenor.chat.module.api.RequestParams;
import com.nordenor.chat.module.home.HomeActivity;
import com.nordenor.chat.module.login.LoginActivity;
import com.nordenor.chat.module.mine.edit.MineEditActivity;
import com.nordenor.chat.module.splash.SplashActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import stubs.StubServers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab of a visitor offers the sign-in (its entry, and a toast on the avatar). */
@RunWith(RobolectricTestRunner.class)
public class MineViewerFragmentTest {

    @Test
    public void aVisitorsMeTabHasTheSignInEntry() throws Exception {
        StubServers.startAll();
        SessionManager.get().saveUserInfo(ApiProvider.INSTANCE.requestLogin(RequestParams.create()
                .put("openId", "device-" + System.nanoTime()).put("loginChannel", 4)).blockingFirst().userInfo);
        // Home's discover tab animates for as long as it is attached: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(1000);
        MineViewerFragment me = meTab(home);
        assertEquals(View.VISIBLE, me.binding.emptyText.getVisibility());
        // A visitor has no profile to edit: the avatar asks to sign in.
        Taps.click(me.requireView().findViewById(R.id.iv_avatar));
        assertEquals(home.getString(R.string.login_suggest),
                ((ToastBinding) DataBindingUtil.getBinding(ShadowToast.getLatestToast().getView())).mMessage);

        Taps.click(me.binding.emptyText);
        Intent next;
        do {
            next = shadowOf(home).getNextStartedActivity();
        } while (next != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName()));
        assertEquals("me_signin", next.getStringExtra("source"));
    }

    private static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Taps Home's last tab, the Me tab, and returns its fragment (other tabs hold views with the same ids). */
    private static MineViewerFragment meTab(HomeActivity home) throws InterruptedException {
        ViewGroup tabs = home.findViewById(R.id.home_bar);
        Taps.click(tabs.getChildAt(tabs.getChildCount() - 1));
        idle(2000);
        MineViewerFragment me = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineViewerFragment) me = (MineViewerFragment) fragment;
        }
        return me;
    }

    @Test
    public void headerShowsTheNameAndThePencilOpensTheEditor() throws Exception {
        StubServers.startAll();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 300 && shadowOf(splash).peekNextStartedActivity() == null; i++) idle(100);
        // Home's discover tab animates for as long as it is attached: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(1000);
        View me = meTab(home).requireView();

        String jid = SessionUtils.getSessionManager().getUserInfo().jid;
        assertEquals(StubServers.backend().userByJid(jid).vcard.nickName,
                ((TextView) me.findViewById(R.id.tv_name)).getText().toString());
        Taps.click(me.findViewById(R.id.iv_edit));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MineEditActivity.class.getName(), next.getComponent().getClassName());
    }
}

package com.nordenor.chat.module.mine;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.nordenor.chat.module.api.ApiProvider;
import com.nordenor.chat.module.api.RequestParams;
import com.nordenor.chat.module.home.HomeActivity;
import com.nordenor.chat.module.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import app.session.SessionManager;
import stubs.StubServers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J18: the Me tab of a visitor offers the sign-in. */
@RunWith(RobolectricTestRunner.class)
public class MineViewerFragmentTest {

    @Test
    public void aVisitorsMeTabHasTheSignInEntry() {
        StubServers.startAll();
        SessionManager.get().saveUserInfo(ApiProvider.INSTANCE.requestLogin(RequestParams.create()
                .put("openId", "device-" + System.nanoTime()).put("loginChannel", 4)).blockingFirst().userInfo);
        // Home's discover tab animates for as long as it is attached: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MineViewerFragment me = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineViewerFragment) me = (MineViewerFragment) fragment;
        }
        assertEquals(View.VISIBLE, me.binding.emptyText.getVisibility());

        me.binding.emptyText.performClick();
        Intent next;
        do {
            next = shadowOf(home).getNextStartedActivity();
        } while (next != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName()));
        assertEquals("me_signin", next.getStringExtra("source"));
    }
}

package com.nordenor.chat.module.home;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.BottomBar;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import app.callflow.TermsDialogFragment;
import app.config.ConfigStore;
import app.permission.PermissionDialogFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J4: home shows the configured tabs and starts its sequence with the terms, then the permission prompt. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void tabsFollowTheConfigAndTheTermsComeFirst() {
        // The store is a process-wide singleton that keeps what earlier tests' launches saved (remote config too).
        ConfigStore.getInstance().prefs.edit().clear().commit();
        ConfigStore.getInstance().saveString("home_tab_list", "[\"discover\",\"story\"]");
        // The discover and story tabs count matches while attached (ShowMatchEntryView restarts its animator on
        // each end), so frames (and the bindings' rebinds) run only as the clock moves; otherwise idling never ends.
        ShadowChoreographer.setPaused(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals(4, ((BottomBar) home.findViewById(R.id.home_bar)).getChildCount());
        Fragment terms = home.getSupportFragmentManager().findFragmentByTag(TermsDialogFragment.class.getName());
        assertTrue(terms instanceof TermsDialogFragment);

        terms.requireView().findViewById(R.id.btn_agree).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(ConfigStore.getInstance().getBooleanPref("agreed_to_terms_of_service"));
        assertNull(home.getSupportFragmentManager().findFragmentByTag(TermsDialogFragment.class.getName()));
        assertTrue(home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PermissionDialogFragment));
    }
}

/*
 * Signs in through the splash against the stub servers, deletes the account, then signs in again
 * as a visitor. The backend's user record is looked up once, and its deleteAt field is read after
 * each step. It must become nonzero after the delete and return to zero once the reminder dialog's
 * confirm is tapped.
 */
package com.nordenor.chat.module.setting.delete;

import com.nordenor.chat.Taps;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.nordenor.chat.R;
import com.nordenor.chat.module.login.LoginActivity;
import com.nordenor.chat.module.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import app.session.SessionUtils;
import stubs.StubServers;
import stubs.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** A deleted account whose deletion is cancelled at the next sign-in stays. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountActivityTest {

    /**
     * Runs the main looper and sleeps 20 ms per round, for at most 300 rounds, so stub server
     * threads can answer between rounds. On timeout it returns quietly, and the assertion that
     * follows reports the failure.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void cancellingTheDeletionAtTheNextSignInLeavesNoDeletion() throws Exception {
        StubServers.startAll();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // Only the sign-in matters here, so the started screen is taken off the splash's queue and
        // dropped.
        shadowOf(splash).getNextStartedActivity();
        // The session's jid exists only once the splash has signed in, so this lookup must follow
        // the wait.
        BackendStandIn.User user = StubServers.backend().userByJid(SessionUtils.getSessionManager().getUserInfo().jid);

        DeleteAccountActivity delete = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
        Taps.click(delete.findViewById(R.id.tv_delete));
        idleUntil(() -> shadowOf(delete).peekNextStartedActivity() != null);
        Intent signOut = shadowOf(delete).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), signOut.getComponent().getClassName());
        assertNotEquals(0, user.deleteAt);

        // Building the login screen from the sign-out intent hands it whatever extras the delete
        // screen set.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, signOut).setup().get();
        Taps.click(login.findViewById(R.id.layout_visitor));
        // Both the dialog and its tv_sure view are checked, so a dialog without that button does
        // not end the wait.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null);
        Dialog reminder = ShadowDialog.getLatestDialog();
        Taps.click(reminder.findViewById(R.id.tv_sure));
        idleUntil(() -> user.deleteAt == 0);
        assertEquals(0, user.deleteAt);
    }
}

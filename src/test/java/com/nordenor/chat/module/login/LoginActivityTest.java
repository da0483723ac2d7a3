package com.nordenor.chat.module.login;

import com.nordenor.chat.Taps;

import android.os.Looper;

import com.nordenor.chat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.StubServers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J2: sign-in services that can't be had end in the login screen's failure path. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void googleSignInEndsInTheFailureToast() throws Exception {
        StubServers.startAll();
        // A device with neither Google Play services nor the Play Store: sign-in can't be resolved, so it fails.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("com.android.vending");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Taps.click(login.findViewById(R.id.ll_google));
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(login.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
    }
}

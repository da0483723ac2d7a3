package com.nordenor.chat.module.login;

import com.nordenor.chat.Taps;

import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.nordenor.chat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import login.AccountLoginDialog;

import stubs.StubServers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** With the stand-in offering them, Facebook and Google sign-in show and, as neither can be had, end in the failure path. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void facebookAndGoogleSignInEndInTheFailureToast() throws Exception {
        StubServers.startAll();
        // Set before the activity is built, so the screen it loads offers the social entries.
        StubServers.backend().socialLogin = true;
        // A device with neither Google Play services nor the Play Store: sign-in can't be resolved, so it fails.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("com.android.vending");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        for (int id : new int[]{R.id.ll_fb, R.id.ll_google}) {
            // Clears the first button's toast, so the poll below waits for this tap's own toast.
            ShadowToast.reset();
            // At most 100 rounds, about 2 s of sleeping, for the entry to be shown before it is
            // tapped.
            for (int i = 0; i < 100 && !login.findViewById(id).isShown(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            Taps.click(login.findViewById(id));
            // Up to 500 rounds, about 10 s; if no toast appears the text stays null and the
            // assertion fails.
            for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(login.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        }
    }

    /** The eye shows the typed password as text that can still be edited. */
    @Test
    public void theEyeShowsThePasswordAsEditableText() throws Exception {
        StubServers.startAll();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        for (int i = 0; i < 100 && !login.findViewById(R.id.view_account_login).isShown(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Taps.click(login.findViewById(R.id.view_account_login));
        shadowOf(Looper.getMainLooper()).idle();
        // Found by its fragment tag; the idle above lets the sheet be added, as requireView throws
        // while it has no view.
        View sheet = ((AccountLoginDialog) login.getSupportFragmentManager().findFragmentByTag("AccountLoginDialog")).requireView();
        EditText password = sheet.findViewById(R.id.et_pw);
        password.setText("abc");
        shadowOf(Looper.getMainLooper()).idle();
        Taps.click(sheet.findViewById(R.id.iv_eye));
        // Both bits together: plain text with the visible-password variation, not the hidden
        // password variation.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
    }
}

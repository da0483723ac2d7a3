package com.nordenor.chat.module.splash;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import com.nordenor.chat.R;
import com.nordenor.chat.Taps;
import com.nordenor.chat.module.api.ApiProvider;
import com.nordenor.chat.module.api.RequestParams;
import com.nordenor.chat.module.home.HomeActivity;
import com.nordenor.chat.module.upgrade.MiMigrateDialogActivity;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.login.LoginActivity;
import com.nordenor.chat.module.register.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import app.config.ConfigStore;
import app.session.SessionManager;
import app.session.SessionUtils;
import stubs.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher routes a first-time user through the visitor login to register, and a failed login to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Runs the main looper while the stand-ins answer on their own threads, until the splash starts a screen. */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            pause();
        }
        throw new AssertionError("the splash started no screen");
    }

    /** 50 ms of the clock (Home's session tasks run on it as they fall due). */
    private static void pause() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(50);
    }

    @Test
    public void firstLaunchLogsInAsVisitorAndOpensRegister() throws Exception {
        StubServers.startAll();
        Intent next = nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());

        // A new user has given no gender and birthday yet: the login reply asks for them.
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        VCProto.UserInfo user = SessionUtils.getSessionManager().getUserInfo();
        assertNotNull(StubServers.backend().userByJid(user.jid));
        assertTrue(StubServers.xmpp().hasSession(user.jid));
        assertEquals(3, user.role);

        // Started again with the stored user: no new API login (the token stays), XMPP only, then register again.
        String token = StubServers.backend().userByJid(user.jid).vcToken;
        int users = StubServers.backend().users.size();
        next = nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(users, StubServers.backend().users.size());
        assertEquals(token, StubServers.backend().userByJid(user.jid).vcToken);
        assertTrue(StubServers.xmpp().hasSession(user.jid));
    }

    /** The migrate dialog hands the account to the app's start (here this same package), which greets it on Home by name. */
    @Test
    public void aMovedAccountIsGreetedByItsName() throws Exception {
        StubServers.startAll();
        nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
        ApiProvider.INSTANCE.updateManualPersonalInfo(RequestParams.create()
                .put("nick_name", "Mia").put("gender", 2).put("birth", "1999-05-01")).blockingFirst();
        // Started again with her name, she reaches Home, which starts her session (her profile loads).
        nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
        SessionManager.get().refreshSession();
        for (int i = 0; i < 100 && (SessionManager.get().getUserProfile() == null || !"Mia".equals(SessionManager.get().getUserProfile().name)); i++) pause();

        Intent offer = new Intent(RuntimeEnvironment.getApplication(), MiMigrateDialogActivity.class)
                .putExtra("update_info_pkgname", RuntimeEnvironment.getApplication().getPackageName());
        Activity dialog = Robolectric.buildActivity(MiMigrateDialogActivity.class, offer).setup().get();
        View move = ShadowDialog.getLatestDialog().findViewById(R.id.up_migrate);
        for (int i = 0; i < 100 && !move.isEnabled(); i++) pause();
        Taps.click(move);
        // The migrate text on the clipboard, which any app may read, moves her by its code, not by her session token.
        String text = new String(Base64.decode(RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class)
                .getPrimaryClip().getItemAt(0).getText().toString(), Base64.DEFAULT), StandardCharsets.UTF_8);
        assertFalse(text, text.contains(SessionUtils.getSessionManager().getUserInfo().vcToken));
        Intent home = nextStarted(Robolectric.buildActivity(SplashActivity.class, shadowOf(dialog).getNextStartedActivity()).setup().get());
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Mia", home.getStringExtra("userName"));

        // Home greets her on its card: title, greeting and OK one under another, OK a button she taps to go on.
        ShadowChoreographer.setPaused(true);
        HomeActivity greeted = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        pause();
        View card = ((DialogFragment) greeted.getSupportFragmentManager().findFragmentByTag("MigrateSuccessDialog")).requireView();
        assertTrue(((TextView) card.findViewById(R.id.tv_desc)).getText().toString().contains("Mia"));
        oneUnderAnother(card, R.id.tv_title, R.id.tv_desc, R.id.view_ok);
        Taps.click(card.findViewById(R.id.view_ok));
        pause();
        assertNull(greeted.getSupportFragmentManager().findFragmentByTag("MigrateSuccessDialog"));
    }

    /** A migrate code the server doesn't know: the login screen asks on its card to try again; Retry asks the server again. */
    @Test
    public void aWrongMigrateCodeOffersRetry() throws Exception {
        StubServers.startAll();
        Intent login = nextStarted(Robolectric.buildActivity(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SplashActivity.class).putExtra("migrateJson", "{\"channel\":4,\"migrateCode\":\"wrong\"}")).setup().get());
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        pause();
        DialogFragment retry = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("RetryDialog");
        oneUnderAnother(retry.requireView(), R.id.tv_desc, R.id.view_skip);
        oneUnderAnother(retry.requireView(), R.id.tv_desc, R.id.view_retry);
        Taps.click(retry.requireView().findViewById(R.id.view_retry));
        for (int i = 0; i < 100 && screen.getSupportFragmentManager().findFragmentByTag("RetryDialog") == retry; i++) pause();
        // The code is still wrong: the failed second try offers Retry again.
        for (int i = 0; i < 100 && screen.getSupportFragmentManager().findFragmentByTag("RetryDialog") == null; i++) pause();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("RetryDialog"));
        assertNotSame(retry, screen.getSupportFragmentManager().findFragmentByTag("RetryDialog"));
    }

    /** Migrate text that is not JSON (a cut-off copy) is no move: the launcher signs in and routes on (to register, or Home for a user who has registered). */
    @Test
    public void migrateTextThatIsNotJsonStillSignsIn() throws Exception {
        StubServers.startAll();
        String next = nextStarted(Robolectric.buildActivity(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SplashActivity.class).putExtra("migrateJson", "{\"channel\":4,\"migrateCode\":\"MC-")).setup().get()).getComponent().getClassName();
        assertTrue(next, next.equals(RegisterActivity.class.getName()) || next.equals(HomeActivity.class.getName()));
    }

    /** A Facebook account's migrate text on the clipboard: its card offers Facebook sign-in, and Skip, confirmed, leaves the login screen free. */
    @Test
    public void aFacebookAccountCanSignInOrSkipTheMove() throws Exception {
        StubServers.startAll();
        ConfigStore.getInstance().saveBoolean("clipboard_migrate_enabled", true); // as on a new install (Home turns it off)
        String text = "{\"doLogin\":true,\"packageName\":\"" + RuntimeEnvironment.getApplication().getPackageName()
                + "\",\"userName\":\"Olga Berg\",\"channel\":1,\"migrateCode\":\"MC-olga\"}";
        RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("text_label",
                Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT)));
        Intent login = nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        pause();
        View card = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("FacebookMigrateDialog")).requireView();
        assertEquals("Olga Berg", ((TextView) card.findViewById(R.id.tv_name)).getText().toString());
        oneUnderAnother(card, R.id.iv_avatar, R.id.tv_name, R.id.tv_desc);
        oneUnderAnother(card, R.id.tv_desc, R.id.view_login);
        Taps.click(card.findViewById(R.id.tv_desc));
        assertNotNull(screen.getFacebookLoginHelper());

        Taps.click(card.findViewById(R.id.view_login)); // Skip
        pause();
        DialogFragment sure = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("SkipDialog");
        assertEquals(screen.getString(R.string.facebook_skip_desc), ((TextView) sure.requireView().findViewById(R.id.tv_title)).getText().toString());
        Taps.click(sure.requireView().findViewById(R.id.tv_right)); // Quit
        pause();
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("SkipDialog"));
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("FacebookMigrateDialog"));
        // Free to go on as a guest: the visitor login routes on (to register, or Home for a user who has registered).
        Taps.click(screen.findViewById(R.id.layout_visitor));
        String next = nextStarted(screen).getComponent().getClassName();
        assertTrue(next, next.equals(RegisterActivity.class.getName()) || next.equals(HomeActivity.class.getName()));
    }

    /** Each view lies wholly below the one before (a wrapped line runs into none), and the last is a button a finger can tap (48 dp high). */
    private static void oneUnderAnother(View card, int... ids) {
        int below = 0;
        for (int id : ids) {
            View v = card.findViewById(id);
            int[] xy = new int[2];
            v.getLocationInWindow(xy);
            assertTrue(v.getResources().getResourceEntryName(id) + " lies over the line above it", xy[1] >= below);
            below = xy[1] + v.getHeight();
        }
        View button = card.findViewById(ids[ids.length - 1]);
        assertTrue(button.getResources().getResourceEntryName(button.getId()) + " is " + button.getHeight() + " px high",
                button.getHeight() >= 48 * button.getResources().getDisplayMetrics().density);
    }

    @Test
    public void failedVisitorLoginEndsOnTheLoginScreen() throws Exception {
        String api = System.getProperty("chat.ccApiUrl");
        System.setProperty("chat.ccApiUrl", "http://127.0.0.1:9/");
        // No user stored by an earlier test: the launcher has to log in through the API.
        SessionUtils.getSessionManager().saveUserInfo(null);
        try {
            Intent next = nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());

            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("visitor_register_failed", next.getStringExtra("source"));
        } finally {
            if (api == null) System.clearProperty("chat.ccApiUrl"); else System.setProperty("chat.ccApiUrl", api);
        }
    }
}

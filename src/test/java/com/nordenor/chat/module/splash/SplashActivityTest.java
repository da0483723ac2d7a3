package com.nordenor.chat.module.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.login.LoginActivity;
import com.nordenor.chat.module.register.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.session.SessionUtils;
import stubs.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1: the launcher routes a first-time user through the visitor login to register, and a failed login to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Runs the main looper while the stand-ins answer on their own threads, until the splash starts a screen. */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        throw new AssertionError("the splash started no screen");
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

package com.nordenor.chat.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordenor.chat.R;
import com.nordenor.chat.module.home.HomeActivity;
import com.nordenor.chat.module.mine.edit.MineEditActivity;
import com.nordenor.chat.module.splash.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.session.SessionUtils;
import stubs.StubServers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J18: the Me tab's header shows the user's name in its name view, and its pencil opens the profile editor. */
@RunWith(RobolectricTestRunner.class)
public class MineViewerFragmentTest {

    private static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void headerShowsTheNameAndThePencilOpensTheEditor() throws Exception {
        StubServers.startAll();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 300 && shadowOf(splash).peekNextStartedActivity() == null; i++) idle(100);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(1000);
        ((ViewGroup) home.findViewById(R.id.home_bar)).getChildAt(1).performClick();
        idle(2000);

        String jid = SessionUtils.getSessionManager().getUserInfo().jid;
        assertEquals(StubServers.backend().userByJid(jid).vcard.nickName,
                ((TextView) home.findViewById(R.id.tv_name)).getText().toString());
        home.findViewById(R.id.iv_edit).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MineEditActivity.class.getName(), next.getComponent().getClassName());
    }
}

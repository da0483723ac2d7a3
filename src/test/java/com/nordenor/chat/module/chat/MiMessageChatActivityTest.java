package com.nordenor.chat.module.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.nordenor.chat.R;
import com.nordenor.chat.module.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.xmpp.MessageQueries;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import stubs.StubServers;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat screen: a signed-in user types a text to an anchor and sends it; it is kept in the conversation. */
@RunWith(RobolectricTestRunner.class)
public class MiMessageChatActivityTest {

    private static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            java.lang.Thread.sleep(20);
        }
    }

    @Test
    public void sentTextIsKeptInTheConversation() throws Exception {
        StubServers.startAll();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 300 && shadowOf(splash).peekNextStartedActivity() == null; i++) idle(100);

        String anchor = "anchor_1001@chat.local";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiMessageChatActivity.class)
                .putExtra(MiMessageChatActivity.TARGET_JID, anchor);
        Activity chat = Robolectric.buildActivity(MiMessageChatActivity.class, intent).setup().get();
        idle(2000);
        ((TextView) chat.findViewById(R.id.edit_text)).setText("hello from the test");
        chat.findViewById(R.id.send).performClick();

        boolean kept = false;
        for (int i = 0; i < 100 && !kept; i++) {
            idle(100);
            Thread thread = MessageQueries.shared().getThreadByEntityId(anchor);
            if (thread != null) {
                for (Message m : thread.getMessagesWithOrder(0)) {
                    kept |= String.valueOf(m.getText()).contains("hello from the test")
                            || String.valueOf(m.getTextString()).contains("hello from the test");
                }
            }
        }
        assertTrue("the sent text is not in the conversation", kept);
    }
}

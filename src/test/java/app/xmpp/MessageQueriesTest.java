/*
 * Tests MessageQueries on a fresh per-user database. Each test starts from a deleted chat-me.db
 * and a private thread between "me" and "peer", then adds messages with chosen dates, types,
 * senders and read flags. The range query must keep both bounds, drop type 46 and senderless
 * messages, and order results newest first. The unread count must skip read and type 46 messages
 * and count nothing from a peer marked Blocked.
 */
package app.xmpp;

import android.database.Cursor;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;
import types.ThreadType;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MessageQueriesTest {
    private User me;
    private User peer;
    private Thread thread;

    @Before
    public void openDatabase() {
        // The file is deleted before DaoCore.init opens the database for "me". This keeps rows
        // from an earlier test out of the counts and ranges.
        RuntimeEnvironment.getApplication().deleteDatabase("chat-me.db");
        DaoCore.init(RuntimeEnvironment.getApplication(), "me");
        me = (User) MessageQueries.shared().getOrCreateUser("me@chat");
        peer = (User) MessageQueries.shared().getOrCreateUser("peer@chat");
        thread = DaoCore.createEntity(new Thread());
        thread.setEntityID("peer@chat");
        thread.setType(ThreadType.Private1to1);
        thread.addUsers(me, peer);
    }

    private Message add(long date, int type, User sender, boolean read) {
        Message message = new Message();
        message.setDate(new DateTime(date));
        message.setType(type);
        message.setSender(sender);
        message.setIsRead(read);
        thread.addMessage(message);
        return message;
    }

    private static long count(Cursor cursor) {
        try {
            cursor.moveToFirst();
            // Reads the ALLCOUNT column of the first row; the finally block closes the cursor even
            // if that column is missing.
            return cursor.getLong(cursor.getColumnIndexOrThrow("ALLCOUNT"));
        } finally {
            cursor.close();
        }
    }

    @Test
    public void rangeQueryKeepsBothBoundsDropsType46AndSenderlessRowsNewestFirst() {
        Message first = add(1000, 0, peer, false);
        add(2000, 46, peer, false);
        add(2500, 0, null, false);
        Message last = add(3000, 2, me, false);
        add(3001, 0, peer, false);

        // Trace with bounds 1000 and 3000, both inclusive: the messages at 1000 and 3000 stay. The
        // one at 2000 is type 46, the one at 2500 has no sender, and 3001 is past the end, which
        // leaves last, then first.
        List<?> found = MessageQueries.queryMessagesInRange(thread.getId(), 1000, 3000);

        assertEquals(Arrays.asList(last.getId(), first.getId()),
                Arrays.asList(((Message) found.get(0)).getId(), ((Message) found.get(1)).getId()));
        assertEquals(2, found.size());
    }

    @Test
    public void unreadCountSkipsReadMessagesAndBlockedPeers() {
        peer.setMetaString("contactType", "Friend");
        peer.update();
        add(1000, 0, peer, false);
        add(2000, 0, peer, true);
        add(3000, 46, peer, false);
        assertEquals(1, count(MessageQueries.countUnreadMessages(me.getId(), "me@chat")));

        peer.setMetaString("contactType", "Blocked");
        peer.update();
        assertEquals(0, count(MessageQueries.countUnreadMessages(me.getId(), "me@chat")));
    }
}

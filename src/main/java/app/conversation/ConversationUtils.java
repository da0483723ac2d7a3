package app.conversation;

import android.database.Cursor;
import android.text.TextUtils;

import app.session.SessionManager;
import app.xmpp.ChatCore;
import app.xmpp.MessageQueries;
import app.xmpp.XmppConfig;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPManager;

import com.nordenor.chat.model.UserProfile;
import com.nordenor.chat.module.chat.manager.ChatMessageUtils;
import com.nordenor.chat.module.chat.manager.MessageModelHelper;
import com.nordenor.chat.utility.MiscUtils;

import app.message.MessageModel;
import app.chat.model.ActiveThreadHolder;
import chatlist.ConversationType;
import app.chat.model.PlaceholderConversation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ConversationUtils {
    public static int compareWithPriority(ActiveThreadHolder displayEntity1, ActiveThreadHolder displayEntity2, String jId) {
        return compareConversation(displayEntity1, displayEntity2, jId);
    }

    /**
     * Sort order: the entity matching jId first, then the pay-help service, then placeholders,
     * then newest message first.
     */
    private static int compareConversation(ActiveThreadHolder displayEntity1, ActiveThreadHolder displayEntity2, String jId) {
        if (TextUtils.equals(displayEntity1.entityId, jId)) {
            return -1;
        } else if (TextUtils.equals(displayEntity2.entityId, jId)) {
            return 1;
        } else {
            // Only the second entity is checked against the pay-help service; a match puts it
            // ahead of the first.
            String payHelpServiceName = XMPPManager.shared().getPayHelpServiceName();
            if (TextUtils.equals(displayEntity2.entityId, payHelpServiceName)) {
                return 1;
            }
            if (displayEntity1 instanceof PlaceholderConversation) {
                return -1;
            } else if (displayEntity2 instanceof PlaceholderConversation) {
                return 1;
            } else {
                // An entity without a message model counts as timestamp 1000, so it sorts after
                // any later message.
                MessageModel messageModel1 = displayEntity1.lastMessage;
                long time1 = messageModel1 != null ? messageModel1.timestamp : 1000L;
                MessageModel messageModel2 = displayEntity2.lastMessage;
                // For example, time1 5000 and time2 8000 give difference 3000, so the result is 1
                // and the newer second entity comes first.
                long difference = (messageModel2 != null ? messageModel2.timestamp : 1000L) - time1;
                if (difference > 0) {
                    return 1;
                } else if (difference < 0) {
                    return -1;
                }
                return 0;
            }
        }
    }

    /**
     * Mode 1 skips the header check, so the list must hold only ActiveThreadHolder items. The
     * configured help service sorts to the top.
     */
    public static void sortConversationList(List<ActiveThreadHolder> list) {
        String robotJid = XmppConfig.shared().getHelpService();
        Collections.sort(list, new ConversationComparator(robotJid, 1));
    }

    /**
     * Mode 0 allows ConversationHeader objects mixed in with holders; headers sort first.
     */
    public static void sortObjectList(List<Object> list) {
        String robotJid = XmppConfig.shared().getHelpService();
        Collections.sort(list, new ConversationComparator(robotJid, 0));
    }

    /**
     * Threads whose entity id equals the pay-help service are left out. Holders without a resolved
     * profile are dropped.
     */
    public static List<ActiveThreadHolder> convertList(List<Thread> threads) {
        List<ActiveThreadHolder> displayEntities = new ArrayList<>();
        for (Thread thread : MiscUtils.getValidCollection(threads)) {
            String payHelpService = XmppConfig.shared().getConfigValue("xmpp_pay_help_service", "pay-help.service.example");
            if (TextUtils.equals(thread.getEntityID(), payHelpService)) {
                continue;
            }
            ActiveThreadHolder displayEntity = convertSingle(thread, new ActiveThreadHolder());
            if (displayEntity != null && displayEntity.userProfile != null) {
                displayEntities.add(displayEntity);
            }
        }
        return displayEntities;
    }

    /**
     * Builds the list in two passes: threads with messages, then threads without any. The result
     * is unsorted, with all first-pass rows before second-pass rows. Blocked contacts and the
     * manager jid are excluded.
     */
    public static List<ActiveThreadHolder> convertList(long selfUserId) {
        List<ActiveThreadHolder> displayEntityWithMessages = new ArrayList<>();
        // one-to-one threads that have messages, with unread count and latest message, excluding blocked contacts
        MessageQueries.shared();
        long currentUserId = ChatCore.currentUser().getId();
        // db2 sums a 0 row for read messages and a count row for unread ones. For example, 2 read
        // and 3 unread give rows 0 and 3, so UNREAD is 3. db3 groups by thread with max(DATE);
        // SQLite then takes the other columns from the newest row, and those columns feed the
        // message model. The blocked filter is a plain text match on METADATA, so the JSON must
        // contain exactly that spelling with no spaces. The user id is a long, so it is inlined as
        // digits only.
        String query = "select * from (select ENTITY_ID as USER_ID, METADATA, THREAD_ID from USER ,(select USER_ID, THREAD_ID from USER_THREAD_LINK where USER_THREAD_LINK.THREAD_ID in (select THREAD._id from THREAD where THREAD.TYPE in (1,2,8,16) ) AND USER_ID is not "
                + currentUserId
                + " ) where USER._id = USER_ID) as db1,\n                (select THREAD_ID, SUM(UNREAD) as UNREAD from (select distinct THREAD_ID, 0 as UNREAD from MESSAGE where  MESSAGE.TYPE NOT IN (46)  AND (IS_READ is 1)  union select distinct THREAD_ID, count(*) as UNREAD from MESSAGE where  MESSAGE.TYPE NOT IN (46)  AND (IS_READ is not 1) group by THREAD_ID) group by THREAD_ID) as db2, \n(select max(DATE) as MAXDATE , * from (select * from MESSAGE where MESSAGE.TYPE NOT IN (46)  AND MESSAGE.THREAD_ID in( select THREAD._id from THREAD where THREAD.TYPE in (1,2,8,16)) ) group by THREAD_ID) as db3 \nwhere db1.THREAD_ID = db2.THREAD_ID AND db2.THREAD_ID = db3.THREAD_ID AND db1.METADATA NOT LIKE '%\"contactType\":\"Blocked\"%' ";
        Cursor cursor = DaoCore.daoSession.getDatabase().rawQuery(query, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        // A row whose read throws IllegalStateException is skipped, and iteration
                        // continues. The second pass below has no such guard.
                        try {
                            ActiveThreadHolder entity = convertSingle(cursor, new ActiveThreadHolder(), selfUserId, true);
                            if (entity.userProfile != null && !TextUtils.equals(entity.entityId, SessionManager.get().getManagerJid())) {
                                displayEntityWithMessages.add(entity);
                            }
                        } catch (IllegalStateException e) {
                            // skip rows that cannot be read
                        }
                    } while (cursor.moveToNext());
                }
            } finally {
                // The check avoids a second close.
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
        // one-to-one threads without messages, excluding blocked contacts
        MessageQueries.shared();
        long currentUserId2 = ChatCore.currentUser().getId();
        // Selects threads of the same types that have no qualifying MESSAGE row. It has no UNREAD
        // or message columns, so rows must be converted with isWithMessage false.
        String queryWithoutMessage = "select ENTITY_ID as USER_ID, METADATA, THREAD_ID from USER ,(select USER_ID, THREAD_ID from USER_THREAD_LINK where USER_THREAD_LINK.THREAD_ID in \n(select THREAD._id from THREAD where THREAD.TYPE in (1,2,8,16) AND  THREAD._id not in \n              (select MESSAGE.THREAD_ID from MESSAGE WHERE  MESSAGE.TYPE NOT IN (46)  group by MESSAGE.THREAD_ID) ) AND USER_ID is not "
                + currentUserId2 + " ) where USER._id = USER_ID AND METADATA NOT LIKE '%\"contactType\":\"Blocked\"%' ";
        Cursor cursorWithoutMessage = DaoCore.daoSession.getDatabase().rawQuery(queryWithoutMessage, null);
        if (cursorWithoutMessage != null) {
            try {
                if (cursorWithoutMessage.moveToFirst()) {
                    do {
                        ActiveThreadHolder entity = convertSingle(cursorWithoutMessage, new ActiveThreadHolder(), selfUserId, false);
                        if (entity.userProfile != null && !TextUtils.equals(entity.entityId, SessionManager.get().getManagerJid())) {
                            displayEntityWithMessages.add(entity);
                        }
                    } while (cursorWithoutMessage.moveToNext());
                }
            } finally {
                if (!cursorWithoutMessage.isClosed()) {
                    cursorWithoutMessage.close();
                }
            }
        }
        return displayEntityWithMessages;
    }

    /**
     * Same two passes as convertList, but blocked contacts are kept. The manager, the hard-coded
     * help id and the configured help service are excluded by the profile jid, not by entityId.
     */
    public static List<ActiveThreadHolder> convertAllList(long selfUserId) {
        List<ActiveThreadHolder> displayEntityWithMessages = new ArrayList<>();
        // one-to-one threads that have messages, with unread count and latest message
        MessageQueries.shared();
        long currentUserId = ChatCore.currentUser().getId();
        String query = "select * from (select ENTITY_ID as USER_ID, METADATA, THREAD_ID from USER ,(select USER_ID, THREAD_ID from USER_THREAD_LINK where USER_THREAD_LINK.THREAD_ID in (select THREAD._id from THREAD where THREAD.TYPE in (1,2,8,16) ) AND USER_ID is not "
                + currentUserId
                + " ) where USER._id = USER_ID) as db1,\n                (select THREAD_ID, SUM(UNREAD) as UNREAD from (select distinct THREAD_ID, 0 as UNREAD from MESSAGE where  MESSAGE.TYPE NOT IN (46)  AND (IS_READ is 1)  union select distinct THREAD_ID, count(*) as UNREAD from MESSAGE where  MESSAGE.TYPE NOT IN (46)  AND (IS_READ is not 1) group by THREAD_ID) group by THREAD_ID) as db2, \n(select max(DATE) as MAXDATE , * from (select * from MESSAGE where  MESSAGE.TYPE NOT IN (46)  AND MESSAGE.THREAD_ID in( select THREAD._id from THREAD where THREAD.TYPE in (1,2,8,16)) ) group by THREAD_ID) as db3 \nwhere db1.THREAD_ID = db2.THREAD_ID AND db2.THREAD_ID = db3.THREAD_ID";
        Cursor cursor = DaoCore.daoSession.getDatabase().rawQuery(query, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        ActiveThreadHolder displayEntity = convertSingle(cursor, new ActiveThreadHolder(), selfUserId, true);
                        if (displayEntity.userProfile != null &&
                                !TextUtils.equals(displayEntity.userProfile.getJId(), SessionManager.get().getManagerJid()) &&
                                !TextUtils.equals(displayEntity.userProfile.getJId(), "help.service.example") &&
                                !TextUtils.equals(displayEntity.userProfile.getJId(), XmppConfig.shared().getHelpService())) {
                            displayEntityWithMessages.add(displayEntity);
                        }
                    } while (cursor.moveToNext());
                }
            } finally {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
        }

        // one-to-one threads without messages
        MessageQueries.shared();
        long currentUserId2 = ChatCore.currentUser().getId();
        String queryWithoutMessage = "select ENTITY_ID as USER_ID, METADATA, THREAD_ID from USER ,(select USER_ID, THREAD_ID from USER_THREAD_LINK where USER_THREAD_LINK.THREAD_ID in \n(select THREAD._id from THREAD where THREAD.TYPE in (1,2,8,16) AND  THREAD._id not in \n              (select MESSAGE.THREAD_ID from MESSAGE WHERE  MESSAGE.TYPE NOT IN (46)  group by MESSAGE.THREAD_ID) ) AND USER_ID is not "
                + currentUserId2 + " ) where USER._id = USER_ID";
        Cursor cursorWithoutMessage = DaoCore.daoSession.getDatabase().rawQuery(queryWithoutMessage, null);
        if (cursorWithoutMessage != null) {
            try {
                if (cursorWithoutMessage.moveToFirst()) {
                    do {
                        ActiveThreadHolder displayEntity = convertSingle(cursorWithoutMessage, new ActiveThreadHolder(), selfUserId, false);
                        if (displayEntity.userProfile != null &&
                                !TextUtils.equals(displayEntity.userProfile.getJId(), SessionManager.get().getManagerJid()) &&
                                !TextUtils.equals(displayEntity.userProfile.getJId(), "help.service.example") &&
                                !TextUtils.equals(displayEntity.userProfile.getJId(), XmppConfig.shared().getHelpService())) {
                            displayEntityWithMessages.add(displayEntity);
                        }
                    } while (cursorWithoutMessage.moveToNext());
                }
            } finally {
                if (!cursorWithoutMessage.isClosed()) {
                    cursorWithoutMessage.close();
                }
            }
        }

        return displayEntityWithMessages;
    }

    /**
     * The caller decides isWithMessage, and it must match the query. The UNREAD and message
     * columns exist only in the with-message query. userProfile may come back null, and every
     * caller checks for that.
     */
    public static ActiveThreadHolder convertSingle(Cursor cursor, ActiveThreadHolder displayEntity, long selfUserId, boolean isWithMessage) {
        long threadId = cursor.getLong(cursor.getColumnIndex("THREAD_ID"));
        String entityId = cursor.getString(cursor.getColumnIndex("USER_ID"));
        int unreadCount = 0;
        if (isWithMessage) unreadCount = cursor.getInt(cursor.getColumnIndex("UNREAD"));
        displayEntity.entityId = entityId;
        displayEntity.threadId = threadId;
        displayEntity.type = ConversationType.Normal;
        if (isWithMessage) {
            displayEntity.lastMessage = MessageModelHelper.createMessageModel(cursor, selfUserId);
            if (displayEntity.lastMessage != null) {
                displayEntity.lastMessage.prepare();
            }
        }
        displayEntity.unreadCount = unreadCount;

        displayEntity.userProfile = getThreadUserProfile(entityId, cursor);
        return displayEntity;
    }

    public static UserProfile getThreadUserProfile(String entityId, Cursor cursor) {
        String userProperties = cursor.getString(cursor.getColumnIndex("METADATA"));
        return UserProfile.convert(entityId, userProperties);
    }

    /**
     * Looks up one thread by id, trying the with-message query first and then the without-message
     * query. Returns the first row that has a profile, or null if neither query yields one.
     */
    public static ActiveThreadHolder convertSingle(long selfUserId, long destinationThreadId) {
        ActiveThreadHolder result = null;

        MessageQueries.shared();
        long currentUserId = ChatCore.currentUser().getId();
        String query = "select * from (select ENTITY_ID as USER_ID, METADATA, THREAD_ID from USER ,(select USER_ID, THREAD_ID from USER_THREAD_LINK where USER_THREAD_LINK.THREAD_ID in (select THREAD._id from THREAD where THREAD.TYPE in (1,2,8,16) ) AND USER_ID is not "
                + currentUserId
                + " ) where USER._id = USER_ID) as db1,\n                (select THREAD_ID, SUM(UNREAD) as UNREAD from (select distinct THREAD_ID, 0 as UNREAD from MESSAGE where  MESSAGE.TYPE NOT IN (46)  AND (IS_READ is 1)  union select distinct THREAD_ID, count(*) as UNREAD from MESSAGE where  MESSAGE.TYPE NOT IN (46)  AND (IS_READ is not 1) group by THREAD_ID) group by THREAD_ID) as db2, \n(select max(DATE) as MAXDATE , * from (select * from MESSAGE where  MESSAGE.TYPE NOT IN (46)  AND MESSAGE.THREAD_ID in( select THREAD._id from THREAD where THREAD.TYPE in (1,2,8,16)) ) group by THREAD_ID) as db3 \nwhere db1.THREAD_ID = db2.THREAD_ID AND db2.THREAD_ID = db3.THREAD_ID AND db3.THREAD_ID = "
                + destinationThreadId;
        Cursor cursor = DaoCore.daoSession.getDatabase().rawQuery(query, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        ActiveThreadHolder displayEntity = convertSingle(cursor, new ActiveThreadHolder(), selfUserId, true);
                        if (displayEntity.userProfile != null) {
                            // Closed here because the return skips the rest of the loop; the
                            // finally then sees it is already closed.
                            cursor.close();
                            return displayEntity;
                        }
                    } while (cursor.moveToNext());
                }
            } finally {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }

        }

        MessageQueries.shared();
        long currentUserId2 = ChatCore.currentUser().getId();
        String queryWithoutMessage = "select ENTITY_ID as USER_ID, METADATA, THREAD_ID from USER ,(select USER_ID, THREAD_ID from USER_THREAD_LINK where USER_THREAD_LINK.THREAD_ID in \n(select THREAD._id from THREAD where THREAD.TYPE in (1,2,8,16) AND  THREAD._id not in \n              (select MESSAGE.THREAD_ID from MESSAGE WHERE  MESSAGE.TYPE NOT IN (46) group by MESSAGE.THREAD_ID) ) AND USER_ID is not "
                + currentUserId2 + " ) where USER._id = USER_ID AND THREAD_ID = " + destinationThreadId;
        Cursor cursorWithoutMessage = DaoCore.daoSession.getDatabase().rawQuery(queryWithoutMessage, null);
        if (cursorWithoutMessage != null) {
            try {
                if (cursorWithoutMessage.moveToFirst()) {
                    do {
                        ActiveThreadHolder displayEntity = convertSingle(cursorWithoutMessage, new ActiveThreadHolder(), selfUserId, false);
                        if (displayEntity.userProfile != null) {
                            cursorWithoutMessage.close();
                            return displayEntity;
                        }
                    } while (cursorWithoutMessage.moveToNext());
                }
            } finally {
                if (!cursorWithoutMessage.isClosed()) {
                    cursorWithoutMessage.close();
                }
            }
        }
        return result;
    }

    /**
     * A null thread returns the holder untouched, with no fields set.
     */
    public static ActiveThreadHolder convertSingle(Thread thread, ActiveThreadHolder displayEntity) {
        if (thread == null) {
            return displayEntity;
        }

        displayEntity.entityId = thread.getEntityID();
        displayEntity.thread = thread;
        // The first element is treated as the most recent message. The unread count covers only
        // the messages this call returns.
        List<Message> messages = thread.getMessagesWithOrder(1);
        int unreadMsgCount = 0;
        displayEntity.type = ConversationType.Normal;
        if (messages != null && messages.size() > 0) {
            Message recentMessage = messages.get(0);
            if (recentMessage != null) {
                MessageModel messageModel = ChatMessageUtils.createMessageModel(recentMessage);
                displayEntity.lastMessage = messageModel;
            }
        }
        for (Message message : messages) {
            if (!message.wasRead()) unreadMsgCount++;
        }
        displayEntity.unreadCount = unreadMsgCount;
        displayEntity.userProfile = getThreadUserProfile(thread);
        return displayEntity;
    }

    /**
     * Returns the profile of the thread user whose entity id equals the thread's entity id, or
     * null if none matches.
     */
    public static UserProfile getThreadUserProfile(Thread thread) {
        for (User user : MiscUtils.getValidCollection(thread.getUsers())) {
            if (user.getEntityID().equals(thread.getEntityID())) {
                return UserProfile.convert(user);
            }
        }
        return null;
    }

    /**
     * True only when the ALLCOUNT column is above 0. Any exception, or a null or empty cursor,
     * gives false, and an error on close is ignored.
     */
    public static boolean getIfUserHasEverSendMSGByActive(String to) {
        boolean result = false;
        Cursor cursor = null;

        try {
            cursor = MessageQueries.shared().countMessagesFromSender(ChatCore.currentUser().getId(), to);
            if (cursor != null && cursor.moveToFirst()) {
                int allCount = cursor.getInt(cursor.getColumnIndex("ALLCOUNT"));
                if (allCount > 0) {
                    result = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignore) {
                }
            }
        }

        return result;
    }

    public static UserProfile getThreadUserProfile(String entityId) {
        return UserProfile.convert(MessageQueries.shared().getUser(entityId));
    }
}

package app.xmpp;

import android.database.Cursor;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.MessageDao;
import co.weldania.core.dao.ThreadDao;
import co.weldania.core.dao.User;

import java.util.ArrayList;
import java.util.List;

import app.entity.Entity;
import app.query.ColumnCondition;
import app.query.EntityQuery;

import timber.log.Timber;

public final class MessageQueries {

    /**
     * LIKE pattern with wildcards on both sides. It matches user metadata containing the blocked
     * contact-type fragment.
     */
    private static final String BLOCK_TYPE_SQL = "%\"contactType\":\"Blocked\"%";
    /**
     * Type 46 is excluded by every query here. Keep this SQL list and EXCLUDE_MSG_TYPE_DAO_QUERY
     * in step.
     */
    private static final String EXCLUDE_MSG_TYPE_SQL = " MESSAGE.TYPE NOT IN (46) ";
    public static final Integer[] EXCLUDE_MSG_TYPE_DAO_QUERY = new Integer[]{46};

    private static final MessageQueries instance;

    static {
        instance = new MessageQueries();
    }

    public static MessageQueries shared() {
        return instance;
    }

    /**
     * Both date bounds are inclusive and results are newest first. Rows with a null date or null
     * sender are dropped.
     */
    public static List queryMessagesInRange(long localUserId, long startDate, long endDate) {
        final EntityQuery dBuilder = DaoCore.daoSession.queryBuilder(Message.class);
        dBuilder.where(MessageDao.Properties.ThreadId.eq(localUserId));
        dBuilder.where(new ColumnCondition(MessageDao.Properties.Date, " IS NOT NULL"));
        dBuilder.where(new ColumnCondition(MessageDao.Properties.SenderId, " IS NOT NULL"));
        dBuilder.where(MessageDao.Properties.Type.notIn(EXCLUDE_MSG_TYPE_DAO_QUERY));
        Long start = startDate;
        Long end = endDate;
        dBuilder.where(new ColumnCondition(MessageDao.Properties.Date, ">=?", start),
                new ColumnCondition(MessageDao.Properties.Date, "<=?", end));
        dBuilder.orderBy(" DESC", MessageDao.Properties.Date);

        List<Message> messageList = dBuilder.list();
        // Never returns null. No match gives an empty list.
        if (messageList == null) {
            messageList = new ArrayList<>(0);
        }

        return messageList;
    }

    /**
     * Returns the stored User for entityID, or creates and persists a new one.
     */
    public Entity getOrCreateUser(String entityID) {
        Entity user = DaoCore.fetchEntityWithEntityID(User.class, entityID);

        if (user == null) {
            Entity entity = DaoCore.getEntityForClass(User.class);
            if (entityID instanceof String) {
                entity.setEntityID(entityID);
            } else {
                entity.setEntityID(entityID.toString());
                Timber.v("ERROR!!! The entity must always be a string");
            }
            user = DaoCore.createEntity(entity);
        }
        return user;
    }

    public co.weldania.core.dao.Thread getThreadByEntityId(String entityID) {
        return DaoCore.fetchEntityWithProperty(co.weldania.core.dao.Thread.class, ThreadDao.Properties.EntityID, entityID);
    }

    public User getUser(String entityID) {
        return DaoCore.fetchEntityWithEntityID(User.class, entityID);
    }

    /**
     * Counts unread messages in threads of type 1, 2, 8 or 16. The thread must be linked to
     * another user whose entity ID differs from the bound argument and whose metadata is not
     * marked blocked.
     */
    public static Cursor countUnreadMessages(long localUserId, String localUserEntityId) {
        StringBuffer sqlBuffer = new StringBuffer();
        sqlBuffer.append("select count(_ID) as ALLCOUNT from MESSAGE where ");
        sqlBuffer.append(EXCLUDE_MSG_TYPE_SQL);
        sqlBuffer.append("AND ");
        sqlBuffer.append("(");
        // IS NOT 1 instead of != 1, so a NULL IS_READ still counts as unread.
        sqlBuffer.append("IS_READ").append(" IS NOT 1");
        sqlBuffer.append(")");
        sqlBuffer.append(" AND ");
        // sub query thread id
        sqlBuffer.append("THREAD_ID IN (select THREAD._id from THREAD where THREAD.TYPE in (1,2,8,16) and _ID ");
        sqlBuffer.append(" IN (select THREAD_ID from USER_THREAD_LINK where USER_ID is not ");
        // localUserId is appended as a numeric literal. Only the entity ID goes through the bind
        // parameter.
        sqlBuffer.append(localUserId);
        sqlBuffer.append(" and USER_ID IN (select _ID from USER WHERE ENTITY_ID IS NOT ?");
        // NOT LIKE on a NULL METADATA yields NULL, so users without metadata also fail this
        // filter.
        sqlBuffer.append(" AND METADATA NOT LIKE '").append(BLOCK_TYPE_SQL).append("'");
        sqlBuffer.append(") ");
        sqlBuffer.append("))");

        // The caller owns the returned Cursor and must close it.
        return DaoCore.daoSession.getDatabase().rawQuery(sqlBuffer.toString(),
                new String[]{String.valueOf(localUserEntityId)});
    }

    /**
     * Counts messages sent by localUserId with CATEGORY_ID 0. They must be in threads of type 1,
     * 2, 8 or 16 that are linked to a user whose entity ID equals the bound argument.
     */
    public static Cursor countMessagesFromSender(long localUserId, String localUserEntityId) {
        final StringBuffer sqlBuffer = new StringBuffer();

        sqlBuffer.append("select count(_ID) as ALLCOUNT from MESSAGE where ");
        sqlBuffer.append(EXCLUDE_MSG_TYPE_SQL);
        sqlBuffer.append("AND ");
        sqlBuffer.append("SENDER_ID").append(" IS ").append(localUserId).append(" AND CATEGORY_ID IS 0");
        sqlBuffer.append(" AND ");
        sqlBuffer.append("THREAD_ID");
        sqlBuffer.append(" IN (select THREAD._id from THREAD where THREAD.TYPE in (1,2,8,16) and");
        sqlBuffer.append(" _ID IN (select THREAD_ID from USER_THREAD_LINK where");
        sqlBuffer.append(" USER_ID IS not ");
        sqlBuffer.append(localUserId);
        sqlBuffer.append(" and USER_ID IN (select _ID from USER WHERE ENTITY_ID IS ?");
        sqlBuffer.append(")");
        sqlBuffer.append("))");

        // The caller owns the returned Cursor and must close it.
        return DaoCore.daoSession.getDatabase().rawQuery(sqlBuffer.toString(),
                new String[]{String.valueOf(localUserEntityId)});
    }
}

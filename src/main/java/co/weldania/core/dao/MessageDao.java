/*
 * Maps Message objects to the MESSAGE table. CREATE defines the columns, readEntity and values
 * must use the same names, and Properties names the columns that queries filter or sort by, such
 * as THREAD_ID and DATE in Thread.getMessagesWithOrder. Nullable columns go through the base class
 * helpers and come back as null; the three NOT NULL columns are read directly.
 */
package co.weldania.core.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.joda.time.DateTime;

import app.query.Property;

/** The MESSAGE table. */
public class MessageDao extends EntityDao<Message> {

    /**
     * The two path columns, IMAGE_DIMENSIONS, DELIVERED, TEXT and the last four columns have no
     * entry here.
     */
    public static class Properties {
        public static final Property Id = new Property("_id");
        public static final Property EntityID = new Property("ENTITY_ID");
        public static final Property Date = new Property("DATE");
        public static final Property IsRead = new Property("IS_READ");
        public static final Property Type = new Property("TYPE");
        public static final Property Status = new Property("STATUS");
        public static final Property SenderId = new Property("SENDER_ID");
        public static final Property ThreadId = new Property("THREAD_ID");
        public static final Property CategoryId = new Property("CATEGORY_ID");
    }

    static final String CREATE = "CREATE TABLE IF NOT EXISTS MESSAGE (_id INTEGER PRIMARY KEY AUTOINCREMENT, ENTITY_ID TEXT,"
            + " DATE INTEGER, IS_READ INTEGER, RESOURCES_PATH TEXT, THUMBNAIL_RESOURCES_PATH TEXT, IMAGE_DIMENSIONS TEXT,"
            + " TYPE INTEGER, STATUS INTEGER, DELIVERED INTEGER, TEXT TEXT, SENDER_ID INTEGER, THREAD_ID INTEGER,"
            + " CATEGORY_ID INTEGER NOT NULL DEFAULT 0, NEED_PAY INTEGER NOT NULL DEFAULT 0, TRANSLATE_TEXT_SNS TEXT,"
            + " IS_PLAYED_SNS INTEGER NOT NULL DEFAULT 0)";

    MessageDao(SQLiteDatabase db) {
        super(db, "MESSAGE");
    }

    @Override
    Message readEntity(Cursor c) {
        Message m = new Message();
        m.setId(longValue(c, "_id"));
        m.setEntityID(string(c, "ENTITY_ID"));
        Long date = longValue(c, "DATE");
        // DATE holds epoch milliseconds, as written from DateTime.getMillis.
        m.setDate(date == null ? null : new DateTime(date.longValue()));
        Integer isRead = intValue(c, "IS_READ");
        // 1 reads as true, any other number as false, and NULL as null.
        m.setIsRead(isRead == null ? null : isRead == 1);
        m.setResourcesPath(string(c, "RESOURCES_PATH"));
        m.setThumbnailResourcesPath(string(c, "THUMBNAIL_RESOURCES_PATH"));
        m.setImageDimensions(string(c, "IMAGE_DIMENSIONS"));
        m.setType(intValue(c, "TYPE"));
        m.setStatus(intValue(c, "STATUS"));
        m.setDelivered(intValue(c, "DELIVERED"));
        m.setText(string(c, "TEXT"));
        m.setSenderId(longValue(c, "SENDER_ID"));
        m.setThreadId(longValue(c, "THREAD_ID"));
        // getColumnIndexOrThrow throws when the cursor lacks one of these columns, where the
        // helpers would return null.
        m.setCategoryID(c.getInt(c.getColumnIndexOrThrow("CATEGORY_ID")));
        m.setNeedPay(c.getInt(c.getColumnIndexOrThrow("NEED_PAY")) == 1);
        m.setTranslateText_sns(string(c, "TRANSLATE_TEXT_SNS"));
        m.setIsPlayed_sns(c.getInt(c.getColumnIndexOrThrow("IS_PLAYED_SNS")) == 1);
        return m;
    }

    @Override
    ContentValues values(Message m) {
        // _id is left out, so insert gets its key from AUTOINCREMENT and update never changes it.
        // An unset DATE or IS_READ is written as NULL.
        ContentValues v = new ContentValues();
        v.put("ENTITY_ID", m.getEntityID());
        v.put("DATE", m.getDate() == null ? null : m.getDate().getMillis());
        v.put("IS_READ", m.getIsRead());
        v.put("RESOURCES_PATH", m.getResourcesPath());
        v.put("THUMBNAIL_RESOURCES_PATH", m.getThumbnailResourcesPath());
        v.put("IMAGE_DIMENSIONS", m.getImageDimensions());
        v.put("TYPE", m.getType());
        v.put("STATUS", m.getStatus());
        v.put("DELIVERED", m.getDelivered());
        v.put("TEXT", m.getText());
        v.put("SENDER_ID", m.getSenderId());
        v.put("THREAD_ID", m.getThreadId());
        v.put("CATEGORY_ID", m.getCategoryID());
        // Booleans are bound as 1 and 0, which readEntity turns back with == 1.
        v.put("NEED_PAY", m.isNeedPay());
        v.put("TRANSLATE_TEXT_SNS", m.getTranslateText_sns());
        v.put("IS_PLAYED_SNS", m.wasPlayed_sns());
        return v;
    }

    @Override
    Long getKey(Message m) {
        return m.getId();
    }

    @Override
    void setKey(Message m, Long key) {
        m.setId(key);
    }
}

/*
 * Maps Thread objects to the THREAD table. Every column except _id is nullable and read through
 * the base helpers, so a NULL comes back as null. CREATION_DATE holds epoch milliseconds from
 * Date.getTime and is rebuilt into a Date. _id is left out of values, so the table assigns it and
 * updates keep it.
 */
package co.weldania.core.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Date;

import app.query.Property;

/** The THREAD table. */
public class ThreadDao extends EntityDao<Thread> {

    /**
     * Only _id, ENTITY_ID and TYPE are named for queries; the creation date and the creator are
     * not.
     */
    public static class Properties {
        public static final Property Id = new Property("_id");
        public static final Property EntityID = new Property("ENTITY_ID");
        public static final Property Type = new Property("TYPE");
    }

    static final String CREATE = "CREATE TABLE IF NOT EXISTS THREAD (_id INTEGER PRIMARY KEY AUTOINCREMENT, ENTITY_ID TEXT,"
            + " TYPE INTEGER, CREATION_DATE INTEGER, CREATOR_ENTITY_ID TEXT)";

    ThreadDao(SQLiteDatabase db) {
        super(db, "THREAD");
    }

    @Override
    Thread readEntity(Cursor c) {
        Thread t = new Thread();
        t.setId(longValue(c, "_id"));
        t.setEntityID(string(c, "ENTITY_ID"));
        t.setType(intValue(c, "TYPE"));
        Long created = longValue(c, "CREATION_DATE");
        t.setCreationDate(created == null ? null : new Date(created));
        t.setCreatorEntityId(string(c, "CREATOR_ENTITY_ID"));
        return t;
    }

    @Override
    ContentValues values(Thread t) {
        ContentValues v = new ContentValues();
        v.put("ENTITY_ID", t.getEntityID());
        v.put("TYPE", t.getType());
        v.put("CREATION_DATE", t.getCreationDate() == null ? null : t.getCreationDate().getTime());
        v.put("CREATOR_ENTITY_ID", t.getCreatorEntityId());
        return v;
    }

    @Override
    Long getKey(Thread t) {
        return t.getId();
    }

    @Override
    void setKey(Thread t, Long key) {
        t.setId(key);
    }
}

/*
 * Maps User objects to rows of the USER table and back: values turns a User into column values,
 * readEntity rebuilds one from a cursor row, and getKey and setKey link the object to its _id row
 * key for the EntityDao base.
 */
package co.weldania.core.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.query.Property;

/** The USER table. */
public class UserDao extends EntityDao<User> {

    public static class Properties {
        public static final Property Id = new Property("_id");
        public static final Property EntityID = new Property("ENTITY_ID");
    }

    /**
     * IF NOT EXISTS makes the statement harmless to run again against a database that already has
     * the table.
     */
    static final String CREATE = "CREATE TABLE IF NOT EXISTS USER (_id INTEGER PRIMARY KEY AUTOINCREMENT, ENTITY_ID TEXT,"
            + " NAME TEXT, AVATAR_URL TEXT, METADATA TEXT, COUNTRY_CODE TEXT, LANG TEXT)";

    UserDao(SQLiteDatabase db) {
        super(db, "USER");
    }

    @Override
    User readEntity(Cursor c) {
        User u = new User(longValue(c, "_id"), string(c, "ENTITY_ID"));
        u.setName(string(c, "NAME"));
        u.setAvatarURL(string(c, "AVATAR_URL"));
        u.setMetadata(string(c, "METADATA"));
        u.setCountryCode(string(c, "COUNTRY_CODE"));
        u.setLang(string(c, "LANG"));
        return u;
    }

    @Override
    ContentValues values(User u) {
        ContentValues v = new ContentValues();
        v.put("ENTITY_ID", u.getEntityID());
        v.put("NAME", u.getName());
        v.put("AVATAR_URL", u.getAvatarURL());
        v.put("METADATA", u.getMetadata());
        v.put("COUNTRY_CODE", u.getCountryCode());
        v.put("LANG", u.getLang());
        return v;
    }

    @Override
    Long getKey(User u) {
        return u.getId();
    }

    @Override
    void setKey(User u, Long key) {
        u.setId(key);
    }
}

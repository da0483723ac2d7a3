/*
 * Maps the rows of one table to objects and back, using readEntity, values and the key accessors
 * from each subclass. Every row read passes through identity, which checks a map of weak
 * references keyed by _id. Insert registers each new object there, so callers share the same
 * instance until none holds it and the garbage collector clears the reference.
 */
package co.weldania.core.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.query.EntityQuery;

/**
 * Reads and writes the rows of one table of the chat database; the key column is _id. Like greenDAO's
 * identity scope, a row that is already loaded is handed out as the same object, so a change made to it
 * anywhere is seen by every holder.
 */
public abstract class EntityDao<T> {
    public final String tableName;
    private final SQLiteDatabase db;
    /**
     * Every read and write of this map synchronizes on the map itself.
     */
    private final Map<Long, WeakReference<T>> loaded = new HashMap<>();

    EntityDao(SQLiteDatabase db, String tableName) {
        this.db = db;
        this.tableName = tableName;
    }

    public SQLiteDatabase database() {
        return db;
    }

    abstract T readEntity(Cursor cursor);

    abstract ContentValues values(T entity);

    abstract Long getKey(T entity);

    abstract void setKey(T entity, Long key);

    public long insert(T entity) {
        // insertOrThrow throws on a failed insert, so no key is set and nothing is registered. The
        // shown subclasses leave _id out of values, so the table assigns the key.
        long id = db.insertOrThrow(tableName, null, values(entity));
        setKey(entity, id);
        synchronized (loaded) {
            loaded.put(id, new WeakReference<>(entity));
        }
        return id;
    }

    public void update(T entity) {
        // Writes every column from the object; the map needs no change because the key stays the
        // same.
        db.update(tableName, values(entity), "_id=?", new String[]{String.valueOf(getKey(entity))});
    }

    public void delete(T entity) {
        db.delete(tableName, "_id=?", new String[]{String.valueOf(getKey(entity))});
        synchronized (loaded) {
            // The deleted object is forgotten here, so reads no longer hand it out.
            loaded.remove(getKey(entity));
        }
    }

    public T load(Long key) {
        if (key == null) return null;
        List<T> list = readAll(db.rawQuery("SELECT * FROM " + tableName + " WHERE _id=?", new String[]{String.valueOf(key)}));
        return list.isEmpty() ? null : list.get(0);
    }

    public List<T> loadAll() {
        return readAll(db.rawQuery("SELECT * FROM " + tableName, null));
    }

    public EntityQuery<T> queryBuilder() {
        return new EntityQuery<>(this);
    }

    /** Reads every row of the cursor, then closes it. */
    public List<T> readAll(Cursor cursor) {
        List<T> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                list.add(identity(readEntity(cursor)));
            }
        } finally {
            // Closed in finally, so the cursor is still released when readEntity fails.
            cursor.close();
        }
        return list;
    }

    private T identity(T entity) {
        Long key = getKey(entity);
        synchronized (loaded) {
            WeakReference<T> ref = loaded.get(key);
            T known = ref == null ? null : ref.get();
            // When an object for this key is still alive, the freshly read row is dropped and the
            // existing object is returned with its in-memory values, unsaved changes included.
            if (known != null) return known;
            loaded.put(key, new WeakReference<>(entity));
            return entity;
        }
    }

    static String string(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        // A column missing from the cursor (index -1) or holding SQL NULL reads as null.
        return i < 0 || c.isNull(i) ? null : c.getString(i);
    }

    static Long longValue(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        return i < 0 || c.isNull(i) ? null : c.getLong(i);
    }

    static Integer intValue(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        return i < 0 || c.isNull(i) ? null : c.getInt(i);
    }
}

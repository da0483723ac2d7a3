package co.weldania.core.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;
import java.util.UUID;

import app.entity.Entity;
import app.query.Property;

/**
 * The chat database of the signed-in user: init opens it, the static members create, read,
 * update and delete its entities.
 */
public class DaoCore {
    private static final int DB_VERSION = 1;

    public static DaoSession daoSession;

    /** Opens the database of the given user (the local part of the jid). */
    public static synchronized void init(Context context, String userID) {
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context.getApplicationContext(), "chat-" + userID + ".db", null, DB_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                DaoSession.createTables(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        if (daoSession != null) daoSession.getDatabase().close();
        daoSession = new DaoSession(helper.getWritableDatabase());
    }

    public static String generateRandomName() {
        return UUID.randomUUID().toString();
    }

    /** A new, unsaved entity of the class. */
    public static <T extends Entity> T getEntityForClass(Class<T> entityClass) {
        try {
            return entityClass.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> EntityDao<T> dao(T entity) {
        return (EntityDao<T>) daoSession.getDao(entity.getClass());
    }

    /** Inserts the entity and sets its id; returns it, or null for a null entity. */
    public static <T extends Entity> T createEntity(T entity) {
        if (entity == null) return null;
        dao(entity).insert(entity);
        return entity;
    }

    public static <T extends Entity> T updateEntity(T entity) {
        if (entity == null) return null;
        dao(entity).update(entity);
        return entity;
    }

    public static <T extends Entity> void deleteEntity(T entity) {
        if (entity != null && entity.getId() != null) dao(entity).delete(entity);
    }

    /** The first stored entity whose column has the value, or null. */
    public static <T> T fetchEntityWithProperty(Class<T> entityClass, Property property, Object value) {
        List<T> list = daoSession.queryBuilder(entityClass).where(property.eq(value)).list();
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T extends Entity> T fetchEntityWithEntityID(Class<T> entityClass, Object entityID) {
        return fetchEntityWithProperty(entityClass, MessageDao.Properties.EntityID, entityID);
    }

    public static void markThreadAsRead(Thread thread) {
        daoSession.getDatabase().execSQL("UPDATE MESSAGE SET IS_READ=1 WHERE THREAD_ID=?", new Object[]{thread.getId()});
        // The messages already loaded (the same instances every query hands out) are read too.
        for (Message message : thread.getMessagesWithOrder(1)) message.setIsRead(true);
    }
}

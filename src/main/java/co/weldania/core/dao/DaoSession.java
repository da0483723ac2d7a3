/*
 * Holds one open chat database and a DAO for each of its four entity tables, all built on that
 * same connection, so every read and write goes through it. DaoCore.init creates one per user
 * database and calls createTables from the open helper's onCreate. getDao routes an entity class
 * to its table, and DaoCore's generic create, update, delete and query calls depend on that
 * routing.
 */
package co.weldania.core.dao;

import android.database.sqlite.SQLiteDatabase;

import app.query.EntityQuery;

/**
 * The open chat database and the DAO of each table.
 */
public class DaoSession {
    private final SQLiteDatabase db;
    private final MessageDao messageDao;
    private final ThreadDao threadDao;
    private final UserDao userDao;
    private final VideoHistoryInfoDao videoHistoryInfoDao;

    /**
     * Every DAO shares this connection, so closing it, as DaoCore.init does before opening another
     * user's database, ends them all.
     */
    DaoSession(SQLiteDatabase db) {
        this.db = db;
        messageDao = new MessageDao(db);
        threadDao = new ThreadDao(db);
        userDao = new UserDao(db);
        videoHistoryInfoDao = new VideoHistoryInfoDao(db);
    }

    static void createTables(SQLiteDatabase db) {
        db.execSQL(MessageDao.CREATE);
        db.execSQL(ThreadDao.CREATE);
        db.execSQL(UserDao.CREATE);
        db.execSQL(VideoHistoryInfoDao.CREATE);
        // The user–thread link table has no DAO or entity; Thread reads and writes it with raw
        // SQL.
        db.execSQL("CREATE TABLE IF NOT EXISTS USER_THREAD_LINK (_id INTEGER PRIMARY KEY AUTOINCREMENT, USER_ID INTEGER, THREAD_ID INTEGER)");
    }

    public SQLiteDatabase getDatabase() {
        return db;
    }

    public MessageDao getMessageDao() {
        return messageDao;
    }

    public ThreadDao getThreadDao() {
        return threadDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public VideoHistoryInfoDao getVideoHistoryInfoDao() {
        return videoHistoryInfoDao;
    }

    @SuppressWarnings("unchecked")
    public <T> EntityDao<T> getDao(Class<T> entityClass) {
        // Within this package Thread means the stored conversation class, not java.lang.Thread. A
        // subclass maps to its parent's table, and any other class throws.
        if (Message.class.isAssignableFrom(entityClass)) return (EntityDao<T>) messageDao;
        if (Thread.class.isAssignableFrom(entityClass)) return (EntityDao<T>) threadDao;
        if (User.class.isAssignableFrom(entityClass)) return (EntityDao<T>) userDao;
        if (VideoHistoryInfo.class.isAssignableFrom(entityClass)) return (EntityDao<T>) videoHistoryInfoDao;
        throw new IllegalArgumentException("No table for " + entityClass);
    }

    public <T> EntityQuery<T> queryBuilder(Class<T> entityClass) {
        return getDao(entityClass).queryBuilder();
    }
}

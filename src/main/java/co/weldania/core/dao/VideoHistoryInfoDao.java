/*
 * Stores VideoHistoryInfo call records in the VIDEO_HISTORY_INFO table: values and readEntity
 * convert a record to and from a row, insertOrReplace writes one and puts the resulting row id
 * back into it, and deleteByKeyInTx removes several rows by id in one transaction.
 */
package co.weldania.core.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** The VIDEO_HISTORY_INFO table. */
public class VideoHistoryInfoDao extends EntityDao<VideoHistoryInfo> {

    static final String CREATE = "CREATE TABLE IF NOT EXISTS VIDEO_HISTORY_INFO (_id INTEGER PRIMARY KEY AUTOINCREMENT, J_ID TEXT,"
            + " USER_ID INTEGER NOT NULL, VIDEO_TYPE INTEGER NOT NULL, VIDEO_START_TIME INTEGER NOT NULL,"
            + " VIDEO_END_TIME INTEGER NOT NULL, SOURCE TEXT)";

    VideoHistoryInfoDao(SQLiteDatabase db) {
        super(db, "VIDEO_HISTORY_INFO");
    }

    /** Stores the record, replacing the row of its id when it has one. */
    public long insertOrReplace(VideoHistoryInfo info) {
        ContentValues v = values(info);
        // A null id puts NULL into the AUTOINCREMENT key, so SQLite assigns a new id; a set id
        // that matches a row makes CONFLICT_REPLACE drop that row and insert this one in its
        // place.
        v.put("_id", info.getId());
        long id = database().insertWithOnConflict(tableName, null, v, SQLiteDatabase.CONFLICT_REPLACE);
        // insertWithOnConflict returns -1 when the insert fails, and that value is stored as the
        // id too.
        info.setId(id);
        return id;
    }

    public void deleteByKeyInTx(Long... keys) {
        SQLiteDatabase db = database();
        db.beginTransaction();
        try {
            for (Long key : keys) {
                // A null key becomes the text "null" and matches no row.
                db.delete(tableName, "_id=?", new String[]{String.valueOf(key)});
            }
            // Marking success before endTransaction commits every delete; an exception skips it,
            // so endTransaction rolls all of them back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    VideoHistoryInfo readEntity(Cursor c) {
        VideoHistoryInfo info = new VideoHistoryInfo();
        info.setId(longValue(c, "_id"));
        info.setJId(string(c, "J_ID"));
        info.setUserId(c.getLong(c.getColumnIndexOrThrow("USER_ID")));
        info.setVideoType(c.getInt(c.getColumnIndexOrThrow("VIDEO_TYPE")));
        info.setVideoStartTime(c.getLong(c.getColumnIndexOrThrow("VIDEO_START_TIME")));
        info.setVideoEndTime(c.getLong(c.getColumnIndexOrThrow("VIDEO_END_TIME")));
        info.setSource(string(c, "SOURCE"));
        return info;
    }

    @Override
    ContentValues values(VideoHistoryInfo info) {
        ContentValues v = new ContentValues();
        v.put("J_ID", info.getJId());
        v.put("USER_ID", info.getUserId());
        v.put("VIDEO_TYPE", info.getVideoType());
        v.put("VIDEO_START_TIME", info.getVideoStartTime());
        v.put("VIDEO_END_TIME", info.getVideoEndTime());
        v.put("SOURCE", info.getSource());
        return v;
    }

    @Override
    Long getKey(VideoHistoryInfo info) {
        return info.getId();
    }

    @Override
    void setKey(VideoHistoryInfo info, Long key) {
        info.setId(key);
    }
}

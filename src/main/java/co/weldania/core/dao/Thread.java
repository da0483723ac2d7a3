/*
 * A stored conversation that keeps its links to users and messages directly in the database: users
 * through USER_THREAD_LINK rows, and messages through their THREAD_ID. Every query and link row is
 * keyed by the thread's own id, so the thread should be saved before these helpers are used. Users
 * and messages are read through the DAOs' identity map, so they are the same instances handed out
 * elsewhere.
 */
package co.weldania.core.dao;

import android.content.ContentValues;
import android.database.DatabaseUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.entity.Entity;

/**
 * A stored conversation (table THREAD); its users are linked through USER_THREAD_LINK and its
 * messages carry its id in THREAD_ID. The type holds types.ThreadType bits.
 */
public class Thread implements Entity {
    private Long id;
    private String entityID;
    private Integer type;
    private Date creationDate;
    private String creatorEntityId;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String getEntityID() {
        return entityID;
    }

    @Override
    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /** Whether the thread's type has any of the given type bits. */
    public boolean typeIs(int type) {
        // Type 5 (bits 4 and 1) gives true for typeIs(4) and typeIs(6) but false for typeIs(2); a
        // null type never matches.
        return this.type != null && (this.type & type) > 0;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public String getCreatorEntityId() {
        return creatorEntityId;
    }

    public void setCreatorEntityId(String creatorEntityId) {
        this.creatorEntityId = creatorEntityId;
    }

    public List<User> getUsers() {
        UserDao dao = DaoCore.daoSession.getUserDao();
        return dao.readAll(dao.database().rawQuery("SELECT * FROM USER WHERE _id IN (SELECT USER_ID FROM USER_THREAD_LINK WHERE THREAD_ID=?)",
                new String[]{String.valueOf(id)}));
    }

    public void addUser(User user) {
        // Skips a null user, an unsaved user and an existing link, so calling this twice adds one
        // row.
        if (user == null || user.getId() == null || DatabaseUtils.longForQuery(DaoCore.daoSession.getDatabase(),
                "SELECT COUNT(*) FROM USER_THREAD_LINK WHERE THREAD_ID=? AND USER_ID=?",
                new String[]{String.valueOf(id), String.valueOf(user.getId())}) > 0) return;
        ContentValues link = new ContentValues();
        link.put("USER_ID", user.getId());
        link.put("THREAD_ID", id);
        DaoCore.daoSession.getDatabase().insert("USER_THREAD_LINK", null, link);
    }

    public void addUsers(User... users) {
        addUsers(Arrays.asList(users));
    }

    public void addUsers(List<User> users) {
        for (User user : users) {
            addUser(user);
        }
    }

    /** Stores the message in this thread, then stores the thread. */
    public void addMessage(Message message) {
        // Set first so that the insert or update writes THREAD_ID; a message that already has an
        // id is treated as stored and updated.
        message.setThreadId(id);
        if (message.getId() == null) {
            DaoCore.createEntity(message);
        } else {
            DaoCore.updateEntity(message);
        }
        // The thread row is written as well, with whatever changes the object holds.
        DaoCore.updateEntity(this);
    }

    /** The messages by date: ascending for order 0, newest first for order 1. */
    public List<Message> getMessagesWithOrder(int order) {
        // Any order other than 1 sorts ascending.
        return DaoCore.daoSession.queryBuilder(Message.class)
                .where(MessageDao.Properties.ThreadId.eq(id))
                .orderBy(order == 1 ? " DESC" : " ASC", MessageDao.Properties.Date)
                .list();
    }

    public boolean containsMessageWithID(String messageEntityID) {
        // Counts only messages of this thread; the same entity id in another thread gives false.
        return DatabaseUtils.longForQuery(DaoCore.daoSession.getDatabase(), "SELECT COUNT(*) FROM MESSAGE WHERE THREAD_ID=? AND ENTITY_ID=?",
                new String[]{String.valueOf(id), messageEntityID}) > 0;
    }

    public void update() {
        DaoCore.updateEntity(this);
    }
}

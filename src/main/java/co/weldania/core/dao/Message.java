/*
 * A stored chat message whose fields mirror the MESSAGE columns one to one; MessageDao copies them
 * in and out. Setters only change the object, and update or Thread.addMessage writes it back. The
 * payload helpers parse TEXT as a JSON object on each call and serialize the whole object again on
 * every write, so valueForKey, setValueForKey and the text helpers all share that one string. The
 * sender and the thread are not held as objects but loaded by id through the session on each call.
 */
package co.weldania.core.dao;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

import app.entity.Entity;

/**
 * A stored chat message (table MESSAGE). Its payload values are kept as a JSON object in TEXT;
 * the message text is the value under "text".
 */
public class Message implements Entity {
    private Long id;
    private String entityID;
    private DateTime date;
    /**
     * Null when the IS_READ column is NULL; wasRead counts null as unread.
     */
    private Boolean isRead;
    private String resourcesPath;
    private String thumbnailResourcesPath;
    private String imageDimensions;
    private Integer type;
    private Integer status;
    private Integer delivered;
    private String text;
    private Long senderId;
    private Long threadId;
    /**
     * categoryID, needPay and isPlayed_sns are primitives matching NOT NULL DEFAULT 0 columns, so
     * a new message stores 0 for each.
     */
    private int categoryID;
    private boolean needPay;
    private String translateText_sns;
    private boolean isPlayed_sns;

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

    public DateTime getDate() {
        return date;
    }

    public void setDate(DateTime date) {
        this.date = date;
    }

    public Boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public boolean wasRead() {
        return isRead != null && isRead;
    }

    public String getResourcesPath() {
        return resourcesPath;
    }

    public void setResourcesPath(String resourcesPath) {
        this.resourcesPath = resourcesPath;
    }

    public String getThumbnailResourcesPath() {
        return thumbnailResourcesPath;
    }

    public void setThumbnailResourcesPath(String thumbnailResourcesPath) {
        this.thumbnailResourcesPath = thumbnailResourcesPath;
    }

    public String getImageDimensions() {
        return imageDimensions;
    }

    public void setImageDimensions(String imageDimensions) {
        this.imageDimensions = imageDimensions;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getDelivered() {
        return delivered;
    }

    public void setDelivered(Integer delivered) {
        this.delivered = delivered;
    }

    /** The JSON object of the payload values. */
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Long getSenderId() {
        return senderId;
    }

    public void setSenderId(Long senderId) {
        this.senderId = senderId;
    }

    public Long getThreadId() {
        return threadId;
    }

    public void setThreadId(Long threadId) {
        this.threadId = threadId;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public boolean isNeedPay() {
        return needPay;
    }

    public void setNeedPay(boolean needPay) {
        this.needPay = needPay;
    }

    public String getTranslateText_sns() {
        return translateText_sns;
    }

    public void setTranslateText_sns(String translateText_sns) {
        this.translateText_sns = translateText_sns;
    }

    public boolean wasPlayed_sns() {
        return isPlayed_sns;
    }

    public void setIsPlayed_sns(boolean isPlayed_sns) {
        this.isPlayed_sns = isPlayed_sns;
    }

    private JSONObject values() {
        try {
            // Null, empty or malformed TEXT all yield an empty object, so the readers return null
            // rather than throw.
            return text == null || text.isEmpty() ? new JSONObject() : new JSONObject(text);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** The payload value under key, or null. */
    public Object valueForKey(String key) {
        return values().opt(key);
    }

    public void setValueForKey(Object value, String key) {
        JSONObject values = values();
        try {
            // With Android's org.json a null value removes the key. put throws only for a
            // non-finite number, and in that case TEXT is left unchanged.
            values.put(key, value);
        } catch (JSONException e) {
            return;
        }
        // The whole object is rewritten: TEXT {"text":"hi"} with setValueForKey(5, "n") becomes
        // {"text":"hi","n":5}. Malformed TEXT is replaced by an object holding only the new key.
        text = values.toString();
    }

    public String getTextString() {
        Object text = valueForKey("text");
        // A value that is not a string comes back in its string form; a stored 5 gives "5".
        return text == null ? null : text.toString();
    }

    public void setTextString(String text) {
        setValueForKey(text, "text");
    }

    /** The action of a friend message (type 400), the value under "text-action". */
    public String getTextAction() {
        Object action = valueForKey("text-action");
        return action == null ? null : action.toString();
    }

    /** The jid of the other side: the entity id of the message's thread. */
    public String getPeerJid() {
        Thread thread = getThread();
        // Null when the message has no thread id or the thread row is gone, since load returns
        // null in both cases.
        return thread == null ? null : thread.getEntityID();
    }

    public User getSender() {
        // A null senderId yields null, because load returns null for a null key.
        return DaoCore.daoSession.getUserDao().load(senderId);
    }

    public void setSender(User sender) {
        // Only the id is kept; an unsaved sender with a null id clears the link.
        senderId = sender == null ? null : sender.getId();
    }

    public Thread getThread() {
        return DaoCore.daoSession.getThreadDao().load(threadId);
    }

    public void update() {
        // Writes all columns, including TEXT after setValueForKey or setTextString, which change
        // only the object.
        DaoCore.updateEntity(this);
    }
}

/*
 * A chat user whose scalar fields map to USER columns and whose further profile values live in one
 * JSON string, metadata. Each metadata getter parses that string afresh. Each setter parses it,
 * changes one key and serializes the whole map back, and only update writes anything to the
 * database. Contacts are held in memory alone, behind the object's lock.
 */
package co.weldania.core.dao;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.entity.Entity;
import app.xmpp.ChatCore;

/**
 * A chat user, known by its bare jid (entityID), with the profile fields the app shows and the
 * user's contacts. Stored in table USER; metadata is a JSON object of further values.
 */
public class User implements Entity {
    private Long id;
    private String entityID;
    private String name;
    private String avatarURL;
    private String metadata;
    private String countryCode;
    private String lang;
    /**
     * Not stored in any column; the list lasts only as long as this object.
     */
    private final List<User> contacts = new ArrayList<>();

    public User() {
    }

    public User(Long id, String entityID) {
        this.id = id;
        this.entityID = entityID;
    }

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarURL() {
        return avatarURL;
    }

    public void setAvatarURL(String avatarURL) {
        this.avatarURL = avatarURL;
    }

    public String getMetadata() {
        return metadata;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    /** The metadata values; an empty map when there are none. */
    public Map<String, Object> metaMap() {
        Map<String, Object> map = new HashMap<>();
        try {
            // Null metadata reads as an empty object; malformed metadata makes the constructor
            // throw and yields an empty map.
            JSONObject json = new JSONObject(metadata == null ? "{}" : metadata);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.get(key));
            }
        } catch (JSONException e) {
            return map;
        }
        return map;
    }

    public void setMetaMap(Map<String, Object> map) {
        // Replaces all of metadata with the map's values, so after a parse failure every earlier
        // value is dropped.
        metadata = new JSONObject(map).toString();
    }

    public void setMetaString(String key, String value) {
        Map<String, Object> map = metaMap();
        map.put(key, value);
        setMetaMap(map);
    }

    private int metaInt(String key) {
        Object value = metaMap().get(key);
        // Values that are not numbers and missing keys read as 0, and fractions are cut off: 3.7
        // gives 3.
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    /** From the metadata: 1 male, 2 female, 0 unknown. */
    public int getGender() {
        return metaInt("gender");
    }

    public void setGender(int gender) {
        Map<String, Object> map = metaMap();
        map.put("gender", gender);
        setMetaMap(map);
    }

    /** From the metadata's goddessCoverUrl, where UserProfile reads it too: an anchor's cover picture. */
    public String getGoddnessUrl() {
        Object value = metaMap().get("goddessCoverUrl");
        // A value that is not a string, such as a number, reads as null.
        return value instanceof String ? (String) value : null;
    }

    public int getLikeCount() {
        return metaInt("likeCount");
    }

    /** How many users asked to add this user as a friend. */
    public int getAddedCount() {
        return metaInt("addedCount");
    }

    public void setAddedCount(int addedCount) {
        Map<String, Object> map = metaMap();
        map.put("addedCount", addedCount);
        setMetaMap(map);
    }

    public List<String> getTags() {
        List<String> tags = new ArrayList<>();
        Object value = metaMap().get("tags");
        // A nested array is still a JSONArray after metaMap, so any other value gives an empty
        // list; each element is added in its string form.
        if (value instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                tags.add(((JSONArray) value).optString(i));
            }
        }
        return tags;
    }

    public boolean isMe() {
        User me = ChatCore.currentUser();
        // False when there is no current user or this user has no entityID; users are matched by
        // jid, not by id.
        return me != null && entityID != null && entityID.equals(me.getEntityID());
    }

    public void update() {
        DaoCore.updateEntity(this);
    }

    public synchronized List<User> getContacts() {
        // The copy is made under the lock, so callers can iterate it while contacts change.
        return new ArrayList<>(contacts);
    }

    public synchronized void addContact(User user) {
        // contains uses equals, which User does not override, so only the same object counts as a
        // duplicate.
        if (user != null && !contacts.contains(user)) contacts.add(user);
    }

    public synchronized void deleteContact(User user) {
        contacts.remove(user);
    }
}

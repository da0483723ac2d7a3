package co.weldania.core.dao;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat user, known by its bare jid (entityID), with the profile fields the app shows and the
 * user's contacts.
 */
public class User {
    private Long id;
    private String entityID;
    private String name;
    private String avatarURL;
    private String metadata;
    private String countryCode;
    private String lang;
    private final List<User> contacts = new ArrayList<>();

    public User() {
    }

    public User(Long id, String entityID) {
        this.id = id;
        this.entityID = entityID;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEntityID() {
        return entityID;
    }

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

    public synchronized List<User> getContacts() {
        return new ArrayList<>(contacts);
    }

    public synchronized void addContact(User user) {
        if (user != null && !contacts.contains(user)) contacts.add(user);
    }

    public synchronized void deleteContact(User user) {
        contacts.remove(user);
    }
}

package app.entity;

/**
 * A row of the chat database: its local id and the entity id (jid or stanza id) it is known by.
 */
public interface Entity {
    Long getId();

    void setId(Long id);

    String getEntityID();

    void setEntityID(String entityID);
}

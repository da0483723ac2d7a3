package app.model;

import app.message.MessageModel;

/**
 * id, name and icon are plain strings; nothing here checks them for null.
 */
public final class CategoryItem extends MessageModel {
    public String id;
    public String name;
    public String icon;

    /** The sticker id is the item id. */
    public String getStickerId() {
        return id;
    }

    /** The sticker picture's url is the icon. */
    public String getThumbUrl() {
        return icon;
    }
}

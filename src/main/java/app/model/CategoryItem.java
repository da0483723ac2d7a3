package app.model;

import app.message.MessageModel;

/**
 * id, name and icon are plain strings; nothing here checks them for null.
 */
public final class CategoryItem extends MessageModel {
    public String id;
    public String name;
    public String icon;
}

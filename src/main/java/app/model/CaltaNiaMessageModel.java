/*
 * Message model holding a title, subtitle, link url and image url, all null at first.
 */
package app.model;

import app.message.MessageModel;

public final class CaltaNiaMessageModel extends MessageModel {
    public String title;
    public String url;
    public String imageUrl;
    public String subtitle;
}

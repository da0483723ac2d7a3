package app.model;

import app.message.MessageModel;

/**
 * contentType defaults to 0; all string fields start null until assigned.
 */
public final class RichContentMessage extends MessageModel {
    public String title;
    public String buttonText;
    public String imageUrl;
    public String linkUrl;
    public String footer;
    public String subtitle;
    public int contentType;
}

package app.model;

import app.message.MessageModel;

/**
 * action defaults to 0; all string fields start null until assigned. url opens on a click;
 * targetJid is the sender.
 */
public final class RichContentMessage extends MessageModel {
    public String title;
    public String actionTitle;
    public String imageUrl;
    public String url;
    public String richContent;
    public String targetJid;
    public String footer;
    public String subtitle;
    public int action;
}

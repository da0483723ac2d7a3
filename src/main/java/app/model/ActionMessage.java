package app.model;

import app.message.MessageModel;


/**
 * A friend action shown as text (MessageBase): the friend's name, and action and actionData
 * strings; all start null.
 */
public final class ActionMessage extends MessageBase {
    public String name;
    public String action;
    public String actionData;
}

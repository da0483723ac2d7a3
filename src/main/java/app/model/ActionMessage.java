package app.model;

import app.message.MessageModel;

/**
 * Adds action and actionData strings to MessageModel; both start null.
 */
public final class ActionMessage extends MessageModel {
    public String action;
    public String actionData;
}

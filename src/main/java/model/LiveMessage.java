package model;

import app.message.MessageModel;

/**
 * A message that tells of an anchor's live show; only its text is shown.
 */
public class LiveMessage extends MessageModel {
    public String text;
}

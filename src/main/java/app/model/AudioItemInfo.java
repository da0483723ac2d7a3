package app.model;

import app.message.AttachmentMessageModel;

/**
 * Adds an audio URL and a played flag, false initially, to AttachmentMessageModel.
 */
public final class AudioItemInfo extends AttachmentMessageModel {
    public String audioUrl;
    public boolean played;
}

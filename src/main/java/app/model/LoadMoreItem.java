package app.model;

import app.message.MessageModel;

/**
 * The "loading" row shown above the oldest message while an older page of the conversation loads.
 */
public class LoadMoreItem extends MessageModel {
}

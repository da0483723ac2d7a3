/*
 * Attachment message state: selected, hidden and playing flags plus times and a duration.
 * timestamp starts at -1, and the rest start at zero or false.
 */
package app.model;

import app.message.AttachmentMessageModel;

public final class CardItemInfo extends AttachmentMessageModel {
    public boolean selected;
    public long timestamp = -1;
    public boolean hidden;
    public long timeMillis;
    public long duration;
    /** True while the voice message plays. */
    public boolean playing;
}

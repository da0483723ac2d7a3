package app.payment;

/** Where a purchase was started from; StoryTrackingBundle copies it into the payment extras. */
public final class StoryTrackingParams {
    public String source;
    public String targetJid;
    public String storyId;
    public String step;
    public String origin;
    public String sourceType;
    public String activityName;
    public String sid;
    public String sourceId;
}

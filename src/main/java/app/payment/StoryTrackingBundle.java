/*
 * Packs story tracking parameters into an Android Bundle under fixed string keys. The constructor
 * copies eight string fields from StoryTrackingParams, one put per key, and keeps the finished
 * bundle in a final field for callers to read.
 */
package app.payment;

import android.os.Bundle;

public final class StoryTrackingBundle {
    public static final String KEY_ACTIVITY_NAME = "activityName";
    public static final String KEY_ORIGIN = "origin";
    public static final StoryTrackingCompanion Companion = new StoryTrackingCompanion();
    public static final String KEY_SID = "sid";
    public static final String KEY_SOURCE = "source";
    public static final String KEY_SOURCE_TYPE = "source_type";
    public static final String KEY_STORY_ID = "story_id";
    public static final String KEY_STORY_STEP = "step";
    public static final String KEY_TARGET_JID = "targetJid";

    public final Bundle bundle;

    public StoryTrackingBundle(StoryTrackingParams params) {
        Bundle bundle = new Bundle();
        StoryTrackingParams params2 = params;
        // A null params field is stored as a null value under its key, while a null params object
        // throws at this first read.
        bundle.putString(KEY_SOURCE, params2.source);
        bundle.putString(KEY_TARGET_JID, params2.targetJid);
        bundle.putString(KEY_STORY_ID, params2.storyId);
        bundle.putString(KEY_STORY_STEP, params2.step);
        bundle.putString(KEY_ORIGIN, params2.origin);
        bundle.putString(KEY_SOURCE_TYPE, params2.sourceType);
        bundle.putString(KEY_ACTIVITY_NAME, params2.activityName);
        bundle.putString(KEY_SID, params2.sid);
        this.bundle = bundle;
    }
}

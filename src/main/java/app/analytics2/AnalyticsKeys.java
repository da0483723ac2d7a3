/*
 * Holds the string keys used for analytics properties, plus two arrays that group keys. INSTANCE
 * gives a shared instance, but every other member is a static constant, so callers reach the keys
 * through the class.
 */
package app.analytics2;

public final class AnalyticsKeys {

    public static final AnalyticsKeys INSTANCE = new AnalyticsKeys();

    public static final String ANDROID_ADID = "adid";

    public static final String ANDROID_ID = "android_id";

    public static final String BRANCH = "branch";

    public static final String CHANNEL = "channel";

    public static final String DEVICE_API_LEVEL = "device_api_level";

    public static final String DEVICE_BRAND = "device_brand";

    public static final String DEVICE_ID = "device_id";

    public static final String FIRST_BRANCH = "first_branch";

    public static final String FIRST_CHANNEL = "first_channel";

    public static final String FIRST_INSTALLER = "first_installer";

    public static final String FLAVOR = "flavor";

    public static final String HAS_GOOGLE_PLAY = "has_google_play";

    public static final String INSTALLER = "installer";

    /**
     * Unlike the other keys, this value starts with a capital letter. The event array refers to
     * this constant, so it carries the same spelling.
     */
    public static final String LANGUAGE = "Language";

    public static final String LOCATION_LAT = "location_lat";

    public static final String LOCATION_LNG = "location_lng";

    public static final String PAID_USER_FREECALL = "paid_user_freecall";

    public static final String PLATFORM = "platform";

    public static final String Permission = "permissions";

    public static final String USER_DIMEN = "user_dimen";

    public static final String VERSION_CODE = "version_code";

    public static final String VERSION_NAME = "version_name";

    /**
     * Entries mix constants with plain literals. The literals android_id, channel, version_name
     * and flavor match constants above, so changing one of those constants' values leaves the
     * matching entry here unchanged. The keys coins, current_country, identity, is_paid and is_vip
     * have no constant in this class.
     */
    public static final String[] PUBLIC_EVENT_PROPERTIES_ARRAY = {"android_id", "channel", "coins", "current_country", "identity", "is_paid", "is_vip", Permission, VERSION_CODE, "version_name", LANGUAGE, "flavor", ANDROID_ADID};

    /**
     * Overlaps the event array only in android_id. first_use_time has no constant above.
     * first_channel, device_id, android_id, first_installer, first_branch and platform are
     * literals, so they must be kept in step with their constants by hand.
     */
    public static final String[] USER_ONCE_EVENT_PROPERTIES_ARRAY = {"first_channel", "device_id", "android_id", USER_DIMEN, "first_use_time", "first_installer", "first_branch", "platform", DEVICE_BRAND};
}

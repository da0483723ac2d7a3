/*
 * Declares a fixed set of public string constants whose names mark them as event keys, attributes
 * and parameters, grouped only by name prefix (ATTR_, EVENT_, EVENT_KEY_, KEY_STORY_, PARA_ and a
 * few others). Each public value is a String literal declared static final, so it is a
 * compile-time constant that the Java compiler copies into every class that reads it; editing a
 * value here reaches those callers only once they are recompiled as well. The single private
 * constant is read through a static method instead, so its value is fetched at run time. A shared
 * instance is created when the class is initialized.
 */
package app.analytics;

/**
 * Final and without a declared constructor, so the compiler supplies a public no-argument one; the
 * class cannot be subclassed but can still be instantiated, which is how INSTANCE is built.
 */
public final class EventKeys {
    /**
     * Values are matched as exact, case-sensitive text by String.equals, so changing the spelling
     * or case of any value in this class produces a different key rather than an alias of the old
     * one.
     */
    public static final String ATTR_ADGROUP = "adgroup";
    public static final String ATTR_CAMPAIGN = "campaign";
    public static final String ATTR_FIREBASE_INSTANCE_ID = "firebase_instance_id";
    public static final String ATTR_MEDIA_SOURCE = "media_source";
    /**
     * The EVENT_ constants without KEY_ mix camelCase values such as activityEnable with
     * snake_case ones such as blur_status; keep each value exactly as written, because a string
     * key matches only identical text.
     */
    public static final String EVENT_ACTIVITY_ENABLE = "activityEnable";
    public static final String EVENT_ACTIVITY_INFO_ENABLE = "activityInfoEnabled";
    public static final String EVENT_APPLICATION_ENABLE = "applicationEnable";
    public static final String EVENT_BLUR_STATUS = "blur_status";
    public static final String EVENT_CALLEE = "callee";
    public static final String EVENT_CALLER = "caller";
    public static final String EVENT_COMPONENT_ENABLE = "componentEnabledSetting";
    public static final String EVENT_COMPONENT_NAME = "componentName";
    /**
     * Name and value diverge here: code that reads EVENT_FINAL_COMPONENT_ENABLE emits the text
     * isEnabled.
     */
    public static final String EVENT_FINAL_COMPONENT_ENABLE = "isEnabled";
    /**
     * The only value in this class written in upper case; since string comparison is
     * case-sensitive, LEVEL and level would count as two separate keys.
     */
    public static final String EVENT_KEY_ACHIEVED_LEVEL = "LEVEL";
    public static final String EVENT_KEY_ACTION = "action";
    public static final String EVENT_KEY_ANCHOR_ID = "anchor_id";
    public static final String EVENT_KEY_ANCHOR_IS_IDLE = "anchor_is_idle";
    public static final String EVENT_KEY_ANCHOR_JID = "anchor_jid";
    public static final String EVENT_KEY_ANCHOR_STATE = "anchor_state";
    public static final String EVENT_KEY_ANCHOR_STATUS = "anchor_status";
    /**
     * One of the few EVENT_KEY_ values in camelCase, along with isCache and orderId; the rest of
     * the group uses snake_case.
     */
    public static final String EVENT_KEY_ATTR_COOL_DOWN = "coolDown";
    public static final String EVENT_KEY_AUTO_LAUNCH = "auto_launch";
    public static final String EVENT_KEY_AVATAR = "avatar";
    public static final String EVENT_KEY_BACKUP_CHANNEL = "backup_channel";
    public static final String EVENT_KEY_BUNDLE_ID = "bundle_id";
    public static final String EVENT_KEY_BUTTON_TEXT = "button_text";
    public static final String EVENT_KEY_CALLEE_JID = "callee_jid";
    public static final String EVENT_KEY_CALLER_JID = "caller_jid";
    public static final String EVENT_KEY_CALL_CONNECT_DURATION_SECONDS = "call_connect_duration_seconds";
    public static final String EVENT_KEY_CALL_DURATION_SECONDS = "call_duration_seconds";
    /**
     * These values drop the call part of the constant names: the emitted keys are error_detail and
     * error_reason.
     */
    public static final String EVENT_KEY_CALL_ERR_DETAIL = "error_detail";
    public static final String EVENT_KEY_CALL_ERR_REASON = "error_reason";
    public static final String EVENT_KEY_CALL_IN_SOURCE = "call_in_source";
    public static final String EVENT_KEY_CALL_SID = "call_sid";
    public static final String EVENT_KEY_CALL_SOURCE = "call_source";
    /**
     * Holds the same text as EVNET_KEY_CALL_TYPE further down, so either constant yields the
     * identical key call_type; a change to one must be mirrored in the other to keep them equal.
     */
    public static final String EVENT_KEY_CALL_TYPE = "call_type";
    public static final String EVENT_KEY_CHANNEL = "channel";
    public static final String EVENT_KEY_CHANNEL_NAME = "channel_name";
    public static final String EVENT_KEY_CHANNEL_TYPE = "channel_type";
    public static final String EVENT_KEY_CHAT_TIME = "chat_time";
    public static final String EVENT_KEY_CHECK_SUM = "check_sum";
    public static final String EVENT_KEY_COINS = "coins";
    public static final String EVENT_KEY_COINS_ENOUGH = "coins_enough";
    public static final String EVENT_KEY_CONNECT_RESULT = "connect_result";
    public static final String EVENT_KEY_CONNECT_STATUS = "connect_status";
    public static final String EVENT_KEY_CONN_TIME = "connect_time";
    public static final String EVENT_KEY_CONVERSATION_ID = "conversation_id";
    public static final String EVENT_KEY_COUNTRY = "country";
    public static final String EVENT_KEY_CURRENCY = "currency";
    public static final String EVENT_KEY_CUR_TIME = "current_time";
    public static final String EVENT_KEY_DATA = "data";
    public static final String EVENT_KEY_DESC = "desc";
    public static final String EVENT_KEY_DISCOVER_LANGUAGE = "discover_anguage";
    public static final String EVENT_KEY_DISCOVER_STATUS = "discover_status";
    public static final String EVENT_KEY_DURATION = "duration";
    public static final String EVENT_KEY_EMOJI_ID = "emoji_id";
    public static final String EVENT_KEY_EMOJI_NAME = "emoji_name";
    public static final String EVENT_KEY_END_REASON = "end_reason";
    public static final String EVENT_KEY_EXTRA = "extra";
    public static final String EVENT_KEY_FACE_DISTINGUISH = "face_distinguish";
    public static final String EVENT_KEY_FAILURE_REASON = "failure_reason";
    public static final String EVENT_KEY_FIRST_CALL = "first_call";
    public static final String EVENT_KEY_FLAVOR = "flavor";
    public static final String EVENT_KEY_FRIEND_STATE = "friend_state";
    public static final String EVENT_KEY_FRIEND_TYPE = "friend_type";
    public static final String EVENT_KEY_FROM = "from";
    public static final String EVENT_KEY_FROM_JID = "from_jid";
    public static final String EVENT_KEY_GIFT = "gift";
    public static final String EVENT_KEY_GIFT_ID = "gift_id";
    public static final String EVENT_KEY_GIFT_NAME = "gift_name";
    public static final String EVENT_KEY_GIFT_PRICE = "gift_price";
    public static final String EVENT_KEY_GIFT_TYPE = "gift_type";
    public static final String EVENT_KEY_HAS_PERMISSION_CAMERA = "has_permission_camera";
    public static final String EVENT_KEY_HAS_PERMISSION_RECORD = "has_permission_record";
    public static final String EVENT_KEY_HAS_TERMINATE = "has_terminate";
    public static final String EVENT_KEY_HAS_VISITOR = "has_visitor";
    public static final String EVENT_KEY_HEIGHT = "height";
    public static final String EVENT_KEY_IS_ALIVE = "is_alive";
    public static final String EVENT_KEY_IS_AUTO = "is_auto";
    /**
     * The value lacks the is_ prefix of the constant name: the emitted key is auto_renewing.
     */
    public static final String EVENT_KEY_IS_AUTO_RENEWING = "auto_renewing";
    public static final String EVENT_KEY_IS_CACHE = "isCache";
    public static final String EVENT_KEY_IS_GODDESS = "is_goddess";
    public static final String EVENT_KEY_IS_LIKE = "is_like";
    public static final String EVENT_KEY_IS_PAID = "is_paid";
    public static final String EVENT_KEY_IS_READY = "is_ready";
    public static final String EVENT_KEY_IS_ROBOT = "is_robot";
    public static final String EVENT_KEY_IS_SUPPORT = "is_support";
    public static final String EVENT_KEY_IS_TARGET_SUPPORT = "is_target_support";
    /**
     * Holds the same text as IS_USER further down; both constants produce the key is_user.
     */
    public static final String EVENT_KEY_IS_USER = "is_user";
    public static final String EVENT_KEY_IS_VALID = "is_valid";
    public static final String EVENT_KEY_IS_VIP = "is_vip";
    /**
     * The value is star_jid, not jid; the plain jid text belongs to EVENT_KEY_MY_JID, so these two
     * similarly named constants produce different keys.
     */
    public static final String EVENT_KEY_JID = "star_jid";
    public static final String EVENT_KEY_LANGUAGE = "language";
    public static final String EVENT_KEY_LANGUAGE_PREFERENCE = "language_preference";
    public static final String EVENT_KEY_LAUNCH_SOURCE = "launch_source";
    public static final String EVENT_KEY_LAUNCH_TYPE = "launch_type";
    public static final String EVENT_KEY_LOAD_TIME = "load_time";
    public static final String EVENT_KEY_MATCH_TYPE = "match_type";
    public static final String EVENT_KEY_MESSAGE_ID = "message_id";
    public static final String EVENT_KEY_MESSAGE_SEQUENCE_NUMBER = "message_sequence_number";
    public static final String EVENT_KEY_MESSAGE_TYPE = "message_type";
    /**
     * msg_id here and message_id in EVENT_KEY_MESSAGE_ID are two distinct keys; a record written
     * with one is not found by looking it up with the other.
     */
    public static final String EVENT_KEY_MSG_ID = "msg_id";
    public static final String EVENT_KEY_MY_COINS = "my_coins";
    public static final String EVENT_KEY_MY_JID = "jid";
    public static final String EVENT_KEY_NAME = "name";
    public static final String EVENT_KEY_NEW_STATE = "new_state";
    public static final String EVENT_KEY_OLD_SKUS = "old_skus";
    public static final String EVENT_KEY_OLD_STATE = "old_state";
    public static final String EVENT_KEY_OPERATOR = "operator";
    /**
     * Written in camelCase, unlike the neighbouring order keys sku and token.
     */
    public static final String EVENT_KEY_ORDER_ID = "orderId";
    public static final String EVENT_KEY_ORDER_SKU = "sku";
    public static final String EVENT_KEY_ORDER_TOKEN = "token";
    public static final String EVENT_KEY_ORIGIN = "origin";
    public static final String EVENT_KEY_OWNER_TYPE = "owner_type";
    /**
     * The name and value differ: this constant emits connect_type.
     */
    public static final String EVENT_KEY_P2P = "connect_type";
    public static final String EVENT_KEY_PAGE = "page";
    public static final String EVENT_KEY_PAID_USER_FREE_CALL = "paid_user_free_call";
    public static final String EVENT_KEY_PAYMENT_CHANNEL = "payment_channel";
    public static final String EVENT_KEY_PAY_STATUS = "pay_status";
    public static final String EVENT_KEY_PERMISSION = "permission";
    public static final String EVENT_KEY_PHONE_SOURCE = "phone_source";
    public static final String EVENT_KEY_PHONE_TYPE = "phone_type";
    public static final String EVENT_KEY_PRICE = "price";
    public static final String EVENT_KEY_PROMPT = "prompt";
    public static final String EVENT_KEY_PURCHASE_TIME = "purchase_time";
    public static final String EVENT_KEY_REAL_CONNECTING_TIME = "real_connecting_time";
    public static final String EVENT_KEY_REASON = "reason";
    public static final String EVENT_KEY_RECEIVED_MSG_ID = "received_message_id";
    /**
     * The value is operate, which differs by a suffix from the operator key of EVENT_KEY_OPERATOR;
     * the two are separate keys.
     */
    public static final String EVENT_KEY_REGISTER_AVATAR_CLICK_OPERATION = "operate";
    public static final String EVENT_KEY_REMAINING_TIME = "remaining_time";
    public static final String EVENT_KEY_REMAIN_INVITE_TIMES = "remain_invite_times";
    public static final String EVENT_KEY_REPLY_TEXT = "reply_text";
    public static final String EVENT_KEY_REPLY_TYPE = "reply_type";
    public static final String EVENT_KEY_RESOLVE_PACKAGES = "resolve_packages";
    public static final String EVENT_KEY_RESPONSE = "response";
    public static final String EVENT_KEY_RESULT = "result";
    /**
     * The only private constant; code outside the class reads it through getSessionId, and because
     * that is a method call the text is not copied into the caller's bytecode.
     */
    private static final String EVENT_KEY_SESSION_ID = "session_id";
    public static final String EVENT_KEY_SOURCE = "source";
    public static final String EVENT_KEY_SOURCE_PAGE = "source_page";
    public static final String EVENT_KEY_SOURCE_TYPE = "source_type";
    public static final String EVENT_KEY_STAR = "star";
    public static final String EVENT_KEY_STAR_COUNTRY = "star_country";
    public static final String EVENT_KEY_STATE = "state";
    public static final String EVENT_KEY_STATUS = "status";
    public static final String EVENT_KEY_STRATEGY_MSG = "strategy_message";
    public static final String EVENT_KEY_STRATEGY_MSG_ID = "strategy_message_id";
    public static final String EVENT_KEY_STRATEGY_MSG_STEP = "strategy_message_step";
    public static final String EVENT_KEY_SURPLUS_COUNT = "surplus_count";
    public static final String EVENT_KEY_TARGET_JID = "target_jid";
    /**
     * Same text as EventValues.TEXT, so one string can serve as a key here and as a value there.
     */
    public static final String EVENT_KEY_TEXT = "text";
    public static final String EVENT_KEY_TIME = "time";
    public static final String EVENT_KEY_TO_JID = "to_jid";
    public static final String EVENT_KEY_TYPE = "type";
    public static final String EVENT_KEY_UID = "uid";
    /**
     * Word order in the values differs from the constant names: UPLOAD_DATA_FAILED_REASON yields
     * data_upload_failed_reason and UPLOAD_PHOTO_RESULT yields photo_upload_result.
     */
    public static final String EVENT_KEY_UPLOAD_DATA_FAILED_REASON = "data_upload_failed_reason";
    public static final String EVENT_KEY_UPLOAD_DATA_RESULT = "data_upload_result";
    public static final String EVENT_KEY_UPLOAD_PHOTO_FAILED_REASON = "photo_upload_failed_reason";
    public static final String EVENT_KEY_UPLOAD_PHOTO_RESULT = "photo_upload_result";
    public static final String EVENT_KEY_URL = "url";
    public static final String EVENT_KEY_URL_TYPE = "url_type";
    public static final String EVENT_KEY_USER_DIMEN = "user_dimen";
    public static final String EVENT_KEY_USER_JID = "user_jid";
    public static final String EVENT_KEY_USE_TIME = "use_time";
    public static final String EVENT_KEY_UUID = "uuid";
    public static final String EVENT_KEY_VERSION_CODE = "version_code";
    public static final String EVENT_KEY_VERSION_NAME = "version_name";
    public static final String EVENT_KEY_VIDEO_URL = "video_url";
    public static final String EVENT_KEY_VIP_CHAT_MODE = "vip_chat_mode";
    public static final String EVENT_KEY_VIP_CHAT_TIME = "vip_chat_time";
    public static final String EVENT_KEY_WAITING_TIME = "waiting_time";
    public static final String EVENT_KEY_WAIT_TIME_MILLIS = "wait_time_millis";
    public static final String EVENT_KEY_WIDTH = "width";
    public static final String EVENT_LANGUAGE_PAGE = "language_page";
    /**
     * Same text, message, as several constants in EventValues, including MESSAGE and
     * ORIGIN_MESSAGE.
     */
    public static final String EVENT_MESSAGE = "message";
    /**
     * These two values are camelCase (isInstalled, packageName), matching the component-related
     * EVENT_ keys above.
     */
    public static final String EVENT_PKG_INSTALL_STATE = "isInstalled";
    public static final String EVENT_PKG_NAME = "packageName";
    /**
     * Duplicate of EVENT_KEY_CALL_TYPE: both hold call_type.
     */
    public static final String EVNET_KEY_CALL_TYPE = "call_type";
    public static final String FLYER_AF_STATUS = "af_status";
    /**
     * Created during class initialization. The string constants need no run-time initialization
     * because they are compile-time constants, so where this field sits among them has no effect
     * on their values.
     */
    public static final EventKeys INSTANCE = new EventKeys();
    public static final String IS_USER = "is_user";
    public static final String KEY_METHOD = "method";
    public static final String KEY_STORY_ALL = "all";
    /**
     * KEY_STORY_FRIEND holds friend, the same text as EventValues.FRIEND, so one string can appear
     * in both roles.
     */
    public static final String KEY_STORY_FRIEND = "friend";
    public static final String KEY_STORY_ID = "story_id";
    public static final String KEY_STORY_MY = "my_story";
    /**
     * The PARA_ group is snake_case; PARA_USER_ID holds user_id, the same text as
     * EventValues.USER_ID.
     */
    public static final String PARA_BILLING_TYPE = "billing_type";
    public static final String PARA_FORTUMO_PRODUCT_ID = "fortumo_product_id";
    public static final String PARA_PAYMENT_CODE = "payment_code";
    public static final String PARA_PAY_INFO = "pay_info";
    public static final String PARA_PAY_TYPE = "pay_type";
    public static final String PARA_SERVICE_ID = "service_id";
    public static final String PARA_USER_ID = "user_id";

    /**
     * Returns the private session key text. A change to EVENT_KEY_SESSION_ID reaches callers of
     * this method without recompiling them, unlike the public constants.
     */
    public static String getSessionId() {
        return EVENT_KEY_SESSION_ID;
    }
}

/*
 * Declares public string constants whose names mark them as event values (sources, results,
 * reasons, types). Like the keys, they are compile-time constants copied into every reading class,
 * so a changed value reaches callers only once they are recompiled. Several names share one text;
 * four of them all hold star_ask_for_gifts, for example, so the emitted value cannot reveal which
 * constant produced it. Yes/no, true/false and on/off answers are stored as strings rather than
 * booleans. A shared instance is created when the class is initialized.
 */
package app.analytics;

/**
 * Final with the implicit public constructor, which INSTANCE calls; it has no instance state or
 * behaviour.
 */
public final class EventValues {
    public static final String ACTIVE_FRIEND = "active_friend";
    /**
     * Same text as SOURCE_CHAT_ROOM_RECHARGE_ASK_FOR, SOURCE_SEND_GIFT_ASK_FOR and
     * SOURCE_STAR_ASK_FOR_GIFTS; all four emit star_ask_for_gifts.
     */
    public static final String ASK_FOR_GIFTS = "star_ask_for_gifts";
    public static final String CALL_END = "call_end";
    public static final String CALL_TYPE_CALL = "call";
    public static final String CALL_TYPE_RING = "ring";
    public static final String CHATROOM_PAY_PLUS_FRIENDS = "chatroom_pay_plus_friends";
    /**
     * Same text as SOURCE_CHAT_ROOM_RECHARGE; either constant emits chatroom_recharge.
     */
    public static final String CHATROOM_RECHARGE = "chatroom_recharge";
    public static final String CHATROOM_SEND_GIFT = "chatroom_send_gift";
    public static final String CHATROOM_STORY_CALL = "chatroom_story_call";
    public static final String CHATROOM_UNLOCK_IMAGE = "chatroom_unlock_image";
    public static final String CHAT_PAGE = "chat_page";
    public static final String CHAT_ROOM = "chatroom";
    /**
     * coins_insufficient and coin_insufficient differ by a single letter and are two distinct
     * values, so a comparison against one never matches the other.
     */
    public static final String COINS_INSUFFICIENT = "coins_insufficient";
    public static final String COIN_INSUFFICIENT = "coin_insufficient";
    public static final String CONNECTING_WITH_OTHER = "connecting_with_other";
    public static final String CONNECTION_CONFLICT = "connection_conflict";
    /**
     * The name and value differ: this constant emits visitor_paid_signin.
     */
    public static final String CREATE_ACCOUNT = "visitor_paid_signin";
    /**
     * detail and details are separate values; the trailing s matters in comparisons.
     */
    public static final String DETAIL = "detail";
    public static final String DETAILS = "details";
    public static final String EDIT = "edit";
    public static final String EMOJI = "emoji";
    /**
     * A string, not a boolean: "false".equals(Boolean.FALSE) is false, so compare it only against
     * other strings.
     */
    public static final String EVENT_VALUE_FALSE = "false";
    public static final String EVENT_VALUE_I_LIKE = "I_like";
    /**
     * Holds message, as MESSAGE and ORIGIN_MESSAGE do, as well as EventKeys.EVENT_MESSAGE.
     */
    public static final String EVENT_VALUE_MESSAGE = "message";
    public static final String EVENT_VALUE_NOT_FOUND = "not_found";
    public static final String EVENT_VALUE_PICTURE = "picture";
    public static final String EVENT_VALUE_SEND_MESSAGE = "send_message";
    public static final String EVENT_VALUE_SEND_P2P = "send_p2p";
    public static final String EVENT_VALUE_TEXT = "text";
    public static final String EVENT_VALUE_TEXT_PICTURE = "text_picture";
    public static final String EVENT_VALUE_TEXT_VIDEO = "text_video";
    public static final String EVENT_VALUE_TRUE = "true";
    public static final String EVENT_VALUE_VIDEO = "video";
    public static final String FACEBOOK = "facebook";
    /**
     * Capitalized, unlike RESULT_FAILED (failed) and RESULT_SUCCESS (success). For example,
     * "Success".equals("success") is false, while equalsIgnoreCase would return true, so these
     * pairs are not interchangeable.
     */
    public static final String FAILURE = "Failure";
    public static final String FEMALE = "female";
    public static final String FILTER_INDEX = "filter_index";
    public static final String FREE = "free";
    public static final String FRIEND = "friend";
    public static final String FRIEND_TYPE_GODDESS = "goddess";
    public static final String FRIEND_TYPE_USER = "user";
    public static final String GIFT = "gift";
    public static final String GOLD_INADEQUATE = "gold_inadequate";
    public static final String GOOGLE = "google";
    /**
     * Created during class initialization. The string constants around it are compile-time
     * constants, so placing it mid-list does not affect their values.
     */
    public static final EventValues INSTANCE = new EventValues();
    public static final String HANGUP = "hangup";
    public static final String IMAGE = "image";
    /**
     * Same text as REASON_INITIATIVE.
     */
    public static final String INITIATIVE = "initiative";
    public static final String INVITE_VIDEO_CHAT = "invite_video_chat";
    public static final String MESSAGE = "message";
    public static final String ME_SIGNIN = "me_signin";
    public static final String MIGRATE = "migrateLogin";
    public static final String NOTIFICATION = "notification";
    public static final String NO_FRIEND = "noFriend";
    public static final String OFF = "off";
    public static final String ON = "on";
    public static final String ORIGIN_MESSAGE = "message";
    public static final String ORIGIN_MINE = "mine";
    public static final String ORIGIN_SHOW = "show";
    public static final String ORIGIN_STORY = "story";
    public static final String PAID = "paid";
    public static final String PAID_USER_FREECALL_TIMESUP = "paid_user_freecall_timeup";
    public static final String PASSIVE = "passive";
    public static final String REASON_INITIATIVE = "initiative";
    public static final String REASON_NO = "no_reason";
    /**
     * Same text as EVENT_VALUE_NOT_FOUND; both emit not_found.
     */
    public static final String REASON_NOT_FOUND = "not_found";
    public static final String REPLY_TYPE_QUESTION = "question";
    public static final String REPLY_TYPE_TRUE_NEWS = "true_news";
    public static final String RESULT_FAILED = "failed";
    public static final String RESULT_SUCCESS = "success";
    public static final String RING_SUCCESS = "ring_success";
    public static final String SHORT_VIDEO = "short_video";
    public static final String SIGN_OUT = "signout";
    public static final String SOURCE_APP_RECEIVER = "app_receiver";
    public static final String SOURCE_BLOCK_DIALOG = "block_dialog";
    public static final String SOURCE_BY_APLICATION = "byAplication";
    public static final String SOURCE_BY_MATCH = "match";
    public static final String SOURCE_BY_ME = "me";
    public static final String SOURCE_CALL_BACK = "call_back";
    /**
     * This emits chatroom_connect_video, not the chatroom text held by CHAT_ROOM.
     */
    public static final String SOURCE_CHAT_ROOM = "chatroom_connect_video";
    public static final String SOURCE_CHAT_ROOM_RECHARGE = "chatroom_recharge";
    public static final String SOURCE_CHAT_ROOM_RECHARGE_ASK_FOR = "star_ask_for_gifts";
    public static final String SOURCE_CHAT_ROOM_RECHARGE_BUTTON = "chatroom_recharge_button";
    public static final String SOURCE_CHECKOUT = "checkout";
    public static final String SOURCE_COIN_STORE = "coin_store";
    public static final String SOURCE_C_SERVICE = "customer_service_dialog";
    public static final String SOURCE_DISCOVER_CARD = "discover_card";
    public static final String SOURCE_FRIEND_LIST = "friend_list";
    public static final String SOURCE_GET_CHANNEL = "get_channel";
    public static final String SOURCE_GIFT_RECHARGE = "gift_recharge";
    public static final String SOURCE_GIFT_RECHARGE_INSUFFICIENT = "gift_recharge_insufficient";
    public static final String SOURCE_LIMIT_TIME_OFFER = "limited_time_offer";
    public static final String SOURCE_LIVE_CARD = "live_card";
    public static final String SOURCE_MATCHING_SUCCESS_OTHER = "oncam_match_success_other";
    public static final String SOURCE_MATCHING_SUCCESS_WAITMODE = "oncam_match_success_waitmode";
    public static final String SOURCE_NO_PAID_USER_CLICK_IMAGE_MESSAGE = "no_paid_user_click_image_message";
    /**
     * Source values are snake_case single strings; values such as oncam and
     * oncam_match_success_other are compared as whole strings, not by prefix.
     */
    public static final String SOURCE_ONCAM = "oncam";
    public static final String SOURCE_OTHER = "other";
    public static final String SOURCE_PAYMENT_HISTORY = "payment_history";
    public static final String SOURCE_RANDOM = "random";
    public static final String SOURCE_RESEND = "resend";
    public static final String SOURCE_RESTORE = "restore";
    public static final String SOURCE_SEND_GIFT_ASK_FOR = "star_ask_for_gifts";
    public static final String SOURCE_SEND_GIFT_GIFT_LIST = "gift_button";
    public static final String SOURCE_SETTINGS = "settings";
    public static final String SOURCE_STAR_ASK_FOR_GIFTS = "star_ask_for_gifts";
    /**
     * Same text as STAR_VIDEO; the SOURCE_VIDEO below likewise equals EVENT_VALUE_VIDEO.
     */
    public static final String SOURCE_STAR_VIDEO = "star_video";
    public static final String SOURCE_VIDEO = "video";
    public static final String STAR_VIDEO = "star_video";
    public static final String STORY_CALLBACK_INCOMING_CALL = "incoming_call";
    public static final String SUCCESS = "Success";
    public static final String SYSTEM = "system";
    public static final String SYSTEM_NOTIFICATION = "system_notification";
    /**
     * Same text as EVENT_VALUE_TEXT.
     */
    public static final String TEXT = "text";
    public static final String UNKNOWN = "unknown";
    public static final String UNLOCK_MESSAGE = "unlock_message";
    public static final String UNLOCK_PRIVATE_VIDEO = "unlock_private_video";
    /**
     * coins is also the text of EventKeys.EVENT_KEY_COINS, so this string acts as a key in one
     * class and as a value here.
     */
    public static final String UNLOCK_TYPE_COINS = "coins";
    public static final String UNLOCK_TYPE_VIP = "vip";
    public static final String USER_ACCOUNT = "user_account";
    public static final String USER_ID = "user_id";
    /**
     * Yes and no are stored as lowercase strings; "Yes" would not match them.
     */
    public static final String VALUE_NO = "no";
    public static final String VALUE_YES = "yes";
    public static final String VIDEO_CALL = "video_call";
    public static final String VIDEO_HISTORY = "video_history";
    /**
     * The name and value differ: the emitted value is video_insufficient.
     */
    public static final String VIDEO_INSUFFICIENT_RECHARGE = "video_insufficient";
    public static final String VIDEO_RECHARGE = "video_recharge";
    public static final String VIDEO_SEND_GIFT = "video_send_gift";
    public static final String VISITOR = "visitor";
    public static final String VISITOR_REGISTER_FAILED = "visitor_register_failed";
    public static final String VOICE = "voice";
}

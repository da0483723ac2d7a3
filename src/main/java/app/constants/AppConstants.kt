/*
 * Collects the app's shared keys, intent action strings, request codes, prices and status values
 * in one Kotlin object that callers read by name. Most entries are compile-time consts, which are
 * copied into each call site when it is compiled. APP_NAME, COVER_PICTURE_SAVE_PATH and
 * ACTION_LIVE_DESTROY are computed once, when the object is first touched. The first two read the
 * string resource and cache directory from AppHolder.getApp(), so that first access relies on the
 * application already being available. A few entries are plain vars, so a write anywhere changes
 * the value for every reader. Several entries share the same string, so a received value alone
 * does not tell which constant produced it.
 */
package app.constants

import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import util.StringUtils
/**
 * As a Kotlin object, this is initialized once by the JVM class initializer on first use, which is
 * when the non-const values below are evaluated.
 */
object AppConstants {

    /**
     * 当前app名称
     */
    @JvmField
    val APP_NAME: String = AppHolder.getApp().getString(R.string.app_name)

    /**
     * Folds to 120 at compile time and is typed Long, so it can be used in Long arithmetic without
     * conversion.
     */
    const val DEFAULT_MAIN_INFO_TTL = 2L * 60

    const val IS_CANCEL_DELETE = "is_cancel_delete"
    //程序包名
    const val GP_PACKAGE = "com.android.vending"

    /**
     * Broadcast action strings must match exactly between sender and receiver, so these values
     * should not change unless every filter that uses them changes too.
     */
    const val ACTION_CALL_REJECT = "com.nordenor.chat.ACTION_CALL_REJECT"
    const val ORIGIN_SEARCH = "Search"
    const val LICA_PACKAGE = "com.lbe.camera.pro"

    /**
     * 用户的id，然后是用户的jid
     */
    const val KEY_ID = "id"
    /**
     * KEY_JID is "jid", while KEY_TARGET_JID and KEY_STORY_TARGET both hold "targetJid", so a map
     * can hold both a jid and a target jid without collision.
     */
    const val KEY_JID = "jid"
    const val KEY_USER_ID = "userId"
    const val KEY_OPEN_ID = "openId"
    const val KEY_FB_ACCOUNT_TOKEN = "token"
    const val KEY_TYPE = "type"
    const val KEY_LANGUAGE = "language"
    const val KEY_PAGE_KEY = "pageKey"
    const val KEY_PAGE_SIZE = "pageSize"
    const val KEY_PAGE_INDEX = "pageIndex"
    const val KEY_BUNDLE_ID = "bundle_id"
    const val KEY_PACKAGE_NAME = "package_name"
    const val KEY_CLASS_NAME = "class_name"
    const val KEY_CLASS_NAME_2 = "class_name_2"
    const val KEY_GENDER = "gender"
    const val KEY_FLAG = "flag"
    const val KEY_MOBILE = "mobileNo"
    const val KEY_NICK_NAME = "nick_name"
    const val KEY_MIGRATE_CODE = "migrate_code"
    const val KEY_PASSWORD = "password"
    const val KEY_PHONE_NUMBER = "phone"
    const val KEY_COUNTRY_CODE = "country_code"
    const val KEY_SID = "sid"
    const val KEY_SIM_INFO = "sim_info"
    const val KEY_ACTIVITY_NAME = "activityName"
    const val KEY_ACCETPT = "accept"
    const val KEY_ORIGIN = "origin"
    const val KEY_FILTER = "filter"
    const val KEY_INFO_TYPE = "infoType"
    const val KEY_FILE_URL = "fileUrl"
    const val KEY_EVENT_ID = "eventId"
    const val KEY_EVENT_TIME = "eventTime"
    const val KEY_SCENE = "scene"
    const val KEY_SOURCE_TYPE = "source_type"
    const val KEY_VIDEO_TYPE = "video_type"
    const val KEY_TARGET_JID = "targetJid"
    const val KEY_TARGET_LANGUAGE = "targetLang"
    const val KEY_AUTO_MESSAGE_ID = "msgId"
    const val KEY_AUTO_MESSAGE_TYPE = "msgType"
    const val KEY_SHOW_VIP_SUBSCRIBED = "vip_subscribed"
    const val USER_LANGUAGE = "user_language"
    const val MESSAGE = "message"
    const val CLICK_CALL = "click_call"

    const val KEY_URL = "url"
    const val KEY_SIZE = "size"
    const val KEY_CATEGORY = "category"
    const val DETAILS = "details"
    const val KEY_RATING = "rating"

    const val KEY_FORTUMO_MESSAGE_ID = "messageId"
    const val KEY_SERVICE_ID = "serviceId"
    const val KEY_ACTION = "action"
    const val KEY_STATUS = "status"
    /**
     * KEY_RESULT is upper-case "RESULT" and KEY_MESSAGE maps to "result_message", not to
     * "message", which is the value of MESSAGE.
     */
    const val KEY_RESULT = "RESULT"
    const val KEY_MESSAGE = "result_message"
    const val KEY_RESULT_CODE = "result_code"
    const val KEY_PRODUCT_ID = "product_id"
    const val KEY_AVATAR_URL = "avatar_url"
    const val KEY_CHANNEL = "channelName"
    const val KEY_LOGIN_TOKEN = "loginToken"
    const val KEY_LOGIN_CHANNEL = "loginChannel"

    const val KEY_MESSAGE_ID = "message_id"
    const val KEY_SOURCE = "source"
    const val KEY_SOURCE_TEXT = "sourceText"
    const val KEY_COUNT = "count"
    const val KEY_IS_LIKE = "isLike"
    const val KEY_PAY_MODE = "pay_mode"
    const val KEY_MODE = "mode"
    const val KEY_CALLEE = "callee"
    const val KEY_CALLER = "caller"
    const val KEY_FEEDBACK = "feedback"
    const val KEY_CONTENT = "content"
    const val KEY_BIRTHDAY = "birth"
    const val KEY_VERIFY = "isVerify"
    const val KEY_EMAIL = "email"
    const val KEY_IS_WAIT_MODE = "is_wait_mod"
    const val KEY_VIDEO_TIME = "videoTime"
    const val KEY_PAID_USER_FREE = "paid_user_free"
    const val KEY_NEED_RECOMMEND = "need_recommend"

    const val MSG_EXCEPTION = "exception"

    const val KEY_PAGE_JID = "pageJid"
    const val KEY_DEAL_COUNTS = "dealCounts"
    const val KEY_USER_JIDS = "userJids"
    const val KEY_ANCHOR_JID = "anchorJid"
    const val KEY_ANCHOR_JIDS = "anchorJids"
    const val KEY_VCARD = "vcard"
    const val KEY_RESTORE = "RESTORE"

    /**
     * 动态相关
     */
    const val KEY_STORY_ALL = "all"
    const val KEY_STORY_ANSWER = "answer"
    const val KEY_STORY_FRIEND = "friend"
    const val KEY_STORY_ID = "story_id"
    const val KEY_STORY_IMAGES = "images"
    const val KEY_STORY_LAST_IDS = "latestStoryIds"
    const val KEY_STORY_MSG_ID = "msg_id"
    const val KEY_STORY_MY = "my"
    const val KEY_STORY_STEP = "step"
    const val KEY_STORY_TARGET = "targetJid"
    const val KEY_STORY_TEXT = "text"
    const val KEY_STORY_VIDEO = "storyVideos"

    /**
     * 第三方支付信息
     */
    const val KEY_PAY_GPAY = "GOOGLEPAY"
    const val KEY_PAY_CREATE = "CREATE"
    const val KEY_PAYMENT_CODE = "paymentCode"
    const val KEY_PRICE = "price"
    const val KEY_CURRENCY = "currency"
    const val KEY_SKU = "sku"
    const val KEY_PURCHASE_INFO = "purchase_info"
    const val KEY_PURCHASE_TOKEN = "purchaseToken"
    const val KEY_REWARD_COUNT = "reward_count"
    const val KEY_REWARD_TYPE = "rewardType"
    const val INR_CURRENCY = "INR"
    /**
     * Integer action codes: 1 and 2 are distinct here, but they overlap numerically with other
     * constants such as CHANNEL_GOOGLE and USER_ROLE_USER, so each code only has meaning in its
     * own context.
     */
    const val ACTION_IAB_VERIFY = 1
    const val ACTION_IAB_OWNER_CHECK = 2
    /**
     * STATUS_* values are upper-case transaction states, while RESULT_* values are lower-case;
     * RESULT_FAILED ("failed") and RESULT_FAIL ("fail") differ, so a comparison must use the right
     * one.
     */
    const val STATUS_SUCCESS = "TXN_SUCCESS"
    const val STATUS_FAILED = "TXN_FAILURE"
    const val STATUS_PENDING = "PENDING"
    const val RESULT_SUCCESS = "success"
    const val RESULT_FAILED = "failed"
    const val RESULT_FAIL = "fail"
    const val RESULT_PENDING = "pending"
    const val VIDEO_SCREENSHOT = "video_screenshot"
    const val VIDEO_REMOTE_BITMAP = "video_remote_bitmap"
    const val VIDEO_SELFT_BITMAP = "video_selft_bitmap"

    var OWNER_TYPE_NO_USER = 3

    const val CHANNEL_FACEBOOK = 1
    const val CHANNEL_GOOGLE = 2
    const val CHANNEL_USER_VISITOR = 4

    const val VIDEO_EMOJI_TAG = 1
    const val ACTION_VPB_DEAL_EMOJI = 2

    /**
     *  账户服务动作；0无效，1仅账户，2对放账户
     */
    @JvmField
    var TYPE_ACCOUNT_SERVICE_DEFAULT = 0
    /**
     * Declared between the account-service values but holds the same number (2) as
     * ACTION_ACCOUNT_SERVICE_TARGET_ACCOUNT, so the two cannot be told apart by value.
     */
    var OWNER_TYPE_OTHER_USER = 2
    var ACTION_ACCOUNT_SERVICE_JUST_ACCOUNT = 1
    @JvmField
    var ACTION_ACCOUNT_SERVICE_TARGET_ACCOUNT = 2
    @JvmStatic
    val ACTION_LIVE_DESTROY = "com.nordenor.chat.live_destroy"

    const val ACTION_DELETE_CONVERSATION = "com.nordenor.chat.ACTION_DELETE_CONVERSATION"
    const val ACTION_REFRESH_DISCOVERY = "com.nordenor.chat.ACTION_REFRESH_DISCOVERY"
    const val ACTION_REFRESH_VIDEO_HISTORY = "com.nordenor.chat.ACTION_REFRESH_VIDEO_HISTORY"
    const val ACTION_PURCHASE_VIDEO_SUCCESS = "action_purchase_video_success"

    /**
     * Passes the cache directory's absolute path and the "/VideoChat/Conversation" suffix to
     * StringUtils.join once, at object initialization. No directory is created here.
     */
    val COVER_PICTURE_SAVE_PATH = StringUtils.join(AppHolder.getApp().cacheDir.absolutePath, "/VideoChat/Conversation")

    const val RESOLVE_RESULT = "resolve_result"
    const val APPLY_REASON = "apply_reason"
    const val KEY_ORDER_ID = "orderId"

    const val EMPTY = ""

    /**
     * 是否是大v
     */
    const val SUPERSTAR = "superstar"

    /**
     * Role codes 1, 2 and 3 are distinct; FRIEND_RELATION_AND_REQUEST reuses 2 in a separate
     * domain, so roles and relations must not be compared with each other.
     */
    const val USER_ROLE_ANCHOR = 1
    const val USER_ROLE_USER = 2
    const val USER_ROLE_TOURIST = 3
    const val FRIEND_RELATION_AND_REQUEST = 2

    const val INSTALL_INFO = "install_info"

    /**
     * 1表示成功,-1：失败
     */
    const val STATE_SUCCESS = 1
    const val STATE_FAILURE = -1

    // 支付类型
    const val PAY_TYPE_FORTUMO = "Fortumo"
    const val UPI_INTENT_PAY_TYPE = "UPI"

    /**
     * 价格
     */
    const val SEND_MESSAGE_PRICE = 1
    const val SEND_VIDEO_CALL_PRICE = 20
    const val UNIT_PRICE_FLASH_CHAT = 20
    const val UNIT_PRICE_MESSAGE = 1
    const val UNIT_PRICE_PRIVATE_CHAT = 30
    const val UNIT_PRICE_VIDEO_CHAT = 30
    const val UNIT_PRICE_VIP_VIDEO_CHAT = 100

    const val OBTAIN_METHOD_VIP = 1
    const val VIP_TYPE_DIALOG = "dialog"
    const val VIP_TYPE_PAGE = "page"

    /**
     * 返回请求码
     */
    const val REQUEST_ALBUM_PHOTO = 16
    const val REQUEST_TAKE_PHOTO = 17
    const val REQUEST_ALBUM_VIDEO = 18
    const val REQUEST_TAKE_VIDEO = 19

    /**
     * 贴纸接口请求类型
     */
    var CATEGORY_TYPE_STICKER = 0

    // 原始贴纸分类ID
    const val ORIGINAL_STICKER_CATEGORY_ID = 0

    /**
     *  注册逻辑相关参数
     */
    const val REGISTER_SUCCESS = "success"
    /**
     * REGISTER_SUCCESS holds the same "success" string as RESULT_SUCCESS and MSG_SUCCESS.
     */
    const val REGISTER_FAILED = "failed"
    const val REGISTER_UPLOAD = "upload"
    const val REGISTER_SKIP = "skip"
    /**
     * The avatar-upload and data-upload failure values are both "no_network", so the value alone
     * does not show which upload step failed.
     */
    const val REGISTER_UPLOAD_AVATAR_FAILED_NO_NETWORK = "no_network"
    const val REGISTER_UPLOAD_AVATAR_FAILED_FACE_RECOGNITION_FAILED = "face_recognition_failed"
    const val REGISTER_UPLOAD_DATA_FAILED_NO_NETWORK = "no_network"

    /**
     * 证书路径
     */
    const val CA_PEM = "cert.x509.pem"


    /**
     * 广播
     */
    const val CALL_SEND_P2P_CALL = "com.nordenor.chat.send_p2p_call"

    /**
     * 支付方式
     */
    const val KEY_SELECTED_PAYMENT = "payment"

    /**
     * 账户编号
     */
    const val KEY_CUST_ID = "custId"

    /**
     * Attribution field keys use camelCase values, unlike the snake_case keys above, so they must
     * be matched exactly as written.
     */
    const val KEY_ATTR_NETWORK = "network"
    const val KEY_ATTR_CAMPAIGN = "campaign"
    const val KEY_ATTR_ADGROUP = "adgroup"
    const val KEY_ATTR_CREATIVE = "creative"
    const val KEY_ATTR_CLICK_LABEL = "clickLabel"
    const val KEY_ATTR_TRACKER_NAME = "trackerName"
    const val KEY_ATTR_TRACKER_TOKEN = "trackerToken"
    const val KEY_ATTR_ADID = "adid"
    const val KEY_ATTR_COST_CURRENCY = "costCurrency"
    const val KEY_ATTR_COST_AMOUNT = "costAmount"
    const val KEY_ATTR_COST_TYPE = "costType"
    const val KEY_ATTR_FB_INSTALL_REFERRER = "fbInstallReferrer"


    /**
     * AdjustAttribution
     */
    const val KEY_ADJUST_ATTRIBUTION = "adjust_attribution"

    const val SOURCE_CALL_FCM = "fcm"
    const val SOURCE_COINS_FRIENDS = "coins_friends"
    const val SOURCE_VIP_GUIDE = "vip_guide"

    const val KEY_SESSIONID = "sessionId"

    const val OFFICIAL_WHATSAPP = "05550000000"

    /**
     * 下载状态
     */
    const val DOWNLOAD_PENDING = 1049
    const val DOWNLOAD_COMPLETED = 1050
    const val DOWNLOAD_ERROR = 1051
    const val DOWNLOAD_STACK_TRACE_NAME = "com.nordenor.chat.module.download"

    /**
     * The trailing dot lets a simple class name be appended directly to form a fully qualified
     * class name in this package.
     */
    const val GLIDE_TRANSFORM_BASE = "com.nordenor.chat.support.glide.transformations."

    const val SP_NAME_LOCAL_VIDEO_RUL = "localVideo.sp"
    /**
     * Page size for loading messages; each load asks for at most 30 entries.
     */
    const val MESSAGE_LOAD_SIZE = 30

    /**
     * 通话结束原因
     */
    const val REASON_BLOCK = "block"
    /**
     * Each call-end reason is a distinct lower-case string, so whoever reads the reason can branch
     * on exact equality.
     */
    const val REASON_COUNT_DOWN_FINISH = "count_down_finish"
    const val REASON_NO_ENOUGH_COINS = "no_enough_coins"
    const val REASON_VIDEO_OVER_VIOLATED = "video_over_violated"

    const val CONVERSATION_CALL_END_VIDEO_ACTION = "com.nordenor.chat.endVideo"

    const val PAGE_SOURCE_BUY_COINS = "buy_coins"
    const val PAGE_SOURCE_VIP_SUBSCRIBE = "vip_subscribe"

    const val PAGE_SOURCE_MATCH_VIDEO = "match_video"

    const val MSG_COINS_NOT_INCREASED = "coins_not_increased"
    const val MSG_SUCCESS = "success"

    const val MSG_INVALID_RESPONSE = "invalid_response"
    const val MSG_PENDING = "pending"

    /**
     * 双方点赞插入的消息条数
     */
    const val BOTH_LIKE_INSERT_MSG_COUNT = 1

    /**
     * These match the Android platform permission names, so they can be passed straight to
     * permission check and request APIs.
     */
    const val PERMISSION_CAMERA = "android.permission.CAMERA"
    const val PERMISSION_RECORD_AUDIO = "android.permission.RECORD_AUDIO"
}

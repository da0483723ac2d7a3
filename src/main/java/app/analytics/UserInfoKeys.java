/*
 * String keys that name user attributes, such as country, coin balance, VIP and payment status,
 * gender and first use time; all are constants, and the single INSTANCE holds no state of its own.
 */
package app.analytics;

public final class UserInfoKeys {
    public static final UserInfoKeys INSTANCE = new UserInfoKeys();
    public static final String CURRENT_COUNTRY = "current_country";
    public static final String COINS = "coins";
    public static final String PRODUCT_ID = "product_id";
    public static final String IS_VIP = "is_vip";
    public static final String USER_TYPE = "user_type";
    public static final String GENDER = "gender";
    public static final String IDENTITY = "identity";
    public static final String FIRST_USE_TIME = "first_use_time";
    public static final String IS_PAID = "is_paid";
    public static final String PHONE = "phone";
    public static final String JID = "jid";
}

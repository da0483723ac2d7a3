/*
 * Maps a billing library response code to the name of its constant, so logs and error reports show
 * a word instead of a number.
 */
package app.billing

import com.android.billingclient.api.BillingClient.BillingResponseCode

/**
 * Readable names of the billing library's response codes, for logs and error reports.
 */
object BillingConstants {
    /**
     * Any code not listed comes back as UNKNOWN with the number, so 99 gives "UNKNOWN(99)" and the
     * call never throws; JvmStatic lets Java call it without INSTANCE.
     */
    @JvmStatic
    fun getMessage(code: Int): String = when (code) {
        BillingResponseCode.OK -> "OK"
        BillingResponseCode.USER_CANCELED -> "USER_CANCELED"
        BillingResponseCode.SERVICE_UNAVAILABLE -> "SERVICE_UNAVAILABLE"
        BillingResponseCode.BILLING_UNAVAILABLE -> "BILLING_UNAVAILABLE"
        BillingResponseCode.ITEM_UNAVAILABLE -> "ITEM_UNAVAILABLE"
        BillingResponseCode.DEVELOPER_ERROR -> "DEVELOPER_ERROR"
        BillingResponseCode.ERROR -> "ERROR"
        BillingResponseCode.ITEM_ALREADY_OWNED -> "ITEM_ALREADY_OWNED"
        BillingResponseCode.ITEM_NOT_OWNED -> "ITEM_NOT_OWNED"
        BillingResponseCode.SERVICE_DISCONNECTED -> "SERVICE_DISCONNECTED"
        BillingResponseCode.FEATURE_NOT_SUPPORTED -> "FEATURE_NOT_SUPPORTED"
        BillingResponseCode.NETWORK_ERROR -> "NETWORK_ERROR"
        else -> "UNKNOWN($code)"
    }
}

/*
 * Builds BillingHelper instances and turns integer billing response codes into short text labels;
 * the two functions share no state.
 */
package app.billing

import android.content.Context
import util.StringUtils

object BillingClientFactory {
    fun createClient(context: Context, publicKey: String): BillingHelper {
        return BillingHelper(context, publicKey)
    }

    /**
     * Codes 0 to 8, -2, -1 and 12 map to fixed labels; any other code, such as 42, is joined by
     * StringUtils.concat with an unknown-response text.
     */
    fun responseCodeMessage(responseCode: Int): String {
        return when (responseCode) {
            0 -> "Success"
            1 -> "user_canceled"
            2 -> "service_unavailable"
            3 -> "billing_unavailable"
            4 -> "item_unavailable"
            5 -> "developer_error"
            6 -> "error"
            7 -> "item_already_owned"
            8 -> "item_not_owned"
            -2 -> "feature_not_supported"
            -1 -> "service_disconnected"
            12 -> "network_error"
            else -> StringUtils.concat(responseCode, "unknown response ")
        }
    }
}

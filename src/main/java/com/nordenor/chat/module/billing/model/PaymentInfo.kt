/*
 * Holds payment details parsed from a JSON string passed to the constructor. toString prints every
 * field plus the superclass string. equals and hashCode look only at payment_code, so two
 * instances with the same code compare equal, and so do two with a null code.
 */
package com.nordenor.chat.module.billing.model

import android.text.TextUtils
import com.nordenor.chat.utility.EscapeProguard
import org.json.JSONObject

class PaymentInfo(extra: String?) : EscapeProguard {
    @JvmField
    var country: String? = null
    @JvmField
    var operator: String? = null
    @JvmField
    var billing_type: String? = null
    /**
     * billing_status, price_amount, price_currency and product_name are never read from the JSON.
     * They keep their defaults unless something assigns them.
     */
    var billing_status = 0
    @JvmField
    var message_id: String? = null
    @JvmField
    var payment_code: String? = null
    var price_amount: String? = null
    var price_currency: String? = null
    var product_name: String? = null
    @JvmField
    var service_id: String? = null
    @JvmField
    var user_id: String? = null
    @JvmField
    var sku: String? = null
    @JvmField
    var price: String? = null
    var sapphire: String? = null
    @JvmField
    var gems: String? = null

    /**
     * With null or empty input, every parsed field stays null. With malformed JSON, the JSONObject
     * constructor throws before any field is set and the exception is swallowed, with the same
     * result. Keys missing from valid JSON become empty strings through optString, not null.
     */
    init {
        try {
            if (extra != null) {
                if (!TextUtils.isEmpty(extra)) {
                    val json = JSONObject(extra)
                    service_id = json.optString("service_id")
                    country = json.optString("country")
                    operator = json.optString("operator")
                    billing_type = json.optString("billing_type")
                    user_id = json.optString("user_id")
                    message_id = json.optString("message_id")
                    payment_code = json.optString("payment_code")
                    sku = json.optString("sku")
                    price = json.optString("price")
                    sapphire = json.optString("sapphire")
                    gems = json.optString("gems")
                }
            }
        } catch (ignored: Exception) {
        }
    }

    override fun toString(): String {
        return "FortumoVO{" + "country='" + country + '\'' + ", operator='" + operator + '\'' + ", billing_type='" + billing_type + '\'' + ", billing_status=" + billing_status + ", message_id='" + message_id + '\'' + ", payment_code='" + payment_code + '\'' + ", price_amount='" + price_amount + '\'' + ", price_currency='" + price_currency + '\'' + ", product_name='" + product_name + '\'' + ", service_id='" + service_id + '\'' + ", user_id='" + user_id + '\'' + ", sku='" + sku + '\'' + ", price='" + price + '\'' + ", sapphire='" + sapphire + '\'' + ", gems='" + gems + '\'' + '\n' + " super = " + super.toString() + '}'
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that = o as PaymentInfo
        return payment_code == that.payment_code
    }

    override fun hashCode(): Int {
        // Agrees with equals: a null payment_code hashes to 0, and any code hashes to its string
        // hash.
        return if (payment_code != null) payment_code.hashCode() else 0
    }
}

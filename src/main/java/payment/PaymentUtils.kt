/*
 * Builds Intents and Bundles for handing a payment order to an external app, and flattens bundles
 * into request params. createPaymentIntent prefers the order's intentString and falls back to a
 * VIEW intent on targetURL, and it writes into outerExtra which source it used.
 * createPaymentExtraData copies the caller's extras and adds the package, order id and target URL.
 * getExtraBundle and parseBundle read and flatten the "extra_data" bundle.
 */
package payment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.nordenor.chat.AppHolder
import com.nordenor.chat.module.api.RequestParams
import com.nordenor.chat.module.api.protocol.nano.VCProto

object PaymentUtils {
    @JvmStatic
    fun createPaymentExtraData(outerExtra: Bundle?, packageName: String?, response: VCProto.PaymentOrderResponse?): Bundle {
        // Works on a copy, so the keys added below do not change the caller's bundle.
        val resultExtra = if (null != outerExtra) Bundle(outerExtra) else Bundle()
        if (!TextUtils.isEmpty(packageName)) {
            resultExtra.putString("package_name", packageName)
        }
        // With a null response, orderId and EXTRA_URL are left out rather than stored as null.
        if (null != response) {
            resultExtra.putString("orderId", response.orderId)
            resultExtra.putString("EXTRA_URL", response.targetURL)
        }
        return resultExtra
    }

    @JvmStatic
    fun createPaymentIntent(response: VCProto.PaymentOrderResponse, packageName: String?, outerExtra: Bundle?): Intent? {
        // Returns null only when both the intentString path and the targetURL path fail, and it
        // mutates outerExtra by setting "url_type".
        var intent: Intent? = null
        // 优先使用intentString
        if (!TextUtils.isEmpty(response.intentString)) {
            var tmpIntent: Intent? = null
            try {
                val uriFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) Intent.URI_INTENT_SCHEME or Intent.URI_ANDROID_APP_SCHEME else Intent.URI_INTENT_SCHEME
                tmpIntent = Intent.parseUri(response.intentString, uriFlag)
                // The package is set before resolving, so resolution checks only that app; a null
                // packageName lets any app match.
                tmpIntent.`package` = packageName
                if (null != outerExtra) {
                    outerExtra.putString("url_type", "intentString")
                }
                // If no activity resolves, intent stays null and the targetURL fallback runs,
                // overwriting url_type.
                val resolved = tmpIntent.resolveActivity(AppHolder.getApp().packageManager)
                if (null != resolved) {
                    intent = tmpIntent
                }
            } catch (e: Exception) {
                // If parseUri itself threw, tmpIntent is still null here, so the fallback runs.
                e.printStackTrace()
                // 已解析出的intent仍然沿用
                intent = tmpIntent
            }
        }
        // 如果intentString失败，降级
        if (null == intent) {
            try {
                // This fallback intent is not checked for a resolving activity.
                intent = Intent(Intent.ACTION_VIEW, Uri.parse(response.targetURL))
                if (null != outerExtra) {
                    outerExtra.putString("url_type", "targetURL")
                }
            } catch (ee: Exception) {}
        }
        if (null != intent) {
            // Needed for the fallback intent, which has no package yet; a null packageName leaves
            // it unrestricted.
            intent.`package` = packageName
        }
        return intent
    }

    @JvmStatic
    fun getExtraBundle(intent: Intent?): Bundle {
        // A null intent or a missing extra both give an empty Bundle, so callers never get null.
        val bundle = intent?.getBundleExtra("extra_data")
        if (null == bundle) {
            return Bundle()
        }
        return bundle
    }

    @JvmStatic
    fun parseBundle(bundle: Bundle?): RequestParams {
        val params = RequestParams()
        bundle?.let {
            // Every key is copied as-is with its value; a null or empty bundle gives empty params.
            for (key in bundle.keySet()) {
                params.put(key, bundle[key])
            }
        }
        return params
    }
}

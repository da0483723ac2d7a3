/*
 * Sends a purchase to the server for verification and reports the outcome through an optional
 * callback. verifyIab either answers at once with null for missing input or starts an async
 * request whose success path posts the response and whose failure path, through
 * VerifyErrorCallback, posts null. verifyPurchaseSuccess then reads whatever was posted.
 */
package app.billing

import android.text.TextUtils
import async.AsyncExecutor
import io.reactivex.disposables.Disposable as Subscription
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.RequestParams
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.utility.BitmapCallback

object IabVerifier : Any() {

    @JvmStatic
    fun verifyIab(
        sku: String,
        purchaseToken: String,
        skuType: String,
        sourceType: String?,
        sid: String?,
        callback: BitmapCallback?
    ): Subscription? {
        // An empty sku or token skips the request: the callback still receives null, and the
        // caller gets no Subscription to dispose.
        if (TextUtils.isEmpty(sku) || TextUtils.isEmpty(purchaseToken)) {
            postResult(callback, null)
            return null
        }
        val params = RequestParams.create()
            .put("sku", sku)
            .put("purchaseToken", purchaseToken)
            .put("type", skuType)
            .put("source_type", sourceType)
            .put("sid", sid)
        val request = ApiProvider.requestIabVerify(params)
        return AsyncExecutor.executeAsync(
            request,
            { response: VCProto.IABVerifyResponse -> postResult(callback, response) },
            VerifyErrorCallback(callback)
        )
    }

    @JvmStatic
    fun postResult(callback: BitmapCallback?, result: Any?) {
        if (callback != null) {
            callback.onResult(result)
        }
    }

    @JvmStatic
    fun verifyPurchaseSuccess(response: VCProto.IABVerifyResponse?): Boolean {
        // Status 1 is the only value counted as success; a null response, as posted on failure,
        // counts as failed.
        return response != null && response.status == 1
    }
}

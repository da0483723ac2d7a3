/*
 * Starts WebPaymentActivity for a result, passing the caller's bundle as extra_bundle. The bundle
 * must contain EXTRA_URL, or a RuntimeException is thrown before anything starts.
 */
package app.payment.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.nordenor.chat.module.billing.ui.webview.WebPaymentActivity

object WebPaymentLauncher {
    fun startForResult(context: Context, extra: Bundle?, requestCode: Int) {
        if (extra == null || !extra.containsKey("EXTRA_URL")) {
            throw RuntimeException("invalid order url, please set up url through BillingExtraKey.KEY_EXTRA_URL")
        } else {
            // context must be an Activity, since the result-returning start is called on it
            // through a cast.
            val intent = Intent(context, WebPaymentActivity::class.java)
            intent.putExtra("extra_bundle", extra)
            (context as Activity).startActivityForResult(intent, requestCode)
        }
    }
}

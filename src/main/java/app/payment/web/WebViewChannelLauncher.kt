/*
 * Opens WebViewChannelActivity with the caller's bundle as extra_bundle. A null bundle, or one
 * without sku, throws a RuntimeException.
 */
package app.payment.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.nordenor.chat.module.billing.ui.webview.WebViewChannelActivity

object WebViewChannelLauncher {
    fun start(context: Context, bundle: Bundle?) {
        if (bundle == null || !bundle.containsKey("sku")) {
            throw RuntimeException("invalid sku, please set up sku PaymentExtraKey.KEY_SKU")
        } else {
            // The activity is started without a request code, so no result comes back to the
            // caller.
            context.startActivity(Intent(context, WebViewChannelActivity::class.java).apply {
                putExtra("extra_bundle", bundle)
            })
        }
    }
}

/*
 * Methods exposed to the payment page's JavaScript. Each one acts only while the fragment's
 * listener is a WebPaymentActivity that UIHelper reports as valid. finishPayment closes that
 * activity with RESULT_CANCELED and its extra bundle.
 */
package app.payment.web

import android.app.Activity
import android.webkit.JavascriptInterface
import com.nordenor.chat.module.billing.ui.webview.WebPaymentActivity
import com.nordenor.chat.utility.UIHelper

internal class PaymentJsBridge(private val mFragment: WebPaymentFragment) {

    /**
     * WebView calls JavascriptInterface methods on a background thread, not the UI thread.
     */
    @JavascriptInterface
    fun finishPayment(
    ) {
        // The cast requires the listener to be a WebPaymentActivity, and any other implementation
        // fails.
        if (mFragment.listener != null) {
            (mFragment.listener as WebPaymentActivity?)?.let { activity ->
                if (UIHelper.isValidActivity(activity)) {
                    activity.finishWithResult(
                        Activity.RESULT_CANCELED,
                        activity.extraBundle
                    )
                }
            }
        }
    }

    @JavascriptInterface
    fun handlePaymentResult(result: Boolean) {
        if (mFragment.listener != null) {
            (mFragment.listener as WebPaymentActivity?)?.let { activity ->
                if (!UIHelper.isValidActivity(activity)) {
                    return
                }

                activity.runOnUiThread { }
            }
        }
    }
}

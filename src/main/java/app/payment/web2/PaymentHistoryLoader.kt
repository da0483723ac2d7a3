package app.payment.web2

import com.nordenor.chat.module.api.ApiProviderKt
import com.nordenor.chat.module.paymenthistory.PaymentHistoryActivity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

class PaymentHistoryLoader(private val activity: PaymentHistoryActivity) {
    suspend fun load() {
        try {
            // catch swallows upstream errors and firstOrNull gives null on an empty flow. Both
            // cases leave the page URL as "".
            val response = ApiProviderKt.requestPaymentToken()
                .catch {}
                .firstOrNull()
            activity.pageUrl =
                if (response != null && response.status == 1) response.token else ""
        } finally {
            val wv = activity.binding?.webView
            // without a web view, a failure above is dropped here
            if (wv == null) return
            // This runs whether or not the token request succeeded; the web view was set up in
            // initView.
            activity.loadUrl()
        }
    }
}

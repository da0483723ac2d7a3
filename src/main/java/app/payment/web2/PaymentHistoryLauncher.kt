/*
 * Starts PaymentHistoryActivity from the given activity, handing over targetUrl, possibly null, as
 * the "target_url" extra.
 */
package app.payment.web2

import android.app.Activity
import android.content.Intent
import com.nordenor.chat.module.paymenthistory.PaymentHistoryActivity

object PaymentHistoryLauncher {
    fun launch(activity: Activity, targetUrl: String?) {
        val intent = Intent(activity, PaymentHistoryActivity::class.java).apply {
            putExtra("target_url", targetUrl)
        }
        activity.startActivity(intent)
    }
}

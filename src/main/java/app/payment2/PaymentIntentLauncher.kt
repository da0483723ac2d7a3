/*
 * Starts IntentPaymentActivity from the given context. It passes the bundle, pending timeout and
 * start type as extras under the keys extra_data, pendingTimeOut and startType.
 */
package app.payment2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.nordenor.chat.module.billing.ui.intent.IntentPaymentActivity

object PaymentIntentLauncher {
    @JvmStatic
    fun startPaymentActivity(context: Context, bundle: Bundle?, pendingTimeOut: Int, startType: Int) {
        val intent = Intent(context, IntentPaymentActivity::class.java)
        intent.putExtra("extra_data", bundle)
        intent.putExtra("pendingTimeOut", pendingTimeOut)
        intent.putExtra("startType", startType)
        context.startActivity(intent)
    }
}

/*
 * Connects the fragment to the payer information activity. createIntent copies the host's channel
 * data into the launch intent, and parseResult turns the returned intent into a callback on the
 * host's listener.
 */
package billing.userinfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContract as ResultContract

import com.nordenor.chat.module.api.protocol.nano.VCProto

class PaymentResultContract(val host: PaymentChannelDialog) :
  ResultContract<Intent, Intent?>() {
  override fun createIntent(context: Context, input: Intent): Intent {
    // Extras are added only when both the channel and the bundle are set; otherwise the intent
    // launches with none of them.
    if (host.paymentChannel != null && host.paymentBundle != null) {
      val channel: VCProto.PaymentChannel = host.paymentChannel!!
      input.putExtra("payload", channel.fuipc)
      val bundle: Bundle = host.paymentBundle!!
      input.putExtra("sku", bundle.getString("sku"))
      input.putExtra("payment_channel", channel.channelName)
      input.putExtra("channel_type", channel.channelType)
      input.putExtra("bundle", host.paymentBundle)
    }
    return input
  }

  override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
    var result = false
    if (intent != null) {
      result = intent.getBooleanExtra("result", false)
      intent.getStringExtra("reason")
    }
    // The listener fires only when the activity returned RESULT_OK together with a true result
    // extra. The intent is returned unchanged either way.
    if (result && resultCode == Activity.RESULT_OK && host.paymentListener != null) {
      host.paymentListener!!.onChannelReady()
    }
    return intent
  }
}

/*
 * Bridges main info updates to the payment channel manager: each non-null response zeroes its load
 * time and reloads channels for the stored currency.
 */
package app.instances

import app.config.ConfigStore
import app.session.MainInfoListener
import com.nordenor.chat.module.api.protocol.nano.VCProto

class MainInfoResponseListener (
   private val channelManager: PaymentChannelManager
) : MainInfoListener {
   override fun onMainInfo(mainInfoResp: VCProto.MainInfoResponse?) {
      if (mainInfoResp != null) {
         channelManager.lastLoadTime = 0L
         channelManager.loadChannelData(ConfigStore.getInstance().getStringPref("gp_currency"))
      }
   }
}

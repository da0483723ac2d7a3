package app.videocall

import app.billing.PurchaseRestorer
import com.android.billingclient.api.Purchase
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.utility.BitmapCallback

/**
 * Result of the server verification of one restored purchase (kind 1), handed back to
 * PurchaseRestorer.handleRestoreVerified; a null or failed response is handled there.
 */
class RestoreVerifyCallback(
    private val restorer: PurchaseRestorer,
    private val purchase: Purchase,
    private val type: String?,
    private val kind: Int
) : BitmapCallback {
    override fun onResult(result: Any?) {
        restorer.handleRestoreVerified(purchase, type, result as VCProto.IABVerifyResponse?)
    }
}

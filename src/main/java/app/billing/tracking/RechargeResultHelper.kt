/*
 * Handles recharge results. A pay-info message triggers an account refresh and an analytics event,
 * and success is passed between screens as a local broadcast whose Intent carries a Bundle under
 * extra_bundle. sendResultBroadcast and registerResultReceiver use the same action string, and
 * isRechargeSuccess reads the extra_result key that the Fortumo branch writes.
 */
package app.billing.tracking

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.analytics.EventKeys
import app.analytics.EventTracker
import app.message.MessageModel
import app.model.PayInfoMessage
import app.session.SessionUtils
import util.MapBuilder
import com.nordenor.chat.AppHolder
import com.nordenor.chat.module.billing.model.PaymentInfo

/**
 * 充值到账辅助类
 */
class RechargeResultHelper {

    fun onReceivePayMessage(messageModel: MessageModel) {
        // Throws ClassCastException for any other MessageModel; an empty payType skips both the
        // refresh and the event.
        val payMessage = messageModel as PayInfoMessage
        if (TextUtils.isEmpty(payMessage.payType)) {
            return
        }

        // The match ignores case, so "fortumo" also sends the success broadcast; other pay types
        // only refresh and log.
        if ("Fortumo".equals(payMessage.payType, true)) {
            val bundle = Bundle()
            bundle.putString("extra_result", "success")
            bundle.putString("extra_msg", "success")
            bundle.putString("origin", "receive_pay_message")
            instance.sendResultBroadcast(bundle)
        }
        // Runs for every non-empty pay type, whether or not the Fortumo broadcast was sent.
        SessionUtils.getSessionManager().syncAccountInfo()
        com.nordenor.chat.module.api.ApiHelper.requestCurrentUserFromServer(null, null)

        val info = PaymentInfo(payMessage.payInfo)
        // The event params start with the raw pay type and pay info, then add each field that
        // PaymentInfo parsed from payInfo.
        val params = MapBuilder.createParams(EventTracker, "pay_type", payMessage.payType, "pay_info", payMessage.payInfo)
        params.put("fortumo_product_id", info.sku)
        params.put("payment_code", info.payment_code)
        params.put("service_id", info.service_id)
        params.put("user_id", info.user_id)
        params.put("billing_type", info.billing_type)
        params.put("price", info.price)
        params.put(EventKeys.EVENT_KEY_COINS, info.gems)
        params.put("country", info.country)
        params.put("operator", info.operator)
        params.put("msg_id", info.message_id)
        EventTracker.logEvent("event_report_receive_pay_confirm_message", params)
    }

    fun isRechargeSuccess(intent: Intent): Boolean {
        val bundle = intent.getBundleExtra("extra_bundle")
        // Returns false when the bundle is missing or when extra_result is anything other than
        // exactly "success", including null.
        return bundle != null && TextUtils.equals(bundle.getString("extra_result"), "success")
    }

    /**
     * 注册支付结果接收器
     */
    fun registerResultReceiver(multiPaymentResultReceiver: BroadcastReceiver) {
        val intentFilter = IntentFilter()
        // Must match the action used in sendResultBroadcast, or the receiver never fires.
        intentFilter.addAction("com.nordenor.chat.action_gpay_recharge_result")
        LocalBroadcastManager.getInstance(AppHolder.getApp()).registerReceiver(multiPaymentResultReceiver, intentFilter)
    }

    fun sendResultBroadcast(outState: Bundle?) {
        val intent = Intent("com.nordenor.chat.action_gpay_recharge_result")
        intent.putExtra("extra_bundle", outState)
        LocalBroadcastManager.getInstance(AppHolder.getApp()).sendBroadcast(intent)
    }

    fun unregisterResultReceiver(receiver: BroadcastReceiver?) {
        if (receiver == null) {
            return
        }
        // Any exception is printed rather than thrown, and a null receiver returns at once.
        try {
            LocalBroadcastManager.getInstance(AppHolder.getApp()).unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        val instance: RechargeResultHelper by lazy { RechargeResultHelper() }
    }
}

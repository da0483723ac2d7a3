/*
 * Runs a payment through an external app. On first start it asks BillingChannel to create an
 * order, builds an intent from the response, and launches the payment app with either
 * startActivity or startActivityForResult. When control comes back, through onActivityResult with
 * the app's response or through onResume after a plain pause, startPayment asks for verification.
 * The answer goes to onPaymentVerified or onPaymentVerifyFailed, and both end in showResult, which
 * broadcasts the outcome and opens a result dialog. paymentExtras is the shared state: it is saved
 * across recreation, and the presence of "orderId" in it decides whether to verify an existing
 * order or create a new one.
 */
package com.nordenor.chat.module.billing.ui.intent

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.analytics.EventTracker
import app.billing.tracking.BillingManagerHolder
import app.databinding.PaymentResultDialogBinding
import app.databinding.UpiLayoutBinding
import app.dialog.CreateOrderFailedDialog
import app.dialog.DialogClickListener
import app.dialog.DialogDismissHelper
import app.dialog.PaymentOrderDialog
import app.dialog.PaymentPendingDialog
import app.dialog.PaymentSuccessDialog
import app.payment2.IntentPaymentClickListener
import app.payment2.IntentPaymentResultHandler
import app.session.SessionUtils
import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.billing.channel.BillingChannelProvider
import com.nordenor.chat.module.billing.channel.BillingChannel
import com.nordenor.chat.utility.UIHelper
import com.google.gson.JsonObject
import io.reactivex.disposables.Disposable as Subscription
import payment.PaymentUtils

class IntentPaymentActivity : MiVideoChatActivity<UpiLayoutBinding>() {
    /**
     * Set in onPause and cleared when control returns. Together with canResume, it lets onResume
     * tell a return from the payment app apart from the first resume.
     */
    private var paused = false
    /**
     * Carries the order and result data used for verification, the result broadcast and analytics.
     * onIntentPurchase replaces it as a whole with the bundle built by PaymentUtils.
     */
    private var paymentExtras: Bundle? = Bundle()
    /**
     * Seconds-like value read from the launch intent, 30 when absent. It is passed on to
     * PaymentPendingDialog under PENDING_TIMEOUT.
     */
    private var pendingTimeOut: Int = 0
    /**
     * START_TYPE_START_ACTIVITY (1) launches the payment app with startActivity. Any other value
     * uses startActivityForResult with FOR_RESULT.
     */
    private var startType: Int = 0
    /**
     * Kept so that a later result updates the dialog already shown instead of stacking a second
     * one.
     */
    private var paymentOrderDialog: PaymentOrderDialog? = null
    /**
     * The verification request in flight. Each startPayment disposes the old one before replacing
     * it, so only one runs at a time.
     */
    private var disposable: Subscription? = null
    /**
     * Starts true and is set false by the first startPayment, never back. After that, onResume
     * neither verifies again nor finishes.
     */
    private var canResume = true
    override fun getLayoutId(): Int = R.layout.activity_upi_layout

    /**
     * Handles only FOR_RESULT and only when an order exists. The payment app's "response" string
     * is parsed into pairs. For example, "a=1&b=2" stores a="1" and b="2" in paymentExtras and
     * stores {"a":"1","b":"2"} under extra_result_data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            FOR_RESULT -> if (paymentExtras != null) {
                if (paymentExtras!!.containsKey("orderId")) {
                    // Clearing paused here stops the onResume that follows this callback from
                    // starting a second verification with result code "-2".
                    paused = false
                    // 依据跳转前订单数据，同样查询支付结果
                    paymentExtras?.putString("extra_result_code", resultCode.toString())
                    if (paymentExtras == null) {
                        paymentExtras = Bundle()
                    }
                    if (data != null) {
                        // 接收当前dataIntent中的数据信息
                        val response = data.getStringExtra("response")
                        if (response != null) {
                            paymentExtras?.putString("upi_payment_response", response)
                            val obj = JsonObject()
                            // An exception keeps the pairs already copied, and the JSON of those
                            // pairs is still recorded.
                            try {
                                val result = parseQuery(response)

                                for (key in result.keys) {
                                    val value = result[key]
                                    paymentExtras?.putString(key, value)
                                    obj.addProperty(key, value)
                                }
                            } catch (e: Exception) {
                            }

                            paymentExtras?.putString("extra_result_data", obj.toString())
                        }
                    }
                    // Verification runs even when data is null, so the result code alone is sent
                    // along.
                    startPayment()
                }
            }
        }
    }

    /**
     * Merges a saved bundle only if it holds "orderId", and flags it with page_restored. After
     * recreation, the "orderId" checks then resume the existing order instead of creating another.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            val bundle = savedInstanceState.getBundle(EXTRA_DATA)
            if (bundle != null && bundle.containsKey("orderId")) {
                paymentExtras?.putAll(bundle)
                paymentExtras?.putBoolean("page_restored", true)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // With startActivity there is no onActivityResult, so this flag is how onResume notices
        // the return from the payment app.
        paused = true
        // A plain pause, such as while the payment app is in front, keeps the verification request
        // alive; it is disposed when the activity is finishing or destroyed.
        if (isFinishing) {
            UIHelper.dispose(disposable)
        }
    }

    override fun onDestroy() {
        // Stops any pending verification before the activity goes away.
        UIHelper.dispose(disposable)
        super.onDestroy()
    }

    /**
     * The first resume after creation has paused false and does nothing. A later resume with an
     * order marks the result code "-2" and verifies. A resume with no order means there is nothing
     * to check, so the activity closes.
     */
    override fun onResume() {
        super.onResume()
        if (paused && canResume) {
            if (paymentExtras != null && paymentExtras!!.containsKey("orderId")) {
                paused = false
                paymentExtras!!.putString("extra_result_code", "-2")
                startPayment()
            } else {
                finish()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // paymentExtras may be null here; onCreate then finds no bundle and starts without a
        // restored order.
        outState.putBundle(EXTRA_DATA, paymentExtras)
    }

    override fun initView() {
        if (intent != null) {
            // Both extras fall back to defaults: timeout 30 and start type 0, which means
            // startActivityForResult.
            pendingTimeOut = intent.getIntExtra(PENDING_TIMEOUT, 30)
            startType = intent.getIntExtra(START_TYPE, 0)
        }
        // This view stays visible until showResult hides it.
        binding!!.presenter.root.visibility = View.VISIBLE
        // A restored order is verified directly. Otherwise a new order is created, tied to this
        // activity's lifetime by bindUntilDestroy, and its answer goes to onIntentPurchase or
        // onCreateOrderFailed.
        if (paymentExtras != null && paymentExtras!!.containsKey("orderId")) {
            startPayment()
        } else {
            val bundle = PaymentUtils.getExtraBundle(intent)
            val packageName = bundle.getString("package_name")
            BillingChannel.createPaymentOrder(
                bundle,
                bindUntilDestroy(),
                { response -> onIntentPurchase(bundle, packageName, response) },
                { throwable -> onCreateOrderFailed(bundle, throwable) }
            )
        }
        val window: Window? = window
        if (window != null) {
            // Clearing FLAG_SECURE lets this window be captured in screenshots and shown in the
            // recent-apps preview.
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /**
     * paymentExtras is replaced before the status check, so both branches write into the new
     * bundle. Status 1 counts as a created order. Any other status, or a null response, shows the
     * create-order-failed dialog.
     */
    private fun onIntentPurchase(
        params: Bundle,
        packageName: String?,
        setPaymentOrderResponse: VCProto.PaymentOrderResponse?
    ) {
        paymentExtras = PaymentUtils.createPaymentExtraData(params, packageName, setPaymentOrderResponse)
        if (setPaymentOrderResponse != null && setPaymentOrderResponse.status == 1) {
            // The order id goes into params, which the success log and the pending-order list both
            // receive.
            params.putString("orderId", setPaymentOrderResponse.orderId)
            EventTracker.logPaymentCreateOrderResult("success", null, params, null)
            BillingChannelProvider.getChannel().appendPendingOrders(params)

            // 生成跳转的意图
            val intent = PaymentUtils.createPaymentIntent(setPaymentOrderResponse, packageName, paymentExtras)

            // Any failure while launching, including a null intent or no app that can handle it,
            // lands in the catch. It is reported as a failed result with no order detail.
            try {
                // 调用自定义意图跳转
                val extras = paymentExtras
                // The chosen launch mode is recorded for the launch event and matches the branch
                // taken below.
                if (startType == START_TYPE_START_ACTIVITY) {
                    extras?.putString("launch_type", "startActivity")
                } else {
                    extras?.putString("launch_type", "startActivityForResult")
                }

                val launchParams = EventTracker.createCommonParams()
                launchParams.putAll(EventTracker.createBundleParams(extras))
                launchParams.put("launch_type", extras?.getString("launch_type"))
                launchParams.put("url_type", extras?.getString("url_type"))
                launchParams.put("auto_launch", extras?.getString("auto_launch"))
                EventTracker.logEvent("event_payment_intent_launch", launchParams)

                if (intent != null) {
                    if (startType == START_TYPE_START_ACTIVITY) {
                        startActivity(intent)
                    } else {
                        startActivityForResult(intent, FOR_RESULT)
                    }
                } else {
                    throw Exception("intent is null")
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                paymentExtras?.putString("from", "startPay")
                val failMsg = exception.message
                val errExtras = paymentExtras
                EventTracker.logOtherPaymentVerify(
                    "failed",
                    "Launch UPI APP Error",
                    errExtras ?: Bundle(),
                    failMsg
                )
                showResult("failed", "exception", null)
            }
        } else {
            paymentExtras?.putString("from", "upiPurchase")
            EventTracker.logPaymentCreateOrderResult("failed", "error response", params, null)
            showCreateOrderFailedDialog()
        }
    }

    /**
     * Covers errors thrown by order creation itself, as opposed to a response whose status is not
     * 1.
     */
    private fun onCreateOrderFailed(params: Bundle, throwable: Throwable) {
        paymentExtras?.putString("from", "upiPurchase")
        EventTracker.logPaymentCreateOrderResult(
            "failed",
            "create order failed",
            params,
            throwable.toString()
        )
        showCreateOrderFailedDialog()
    }

    /**
     * Maps the verify answer to a result. Status 1 with payStatus "TXN_SUCCESS" gives success,
     * "PENDING" gives pending, and anything else gives failed. For example, status 1 with
     * "PENDING" logs "pending" and calls showResult("pending", "pending", orderDetail). Every path
     * then also calls verifyOrderAsync with the extras.
     */
    private fun onPaymentVerified(response: VCProto.PaymentVerifyResponse?) {
        var result =
            "failed"
        if (response != null && response.status == 1) {
            // The account info from the response is saved whenever the server answered with status
            // 1, before the pay status is checked.
            SessionUtils.getSessionManager().saveAccountInfo(response.accountInfo)
            if (TextUtils.equals(response.payStatus, "TXN_SUCCESS")) {
                result =
                    "success"
                showResult("success", "success", response.orderDetail)
            } else if (TextUtils.equals(response.payStatus, "PENDING")) {
                result =
                    "pending"
                showResult("pending", "pending", response.orderDetail)
            } else {
                showResult("failed", "exception", response.orderDetail)
            }
        } else if (response != null) {
            showResult("failed", "exception", response.orderDetail)
        } else {
            showResult("failed", "exception", null)
        }
        paymentExtras?.putString("from", "paymentVerify")
        EventTracker.logOtherPaymentVerify(result, null, paymentExtras ?: Bundle(), null)
        BillingChannelProvider.getChannel().verifyOrderAsync(paymentExtras ?: Bundle())
    }

    private fun onPaymentVerifyFailed(t: Throwable?) {
        paymentExtras?.putString("from", "paymentVerify")
        // An empty message is logged when no throwable is given.
        val msg = if (t == null) "" else t.message
        EventTracker.logOtherPaymentVerify("failed", "paytm verify failed", paymentExtras ?: Bundle(), msg)
        showResult("failed", "exception", null);
        BillingChannelProvider.getChannel().verifyOrderAsync(paymentExtras ?: Bundle())
    }

    /**
     * Handles the two buttons of the choose-result dialog. "Incomplete" logs and closes the
     * activity. "Completed" opens PaymentPendingDialog with a copy of the extras plus the timeout.
     */
    private fun onChooseDialogClick(v: View) {
        when (v.id) {

            R.id.tv_incomplete -> {
                val extras = paymentExtras
                if (extras != null) {
                    val params = EventTracker.createCommonParams()
                    params.putAll(EventTracker.createBundleParams(extras))
                    EventTracker.logEvent("event_upi_payment_incomplete_click", params)
                }
                finish()
            }

            R.id.tv_completed -> {
                val extras = paymentExtras
                if (extras != null) {
                    val params = EventTracker.createCommonParams()
                    params.putAll(EventTracker.createBundleParams(extras))
                    EventTracker.logEvent("event_upi_payment_complete_click", params)
                }
                val args = Bundle()
                if (extras != null) {
                    args.putAll(extras)
                }
                args.putInt(PENDING_TIMEOUT, pendingTimeOut)
                val paymentDialog = PaymentPendingDialog()
                paymentDialog.arguments = args
                paymentDialog.show(supportFragmentManager, "PaymentSuccess")
                val extras2 = paymentExtras
                if (extras2 != null) {
                    val params = EventTracker.createCommonParams()
                    params.putAll(EventTracker.createBundleParams(extras2))
                    EventTracker.logEvent("event_upi_payment_polling_dialog_show", params)
                }
            }
        }
    }

    private fun onChooseDialogCancel(dialog: DialogInterface) {
        finish()
    }

    private fun onCreateOrderFailedDialogClick(view: View) {
        finish()
    }

    /**
     * Runs verification again for the same order.
     */
    private fun onSuccessOrderDialog() {
        startPayment()
    }

    /**
     * Sets canResume false before disposing, so any later onResume leaves the payment alone. An
     * empty bundle is sent if the extras are null.
     */
    fun startPayment() {
        canResume = false
        UIHelper.dispose(disposable)
        disposable = BillingChannel.createPaymentVerify(
            paymentExtras ?: Bundle(),
            null,
            { response -> onPaymentVerified(response) },
            { t -> onPaymentVerifyFailed(t) }
        )
    }


    /**
     * Writes the result and message into the extras, broadcasts them, and hides the presenter
     * view. With an order detail, it shows the order dialog once and updates it afterwards.
     * Without one, "success" opens PaymentSuccessDialog, and any other result opens the
     * choose-result dialog if the activity is still valid; otherwise nothing is shown.
     */
    fun showResult(result: String, msg: String, orderDetail: VCProto.OrderDetail?) {
        paymentExtras?.putString("extra_result", result)
        paymentExtras?.putString("extra_msg", msg)
        BillingManagerHolder.getBillingManager().sendResultBroadcast(paymentExtras)
        binding?.presenter?.root?.visibility = View.GONE
        if (orderDetail != null) {
            if (paymentOrderDialog == null) {
                paymentOrderDialog = PaymentOrderDialog.newInstance(orderDetail, result)
                paymentOrderDialog?.orderListener = IntentPaymentResultHandler(this, 0)
                paymentOrderDialog?.show(supportFragmentManager, "PaymentOrderDialog")
            } else {
                paymentOrderDialog!!.result = result
                paymentOrderDialog!!.updateViewForResult()
            }
            val extras = paymentExtras
            if (extras != null) {
                EventTracker.logUpiPaymentSuccessfulDialogShow(extras)
            }
        } else {
            if (TextUtils.equals("success", result)) {
                val paymentDialog = PaymentSuccessDialog()
                paymentDialog.arguments = Bundle()
                paymentDialog.show(supportFragmentManager, "PaymentSuccess")
                val extras = paymentExtras
                if (extras != null) {
                    EventTracker.logUpiPaymentSuccessfulDialogShow(extras)
                }
            } else if (UIHelper.isValidActivity(this@IntentPaymentActivity)) {
                val itemClickListener = IntentPaymentClickListener(this@IntentPaymentActivity, 1)
                val baseMessageDialog = DialogDismissHelper()
                val alertDialog = AlertDialog.Builder(this@IntentPaymentActivity).create()
                baseMessageDialog.dialog = alertDialog
                val viewBinding: PaymentResultDialogBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(this@IntentPaymentActivity),
                        R.layout.dialog_choose_payment_result,
                        null,
                        false
                    )
                viewBinding.messageText.setOnClickListener(
                    DialogClickListener(
                        itemClickListener,
                        baseMessageDialog,
                        0
                    )
                )
                val completedListener =
                    DialogClickListener(itemClickListener, baseMessageDialog, 1)
                viewBinding.confirmButton.setOnClickListener(completedListener)
                // Outside touches do nothing, but the back key still cancels. The cancel listener
                // then finishes the activity.
                alertDialog.setCanceledOnTouchOutside(false)
                alertDialog.setView(viewBinding.root)
                alertDialog.setOnCancelListener { dialog -> onChooseDialogCancel(dialog) }
                // A failure while showing the dialog is swallowed, and the pending-dialog event is
                // still logged.
                try {
                    if (!alertDialog.isShowing) {
                        alertDialog.setCancelable(true)
                        alertDialog.show()
                        val window = alertDialog.window
                        window?.setBackgroundDrawableResource(R.color.transparent)
                    }
                } catch (exception: Exception) {
                }
                val extras = paymentExtras
                if (extras != null) {
                    val params = EventTracker.createCommonParams()
                    params.putAll(EventTracker.createBundleParams(extras))
                    EventTracker.logEvent("event_upi_payment_pending_dialog_show", params)
                }
            }
        }
    }

    /**
     * Its click listener leads to onActionClick, which finishes the activity.
     */
    fun showCreateOrderFailedDialog() {
        val dialog = CreateOrderFailedDialog.newInstance()
        dialog.listener = IntentPaymentClickListener(this, 0)
        dialog.show(supportFragmentManager, "CreateOrderFailedDialog")
    }

    companion object {
        /**
         * Request code that onActivityResult matches before reading the payment app's response.
         */
        private const val FOR_RESULT = 11
        const val START_TYPE = "startType"

        const val START_TYPE_START_ACTIVITY = 1

        const val START_TYPE_START_ACTIVITY_FOR_RESULT = 0
        const val EXTRA_DATA = "extraData"
        const val PENDING_TIMEOUT = "pendingTimeOut"

        // Entry points of the dialog and request listeners (app.payment2).
        @JvmStatic
        fun onActionClick(activity: IntentPaymentActivity, view: View) = activity.onCreateOrderFailedDialogClick(view)

        @JvmStatic
        fun onChooseDialogClick(activity: IntentPaymentActivity, view: View) = activity.onChooseDialogClick(view)

        @JvmStatic
        fun onPaymentVerifyResponse(activity: IntentPaymentActivity, response: VCProto.PaymentVerifyResponse?) = activity.onPaymentVerified(response)

        @JvmStatic
        fun onPaymentVerifyFailed(activity: IntentPaymentActivity, t: Throwable?) = activity.onPaymentVerifyFailed(t)

        @JvmStatic
        fun onSuccessOrderDialog(activity: IntentPaymentActivity) = activity.onSuccessOrderDialog()

        /**
         * Copies the caller's bundle into the intent and adds the start type and timeout. Android
         * requires FLAG_ACTIVITY_NEW_TASK when the context is not an Activity.
         */
        @JvmStatic
        fun start(context: Context, bundle: Bundle, type: Int, timeout: Int) {
            val intent = Intent(context, IntentPaymentActivity::class.java)
            intent.putExtras(bundle)
            intent.putExtra(START_TYPE, type)
            intent.putExtra(PENDING_TIMEOUT, timeout)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        // Splits a "key=value&key=value" string into a map of keys to values.
        fun parseQuery(query: String): HashMap<String, String> {
            // A pair with no "=" is dropped, and a duplicate key keeps its last value. For "a=b=c"
            // only "b" is kept as the value of "a". An empty query gives an empty map.
            val urlparams = query.split("&".toRegex())
                .toTypedArray()
            val resultValue = HashMap<String, String>()
            for (str in urlparams) {
                try {
                    val params = str.split("=".toRegex())
                        .toTypedArray()
                    if (params.size > 1) {
                        resultValue[params[0]] = params[1]
                    }
                } catch (e: Exception) {
                }
            }
            return resultValue
        }
    }

}

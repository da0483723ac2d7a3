/*
 * Shows a bottom sheet that keeps asking the server to verify one payment, identified by the
 * "orderId" argument, until it succeeds or the sheet is dismissed. onCreateView sends the first
 * request with delay 0. Every reply goes to onPaymentVerified or onPaymentVerifyError, and both
 * call finishWithResult. On anything but success, finishWithResult sends paymentVerify again with
 * delay 5, which forms the polling loop. The shared extras bundle holds the order data, the
 * request parameters and the analytics parameters, and each pass writes to it. The time elapsed
 * since startTime, compared with pendingTimeOut, decides whether the sheet is in stage 1 or stage
 * 2.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.databinding.DialogPaymentPendingBinding
import com.nordenor.chat.R
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.utility.UIHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import app.session.SessionUtils
import async.AsyncExecutor
import rx.DisposableContainer
import app.analytics.EventKeys
import app.analytics.EventTracker
import app.billing.tracking.BillingManagerHolder
import payment.PaymentUtils

class PaymentPendingDialog : BottomSheetDialogFragment() {

        /**
         * Nullable because it is only assigned in onCreateView; UI updates use safe calls, so a
         * reply that arrives before inflation changes nothing on screen.
         */
        private var binding: DialogPaymentPendingBinding? = null
    /**
     * Holds every pending verify request so that onDestroy can cancel them all.
     */
    private val disposables = DisposableContainer(0)

    /**
     * Timeout in seconds, read from the "pendingTimeOut" argument with a default of 30; it stays 0
     * when the arguments are missing or have no orderId.
     */
    private var pendingTimeOut: Int = 0
    /**
     * Copied from the arguments and then written to by each pass ("from", "extra_result",
     * "extra_msg"); the whole bundle is also sent as the verify request's parameters.
     */
    private var extras = Bundle()
    /**
     * Stays 0 until onCreateView, and onDismiss logs no close event while it is 0.
     */
    private var startTime: Long = 0L
    /**
     * Makes sure the timeout event is logged once, even though polling goes on after the timeout.
     */
    var timeoutShown = false
    /**
     * Any IllegalStateException from the base dismissal is swallowed, so the listeners and
     * onCreateView can call this at any point in the lifecycle.
     */
    override fun dismissAllowingStateLoss() {

        try {
            super.dismissAllowingStateLoss()
        } catch (ignored: IllegalStateException) {
        }

    }

    /**
     * Success needs both status 1 and payStatus "TXN_SUCCESS", and account info is saved only
     * then. Any other reply counts as a failure, and finishWithResult then polls again.
     */
    private fun onPaymentVerified(from: String?, response: VCProto.PaymentVerifyResponse) {
        val result: String
        if (response.status == 1 && TextUtils.equals(response.payStatus, "TXN_SUCCESS")) {
            SessionUtils.getSessionManager().saveAccountInfo(response.accountInfo)
            result = "success"
            finishWithResult("success", "success")
        } else {
            result = "failed"
            finishWithResult("failed", "exception")
        }
        extras.putString("from", from)
        EventTracker.logOtherPaymentVerify(result, null, extras, null)
    }

    /**
     * A network or parse error is not final: finishWithResult("failed") schedules another verify.
     */
    private fun onPaymentVerifyError(from: String?, throwable: Throwable) {
        extras.putString("from", from)
        val errMsg = throwable.message
        EventTracker.logOtherPaymentVerify("failed", "paytm verify failed", extras, errMsg)
        finishWithResult("failed", "exception")
    }

    /**
     * A null or empty orderId sends nothing, which stops the polling loop.
     */
    fun paymentVerify(delay: Int, orderId: String?, from: String?) {
        if (TextUtils.isEmpty(orderId)) return
        val requestParams = PaymentUtils.parseBundle(extras)
        val future = AsyncExecutor.executeAsync(
                ApiProvider.requestPaymentVerify(requestParams, delay),
                { response -> onPaymentVerified(from, response!!) },
                { throwable -> onPaymentVerifyError(from, throwable) })
        // Registered so that onDestroy cancels a request that is still pending.
        disposables.add(future)
    }

    /**
     * On success, the result is broadcast and the spinner is replaced by the result icon.
     * Otherwise, the elapsed whole seconds are compared with pendingTimeOut. With a timeout of 30
     * and 12 s elapsed, the spinner stays and the stage is "PaymentPendingStage1". With 31 s
     * elapsed, the recharge text is shown and the stage becomes "PaymentPendingStage2". Either way
     * the order is verified again with delay 5.
     */
    fun finishWithResult(result: String, msg: String) {
        extras.putString("extra_result", result)
        extras.putString("extra_msg", msg)
        if (TextUtils.equals("success", result)) {
            val helper = BillingManagerHolder.getBillingManager()
            helper.sendResultBroadcast(extras)
            binding?.apply {
                ivResult.visibility = View.VISIBLE
                pbHandling.visibility = View.GONE
                tvRecharge.visibility = View.GONE
                btnCancel.visibility = View.GONE
                tvStatus.setText(R.string.payment_successful)
            }
            EventTracker.logUpiPaymentSuccessfulDialogShow(extras)
        } else {
            val from: String
            val processDuration = System.currentTimeMillis() - startTime
            // abs keeps the value non-negative if the clock moved back; toSeconds truncates, so 29
            // 999 ms counts as 29.
            val payDuration = TimeUnit.MILLISECONDS.toSeconds(abs(processDuration))
            if (payDuration >= pendingTimeOut) {
                binding?.apply {
                    ivResult.visibility = View.GONE
                    pbHandling.visibility = View.GONE
                    tvRecharge.visibility = View.VISIBLE
                    btnCancel.visibility = View.GONE
                }
                if (!timeoutShown) {
                    timeoutShown = true
                    val map = EventTracker.createCommonParams()
                    map.putAll(EventTracker.createBundleParams(extras))
                    EventTracker.logEvent("event_upi_payment_polling_timeout_show", map)
                }
                from = "PaymentPendingStage2"
            } else {
                from = "PaymentPendingStage1"
            }
            val orderId = extras.getString("orderId")
            paymentVerify(5, orderId, from)
        }
    }

    /**
     * When the arguments or the orderId are missing, this still inflates the view and calls
     * paymentVerify, which then returns early because the orderId is empty.
     */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        if (arguments != null) {
            // Works on a copy, so the writes to extras leave the fragment's arguments unchanged.
            extras = Bundle(arguments)
            if (TextUtils.isEmpty(requireArguments().getString("orderId"))) {
                dismissAllowingStateLoss()
            } else {
                pendingTimeOut = requireArguments().getInt("pendingTimeOut", 30)
            }
        } else {
            dismissAllowingStateLoss()
        }
        binding = DataBindingUtil.inflate<DialogPaymentPendingBinding>(inflater, R.layout.dialog_payment_pending, null, false)
        binding?.apply {
            btnCancel.setOnClickListener { dismissAllowingStateLoss() }
            ivClose.setOnClickListener { dismissAllowingStateLoss() }
            btnDismiss.setOnClickListener { dismissAllowingStateLoss() }
        }

        binding?.apply {
            ivResult.visibility = View.GONE
            tvRecharge.visibility = View.GONE
            pbHandling.visibility = View.VISIBLE
            tvStatus.setText(R.string.processing_payment)
            btnCancel.visibility = View.VISIBLE
        }

        // Set before the first request, so both the stage timeout and the close-event duration
        // count from here.
        startTime = System.currentTimeMillis()

        paymentVerify(0, extras.getString("orderId"), "PaymentPendingStage1")
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending requests so that no reply reaches finishWithResult after the fragment is
        // destroyed.
        disposables.dispose()
        disposables.clear()
    }

    /**
     * Logs the open time in whole seconds, then finishes the host activity, so closing the sheet
     * also closes that screen.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (startTime != 0L) {
            val processDuration = System.currentTimeMillis() - startTime
            val payDuration = TimeUnit.MILLISECONDS.toSeconds(abs(processDuration))
            val map = EventTracker.createCommonParams()
            map.putAll(EventTracker.createBundleParams(extras))
            map[EventKeys.EVENT_KEY_DURATION] = payDuration
            EventTracker.logEvent("event_upi_payment_polling_dialog_close", map)
        }
        if (UIHelper.isValidActivity(activity)) {
            activity?.finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Adds every key in extras, result keys included, to the saved state.
        outState.putAll(extras)
    }

    /**
     * If the normal show throws IllegalStateException, the fragment is added with a state-loss
     * commit, but only when it is not already added.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {

            if (!isAdded) {
                val ft = manager.beginTransaction()
                ft.add(this, tag)
                ft.commitAllowingStateLoss()
            }
        }

    }

    companion object {
        const val TAG = "PaymentSuccess"

        /**
         * A null bundle leaves only "pendingTimeOut" in the arguments, so onCreateView finds no
         * orderId and dismisses.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?, pendingTimeOut: Int): PaymentPendingDialog {
            val pendingDialog = PaymentPendingDialog().apply {
                val args = Bundle()
                bundle?.apply { args.putAll(bundle) }
                args.putInt("pendingTimeOut", pendingTimeOut)
                arguments = args
            }
            return pendingDialog
        }
    }

}

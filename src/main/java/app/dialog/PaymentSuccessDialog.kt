/*
 * Shows a bottom sheet with the payment-success layout that holds no payment state of its own.
 * Tapping the contact view, or dismissing the sheet, finishes the host activity when that activity
 * is still valid. Showing and dismissing are wrapped so that IllegalStateException does not
 * escape.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.databinding.DialogPaymentSuccessBinding
import com.nordenor.chat.R
import com.nordenor.chat.utility.UIHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PaymentSuccessDialog : BottomSheetDialogFragment() {


    private var binding: DialogPaymentSuccessBinding? = null

    /**
     * Swallows IllegalStateException, so dismissing at a bad lifecycle point is a no-op rather
     * than a crash.
     */
    override fun dismissAllowingStateLoss() {

        try {
            super.dismissAllowingStateLoss()
        } catch (ignored: IllegalStateException) {
        }

    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<DialogPaymentSuccessBinding>(inflater, R.layout.dialog_payment_success, null, false)
        binding?.apply {
            // Finishes the activity directly rather than dismissing first; the activity check
            // keeps a finishing or missing activity untouched.
            tvContact.setOnClickListener {
                if (UIHelper.isValidActivity(activity)) {
                    activity?.finish()
                }
            }
        }
        return binding?.root
    }

    /**
     * Every dismissal path ends the host activity too.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (UIHelper.isValidActivity(activity)) {
            activity?.finish()
        }
    }

    /**
     * Falls back to a state-loss commit when show throws, skipping the add if the fragment is
     * already attached.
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
        /**
         * Holds the same string as the pending dialog's TAG.
         */
        const val TAG = "PaymentSuccess"

        @JvmStatic
        fun newInstance(): PaymentSuccessDialog {
            val pendingDialog = PaymentSuccessDialog().apply {
                val args = Bundle()
                arguments = args
            }
            return pendingDialog
        }
    }
}

/*
 * A non-cancelable dialog whose two views call back to listeners that the caller sets before its
 * view is created.
 */
package login

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.utility.DisplayUtils
import com.nordenor.chat.utility.UIHelper
import app.databinding.DialogRetryBinding
import app.videocall.BaseDialogFragment

class RetryDialog : BaseDialogFragment() {

    var binding: DialogRetryBinding? = null

    var retryListener: View.OnClickListener? = null

    var cancelListener: View.OnClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setupWindow()

        binding = DataBindingUtil.inflate<DialogRetryBinding>(inflater, R.layout.dialog_retry, null, false)

        // The message view triggers retryListener and confirmButton triggers cancelListener; a
        // listener left null gives its view no click handler.
        binding?.message?.setOnClickListener(retryListener)
        binding?.confirmButton?.setOnClickListener(cancelListener)

        setCancelable(false)

        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = getDialog()
        if (dialog != null && dialog.window != null) {
            // Width is the screen width less 30 dp per side, e.g. 1080 − 2 × 90 = 900 px at a
            // density of 3.
            val width = (UIHelper.getScreenWidth(AppHolder.getApp()) - DisplayUtils.dp2px(30f) * 2)

            val window = dialog.window
            window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    companion object {
        const val TAG: String = "RetryDialog"
    }
}

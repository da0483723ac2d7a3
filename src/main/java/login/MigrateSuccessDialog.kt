/*
 * Shows a dialog that cannot be cancelled, with a success message built from two strings passed at
 * creation. A click on the confirm text goes to a listener the caller supplies, and the window
 * width is set when the dialog starts.
 */
package login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import app.databinding.MigrateSuccessDialogBinding
import app.listeners.ViewClickRouter
import app.videocall.BaseDialogFragment

import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.utility.DisplayUtils
import com.nordenor.chat.utility.UIHelper

class MigrateSuccessDialog : BaseDialogFragment() {
    companion object {
        const val TAG = "MigrateSuccessDialog"

        /**
         * Both texts are stored in the arguments bundle; a null text is read back as an empty
         * string when the view is built.
         */
        @JvmStatic
        fun newInstance(text1: String?, text2: String?) =
            MigrateSuccessDialog().apply {
                arguments = Bundle().apply {
                    putString("text1", text1)
                    putString("text2", text2)
                }
            }
    }

    var binding: MigrateSuccessDialogBinding? = null
    /**
     * listener is read only once, in onCreateView, so it must be assigned before the view is
     * created; it is a plain field and is not restored if the fragment is recreated.
     */
    var listener: View.OnClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        setupWindow()
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_migrate_success, null, false)

        val text1 = arguments?.getString("text1") ?: ""
        val text2 = arguments?.getString("text2") ?: ""



        // text1 and text2 fill the placeholders of migrate_success_desc in that order.
        binding?.titleText?.text = getString(R.string.migrate_success_desc, text1, text2)
        binding?.confirmText?.setOnClickListener(listener)

        // Back presses and outside touches do not close the dialog, so closing is left to whatever
        // the listener does.
        isCancelable = false

        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            if (it.window != null) {
                // The width leaves a 30dp margin on each side; on a 1080px-wide screen at density
                // 3, dp2px(30f) gives 90 and w is 1080 - 180 = 900.
                val w: Int = UIHelper.getScreenWidth(AppHolder.getApp()) - DisplayUtils.dp2px(30f) * 2
                val window = it.window!!
                window.setLayout(w, WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }
    }
}

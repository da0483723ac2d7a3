/*
 * Message dialog built from title, body and action strings that newInstance packs into its
 * arguments. onCreateView puts the title in the subtitle view and the body in the title view,
 * wires the close icon and the OK button to dismiss, and logs a show event only when no action was
 * given. onStart sizes the window after it exists.
 */
package app.dialog2

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.EventTracker
import androidx.databinding.DataBindingUtil
import app.videocall.BaseDialogFragment
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.utility.DisplayUtils
import com.nordenor.chat.utility.UIHelper
import app.databinding.DialogManagerMessageSuccessBinding

class SuccessMessageDialog : BaseDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initDialog()

        val args = arguments
        val title = args?.getString(KEY_TTILE)
        val body = args?.getString(KEY_BODY)
        val action = args?.getString(KEY_ACTION)

        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(body)) {
            dismiss()
        }

        val binding = DataBindingUtil.inflate<DialogManagerMessageSuccessBinding>(
            inflater, R.layout.dialog_manager_message_success, null, false)

        binding.subtitle.text = title
        binding.title.text = body

        binding.icon.setOnClickListener { v: View? -> (this@SuccessMessageDialog).onCloseClick(v) }

        // The action string matters only here: when it is absent or empty, the success-show event
        // is logged.
        if (TextUtils.isEmpty(action)) {
            EventTracker.logEvent("event_review_dialog_success_show")
        }

        // The button is always shown with the OK text, whatever action was passed.
        binding.action.visibility = View.VISIBLE
        binding.action.setText(R.string.ok)
        binding.action.setOnClickListener { v: View? -> (this@SuccessMessageDialog).onOkClick(v) }
        return binding.root
    }

    companion object {
        const val TAG: String = "SuccessManagerMessageDialog"

        private const val KEY_TTILE = "title"
        private const val KEY_BODY = "body"
        private const val KEY_ACTION = "action"

        @JvmStatic
        fun newInstance(title: String?, body: String?, action: String?): SuccessMessageDialog {
            val b = Bundle()
            b.putString(KEY_TTILE, title)
            b.putString(KEY_BODY, body)
            b.putString(KEY_ACTION, action)
            val f = SuccessMessageDialog()
            f.setArguments(b)
            return f
        }
    }

    override fun onStart() {
        super.onStart()
        // A 1080 px wide screen where 30 dp is 90 px gives 1080 - 180 = 900 px; -2 is WRAP_CONTENT
        // for the height.
        dialog?.window?.setLayout(
            UIHelper.getScreenWidth(AppHolder.getInstance()) - DisplayUtils.dp2px(30f) * 2, -2
        )
    }

    fun onOkClick(v: View?) {
        dismiss()
    }

    fun onCloseClick(v: View?) {
        dismiss()
    }
}

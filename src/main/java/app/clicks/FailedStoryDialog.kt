/*
 * A dialog fragment with one tappable message that forwards its click to a caller-set listener and
 * then closes. onCreateView inflates the layout and attaches a lambda to messageText instead of a
 * separate click class. onActivityCreated dismisses the dialog when listener is unset, and onStart
 * sizes the window to the screen width less 46dp on each side.
 */
package app.clicks

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentFailedStoryReminderBinding
import app.story.my.StaticClickDispatcher
import app.videocall.BaseDialogFragment
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.utility.DisplayUtils
import com.nordenor.chat.utility.UIHelper

class FailedStoryDialog : BaseDialogFragment() {
    private var binding: FragmentFailedStoryReminderBinding? = null
    /**
     * Read when messageText is tapped, not when the view is created, so it can be set any time
     * before the tap.
     */
    var listener: View.OnClickListener? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without listener the message tap would only close the dialog, so the dialog is dismissed
        // straight away.
        if (listener == null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_failed_story_reminder, container, false)
        // Tapping the message passes the click to listener and then closes the dialog.
        binding?.messageText?.setOnClickListener { view ->
            listener?.onClick(view)
            dismissAllowingStateLoss()
        }
        initDialog()
        return binding!!.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.also { dialog ->
            dialog.window?.also { window ->
                val screenWidth = UIHelper.getScreenWidth(AppHolder.getApp())
                // E.g. 1440px at 4x density: dp2px(46) is 184, width 1440 - 368 = 1072px.
                val dialogWidth = screenWidth - DisplayUtils.dp2px(46f) * 2

                window.setLayout(
                    dialogWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    companion object {
        /**
         * Same value as DeleteStoryDialog.TAG.
         */
        const val TAG: String = "DeleteStoryDialog"
    }
}

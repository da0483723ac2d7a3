/*
 * A dialog fragment asking to confirm a delete, passing the confirm tap to a caller-set
 * View.OnClickListener. onCreateView inflates the layout and attaches DelegatedClickListener with
 * indices 0 and 1 to cancelText and confirmText. The companion's onCancelClick only dismisses,
 * while onConfirmClick calls the listener and then dismisses. onStart sizes the window to the
 * screen width less 46dp on each side.
 */
package app.clicks

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.DeleteStoryReminderBinding
import app.videocall.BaseDialogFragment
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.utility.DisplayUtils
import com.nordenor.chat.utility.UIHelper

class DeleteStoryDialog : BaseDialogFragment() {
    private var binding: DeleteStoryReminderBinding? = null
    /**
     * Set by the caller before showing; only onConfirmClick uses it.
     */
    var listener: View.OnClickListener? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // listener is a plain field, so a recreated dialog comes back with it null. It
        // closes at once rather than showing a button that does nothing.
        if (listener == null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delete_story_reminder, container, false)
        // Index 0 belongs to cancelText and index 1 to confirmText; DelegatedClickListener
        // receives both the dialog and the index.
        binding?.cancelText?.setOnClickListener(DelegatedClickListener(this, 0))
        binding?.confirmText?.setOnClickListener(DelegatedClickListener(this, 1))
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
                // For a 720px screen at 2x density, dp2px(46) is 92, giving 720 - 184 = 536px.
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
         * Same value as the TAG in the other story dialogs of this package.
         */
        const val TAG: String = "DeleteStoryDialog"

        @JvmStatic
        fun onCancelClick(dialog: DeleteStoryDialog, view: View?) {
            dialog.dismissAllowingStateLoss()
        }

        @JvmStatic
        fun onConfirmClick(dialog: DeleteStoryDialog, view: View) {
            // A null listener makes confirm behave like cancel, closing the dialog without any
            // action.
            dialog.listener?.onClick(view)
            dialog.dismissAllowingStateLoss()
        }
    }
}

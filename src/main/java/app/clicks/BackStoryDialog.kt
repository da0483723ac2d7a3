/*
 * A dialog fragment with two tappable texts that hands a confirm tap to a caller-set backListener.
 * onCreateView inflates the layout and attaches SwappedClickListener with indices 0 and 1 to
 * titleText and cancelText. The companion's onCloseClick only dismisses, while onConfirmClick
 * passes the view to backListener first. onActivityCreated closes the dialog when backListener is
 * unset, and onStart sizes the window to the screen width less a margin.
 */
package app.clicks

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentBackStoryReminderBinding
import app.listener.ActivityClickListener
import app.videocall.BaseDialogFragment
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.utility.DisplayUtils
import com.nordenor.chat.utility.UIHelper

class BackStoryDialog : BaseDialogFragment() {
    private var binding: FragmentBackStoryReminderBinding? = null
    /**
     * Must be set before the dialog is shown; it is called as a function with the tapped view.
     */
    var backListener: ActivityClickListener? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A dialog reaching this point without backListener, including one restored after
        // recreation, is dismissed instead of shown.
        if (backListener == null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_back_story_reminder, container, false)
        // The index tells SwappedClickListener which of the two texts was tapped.
        binding?.titleText?.setOnClickListener(SwappedClickListener(this, 0))
        binding?.cancelText?.setOnClickListener(SwappedClickListener(this, 1))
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
                // Leaves 46dp on each side, e.g. a 1080px screen at 3x density gives 1080 - 138 *
                // 2 = 804px.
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

        @JvmStatic
        fun onCloseClick(dialog: BackStoryDialog, view: View?) {
            dialog.dismissAllowingStateLoss()
        }

        @JvmStatic
        fun onConfirmClick(dialog: BackStoryDialog, view: View) {
            // listener runs before the dismiss, so it still sees the dialog attached.
            dialog.backListener?.invoke(view)
            dialog.dismissAllowingStateLoss()
        }
    }
}

/*
 * A dialog fragment with one reminder text whose tap is routed through IndexedClickListener.
 * onCreateView inflates the layout and attaches that listener twice to reminderText, so index 1 is
 * the one that stays. The companion's onCloseClick only dismisses, while onViewClick calls the
 * caller-set listener and then dismisses. onStart sizes the window to the screen width less 46dp
 * on each side.
 */
package app.clicks

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentInviewStoryReminderBinding
import app.story.my.StaticClickDispatcher
import app.videocall.BaseDialogFragment
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.module.story.my.MyStoryFragment
import com.nordenor.chat.utility.DisplayUtils
import com.nordenor.chat.utility.UIHelper

class InviewStoryDialog : BaseDialogFragment() {
    private var binding: FragmentInviewStoryReminderBinding? = null
    /**
     * May stay null; onViewClick then only closes the dialog.
     */
    var listener: View.OnClickListener? = null

    /**
     * This dialog has no onActivityCreated check. A null listener does not close it; it only
     * skips the click handler.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inview_story_reminder, container, false)
        binding?.reminderText?.setOnClickListener(IndexedClickListener(this, 0))
        // Replaces the listener set just above on the same view
        binding?.reminderText?.setOnClickListener(IndexedClickListener(this, 1))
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
                // E.g. 1080px at 2.75x density: dp2px(46) is about 126, width about 828px.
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
         * Same value as the TAG in the other dialogs of this package.
         */
        const val TAG: String = "DeleteStoryDialog"

        @JvmStatic
        fun onCloseClick(dialog: InviewStoryDialog, view: View?) {
            dialog.dismissAllowingStateLoss()
        }

        @JvmStatic
        fun onViewClick(dialog: InviewStoryDialog, view: View) {
            // Called before the dismiss, with the view that was tapped.
            dialog.listener?.onClick(view)
            dialog.dismissAllowingStateLoss()
        }
    }
}

/*
 * A dialog with two actions: the chat action logs a tracking event carrying peerJid, dismisses the
 * dialog, then opens the chat screen with the peer's jid, name and avatar, while the close action
 * only dismisses. createContentView inflates the layout and wires flRight to onChatClick and
 * flCenter to onCloseClick. Set the peer fields and dismissListener before showDialog runs.
 */
package app.calling

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.analytics.EventTracker
import app.databinding.FreeEvaluateDialogBinding
import dialog.TransparentActionsDismissListener
import com.nordenor.chat.R
import com.nordenor.chat.module.chat.MiMessageChatActivity
import com.nordenor.chat.ui.widgets.BaseDialog

class FreeEvaluateDialog(context: Context) : BaseDialog(context) {
    lateinit var contentBinding: FreeEvaluateDialogBinding
    var dismissListener: TransparentActionsDismissListener? = null

    var peerJid: String? = null
    var peerName: String? = null
    var peerAvatar: String? = null

    /**
     * This assigns contentBinding, so any access to it before createContentView runs throws.
     */
    override fun createContentView(parent: FrameLayout): View {
        contentBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.free_evaluate_dialog_layout,
            parent,
            false
        )

        contentBinding.flRight.setOnClickListener {
            onChatClick(it)
        }

        contentBinding.flCenter.setOnClickListener {
            onCloseClick(it)
        }
        return contentBinding.root
    }

    override fun showDialog() {
        super.showDialog()
        // dismissListener is only read here, so assigning it after the dialog is shown does not
        // attach it to the current alertDialog.
        alertDialog?.setOnDismissListener(dismissListener)
    }

    fun onChatClick(view: View) {
        EventTracker.logEvent(
            "event_freecall_end_dialog_msg_click",
            EventTracker.createCommonParams().apply {
                // A null peerJid is passed unchanged, both into the event params and into
                // launchClearTop.
                put("target_jid", peerJid)
            })
        dismissDialog()
        MiMessageChatActivity.launchClearTop(view.context, peerJid, peerName, peerAvatar)
    }

    fun onCloseClick(view: View) {
        dismissDialog()
    }
}

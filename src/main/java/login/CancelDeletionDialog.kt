/*
 * Shows a non-cancelable BaseDialog about cancelling an account deletion; its two buttons dismiss
 * it and report the choice to listener.
 */
package login

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.nordenor.chat.R
import com.nordenor.chat.ui.widgets.BaseDialog
import app.databinding.CancelDeletionDialogBinding
import app.videocall.TypedHolder

class CancelDeletionDialog(val context: Context) : BaseDialog(context), View.OnClickListener {
    lateinit var dialogCancelDeletionBinding: CancelDeletionDialogBinding

    var listener: LoginDecisionCallback? = null

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun isCancelable(): Boolean {
        return false
    }

    /**
     * The binding routes clicks to onClick; the slide-in animation is applied only if alertDialog
     * already exists when the content is inflated.
     */
    override fun createContentView(parent: FrameLayout): View {
        dialogCancelDeletionBinding = DataBindingUtil.inflate<CancelDeletionDialogBinding>(
            LayoutInflater.from(parent.context),
            R.layout.dialog_cancel_deletion,
            parent,
            false
        )

        dialogCancelDeletionBinding.setClickHandler(this)

        if (alertDialog != null) {
            val window = alertDialog!!.getWindow()
            window!!.setWindowAnimations(R.style.DialogWindowSlideInAnimation)
        }

        return dialogCancelDeletionBinding.getRoot()
    }

    /**
     * Any exception from showing is swallowed, so a failed show leaves the dialog hidden without
     * telling the caller.
     */
    override fun showDialog() {
        try {
            super.showDialog()
        } catch (e: Exception) {
            // Ignore.
        }
    }

    /**
     * Dismisses before notifying: tv_back reports onLoginDenied, tv_sure reports
     * showDeletionReminder, and with a null listener either button only closes the dialog.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.tv_back) {
            dismissDialog()
            listener?.onLoginDenied()
        } else if (view.id == R.id.tv_sure) {
            dismissDialog()
            listener?.showDeletionReminder()
        }
    }
}

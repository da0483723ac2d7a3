package app.videocall

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.billing.tracking.DismissListener

/**
 * The base of the app's dialogs. Subclasses inflate their own views; show and
 * dismissAllowingStateLoss never throw once the host's state is saved.
 */
open class BaseDialogFragment : DialogFragment() {

    /** Told when the dialog goes away, e.g. so that the Activity hosting only this dialog finishes. */
    @JvmField
    var dismissCallback: DismissListener? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.onDismiss()
    }

    /** Prepares the dialog window; subclasses call it from onCreateView, before inflating. */
    open fun setupWindow() {
    }

    /** The window of the dialogs that call it from onCreateView: transparent, without a title bar. */
    fun initDialog() {
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    /** initDialog under the name BaseCenterDialog calls. */
    fun prepareDialog() = initDialog()

    /** initDialog under the name UnlockGiftPicFragment calls. */
    fun applyDialogStyle() = initDialog()

    /** initDialog under the name AddFriendReminderFragment and UnlockMessageFragment call, once their views are set. */
    fun invokeActOnClickOnce() = initDialog()

    /** A show after the state is saved is done as a transaction that allows state loss. */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            if (!isAdded) {
                manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
            }
        }
    }

    override fun dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (ignored: IllegalStateException) {
        }
    }
}

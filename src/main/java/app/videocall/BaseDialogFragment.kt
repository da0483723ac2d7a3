package app.videocall

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * The base of the app's dialogs. Subclasses inflate their own views; show and
 * dismissAllowingStateLoss never throw once the host's state is saved.
 */
open class BaseDialogFragment : DialogFragment() {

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

/*
 * Shows a confirmation dialog that only its own two controls can close. Confirm runs the caller's
 * listener and then closes the dialog. The tip text closes it without calling the listener.
 * onCreateDialog turns off cancel, outside-touch and back-key dismissal, then shows the dialog
 * before styling its window. A failed show returns the bare dialog, and any error during styling
 * is ignored, so the dialog is returned in either case.
 */
package app.avatar

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.databinding.FragmentCheckFaceDialogBinding
import app.fragment.BindingListFragment
import com.nordenor.chat.R
import com.nordenor.chat.utility.DeviceUtils

class CheckFaceDialogFragment : BindingListFragment<FragmentCheckFaceDialogBinding>() {
    /**
     * This is lateinit and has no default, so it must be assigned before confirm is tapped, or the
     * click throws UninitializedPropertyAccessException.
     */
    lateinit var listener: View.OnClickListener
    override fun getLayoutId(): Int {
        return R.layout.fragment_check_face_dialog
    }

    override fun setupViews() {
        binding?.confirmText?.setOnClickListener {
            listener.onClick(it)
            dismissAllowingStateLoss() }
        binding?.faceTipText?.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        // A transparent window background lets only the layout's own drawing show.
        window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // Swallow the back key so the dialog cannot be dismissed with it.
        dialog.setOnKeyListener { d, keyCode, e -> isBackKey(d, keyCode, e) }
        // If show throws BadTokenException, the window-size changes below are skipped and the
        // unstyled dialog is returned.
        try {
            dialog.show()
        } catch (e: WindowManager.BadTokenException) {
            return dialog
        }

        try {
            val decorView = window?.decorView
            // The 30dp side padding combined with the MATCH_PARENT width keeps the content 30dp in
            // from each screen edge.
            decorView?.setPadding(DeviceUtils.dip2pxInt(30), 0, DeviceUtils.dip2pxInt(30), 0)
            val layoutParams = window?.attributes
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window?.attributes = layoutParams
            window?.setWindowAnimations(R.style.dialogBottomAnim)
        } catch (unused: Exception) {
        }
        return dialog
    }

    companion object {
        const val TAG = "CheckFaceDialogFragment"

        /** Consumes the back key, so the dialog can't be dismissed with it. */
        @JvmStatic
        fun isBackKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean = keyCode == KeyEvent.KEYCODE_BACK
    }
}

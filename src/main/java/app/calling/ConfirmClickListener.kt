package app.calling

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.databinding.EvaluateDialogBinding
import kotlin.jvm.internal.Ref

/**
 * Forwards a click to CallActions: mode 0 goes to confirmSelected and any other mode to
 * confirmOther, each receiving the same captured values plus the clicked view. selected is a
 * shared Ref.ObjectRef, so the handler reads whatever it holds at click time.
 */
class ConfirmClickListener(
    val selected: Ref.ObjectRef,
    val callId: String,
    val roomId: String,
    val contact: EvaluateDialogBinding,
    val dialog: AlertDialog,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> CallActions.confirmSelected(
                selected = selected,
                callId = callId,
                roomId = roomId,
                contact = contact,
                dialog = dialog,
                view = view
            )

            else -> CallActions.confirmOther(
                selected = selected,
                callId = callId,
                roomId = roomId,
                contact = contact,
                dialog = dialog,
                view = view
            )
        }
    }
}

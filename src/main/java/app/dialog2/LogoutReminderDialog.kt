/*
 * Shows a data-bound logout reminder inside the container that BaseDialog supplies. Both the
 * cancel and confirm handlers dismiss the dialog first and then run the optional callback, so each
 * callback runs after the dialog has closed.
 */
package app.dialog2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil

import com.nordenor.chat.R
import com.nordenor.chat.ui.widgets.BaseDialog

import app.databinding.DialogLogoutReminderBinding

class LogoutReminderDialog(context: Context) : BaseDialog(context) {
  /**
   * Assigned only in createContentView, so reading it before the content view exists throws
   * UninitializedPropertyAccessException.
   */
  lateinit var reminderBinding: DialogLogoutReminderBinding

  override fun createContentView(container: FrameLayout): View {
    val layoutInflater = LayoutInflater.from(container.context)
    // The false argument keeps the inflated view unattached here, so the container receives it
    // only through the returned root.
    reminderBinding = DataBindingUtil.inflate<DialogLogoutReminderBinding>(
      layoutInflater,
      R.layout.dialog_logout_reminder,
      container,
      false
    )
    return reminderBinding.root
  }

  fun onCancelClick(runnable: Runnable?, view: View?) {
    dismissDialog()
    runnable?.run()
  }

  fun onConfirmClick(runnable: Runnable?, view: View?) {
    dismissDialog()
    runnable?.run()
  }
}

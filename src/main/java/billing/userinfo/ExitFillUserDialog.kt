/*
 * Shows a dialog built from a data-binding layout. Tapping the title text only dismisses it.
 * Tapping the message text dismisses it and then calls the optional confirm listener.
 */
package billing.userinfo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener as ClickListener
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.nordenor.chat.R
import com.nordenor.chat.ui.widgets.BaseDialog

import app.databinding.ExitFillUserDialogBinding

class ExitFillUserDialog(val context: Context?) : BaseDialog(context!!) {
  var confirmListener: ClickListener? = null
  /**
   * Delegates to confirmListener, so setting either property sets the same listener.
   */
  var confirmClickListener: ClickListener? by ::confirmListener
  lateinit var mDataBinding: ExitFillUserDialogBinding

  private fun onConfirmClick(view: View?) {
    // Dismisses before calling the listener. The non-null assertion throws if alertDialog is null
    // when a click arrives.
    alertDialog!!.dismiss()
    if (confirmListener != null) {
      confirmListener!!.onClick(view)
    }
  }

  private fun onCancelClick(view: View?) {
    alertDialog!!.dismiss()
  }

  override fun createContentView(parent: FrameLayout): View {
    mDataBinding = DataBindingUtil.inflate(
      LayoutInflater.from(parent.context),
      R.layout.exit_fill_user_dialog,
      parent,
      false,
    ) as ExitFillUserDialogBinding
    binding.container.setBackgroundResource(R.drawable.bg_corner8_white)
    mDataBinding.titleText.setOnClickListener { onCancelClick(it) }
    mDataBinding.messageText.setOnClickListener { onConfirmClick(it) }
    return mDataBinding.root
  }
}

/*
 * Shows a violation notice in a dialog that cannot be cancelled, logs an analytics event once
 * views are set up, and finishes the host activity when the confirm button is clicked. newInstance
 * delegates to GoddessViolationDialogFactory, which fills the liveId, jid and sid arguments that
 * setupViews reads with a non-null assertion.
 */
package app.violation

import app.analytics.EventTracker
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams
import com.nordenor.chat.R
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.UIHelper
import app.databinding.FragmentViolationDialogBinding
import app.fragment.BindingListFragment
import app.session.SessionManager
import tracking.ParamHelper

class GoddessViolationDialog : BindingListFragment<FragmentViolationDialogBinding>(), View.OnClickListener {

  /**
   * An IllegalStateException from the base dismiss is discarded, while other exceptions still
   * propagate.
   */
  override fun dismiss() {

    try {

      super.dismiss()

    } catch (e: java.lang.IllegalStateException) {

    }
  }

  override fun getLayoutId(): Int {

    return R.layout.fragment_violation_dialog
  }

  override fun setupViews() {

    binding!!.setClickListener(this)

    // This throws if arguments were never set, and keys missing from the bundle read back as null
    // and are logged that way.
    arguments!!.let {

      val jid = it.getString("jid")
      val liveId = it.getString("liveId")
      val sid = it.getString("sid")

      EventTracker.createCommonParams().apply {

        // The event is logged as event_goddess_violation_system_dialog, with jid routed through
        // ParamHelper.putJids as star_jid and target_jid.
        ParamHelper.putJids(SessionManager.Companion, this, "star_jid", "target_jid", jid)
        put("liveId", liveId)
        put("sid", sid)

      }.also {
        EventTracker.logEvent("event_goddess_violation_system_dialog", it)
      }
    }
  }

  override fun onClick(v: View) {


    v.id.let {

      when (it) {

        R.id.btn_confirm -> {

          activity.also {

            // This finishes the host activity itself, not just the dialog, when UIHelper accepts
            // it.
            if (UIHelper.isValidActivity(it)) {

              it!!.finish()
            }

          }

        }
      }
    }


  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

    return super.onCreateDialog(savedInstanceState).also {

      if (null != it.window) {
        it.window!!.setBackgroundDrawable(ColorDrawable(0))
      }

      it.setCancelable(false)
      it.setCanceledOnTouchOutside(false)
      // Returning true for the back key consumes it, so with cancel and outside touch also
      // disabled, back cannot close the dialog.
      it.setOnKeyListener { di, keyCode, event -> isBackKey(di, keyCode, event) }
      it.show()

      try {

        it.window!!.also {

          // After show(), the content sides are padded by 30 through dip2pxInt and the window is
          // widened to the parent, with any exception here ignored.
          it.decorView.setPadding(DeviceUtils.dip2pxInt(30), 0, DeviceUtils.dip2pxInt(30), 0)

          it.attributes.also {

            it.width = LayoutParams.MATCH_PARENT
            it.height = LayoutParams.WRAP_CONTENT

          }.also(it::setAttributes)
        }

      } catch (e: Exception) {
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

    super.onCreateView(inflater, container, savedInstanceState).also {

      return it
    }
  }

  override fun onResume() {

    super.onResume()
  }

  companion object {

    @JvmStatic
    fun newInstance(intent: Intent) = GoddessViolationDialogFactory.create(intent)

    // Consumes the back key so the dialog stays open
    @JvmStatic
    fun isBackKey(di: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {

      return keyCode == KeyEvent.KEYCODE_BACK
    }
  }
}

/*
 * Shows a notice that maintenance is coming, with the title and description taken from the
 * fragment arguments. setupViews fills the texts, logs a show event and raises the manager's
 * prepareDialogShowing flag, so MaintenancePrepareLauncher skips further launches. The dialog
 * blocks cancel, outside taps and the back key; only the confirm button closes it, by finishing
 * the host activity.
 */
package maintenance

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.EventTracker
import app.databinding.FragmentMaintenancePrepareDialogBinding
import app.fragment.BindingListFragment
import app.session.SessionUtils
import com.nordenor.chat.R
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.UIHelper

class MaintenancePrepareDialogFragment : BindingListFragment<FragmentMaintenancePrepareDialogBinding>(), View.OnClickListener {
    override fun getLayoutId(): Int = R.layout.fragment_maintanance_prepare_dialog

    override fun setupViews() {
        binding?.let {
            it.setClickListener(this)
        }

        val arguments = arguments
        val title = arguments?.getString("title")
        val desc = arguments?.getString("desc")
        binding?.let {
            it.titleText?.setText(title)
            it.messageText?.setText(desc)
        }
        val eventParams = EventTracker.createCommonParams()
        val myJid = SessionUtils.getMyJid()
        eventParams["user_jid"] = myJid
        EventTracker.logEvent("event_come_soon_maintenance_notice_show", eventParams)
        val maintenanceManager: MaintenanceManager = MaintenanceStateHolderFactory.getInstance()
        // Set on the shared singleton so that later notices from chat messages or status checks
        // return early.
        synchronized(maintenanceManager) { maintenanceManager.prepareDialogShowing.set(true) }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_confirm) {
            val requireActivity = activity
            // The finish is skipped when UIHelper.isValidActivity rejects the host activity.
            if (UIHelper.isValidActivity(requireActivity)) {
                requireActivity!!.finish()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog.window != null) {
            // Transparent color 0 lets the layout draw its own background.
            val color = ColorDrawable(0)
            dialog.window!!.setBackgroundDrawable(color)
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener { dialogInterface, keyCode, event ->
            isBackKey(dialogInterface, keyCode, event)
        }
        // The dialog is shown before its window is sized; the 30dp side padding, full width and
        // content height are applied afterwards, and any failure keeps the default layout.
        dialog.show()
        try {
            val window = dialog.window!!
            window.decorView.setPadding(DeviceUtils.dip2pxInt(30), 0, DeviceUtils.dip2pxInt(30), 0)
            val windowLayoutParams = window.attributes
            windowLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            windowLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = windowLayoutParams
        } catch (e: Exception) {
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, viewGroup, savedInstanceState)
    }

    /**
     * Unlike the full maintenance dialog, this one does not poll the status on resume.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun dismiss() {
        // An IllegalStateException from dismiss is swallowed so that a late call does not crash.
        try {
            super.dismiss()
        } catch (e: IllegalStateException) {
        }
    }

    companion object {
        // Swallows the back key so the dialog cannot be dismissed
        @JvmStatic
        fun isBackKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            return keyCode == KeyEvent.KEYCODE_BACK
        }


    }
}

/*
 * Shows a full-maintenance notice that cannot be dismissed, with its title and description taken
 * from the fragment arguments. setupViews fills the texts, logs a show event and raises the shared
 * manager's dialogShowing flag, so MaintenanceDialogLauncher skips further launches. The confirm
 * button only sends the user to the home screen. Each onResume polls the status again and finishes
 * the host activity once the server reports a normal state.
 */
package maintenance

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.EventTracker
import app.databinding.FragmentMaintananceDialogBinding
import app.fragment.BindingListFragment
import app.session.SessionUtils
import com.nordenor.chat.R
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.UIHelper
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MaintenanceDialogFragment : BindingListFragment<FragmentMaintananceDialogBinding>(),
    View.OnClickListener {
    override fun getLayoutId(): Int = R.layout.fragment_maintanance_dialog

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
        EventTracker.logEvent("event_system_maintenance_dialog_show", eventParams)
        // Setting the flag on the shared singleton makes MaintenanceDialogLauncher.show return
        // early while this dialog exists.
        val maintenanceManager: MaintenanceManager = MaintenanceStateHolderFactory.getInstance()
        synchronized(maintenanceManager) {
            maintenanceManager.dialogShowing.set(true)
        }
    }


    override fun onClick(v: View) {
        if (v.id == R.id.btn_confirm) {
            // Confirm does not dismiss the dialog; it starts the home screen in a new task, which
            // leaves the app in the background.
            val startHome = Intent(Intent.ACTION_MAIN)
            startHome.addCategory(Intent.CATEGORY_HOME)
            startHome.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            this.startActivity(startHome)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog.window != null) {
            // Color 0 is fully transparent, so only the layout's own background shows.
            val color = ColorDrawable(0)
            dialog.window!!.setBackgroundDrawable(color)
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener { dialogInterface, keyCode, event ->
            isBackKey(dialogInterface, keyCode, event)
        }
        // The dialog is shown before its window is sized; the padding and size below then apply to
        // the visible window, and any failure leaves the default layout.
        dialog.show()
        try {
            val window = dialog.window!!
            // 30dp side padding with MATCH_PARENT width gives a full-width dialog inset from the
            // screen edges; its height follows the content.
            window.decorView.setPadding(DeviceUtils.dip2pxInt(30), 0, DeviceUtils.dip2pxInt(30), 0)
            val windowLayoutParams = window.attributes
            windowLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            windowLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = windowLayoutParams
        } catch (e: Exception) {
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(inflater, viewGroup, savedInstanceState)
    }

    override fun dismiss() {
        try {
            // An IllegalStateException from the fragment machinery is swallowed so that a late
            // dismiss does not crash.
            super.dismiss()
        } catch (e: IllegalStateException) {
        }
    }

    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()
        // The request runs on the io scheduler and delivers on the main thread; onTerminateDetach
        // drops references after termination, and bindUntilEvent disposes the subscription when
        // the fragment reaches DESTROY.
        val util = ApiProvider.requestMaintenanceStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).onTerminateDetach()
        util.compose(RxLifecycle.bindUntilEvent(this.lifecycleSubject, FragmentEvent.DESTROY))
            .subscribe(
                { response ->
                    handleMaintenanceStatus(
                        this,
                        response
                    )
                },
                { throwable -> onStatusError(throwable) }
            )
    }

    companion object {
        private fun handleMaintenanceStatus(
            fragment: MaintenanceDialogFragment,
            response: VCProto.MaintananceStatusResponse?
        ) {
            run {
                response?.let {
                    // Acts only on a response whose status is 1 and whose state is STATUE_NORMAL.
                    // For example, status 1 with state 2 leaves the dialog up, while status 1 with
                    // state 0 finishes the host activity if it is still valid.
                    if (it.status == 1 && it.maintananceStatus != MaintenanceManager.STATUE_MAINTENANCE_PROGRESSING) {
                        if (it.maintananceStatus == MaintenanceManager.STATUE_NORMAL) {
                            if (UIHelper.isValidActivity(fragment.activity)) {
                                fragment.requireActivity().finish()
                            }
                        }
                    }
                }
            }
        }

        // Swallows the back key so the dialog cannot be dismissed
        @JvmStatic
        fun isBackKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            return keyCode == KeyEvent.KEYCODE_BACK
        }


        /**
         * Errors are dropped; the dialog stays until a later onResume gets a normal state.
         */
        private fun onStatusError(throwable: Throwable?) {}
    }
}

/*
 * Tracks the server's maintenance state and decides which notice to show. On construction it
 * subscribes to chat events and turns maintenance messages into an upcoming-maintenance notice.
 * checkMaintenance asks the API for the status, guarded by the checking flag, and
 * checkMaintenanceResult sends state 1 to MaintenancePrepareLauncher and state 2 to
 * MaintenanceDialogLauncher. The dialog fragments set the two dialog flags, and the launchers read
 * them to skip duplicate launches.
 */
package maintenance

import android.text.TextUtils
import app.chat.event.ChatEvent
import app.chat.event.EventType
import types.ThreadType
import rx.DisposableContainer
import app.xmpp.ChatCore
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.protocol.nano.VCProto
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean

class MaintenanceManager() {
    companion object {
        /**
         * Possible values of the maintananceStatus field in a status response.
         */
        const val STATUE_NORMAL: Int = 0
        const val STATUE_MAINTENANCE_PREPARE: Int = 1
        const val STATUE_MAINTENANCE_PROGRESSING: Int = 2
        /**
         * Intent extra keys; they match the argument keys the dialog fragments read.
         */
        const val TITLE: String = "title"
        const val DESC: String = "desc"

        @JvmStatic
        @Synchronized
        fun getInstance(): MaintenanceManager {
            return MaintenanceStateHolderFactory.getInstance()
        }
    }


    val checking: AtomicBoolean = AtomicBoolean(false)
    val dialogShowing: AtomicBoolean = AtomicBoolean(false)
    val prepareDialogShowing: AtomicBoolean = AtomicBoolean(false)

    init {
        val disposables = DisposableContainer(0)
        // Events are narrowed to added messages in private or private-system threads, with the
        // thread types combined by bitwise or, and then to maintenance messages before
        // onNetworkEvent runs.
        disposables.add(ChatCore.events().sourceOnMain()
            .filter { networkEvent -> networkEvent != null }
            .filter(ChatEvent.filterType(EventType.MessageAdded))
            .filter(ChatEvent.filterThreadType(ThreadType.Private or ThreadType.PrivateSystem))
            .filter { networkEvent -> isMaintenanceMessage(networkEvent) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { networkEvent -> onNetworkEvent(networkEvent) },
                { throwable -> ignoreError(throwable) })
        )
    }

    fun onCheckError(e: Throwable) {
        checking.set(false)
    }

    private fun isMaintenanceMessage(networkEvent: ChatEvent): Boolean {
        if (networkEvent.type == EventType.MessageAdded) {
            // message type 23 carries a maintenance notice
            val type = networkEvent.message.type
            if (type != null && type == 23) {
                return true
            }
        }
        return false
    }

    private fun onNetworkEvent(networkEvent: ChatEvent) {
        try {
            val textString = networkEvent.message.textString
            val titleString = Objects.toString(networkEvent.message.valueForKey("message-title"))
            // The title value must be a String; a missing or non-String value throws here, and the
            // catch below drops the event without showing anything.
            val title = networkEvent.message.valueForKey("message-title") as String
            val desc = networkEvent.message.textString
            MaintenancePrepareLauncher.show(title, desc)
        } catch (ignore: Exception) {
        }
    }

    fun checkMaintenance() {
        checking.get()
        // The flag keeps overlapping requests from being sent; it is cleared on both success and
        // error, so the next call can check again.
        if (checking.get()) {
            return
        } else {
            checking.set(true)
            ApiProvider.requestMaintenanceStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).onTerminateDetach()
                .subscribe(
                    { response -> checkMaintenanceResult(response) },
                    { e -> onCheckError(e) })
        }

    }

    fun checkMaintenanceResult(response: VCProto.MaintananceStatusResponse?) {
        checking.set(false)
        // Only status 1 is handled. State 1 with a title and description shows the
        // upcoming-maintenance notice, and state 2 shows the full dialog. State 0, any other
        // state, or an empty title or description shows nothing.
        if (response != null && response!!.status == 1) {
            response.toString()
            if (response!!.maintananceStatus == 0) {
                return
            } else {
                if (TextUtils.isEmpty(response!!.description)) {
                    return
                }
                if (TextUtils.isEmpty(response.title)) {
                    return
                }
                val i = response.maintananceStatus
                if (1 == i) {
                    MaintenancePrepareLauncher.show(response.title, response.description)
                } else if (2 == i) {
                    MaintenanceDialogLauncher.show(response.title, response.description)
                }
            }
        }
    }



    private fun ignoreError(throwable: Throwable) {}
}

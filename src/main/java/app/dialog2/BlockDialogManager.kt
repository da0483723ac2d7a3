/*
 * Shows a single, non-cancelable blocked-account dialog while the session reports the account as
 * blocked, and removes it once it no longer is. showBlockDialog builds an AccountFrozenDialog
 * holder only once: it inflates the binding, fills its text from the session's blockInfo and may
 * start a one-second Rx countdown that is delivered on the main thread. It stores that holder in
 * holder and re-shows it on later calls. dismissBlockDialog disposes the countdown, dismisses the
 * dialog and clears holder. Every caller of get() shares one instance, so its holder and listener
 * list are process-wide.
 */
package app.dialog2

import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.DialogBlockBinding
import app.session.SessionUtils
import app.story.my.StaticClickDispatcher
import com.nordenor.chat.R
import com.nordenor.chat.module.home.HomeActivity
import com.nordenor.chat.utility.DeviceUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class BlockDialogManager {
    /**
     * Filled by the three registration methods below, which all append to this same list, and
     * exposed again through callbacks.
     */
    val listeners = ArrayList<ChatItemListener>()
    var holder: AccountFrozenDialog? = null

    fun addOnBlockListener(onBlockListener: ChatItemListener) {
        listeners.add(onBlockListener)
    }

    // Other screens register and unregister under these names.
    fun addListener(listener: ChatItemListener) = addOnBlockListener(listener)

    fun addCallback(listener: ChatItemListener) = addOnBlockListener(listener)

    val callbacks: ArrayList<ChatItemListener>
        get() = listeners

    fun dismissBlockDialog() {
        holder?.apply {
            // Disposing stops the countdown subscription so it cannot keep updating a dialog that
            // is going away.
            if (tickerHelper != null && !tickerHelper!!.isDisposed) {
                tickerHelper!!.dispose()
            }
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }
        // Clearing the holder makes the next showBlockDialog build a fresh dialog with fresh
        // blockInfo and a new countdown.
        holder = null
    }

    fun showBlockDialog(activity: HomeActivity?) {
        if (!SessionUtils.isBlocked()) {
            dismissBlockDialog()
            return
        }

        if (holder == null) {
            val dialog = AccountFrozenDialog().apply {
                this.activity = activity!!
                this.dialog = AlertDialog.Builder(activity).create()
            }

            val binding = DataBindingUtil.inflate<DialogBlockBinding>(LayoutInflater.from(activity), R.layout.dialog_block, null, false)
            dialog.binding = binding

            binding.titleText.setOnClickListener(StaticClickDispatcher(6))

            val blockInfo = SessionUtils.getSessionManager().mainInfo?.blockInfo
            blockInfo?.let {
                binding.cancelText.setText(it.title)
                binding.messageText.setText(it.content)

                val i = it.countDown
                val serverTime = SessionUtils.getServerTime() / 1_000
                val localTime = DeviceUtils.getUTCTime() / 1_000

                // The countdown is shifted by the gap between server and local clocks. For
                // example, countDown 60, server 1000 s and local 990 s give 60 + 1000 - 990 = 70.
                val stamp = i + serverTime - localTime
                if (stamp < 0) {
                    dialog.updateBlockTimer(stamp)
                } else {
                    val observer = CountdownObserver(dialog, stamp)
                    // Emits the values 0 to stamp-1, the first at once and then one per second. A
                    // stamp of 0 takes this branch and emits no ticks.
                    Observable.intervalRange(0, stamp, 0, 1, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(observer)
                    // The observer is kept so that dismissBlockDialog can dispose it.
                    dialog.tickerHelper = observer
                }
            }

            dialog.dialog?.setView(binding.root)

            holder = dialog
        }

        val current = holder!!
        val alertDialog = current.dialog
        if (alertDialog != null) {
            try {
                // Non-cancelable, so back or an outside touch cannot close it.
                alertDialog.setCancelable(false)
                alertDialog.show()
                current.adjustFullscreen()
            } catch (e: Exception) {
            }
        }
    }

    companion object {
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BlockDialogManager() }

        @JvmStatic
        fun get(): BlockDialogManager {
            return instance
        }
    }
}

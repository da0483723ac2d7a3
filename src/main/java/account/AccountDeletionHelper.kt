/*
 * Keeps the account-deletion state in ConfigStore and acts on it. saveDeleteInfo copies the
 * server's flag and deletion time into the keys apply_delete_account and delete_account_time.
 * setupRemindCancelDeleteDialog later reads that time back to tell the user how long remains.
 * requestApplyCancelDeleteAccount builds the apply-or-cancel request and passes it to
 * AsyncExecutor with a response handler. All members live in the companion, marked static for Java
 * callers, and the abstract class holds no instance state.
 */
package account

import android.content.Context
import android.text.Html
import app.analytics.EventTracker
import app.config.ConfigStore
import app.videocall.TypedHolder
import com.nordenor.chat.R
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.utility.TimeUtils
import async.AsyncExecutor
import format.ShortDateFormatter
import login.CancelDeletionDialog
import login.LoginDecisionCallback

abstract class AccountDeletionHelper {
    companion object {
        @JvmStatic
        fun requestApplyCancelDeleteAccount(isApplyDelete: Boolean) {
            val asyncTask = ApiProvider.requestApplyDeleteAccount(isApplyDelete, "")
            AsyncExecutor.executeAsync(
                asyncTask,
                DeleteAccountResponseHandler(),
                ShortDateFormatter(26)
            )
        }

        @JvmStatic
        fun saveDeleteInfo(info: VCProto.UserStatusInfo?) {
            // A null status counts as no pending deletion: the flag is reset to false and the time
            // to 0, so calculateTime later yields 0.
            if (info != null) {
                val configStore = ConfigStore.getInstance()
                configStore.saveBoolean(
                    "apply_delete_account",
                    info.isApplyDeleteAccount
                )
                val configStore2 = ConfigStore.getInstance()
                // saveInt takes the value first and the key second, the reverse of saveBoolean.
                configStore2.saveInt(
                    info.deleteAccountTime,
                    "delete_account_time"
                )
                return
            }
            val configStore3 = ConfigStore.getInstance()
            configStore3.saveBoolean(
                "apply_delete_account",
                false
            )
            val configStore4 = ConfigStore.getInstance()
            configStore4.saveInt(0, "delete_account_time")
        }

        @JvmStatic
        fun setupRemindCancelDeleteDialog(context: Context, listener: LoginDecisionCallback){
            val configStore = ConfigStore.getInstance()
            // Seconds, as saved by saveDeleteInfo; 0 when nothing was stored, because
            // ConfigStore's default for this key is 0.
            val deleteTime = configStore.getIntPref("delete_account_time")
            val dialog = CancelDeletionDialog(context)
            val timeText =
                TimeUtils.convertTime(calculateTime(deleteTime))
            val ctx = dialog.context
            // Without a context the message text and the analytics event are skipped, but the
            // listener is still set and the dialog still shown.
            if (ctx != null) {
                val html = Html.fromHtml(
                    ctx.resources.getString(
                        R.string.cancel_deletion_content,
                        timeText
                    )
                )
                dialog.dialogCancelDeletionBinding.messageText.text = html
                val params = EventTracker.createCommonParams()
                // The same converted text fills the dialog and the event, so both report the same
                // remaining time.
                params.put("remaining_time", timeText.toString())
                EventTracker.logEvent("event_account_deletion_tips_dialog_show", params)
            }
            dialog.listener = listener
            dialog.showDialog()
        }

        // Seconds left until the given time (in seconds), never negative.
        private fun calculateTime(cancelTime: Int): Long {
            val now = TimeUtils.getTimeStamp() / 1000
            if (cancelTime.toLong() > now) {
                // Example: cancelTime 1,000,500 with now 1,000,000 gives 500. The Int minus Long
                // subtraction is done in Long.
                return cancelTime - now
            }
            return 0
        }
    }
}

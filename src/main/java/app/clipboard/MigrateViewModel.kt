package app.clipboard

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.ConfigStore
import app.session.SessionUtils
import async.AsyncExecutor
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.protocol.nano.VCProto
import org.json.JSONObject

/**
 * State of the migrate dialog: whether the new package is installed and the migrate code that
 * was handed to it through the clipboard (installPath; null when the request failed).
 */
class MigrateViewModel : ViewModel() {
    var installed: MutableLiveData<Boolean>? = MutableLiveData()
    var installPath: MutableLiveData<String>? = MutableLiveData()
    var helper: ClipboardHelper? = null
    var context: Context? = null
    var packageName: String? = null
    var installReceiver: AppInstallReceiver? = null

    /** Asks the server for a migrate code; the answer goes to [handleMigrateCodeResponse]. */
    fun checkInstalled() {
        AsyncExecutor.executeAsync(ApiProvider.requestMigrate(), MigrateCodeCallback(this, 0), MigrateCodeCallback(this, 1))
    }

    override fun onCleared() {
        installReceiver?.let { receiver -> context?.unregisterReceiver(receiver) }
        installReceiver = null
    }

    /** Marks the package as installed once the system reports the migrate target as added. */
    class AppInstallReceiver(private val viewModel: MigrateViewModel) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.data?.schemeSpecificPart == viewModel.packageName) {
                viewModel.installed?.value = true
                viewModel.checkInstalled()
            }
        }
    }

    companion object {
        @JvmStatic
        fun handleMigrateCodeResponse(owner: MigrateViewModel, response: VCProto.GetMigrateCodeResponse?) {
            if (response == null || response.status != 1 || TextUtils.isEmpty(response.migrateCode)) {
                owner.installPath?.value = null
                return
            }
            // The new package reads this JSON, Base64-encoded, from the clipboard at its start. Any
            // app may read the clipboard, so it carries no session token: the migrate code moves the account.
            val json = JSONObject()
            json.put(ClipboardHelper.DO_LOGIN, true)
            json.put(ClipboardHelper.PACKAGE_NAME, owner.packageName)
            json.put(ClipboardHelper.USER_NAME, SessionUtils.getSessionManager().userProfile?.name)
            json.put(ClipboardHelper.CHANNEL, when (ConfigStore.getInstance().getStringPref("login_channel")) {
                "facebook" -> 1
                "google" -> 2
                "visitor" -> 4
                else -> 0
            })
            json.put(ClipboardHelper.MIGRATE_CODE, response.migrateCode)
            val text = Base64.encodeToString(json.toString().toByteArray(Charsets.UTF_8), Base64.DEFAULT)
            owner.helper?.clipboardManager?.setPrimaryClip(ClipData.newPlainText("text_label", text))
            owner.installPath?.value = response.migrateCode
        }

        @JvmStatic
        fun handleMigrateCodeError(owner: MigrateViewModel, error: Throwable?) {
            owner.installPath?.value = null
        }
    }
}

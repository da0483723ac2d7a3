/*
 * Starts an update check in the background and hands its result on. The constants name intent
 * extras, and MiUpgradeDialogActivity reads the ones for the description, store URL, version code
 * and force flag. IntentService calls onHandleIntent on its worker thread. Here it only submits
 * ApiProvider.requestUpdate() to AsyncExecutor, with a MultiCallbackAdapter for results and
 * UpgradeHandler.reportUpgradeError for failures.
 */
package com.nordenor.chat.module.upgrade

import android.app.IntentService
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import app.upgrade.UpgradeHandler
import app.chat.ui.MultiCallbackAdapter
import async.AsyncExecutor
import com.nordenor.chat.module.api.ApiProvider

class MiUpgradeIntentService : IntentService("UpgradeCheck") {

    companion object {
        const val EXTRA_NOTIFICATION_TYPE = "EXTRA_NOTIFICATION_TYPE"
        const val EXTRA_NOTIFICATION_MESSAGE = "EXTRA_NOTIFICATION_MESSAGE"
        const val EXTRA_REAL_INTENT = "EXTRA_REAL_INTENT"

        const val UPDATE_INFO_VERSION_CODE = "update_info_version_code"
        const val UPDATE_INFO_PKGNAME = "update_info_pkgname"
        const val UPDATE_INFO_SCHEME = "update_info_scheme"
        const val UPDATE_INFO_APPNAME = "update_info_appname"
        const val UPDATE_INFO_DESCRIPTION = "update_info_description"
        const val UPDATE_INFO_ISFORCEUPGRADE = "update_info_isforceupgrade"
        const val UPDATE_INFO_DOWN_URL = "update_info_down_url"

        const val NOTIFICATION_UPGRADE_INSTALL = 2333

        private val isMigrateDialog = MutableLiveData<Boolean>()
    }

    override fun onHandleIntent(intent: Intent?) {
        try {
            AsyncExecutor.executeAsync(ApiProvider.requestUpdate(), MultiCallbackAdapter(this, 26), { UpgradeHandler.reportUpgradeError(it) })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}

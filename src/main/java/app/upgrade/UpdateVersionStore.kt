/*
 * Keeps upgrade state in ConfigStore preferences: two string sets of version codes that suppress
 * reminders, and the last UpgradeInfo as JSON. Codes are stored as decimal strings and are turned
 * back into Int lists on each read.
 */
package app.upgrade

import android.content.Intent
import android.net.Uri
import app.config.ConfigStore
import com.nordenor.chat.utility.CollectionUtils

object UpdateVersionStore {
    fun addNotificationIgnoreVersion(versionCode: Int): List<Int> {
        var ignoreVersions =
            ConfigStore.getInstance().getStringSetPref("versions_notification_never_show")
        // An empty or missing set is replaced by a new one before the code is added; adding a code
        // that is already present leaves the set unchanged.
        if (CollectionUtils.isEmpty(ignoreVersions)) {
            ignoreVersions = LinkedHashSet<String>()
        }
        ignoreVersions?.add("$versionCode")
        // commit writes synchronously, before the list is read again below.
        ConfigStore.getInstance().prefs
            .edit()
            .putStringSet("versions_notification_never_show", ignoreVersions)
            .commit()
        return getNotificationIgnoreVersionList()
    }

    fun getGPIntentByUrl(url: String?): Intent {
        // FLAG_ACTIVITY_NEW_TASK lets this intent be started from a non-activity context such as a
        // service.
        return Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    fun getNeverRemindVersionList(): List<Int> {
        val result = mutableListOf<Int>()
        val raw = ConfigStore.getInstance().getStringSetPref("versions_never_remind")
        // Each entry must parse as an Int; toInt throws NumberFormatException otherwise.
        CollectionUtils.getValidCollection(raw).forEach { version ->
            result.add((version as String).toInt())
        }
        return result
    }

    fun getNotificationIgnoreVersionList(): List<Int> {
        val result = mutableListOf<Int>()
        val raw =
            ConfigStore.getInstance().getStringSetPref("versions_notification_never_show")
        CollectionUtils.getValidCollection(raw).forEach { version ->
            result.add((version as String).toInt())
        }
        return result
    }

    fun saveUpdateInfo(updateInfo: UpgradeInfo): UpgradeInfo {
        ConfigStore.getInstance().saveString(
            "self_update_info",
            UpdateInfoJson.serializeUpdateInfo(updateInfo)
        )
        return updateInfo
    }
}

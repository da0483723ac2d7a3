/*
 * Turns an update-check result into at most one prompt: a migrate dialog, an upgrade dialog or a
 * system notification. handleUpgrade rebuilds UpgradeInfo from a successful response and saves it
 * through UpdateVersionStore, or else reuses the copy saved earlier. It then filters by a version
 * floor and the stored ignore lists before choosing a prompt by displayType. Posting a
 * notification records its version code so later checks skip that version.
 */
package app.upgrade

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import app.analytics.EventTracker
import app.config.ConfigStore
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.upgrade.MiMigrateDialogActivity
import com.nordenor.chat.module.upgrade.MiNotificationOnClickReceiver
import com.nordenor.chat.module.upgrade.MiUpgradeDialogActivity
import com.nordenor.chat.module.upgrade.MiUpgradeIntentService
import com.nordenor.chat.module.upgrade.UpdateInfo
import com.nordenor.chat.utility.DeviceUtils
import java.util.Objects

object UpgradeHandler {
    fun reportUpgradeError(e: Throwable?) = logUpgradeError(e)

    /**
     * This entry point always passes gcm = false, so the displayType from the response is used
     * unchanged.
     */
    fun handleUpgradeResponse(ctx: MiUpgradeIntentService, res: VCProto.UpdateResponse?) =
        handleUpgrade(ctx, false, res)

    fun startMigrateDialog(
        context: Context,
        description: String?,
        downloadUrl: String?,
        scheme: String?,
        pkgName: String?,
        appName: String?
    ) {
        // FLAG_ACTIVITY_NEW_TASK is required because the context can be the upgrade intent service
        // rather than an activity.
        val intent = Intent(context, MiMigrateDialogActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("update_info_description", description)
            .putExtra("update_info_down_url", downloadUrl)
            .putExtra("update_info_pkgname", pkgName)
            .putExtra("update_info_scheme", scheme)
            .putExtra("update_info_appname", appName)
        context.startActivity(intent)
    }

    fun startUpgradeDialog(
        context: Context,
        description: String?,
        versionCode: Int,
        forceUpgrade: Boolean,
        downloadUrl: String?
    ) {
        val intent = Intent(context, MiUpgradeDialogActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("update_info_description", description)
            .putExtra("update_info_version_code", versionCode)
            .putExtra("update_info_down_url", downloadUrl)
            .putExtra("update_info_isforceupgrade", forceUpgrade)
        context.startActivity(intent)
    }

    private fun handleUpgrade(context: Context, gcm: Boolean, upload: VCProto.UpdateResponse?) {
        Objects.toString(upload)
        val pref = ConfigStore.getInstance().prefs

        // Starts from the last saved info, which is null when nothing was saved or the saved JSON
        // lacks a required key.
        var info = UpdateInfoJson.parseUpdateInfo(pref.getString("self_update_info", null))
        // Only status 1 replaces the saved info; a null response or any other status replays the
        // last saved prompt instead.
        if (upload != null && upload.status == 1) {
            // The new object discards the saved one entirely; downloadId and downloadType are not
            // set from the response.
            info = UpgradeInfo()
            info.notifyUpdate = true
            // selfUpdate and migrateInfo fill the same ServerInfo: the migrate block reuses the
            // object this block made, so both sets of fields end up together.
            upload.selfUpdate?.let {
                val serverInfo = info.serverInfo ?: UpdateInfo.ServerInfo()
                serverInfo.versionName = it.versionName
                serverInfo.versionCode = it.versionCode
                serverInfo.title = it.title
                serverInfo.description = it.description
                serverInfo.downloadSize = it.downloadSize
                serverInfo.downloadUrl = it.downloadURL
                serverInfo.displayType = it.displayType
                serverInfo.forceUpgrade = it.ifForceUpgrade
                info.serverInfo = serverInfo
            }
            // The response's migrate flag becomes info.forceUpgrade, which decides the migrate
            // dialog below; ServerInfo.forceUpgrade is a separate flag that is handed to the
            // upgrade dialog.
            info.forceUpgrade = upload.isMigrate
            upload.migrateInfo?.let {
                val serverInfo = info.serverInfo ?: UpdateInfo.ServerInfo()
                serverInfo.migrateAppName = it.appName
                serverInfo.migrateSchemes = it.schemes
                serverInfo.migrateDownloadUrl = it.downloadURL
                serverInfo.migrateDescription = it.description
                serverInfo.migratePkgName = it.pkgName
                info.serverInfo = serverInfo
            }
            // Saved before any UI decision, so later in-memory changes such as the GCM displayType
            // override are not persisted.
            UpdateVersionStore.saveUpdateInfo(info)
        }
        if (info == null || info.serverInfo == null) return
        // Migration wins only when the flag is set and a migrate description exists; with the flag
        // but no description, control falls through to the normal upgrade checks.
        if (info.forceUpgrade && info.serverInfo!!.migrateDescription != null) {
            val serverInfo = info.serverInfo!!
            startMigrateDialog(
                context,
                serverInfo.migrateDescription,
                serverInfo.migrateDownloadUrl,
                serverInfo.migrateSchemes,
                serverInfo.migratePkgName,
                serverInfo.migrateAppName
            )
            return
        }
        val server = info.serverInfo!!
        val code = server.versionCode
        val ignoreList = UpdateVersionStore.getNeverRemindVersionList()
        UpdateVersionStore.getNotificationIgnoreVersionList().toString()
        // Example: versionCode 21 stops here, and 22 continues unless it is in the never-remind
        // list. The notification ignore list is checked only in the notification branch, so a
        // dialog can still show for a version that was already notified.
        if (code <= 21 || ignoreList.contains(code)) return
        // A GCM-triggered check always takes the notification path with type 2.
        if (gcm) {
            server.displayType = 2
        }
        // Any displayType other than 0, 1 or 2 shows nothing.
        when (server.displayType) {
            0 -> {
                Log.w("chao", "对话框升级请求被验证通过!")
                startUpgradeDialog(context, server.description, server.versionCode, server.forceUpgrade, server.downloadUrl)
            }
            1, 2 -> {
                val notificationIgnoreList = UpdateVersionStore.getNotificationIgnoreVersionList()
                // Each version is notified at most once while its code stays in this list.
                if (notificationIgnoreList.contains(server.versionCode)) return
                Log.w("chao", "通知升级请求被验证通过!GCM?$gcm")
                val vn = server.versionName
                val vc = server.versionCode
                if (vn == null || vc <= 21) return
                val url = server.downloadUrl
                // getPackageInfo throws NameNotFoundException for a missing package, so without
                // the Play Store the catch below ends the call with no notification and no
                // ignore-list entry.
                try {
                    // only notify when the Play Store is installed
                    if (context.packageManager.getPackageInfo("com.android.vending", 0) != null) {
                        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        val update = context.resources.getString(R.string.ok)
                        val gpIntent = UpdateVersionStore.getGPIntentByUrl(url)
                        // Android 12 and later require a mutability flag on a PendingIntent.
                        // FLAG_CANCEL_CURRENT drops any earlier pending intent with request code
                        // 0, so only the newest tap target stays live.
                        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        } else {
                            PendingIntent.FLAG_CANCEL_CURRENT
                        }
                        // The tap goes to MiNotificationOnClickReceiver, which logs the type and opens the real intent.
                        val clickIntent = Intent(context, MiNotificationOnClickReceiver::class.java)
                            .putExtra(MiUpgradeIntentService.EXTRA_REAL_INTENT, gpIntent)
                        if (gcm) {
                            clickIntent.putExtra("EXTRA_NOTIFICATION_TYPE", 3)
                        } else {
                            clickIntent.putExtra("EXTRA_NOTIFICATION_TYPE", 1)
                        }
                        val gpPendIntent = PendingIntent.getBroadcast(context, 0, clickIntent, flags)
                        val appContext = AppHolder.getApp().applicationContext
                        // On Android 8 and later the notification only appears if a channel with
                        // this id exists.
                        val build = NotificationCompat.Builder(appContext, "com.nordenor.chat")
                            .setSmallIcon(R.drawable.notification_icon_vectoring)
                            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                            .setAutoCancel(true)
                            .setContentTitle("$update $vn")
                            .setContentText(DeviceUtils.stringReplaceAppName(context, R.string.upgrade_notification_sub_title))
                            .setContentIntent(gpPendIntent)
                            .build()
                        // A fixed id makes a newer upgrade notification replace the previous one
                        // instead of stacking.
                        manager.notify(2333, build)
                        if (gcm) {
                            EventTracker.logEvent("event_upgrade_gcm_notification_show")
                        } else {
                            EventTracker.logEvent("event_upgrade_notification_show")
                        }
                        // The code is recorded only after the notification is posted, and the
                        // ignore-list check above depends on this.
                        UpdateVersionStore.addNotificationIgnoreVersion(vc)
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun logUpgradeError(e: Throwable?) {
        Objects.toString(e)
        e?.printStackTrace()
    }
}

/*
 * Opens the permission settings dialog through SettingDialogLauncher. When a source is given, it
 * also logs a dialog-show analytics event with that source. The second method differs only in
 * setting the returned dialog's dismiss listener.
 */
package app.permission

import android.content.DialogInterface
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import app.analytics.EventTracker
import app.session.SessionManager
import util.MapBuilder
object PermissionSettingDialogs {
    @JvmStatic
    fun showSettingDialg(activity: AppCompatActivity?, permission: List<String?>?, source: String?) {
        if (activity == null) return
        // permission must not be null: the !! throws before any dialog is shown. The list is
        // copied into an ArrayList because the launcher stores it in a Bundle.
        SettingDialogLauncher.show(activity, ArrayList(permission!!), source)

        // A null or empty source skips the event, but the dialog is still shown.
        if (!TextUtils.isEmpty(source)) {
            val params = EventTracker.createCommonParams()
            MapBuilder.putParams(SessionManager.Companion, params, "jid", "source", source)
            EventTracker.logEvent("event_permission_dialog_show", params)
        }
    }

    @JvmStatic
    fun showSettingDialog(activity: AppCompatActivity?, permission: List<String?>?, source: String?, listener: DialogInterface.OnDismissListener?) {
        if (activity == null) return
        val settingDialog = SettingDialogLauncher.show(activity, ArrayList(permission!!), source)
        // The listener is set on the instance returned by the launcher, even if its show call
        // failed.
        settingDialog.dismissListener = listener

        if (!TextUtils.isEmpty(source)) {
            val params = EventTracker.createCommonParams()
            MapBuilder.putParams(SessionManager.Companion, params, "jid", "source", source)
            EventTracker.logEvent("event_permission_dialog_show", params)
        }
    }
}

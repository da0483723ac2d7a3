/*
 * Creates a PermissionSettingsDialog and gives it the source and permission list as "source" and
 * "permission" arguments. It shows the dialog tagged by class name. A failed show is ignored, and
 * the dialog is still returned.
 */
package app.permission

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

internal object SettingDialogLauncher {

    fun show(context: AppCompatActivity, permission: ArrayList<String?>?, source: String?): PermissionSettingsDialog {
        val settingsDialog = PermissionSettingsDialog()

        val params = Bundle()
        params.putString("source", source)
        params.putStringArrayList("permission", permission)
        // The arguments are set before show, so the dialog can read them during its lifecycle and
        // they come back when it is recreated.
        settingsDialog.setArguments(params)
        try {
            settingsDialog.show(context.supportFragmentManager, PermissionSettingsDialog::class.java.name)
        } catch (e: Exception) {
        }
        return settingsDialog
    }
}

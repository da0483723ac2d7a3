/*
 * Creates a PermissionDialogFragment, shows it tagged with its class name, and returns it even if
 * show throws, since that exception is ignored.
 */
package app.permission

import androidx.appcompat.app.AppCompatActivity

internal object PermissionDialogLauncher {

    fun show(context: AppCompatActivity): PermissionDialogFragment {
        val permissionDialog = PermissionDialogFragment()
        try {
            permissionDialog.show(context.supportFragmentManager, PermissionDialogFragment::class.java.name)
        } catch (e: Exception) {
        }
        return permissionDialog
    }
}

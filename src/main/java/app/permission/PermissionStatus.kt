/*
 * Describes one permission row: the permissions it covers, its title and icon resources, and a
 * grant flag computed once at construction; isGranted rechecks that state on demand.
 */
package app.permission

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nordenor.chat.AppHolder
import pub.devrel.easypermissions.EasyPermissions

class PermissionStatus(val permissionGroup: Array<String>, @StringRes val titleRes: Int, @DrawableRes val iconRes: Int) {
    var granted = isGranted(AppHolder.getApp())

    fun isGranted(context: Context?): Boolean {
        return try {
            // Returns true only when every permission in the group is held; a null context or any
            // other exception yields false.
            if (EasyPermissions.hasPermissions(context!!, *permissionGroup)) true else false
        } catch (e: Exception) {
            false
        }
    }
}

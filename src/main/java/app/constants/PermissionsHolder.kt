package app.constants

import android.Manifest

/** The permissions that video chat needs and the home start-up asks for: camera and microphone. */
object PermissionsHolder {
    @JvmField
    val MAIN_PERMS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
}

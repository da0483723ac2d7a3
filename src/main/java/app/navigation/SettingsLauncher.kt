/*
 * Starts MiSettingActivity from any Context and applies a slide-in transition only when the caller
 * is an Activity.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.nordenor.chat.R
import com.nordenor.chat.module.setting.MiSettingActivity

/**
 * Opens the settings screen.
 */
object SettingsLauncher {

    @JvmStatic
    fun openSettings(context: Context) {
        val intent = Intent(context, MiSettingActivity::class.java)
        // A non-Activity context has no task for the new activity to join, so
        // FLAG_ACTIVITY_NEW_TASK is required.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        if (context is Activity) {
            context.overridePendingTransition(R.anim.slide_right_in, R.anim.no_slide)
        }
    }
}

/*
 * Hosts the maintenance preparation notice as a dialog fragment inside its own activity, applying
 * the locale the same way as the maintenance dialog. Absent title and description extras become
 * empty strings, and onDestroy clears the manager's prepareDialogShowing flag under the manager's
 * lock.
 */
package com.nordenor.chat.module.maintanance

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nordenor.chat.R
import com.nordenor.chat.utility.LocaleHelper
import maintenance.MaintenancePrepareDialogFragment
import maintenance.MaintenanceManager

class MaintenancePrepareDialogActivity : AppCompatActivity() {
    companion object {}

    override fun attachBaseContext(base: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val locale = LocaleHelper.get().customLocale
            super.attachBaseContext(
                LocaleHelper.updateConfiguration(
                    base,
                    locale ?: LocaleHelper.get().defaultLocale
                )
            )
        } else {
            super.attachBaseContext(base)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintanance_prepare_dialog)
        val intent = intent
        // Missing extras become empty text instead of failing, unlike the maintenance dialog.
        val title = intent.getStringExtra("title") ?: ""
        val desc = intent.getStringExtra("desc") ?: ""
        val fragment = MaintenancePrepareDialogFragment().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("desc", desc)
            }
        }
        try {
            // The tag lookup keeps a restored dialog from being shown twice after recreation; any
            // exception from show is ignored and leaves no dialog.
            if (supportFragmentManager.findFragmentByTag(MaintenancePrepareDialogFragment::class.java.name) == null) {
                fragment.show(supportFragmentManager, MaintenancePrepareDialogFragment::class.java.name)
            }
        } catch (_: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        synchronized(MaintenanceManager.getInstance()) {
            MaintenanceManager.getInstance().prepareDialogShowing.set(false)
        }
    }
}

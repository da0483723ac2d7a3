/*
 * Shows a maintenance notice as a dialog fragment hosted in its own activity, so it can be started
 * from any context, including the application one. launch skips the start while the manager's
 * dialogShowing flag is set, and onDestroy clears that flag under the manager's lock. The title
 * and description travel as intent extras into the fragment's arguments.
 */
package com.nordenor.chat.module.maintanance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.utility.LocaleHelper
import maintenance.MaintenanceDialogFragment
import maintenance.MaintenanceManager

class MaintenanceDialogActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun launch(context: Context, title: String, description: String) {
            // Returns without starting anything while the shared flag reports a dialog on screen;
            // this method reads the flag but does not set it.
            if (MaintenanceManager.getInstance().dialogShowing.get()) return
            val intent = Intent(context, MaintenanceDialogActivity::class.java)
            // Starting an activity from a non-Activity context, such as the application, requires
            // the new task flag.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("title", title)
            intent.putExtra("desc", description)
            context.startActivity(intent)
        }

        @JvmStatic
        fun launch(title: String, description: String) {
            launch(MiApp.getApp(), title, description)
        }
    }

    override fun attachBaseContext(base: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Only on N and above is the base context rebuilt with the custom locale, falling back
            // to the default locale when none is chosen.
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
        setContentView(R.layout.activity_maintanance_dialog)
        val intent = intent
        // Both extras are required; launch always supplies them, and a start without them throws
        // here.
        val title = intent.getStringExtra("title")!!
        val desc = intent.getStringExtra("desc")!!
        // On recreation the fragment manager restores the existing dialog, so a second one is not
        // added.
        if (savedInstanceState != null) return
        val fragment = MaintenanceDialogFragment().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("desc", desc)
            }
        }
        try {
            fragment.show(supportFragmentManager, MaintenanceDialogFragment::class.java.name)
        } catch (_: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        synchronized(MaintenanceManager.getInstance()) {
            MaintenanceManager.getInstance().dialogShowing.set(false)
        }
    }
}

/*
 * Shows an upgrade prompt built from the extras of the launching intent and records what the user
 * picks. onCreate copies the description, store URL, version code and force flag into fields.
 * onResume checks them, builds the AlertDialog once and shows it. The two companion functions run
 * the optional prompt's buttons against the same fields and dialog. A forced prompt cannot be
 * cancelled, and its button leaves the activity open, so the dialog is shown again on the next
 * resume.
 */
package com.nordenor.chat.module.upgrade

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout

import app.analytics.EventTracker
import app.config.ConfigStore
import app.upgrade.UpdateVersionStore
import app.upgrade.UpgradeDialogHost

import com.nordenor.chat.R
import com.nordenor.chat.utility.LocaleHelper
import com.nordenor.chat.utility.MiscUtils

import java.util.LinkedHashSet

class MiUpgradeDialogActivity : Activity(), UpgradeDialogHost {

    private var forceUpgrade: Boolean = false
    private var description: String? = null
    private var downloadUrl: String? = null
    private var versionCode: Int = 0
    private var dialog: AlertDialog? = null

    /**
     * From API 24 up, the base context is wrapped with the locale picked in LocaleHelper, or its
     * default locale when none is picked, so the dialog text uses that language; older versions
     * keep the context unchanged.
     */
    override fun attachBaseContext(newBase: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.attachBaseContext(LocaleHelper.updateConfiguration(newBase, LocaleHelper.get().selectedLocale ?: LocaleHelper.get().defaultLocale))
        } else {
            super.attachBaseContext(newBase)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing intent ends the activity at once; otherwise absent extras fall back to false,
        // null and -1.
        val intent = getIntent()
        if (intent == null) {
            finish()
        } else {
            forceUpgrade = intent.getBooleanExtra(MiUpgradeIntentService.UPDATE_INFO_ISFORCEUPGRADE, false)
            description = intent.getStringExtra(MiUpgradeIntentService.UPDATE_INFO_DESCRIPTION)
            downloadUrl = intent.getStringExtra(MiUpgradeIntentService.UPDATE_INFO_DOWN_URL)
            versionCode = intent.getIntExtra(MiUpgradeIntentService.UPDATE_INFO_VERSION_CODE, -1)
        }
    }

    override fun onResume() {
        super.onResume()

        // Coming back to the foreground while the dialog is still up must not show it a second
        // time.
        if (dialog != null && dialog!!.isShowing) {
            return
        }

        // Nothing to show: an empty or null description, or a version code of 21 or less, closes
        // the activity with no transition animation; this includes the -1 used when the extra is
        // absent.
        if (TextUtils.isEmpty(description) || versionCode <= 21) {
            finish()
            overridePendingTransition(0, 0)
            return
        }

        // The dialog is built only on the first resume and reused afterwards, so a forced prompt
        // dismissed by its button appears again when the user comes back.
        if (dialog == null) {
            val builder = AlertDialog.Builder(this)
            val contentView = LayoutInflater.from(this).inflate(R.layout.upgrade_dialog_layout, null)
            val tvDescription = contentView.findViewById<TextView>(R.id.tv_description)!!
            tvDescription.text = description
            tvDescription.textDirection = View.TEXT_DIRECTION_LOCALE
            // Only the button group that matches the mode is made visible in the inflated layout.
            if (forceUpgrade) {
                builder.setCancelable(false)
                val clButtons = contentView.findViewById<ConstraintLayout>(R.id.cl_buttons_force)!!
                clButtons.visibility = View.VISIBLE
                val tvUpgradeAtOnce = clButtons.findViewById<TextView>(R.id.tv_upgrade_force)!!
                tvUpgradeAtOnce.setOnClickListener {
                    startActivity(UpdateVersionStore.getGPIntentByUrl(downloadUrl))
                    dialog?.dismiss()
                    EventTracker.logEvent("event_upgrade_dialog_do_upgrade_forced")
                }
            } else {
                builder.setCancelable(true)
                val clButtons = contentView.findViewById<ConstraintLayout>(R.id.cl_buttons)!!
                clButtons.visibility = View.VISIBLE
                val tvUpgradeAtOnce = clButtons.findViewById<TextView>(R.id.tv_upgrade)!!
                val tvCancel = clButtons.findViewById<TextView>(R.id.tv_later)!!
                tvUpgradeAtOnce.setOnClickListener { view -> upgradeUnforced(this, this, view) }
                tvCancel.setOnClickListener { view -> ignoreVersion(this, this, view) }
                // Cancelling the optional prompt with back or an outside touch must also finish
                // the activity, which has no content of its own and would otherwise stay on
                // screen.
                builder.setOnCancelListener {
                    finish()
                    overridePendingTransition(0, 0)
                    EventTracker.logEvent("event_upgrade_dialog_cancel")
                }
            }

            builder.setView(contentView)
            dialog = builder.create()
        }
        if (dialog != null) {
            dialog!!.show()
            EventTracker.logEvent("event_upgrade_dialog_show")
        }
    }

    companion object {
        /** The optional upgrade: the store opens and the prompt closes. */
        @JvmStatic
        fun upgradeUnforced(activity: MiUpgradeDialogActivity, host: MiUpgradeDialogActivity, view: View?) {
            // Inside with, members refer to the passed activity, so downloadUrl and dialog are
            // read from it; the activity is finished before the store intent built from
            // downloadUrl is started.
            with(activity) {
                finish()
                overridePendingTransition(0, 0)
                startActivity(UpdateVersionStore.getGPIntentByUrl(downloadUrl))
                dialog?.dismiss()
                EventTracker.logEvent("event_upgrade_dialog_do_upgrade_unforced")
            }
        }

        /** Later on the optional prompt: this version is not offered again. */
        @JvmStatic
        fun ignoreVersion(activity: MiUpgradeDialogActivity, host: MiUpgradeDialogActivity, view: View?) {
            with(activity) {
                finish()
                overridePendingTransition(0, 0)
                // Remember this version so the user is not asked to upgrade to it again
                var ignoreVersions: MutableSet<String>? = ConfigStore.getInstance().getStringSetPref("versions_never_remind")
                if (MiscUtils.isEmpty(ignoreVersions)) {
                    ignoreVersions = LinkedHashSet()
            }
            ignoreVersions?.add(versionCode.toString())
            ConfigStore.getInstance().prefs.edit().putStringSet("versions_never_remind", ignoreVersions).commit()
            UpdateVersionStore.getNeverRemindVersionList()
            // The same version code is also handed to UpdateVersionStore's notification ignore
            // list.
            UpdateVersionStore.addNotificationIgnoreVersion(versionCode)
            dialog?.dismiss()
            EventTracker.logEvent("event_upgrade_dialog_ignore")
            }
        }
    }
}

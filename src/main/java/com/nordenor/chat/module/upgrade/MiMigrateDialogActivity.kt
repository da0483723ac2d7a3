/*
 * Shows a non-cancelable dialog about another app, described by the "update_info_*" extras:
 * package name, launch scheme, app name, description and store URL. A MigrateViewModel holds two
 * LiveData values, installed and installPath, which drive the dialog's buttons through
 * onLoadingChanged and onInstallPathChanged. A package-added receiver is registered on the view
 * model once. onCreate must fill the view model and fields first; onResume builds the dialog only
 * on its first pass and later just reshows it. The negative button launches the other app, passing
 * clipboard text decoded from Base64 as "migrateJson".
 */
package com.nordenor.chat.module.upgrade

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.EventTracker
import app.clipboard.ClipboardHelper as MigrateHelper
import app.clipboard.MigrateViewModel
import app.databinding.MigrateDialogBinding
import app.upgrade.UpdateVersionStore
import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import app.clipboard.MigrateViewModel.AppInstallReceiver
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.LocaleHelper

class MiMigrateDialogActivity: AppCompatActivity() {

    /**
     * Held in a ViewModel, so it outlives configuration changes, and the receiver check below
     * relies on that.
     */
    private var viewModel: MigrateViewModel? = null
    private var packageName: String? = null
    private var scheme: String? = null
    private var appName: String? = null
    private var description: String? = null
    private var downloadUrl: String? = null
    private var dialog: AlertDialog? = null

    override fun attachBaseContext(newBase: Context) {
        // From Android N on, the base context is rebuilt with the chosen locale, or with the
        // default locale when none is set. Older versions use the context unchanged.
        super.attachBaseContext(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleHelper.updateConfiguration(newBase, LocaleHelper.get().locale ?: LocaleHelper.get().defaultLocale)
        } else {
            newBase
        }) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent

        // Without an intent there is nothing to show, so the activity closes before touching the
        // view model.
        if (intent == null) {
            finish()
            return
        }

        viewModel = ViewModelProvider(this).get(MigrateViewModel::class.java)
        packageName = intent.getStringExtra("update_info_pkgname")
        viewModel?.let { vm ->
            vm.installed!!.value = false
            vm.helper = MigrateHelper(this)
            vm.context = this
            vm.packageName = packageName
            // listen once for newly added packages
            if (vm.installReceiver == null) {
                vm.installReceiver = AppInstallReceiver(vm)
                val filter = IntentFilter()
                filter.addAction(Intent.ACTION_PACKAGE_ADDED)
                filter.addDataScheme("package")
                vm.context!!.registerReceiver(vm.installReceiver, filter)
            }
        }
        scheme = intent.getStringExtra("update_info_scheme")
        appName = intent.getStringExtra("update_info_appname")
        description = intent.getStringExtra("update_info_description")
        downloadUrl = intent.getStringExtra("update_info_down_url")
    }

    override fun onResume() {
        super.onResume()
        // A dialog already on screen means this resume has nothing to redo.
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        viewModel?.let { vm ->
            if (DeviceUtils.getPackageInfo(vm.context, packageName) != null) {
                vm.installed!!.value = true
                vm.checkInstalled()
            }
        }

        // An existing hidden dialog is only reshown, so the observers and click listeners are not
        // attached a second time.
        if (dialog != null && !dialog!!.isShowing) {
            dialog?.show()
            return
        }


        val binding = DataBindingUtil.inflate<MigrateDialogBinding>(
            LayoutInflater.from(this), R.layout.migrate_dialog, null, false)
        binding.setText(description)
        val title = getString(R.string.upgrade_progress_one, appName)
        binding.subtitle.text = title
        val migrateHint = getString(R.string.migrate_hint, appName)
        binding.title.text = migrateHint

        // Both observers use this activity as lifecycle owner, and a null LiveData throws. The
        // installed value is what onLoadingChanged receives as isLoading.
        viewModel?.let { vm ->
            (vm.installed ?: throw RuntimeException("Call init before"))
                .observe(this) { value -> onLoadingChanged(binding, this, value) }
        }
        viewModel?.let { vm ->
            (vm.installPath ?: throw RuntimeException("Call init before"))
                .observe(this) { value -> onInstallPathChanged(this, binding, value) }
        }

        binding.positiveLayout.setOnClickListener { view -> onInstallClicked(this, binding, view) }
        binding.negativeLayout.setOnClickListener { view -> onRemoveClicked(this, view) }


        // setCancelable(false) keeps back presses and outside taps from dismissing the dialog.
        dialog = AlertDialog.Builder(this)
                .setView(binding.root)
                .setCancelable(false)
                .create()

        dialog?.show()
        EventTracker.logEvent("event_upgrade_force_dialog_show")

    }

    companion object {
        private const val TAG = "MigrateDialog"

        private fun onRemoveClicked(context: MiMigrateDialogActivity, view: View) {
            EventTracker.logEvent("event_upgrade_force_dialog_remove_click")
            try {
                // An empty scheme falls back to the package's launch intent; otherwise the scheme
                // is parsed as an intent URI. A null intent simply skips the extra and the launch.
                var intent = if (TextUtils.isEmpty(context.scheme)) {
                    context.packageManager.getLaunchIntentForPackage(context.packageName!!)
                } else {
                    Intent.parseUri(context.scheme, 0)
                }

                val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Only the first clip item is read, and its text is decoded as Base64. A decoding
                // failure or an empty clipboard yields null.
                val json = if (cmb.hasPrimaryClip()) {
                    val clip = cmb.primaryClip!!.getItemAt(0).text.toString()
                    try {
                        val bytes = clip.toByteArray(charset("UTF-8"))
                        String(Base64.decode(bytes, Base64.DEFAULT))
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                // The extra is added even when the decoded value is null.
                intent?.putExtra("migrateJson", json)

                // The intent is started only when some activity resolves it, and any exception in
                // this whole path is swallowed.
                if (intent?.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                }
            } catch (ignored: Exception) {
            }
        }

        private fun onInstallClicked(context: MiMigrateDialogActivity, binding: MigrateDialogBinding, view: View) {
            EventTracker.logEvent("event_upgrade_force_dialog_install_click")
            // Asks the view model to recheck installation and shows the negative button's progress
            // indicator.
            context.viewModel?.checkInstalled()
            binding.negativeProgress.visibility = View.VISIBLE
        }

        @JvmStatic
        fun onInstallPathChanged(context: MiMigrateDialogActivity, binding: MigrateDialogBinding, installPath: String?) {
            // With a non-empty install path and installed true, the negative button is enabled
            // with accent styling. With installed false, the negative text is recolored and the
            // store intent built from downloadUrl is opened.
            if (!TextUtils.isEmpty(installPath)) {
                val installed = context.viewModel?.let { vm ->
                    (vm.installed ?: throw RuntimeException("Call init before")).value
                }
                if (installed!!) {
                    binding.positiveProgress.visibility = View.GONE
                    binding.negativeLayout.isEnabled = true
                    binding.negativeLayout.setBackgroundResource(R.drawable.btn_accent)
                    val color = ResourcesCompat.getColor(MiApp.getApp().resources, R.color.white, null)
                    binding.negativeText.setTextColor(color)
                } else {
                    binding.negativeText.setTextColor(Color.parseColor("#4DFCFCFC"))
                    context.startActivity(UpdateVersionStore.getGPIntentByUrl(context.downloadUrl))
                }
            } else {
                // An empty path shows a load-failure toast and, when not installed, hides the
                // negative progress.
                Toast.makeText(context, context.resources.getString(R.string.load_failed), Toast.LENGTH_SHORT).show()
                val installed = context.viewModel?.let { vm ->
                    (vm.installed ?: throw RuntimeException("Call init before")).value
                }
                if (!installed!!) {
                    binding.negativeProgress.visibility = View.GONE
                }
            }
        }


        @JvmStatic
        fun onLoadingChanged(binding: MigrateDialogBinding, context: MiMigrateDialogActivity, isLoading: Boolean?) {
            // isLoading carries the installed value: false enables only the positive button, and
            // true enables only the negative one.
            binding.positiveLayout.isEnabled = !isLoading!!
            binding.negativeLayout.isEnabled = isLoading!!
            binding.loading = isLoading!!

            if (isLoading!!) {
                binding.negativeProgress.visibility = View.GONE
                binding.negativeLayout.setBackgroundResource(R.drawable.btn_accent)
                binding.negativeText.setTextColor(ResourcesCompat.getColor(MiApp.getApp().resources, R.color.white, null))

                // With isLoading true but no install path yet, the positive progress shows and the
                // negative button goes back to disabled pressed styling. For example, installed
                // true with installPath "" leaves only the progress indicator active.
                val tmpPath = context.viewModel?.let { vm ->
                    (vm.installPath ?: throw RuntimeException("Call init before")).value
                }
                if (TextUtils.isEmpty(tmpPath)) {
                    binding.positiveProgress.visibility = View.VISIBLE
                    binding.negativeLayout.isEnabled = false
                    binding.negativeLayout.setBackgroundResource(R.drawable.btn_accent_pressed)
                    binding.negativeText.setTextColor(Color.parseColor("#4DFCFCFC"))
                }
            } else {
                // When false, only the negative text color changes.
                binding.negativeText.setTextColor(Color.parseColor("#4DFCFCFC"))
            }
        }
    }
}

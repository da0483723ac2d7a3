/*
 * Shows the About Us page: three localized menu rows, a version label and a back arrow. A long
 * press is handled only for a view whose id is app_icon. In a test channel, that press builds a
 * diagnostics text from session, display, config and Build values, shows it in an AlertDialog, and
 * then calls disableReconnect on the shared XMPP manager. The companion holds the row position
 * constants and a static handler that dismisses a dialog.
 */
package com.nordenor.chat.module.setting.about

import app.about.list.AboutUsAdapter
import app.analytics.EventTracker
import android.content.DialogInterface
import app.setting.dialogs.AboutUsDialogClickListener
import android.os.Build
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import co.weldania.xmpp.XMPPManager
import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.ui.widgets.SpacingItemDecoration
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.UIHelper
import app.config.ConfigStore
import app.databinding.ActivityAboutUsBinding
import app.session.SessionUtils

/**
 * About us
 */
class MiAboutUsActivity : MiVideoChatActivity<ActivityAboutUsBinding>(), View.OnLongClickListener {
    /**
     * Row labels in order. Their indexes equal the POSITION_* constants: privacy 0, terms 1,
     * contact us 2.
     */
    private val menuItems = ArrayList<String>()
    override fun getLayoutId(): Int {
        return R.layout.activity_about_us
    }

    fun isTranslucentStatusBar(): Boolean {
        return true
    }

    override fun initView() {
        UIHelper.fixStatusBar(binding?.layoutContainer)
        EventTracker.logEvent("event_setting_about_us_show")
        menuItems.add(getResources().getString(R.string.privacy_policy))
        menuItems.add(getResources().getString(R.string.terms_of_use_new))
        menuItems.add(getResources().getString(R.string.contact_us))

        /**
         * 如果再新增子项，请注意POSITION跟顺序关联
         */
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(applicationContext)
            // The adapter gets its host activity and its full item list before it is attached to
            // the RecyclerView.
            val adapter: AboutUsAdapter = AboutUsAdapter()
            adapter.activity = this@MiAboutUsActivity
            adapter.items.clear()
            adapter.items.addAll(menuItems)
            adapter.notifyDataSetChanged()
            // The 8 dp spacing is converted to pixels through DeviceUtils before it is given to
            // the decoration.
            addItemDecoration(SpacingItemDecoration(DeviceUtils.dip2pxInt(8), 2))
            setAdapter(adapter)
        }
        binding?.imageView?.setOnLongClickListener(this)
        // A fixed label, the same text the diagnostics dialog prints as VersionName.
        binding?.textViewDesc?.setText("1.0.6227")
        binding?.imageViewArrow?.setOnClickListener { finish() }
    }

    /**
     * Returns true for app_icon even when the dialog is not shown, so that long press is always
     * consumed. Any other id returns false and lets the press pass on.
     */
    override fun onLongClick(v: View): Boolean {
        when (v.id) {
            R.id.app_icon -> {
                // Outside a test channel the press does nothing visible but is still consumed.
                if (DeviceUtils.isTestChannel()) {
                    // The text is built as one "Key:value" line per entry, each ending in a
                    // newline.
                    val sb = StringBuffer()
                    val dm = resources.displayMetrics
                    val userInfo: VCProto.UserInfo? = SessionUtils.getSessionManager().userInfo
                    // The Jid line appears only when the session has user info. The other lines
                    // are always added.
                    if (userInfo != null) {
                        sb.append("Jid:").append(userInfo.jid).append("\n")
                    }
                    // Screen size comes in raw pixels, alongside both the density factor and the
                    // density dpi.
                    sb.append("ScreenWidth:").append(dm.widthPixels).append("\n")
                            .append("ScreenHeight:").append(dm.heightPixels).append("\n")
                            .append("ScreenDensity:").append(dm.density).append("\n")
                            .append("DensityDPI:").append(dm.densityDpi).append("\n").append("VersionName:").append("1.0.6227").append("\n")
                            .append("VersionCode:").append("21").append("\n")
                            .append("CommitHash:").append("9ef698c1bd0ecee61085fa462d9dde64e5c9456d").append("\n")
                            .append("Channel:").append("B1").append("\n")
                            .append("GoogleADID:").append(ConfigStore.getInstance().getStringPref("adid")).append("\n")
                            .append("UserDimen:").append(DeviceUtils.getUser100Dimen(MiApp.getInstance().applicationContext))
                            .append("\n").append("VersionTag:").append("\n")
                            .append("AndroidID:").append(DeviceUtils.getAndroidIdNotNull(MiApp.getInstance().applicationContext)).append("\n")
                    // Device and OS fields taken from android.os.Build.
                    sb.append("Build.MANUFACTURER:").append(Build.MANUFACTURER).append("\n")
                            .append("Build.MODEL:").append(Build.MODEL).append("\n")
                            .append("Build.PRODUCT:").append(Build.PRODUCT).append("\n")
                            .append("Build.VERSION.RELEASE:").append(Build.VERSION.RELEASE).append("\n")
                            .append("Build.VERSION.SDK_INT:").append(Build.VERSION.SDK_INT).append("\n")
                    val dialog: AlertDialog = AlertDialog.Builder(this).create()
                    // The OK button's clicks go to an AboutUsDialogClickListener instance.
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, this.getString(R.string.ok), AboutUsDialogClickListener())
                    dialog.setMessage(sb)
                    dialog.show()
                    // This runs after the dialog is shown, so reconnection is turned off even
                    // while the user is still reading it.
                    XMPPManager.shared().disableReconnect()
                }
                return true
            }

            else -> {
                return false
            }
        }
    }

    companion object {
        /**
         * Indexes into menuItems; changing the order of the adds in initView shifts them.
         */
        private val POSITION_PRIVACY = 0
        private val POSITION_TERMS_OF_SERVICE = 1
        private val POSITION_CONTACT_US = 2

        @JvmStatic
        fun onDialogDismiss(dialogInterface: DialogInterface, which: Int) {
            // Dismisses whichever dialog it is given and ignores which button was pressed.
            dialogInterface.dismiss()
        }
    }
}

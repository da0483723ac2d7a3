/*
 * Builds the settings screen and handles logout. initView fills a fixed list of eight localized
 * labels, gives them to a SettingsAdapter on a vertical RecyclerView, and hands the adapter and
 * the layout binding this activity. The VIP container is hidden at start for viewer-only sessions,
 * and onUserInfo can show or hide it again from the user's role. logOut first asks for
 * confirmation. Only the confirm button starts the logout request, which shows progress until the
 * callback and closes the screen only on success.
 */
package com.nordenor.chat.module.setting

import account.LogoutHelper
import app.analytics.EventTracker
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.module.api.ApiCallback
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.ui.widgets.SpacingItemDecoration
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.UIHelper
import app.databinding.ActivitySettingBinding
import app.dialog2.LogoutReminderDialog
import app.session.SessionUtils
import app.ui.settings.SettingsAdapter

/**
 * 设置页
 *
 */
class MiSettingActivity : MiVideoChatActivity<ActivitySettingBinding>() {

    /**
     * Labels in display order. Each index equals a companion constant, e.g. blocked list is 0 and
     * account deletion is 7.
     */
    private val settingItems = ArrayList<String>()
    override val isHomeActivity: Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    fun isTranslucentStatusBar(): Boolean {
        return true
    }

    override fun initView() {
        UIHelper.fixStatusBar(binding!!.rootLayout)
        EventTracker.logEvent("event_settings_show")
        // The order of these adds sets the row indexes. For example, rate_us is the sixth add, so
        // it sits at index 5, the value of RATE_US.
        settingItems.add(getString(R.string.blocked_list))
        settingItems.add(getString(R.string.privacy_policy))
        settingItems.add(getString(R.string.child_safety_policy))
        settingItems.add(getString(R.string.terms_of_use_new))
        settingItems.add(getString(R.string.feedback))
        settingItems.add(getString(R.string.rate_us))
        settingItems.add(getString(R.string.about_us))
        settingItems.add(getString(R.string.account_deletion))
        val adapter = SettingsAdapter()
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(applicationContext)
            addItemDecoration(SpacingItemDecoration(DeviceUtils.dip2pxInt(12), 2))
            setAdapter(adapter)
        }
        adapter.apply {
            // Clearing first leaves the adapter holding exactly these eight labels.
            // notifyDataSetChanged then redraws the rows.
            items.clear()
            items.addAll(settingItems)
            notifyDataSetChanged()
            activity = this@MiSettingActivity
        }
        binding?.setting = this
        // This is the first decision on the VIP section. onUserInfo may change it later from the
        // user's role.
        if (SessionUtils.isViewerOnly()) {
            binding?.vipContainer?.setVisibility(View.GONE)
        }

        binding?.backView?.setOnClickListener { finish() }
    }

    override fun onUserInfo(userInfo: VCProto.UserInfo?) {
        // Null user info leaves the current visibility untouched.
        if (userInfo == null) {
            return
        }
        // Role 3 hides the VIP section and every other role shows it. This overrides the
        // viewer-only hiding from initView whenever user info arrives.
        if (userInfo.role == 3) {
            binding?.vipContainer?.setVisibility(View.GONE)
        } else {
            binding?.vipContainer?.setVisibility(View.VISIBLE)
        }
    }


    /**
     * Ignores its View argument and closes the screen, the same as the back view's listener.
     */
    @Suppress("UNUSED_PARAMETER")
    fun back(v: View?) {
        finish()
    }


    @Suppress("UNUSED_PARAMETER")
    fun logOut(v: View?) {
        val dialog = LogoutReminderDialog(this)
        // Only built here. It runs solely from the confirm button, after the dialog is dismissed,
        // so cancelling never sends a logout request.
        val onConfirm = {
            EventTracker.logEvent("event_click_signout")
            UIHelper.showToast(getString(R.string.logging_out))
            setProgressVisible(true)
            val lifecycle = bindToLifecycle<Any>()
            val callback = object : ApiCallback<Boolean> {
              // A failure only hides the progress, so the screen stays open for another attempt.
              override fun onFail(errorMessage: String?) = dismissProgressDialog()
              override fun onSuccess(success: Boolean) {
                dismissProgressDialog()
                // A false result also keeps the screen open; only true finishes it.
                if (success) {
                    finish()
                }
              } }
            addCallback(callback)
            LogoutHelper.logout(lifecycle, callback)
        }
        // Cancel just closes the dialog without any event or request.
        dialog.reminderBinding.cancelView.setOnClickListener { dialog.dismissDialog() }
        dialog.reminderBinding.confirmView.setOnClickListener {
            dialog.dismissDialog()
            onConfirm()
        }
        dialog.showDialog()
    }


    companion object {
        /**
         * Row indexes of settingItems, matching the order of the adds in initView.
         */
        private val RATE_US: Int = 5
        private val BLACK_LIST = 0
        private val PRIVACY_POLICY = 1
        private val TERMS_SERVICE = 3
        private val CHILD_SAFETY = 2
        private val FEED_BACK = 4
        private val ABOUT_US = 6
        private val ACCOUNT_DELETION = 7

        /**
         * 跳转到设置页
         *
         * @param activity activity
         */
        @JvmStatic
        fun launchSettingActivity(activity: Context?) {
            // A null context does nothing. Otherwise it starts this activity with an explicit
            // intent.
            activity?.startActivity(Intent(activity, MiSettingActivity::class.java))
        }
    }
}

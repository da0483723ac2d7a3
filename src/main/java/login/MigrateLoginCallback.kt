/*
 * Processes a migrate-login response. When status is 1, it stores the sight, VIP and manual-edit
 * flags and updates the tab list. Whatever the status, it then replaces the clipboard contents
 * with an empty plain-text clip. If user info is present, it saves the component config, user info
 * and language tab config, then starts XMPP login with the user's jid and token. If user info is
 * missing, the callback fails.
 */
package login

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.nordenor.chat.AppHolder
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.module.api.ApiCallback
import com.nordenor.chat.module.api.protocol.nano.VCProto
import app.config.ConfigStore
import app.session.SessionUtils
import app.hometab.HomeTabConfigs

internal class MigrateLoginCallback(
    private val activity: MiVideoChatActivity<*>?,
    private val callback: ApiCallback<Void>?
) : ApiCallback<VCProto.MigrateResponse?> {
    override fun onSuccess(result: VCProto.MigrateResponse?) {
        // A null response throws here, so a non-null result must be delivered.
        val response = result!!
        if (response.status == 1) {
            ConfigStore.getInstance().saveBoolean("is_sight", response.sight)
            ConfigStore.getInstance().saveBoolean("is_show_vip", response.enableVip)
            ConfigStore.getInstance()
                .saveBoolean("enable_edit_manual_personal_info", false)
            LoginHelper.updateTabList(response.tabList)
        }
        val managerCopy = AppHolder.getApp()
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text_label", "")
        managerCopy.setPrimaryClip(clip)

        val userInfo = response.userInfo
        if (userInfo != null) {
            SessionUtils.saveComponentConfig(response.componentInfo)
            val sessionManager = SessionUtils.getSessionManager()
            sessionManager.saveUserInfo(response.userInfo)
            HomeTabConfigs.updateTabConfig(response.languageInfo)
            val jid = userInfo.jid
            val vcToken = userInfo.vcToken
            LoginHelper.loginXmppIfNeeded(activity, jid, vcToken, callback)
        } else {
            callback!!.onFail("migrateLogin empty user info")
        }
    }

    override fun onFail(reason: String) {
        callback!!.onFail(reason)
    }
}

/*
 * Handles a user-and-password login response. When status is 1, it stores feature flags from the
 * response, the tab list, the account deletion status and the language tab config. If user info is
 * present, the activity, callback, component info and user info are handed to
 * LoginHelper.routeAfterLogin. If user info is missing, the callback fails. The activity and
 * callback must be non-null on those paths.
 */
package login

import com.nordenor.chat.module.api.ApiCallback
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.login.LoginActivity
import account.AccountDeletionHelper
import app.config.ConfigStore
import app.hometab.HomeTabConfigs
import app.videocall.ApiCallbackDispatcher

internal class UserPwdLoginCallback(
    private val activity: LoginActivity?, private val callback: ApiCallbackDispatcher<Void>?
) : ApiCallback<VCProto.UserPwdLoginResponse> {
    override fun onSuccess(response: VCProto.UserPwdLoginResponse) {
        if (response.status == 1) {
            // Manual personal-info editing is switched off on every status-1 response. The other
            // flags are taken from the response.
            ConfigStore.getInstance().saveBoolean("enable_edit_manual_personal_info", false)
            ConfigStore.getInstance().saveBoolean("is_sight", response.sight)
            ConfigStore.getInstance().saveBoolean("is_show_vip", response.enableVip)
            ConfigStore.getInstance().saveBoolean("can_show_language_page", response.enableUpdateUserLanguage)
            LoginHelper.updateTabList(response.tabList)
            AccountDeletionHelper.saveDeleteInfo(response.userStatus)
            HomeTabConfigs.updateTabConfig(response.languageInfo)
        }
        val userInfo = response.userInfo
        if (userInfo != null) {
            // User info is not saved here. It goes to routeAfterLogin together with the
            // component info and callback.
            LoginHelper.routeAfterLogin(activity!!, callback!!, response.componentInfo, userInfo)
        } else {
            callback!!.onFail("migrateLogin empty user info")
        }
    }

    override fun onFail(reason: String) {
        callback!!.onFail(reason)
    }
}

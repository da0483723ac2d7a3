package account

import app.session.SessionUtils
import com.nordenor.chat.MiApp
import com.nordenor.chat.module.api.ApiCallback
import com.nordenor.chat.module.api.ApiHelper
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.login.LoginActivity
import com.trello.rxlifecycle3.LifecycleTransformer

/**
 * Signs the user out: the server session first, then the XMPP session; the local session is
 * cleared and the login screen opens on a fresh task. The callback gets true once signed out,
 * false when the server refused.
 */
object LogoutHelper {
    @JvmStatic
    fun logout(lifecycle: LifecycleTransformer<*>?, callback: ApiCallback<Boolean>?) {
        ApiProvider.requestLogout(lifecycle, object : ApiCallback<VCProto.LogoutResponse> {
            override fun onSuccess(result: VCProto.LogoutResponse?) {
                if (result == null || result.status != 1) {
                    callback?.onSuccess(false)
                    return
                }
                ApiHelper.logoutXMPP(lifecycle, object : ApiCallback<Void> {
                    override fun onSuccess(result: Void?) = finishLogout(callback)

                    override fun onFail(errorMessage: String?) = finishLogout(callback)
                })
            }

            override fun onFail(errorMessage: String?) {
                callback?.onFail(errorMessage)
            }
        })
    }

    private fun finishLogout(callback: ApiCallback<Boolean>?) {
        SessionUtils.getSessionManager().clearSession()
        LoginActivity.startClearTask(MiApp.getApp(), "logout")
        callback?.onSuccess(true)
    }
}

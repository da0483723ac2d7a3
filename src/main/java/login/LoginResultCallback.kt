/*
 * Passes login results to an ApiCallbackDispatcher. On failure it first shows a toast, then
 * forwards the reason. The toast uses the general login-failed text for member logins and the
 * visitor-specific text otherwise.
 */
package login

import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.module.api.ApiCallback
import com.nordenor.chat.utility.UIHelper
import app.videocall.ApiCallbackDispatcher

internal class LoginResultCallback(
    private val callback: ApiCallbackDispatcher<Void>?,
    private val isMemberLogin: Boolean
) : ApiCallback<Void> {
    override fun onSuccess(result: Void?) {
        callback!!.onSuccess(null)
    }

    override fun onFail(reason: String) {
        if (isMemberLogin) {
            UIHelper.showToast(AppHolder.getApp().getResources().getString(R.string.login_failed))
        } else {
            UIHelper.showToast(
                AppHolder.getApp().getResources().getString(R.string.visitor_login_failed)
            )
        }
        callback!!.onFail(reason)
    }
}

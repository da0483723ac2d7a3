/*
 * Handles the two answers to a login decision about account deletion. On showDeletionReminder it
 * saves the component config and user info, calls
 * AccountDeletionHelper.requestApplyCancelDeleteAccount(true), then starts XMPP login with the
 * user's jid and token. On onLoginDenied it fails the callback, and login stops.
 */
package login

import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.module.api.ApiCallback
import com.nordenor.chat.module.api.protocol.nano.VCProto
import account.AccountDeletionHelper
import app.session.SessionUtils

internal class CancelDeletionCallback(
    private val activity: MiVideoChatActivity<*>?,
    private val callback: ApiCallback<Void>?,
    private val componentInfo: VCProto.ComponentInfo?,
    private val userInfo: VCProto.UserInfo?
) : LoginDecisionCallback {
    override fun showDeletionReminder() {
        SessionUtils.saveComponentConfig(componentInfo)
        val sessionManager = SessionUtils.getSessionManager()
        sessionManager.saveUserInfo(userInfo)
        AccountDeletionHelper.requestApplyCancelDeleteAccount(true)
        // userInfo must be non-null here, or the !! throws after the config and user info were
        // already saved.
        val jid = userInfo!!.jid
        val vcToken = userInfo.vcToken
        LoginHelper.loginXmppIfNeeded(activity, jid, vcToken, callback)
    }

    override fun onLoginDenied() {
        if (callback != null) {
            callback.onFail("no cancel deletion, stop login")
        }
    }
}

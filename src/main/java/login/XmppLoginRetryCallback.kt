/*
 * Calls xmppLoginInner with the stored jid and password once the previous request finishes,
 * whether it succeeded or failed. That request's outcome therefore never stops the XMPP login
 * attempt.
 */
package login

import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.module.api.ApiCallback

internal class XmppLoginRetryCallback(
    private val activity: MiVideoChatActivity<*>?,
    private val jid: String,
    private val password: String,
    private val callback: ApiCallback<Void>?
) : ApiCallback<Void> {
    override fun onSuccess(result: Void?) {
        LoginHelper.xmppLoginInner(activity, jid, password, callback)
    }

    override fun onFail(reason: String) {
        LoginHelper.xmppLoginInner(activity, jid, password, callback)
    }
}

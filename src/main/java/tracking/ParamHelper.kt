package tracking

import app.session.SessionManager
import app.session.SessionUtils

/**
 * Puts the signed-in user's jid and a target jid into tracking parameters under the given keys.
 */
object ParamHelper {
    @JvmStatic
    fun putJids(session: SessionManager.Companion, params: MutableMap<String, Any?>, selfKey: String, targetKey: String, targetJid: String?) {
        params[selfKey] = SessionUtils.getMyJid()
        params[targetKey] = targetJid
    }
}

/*
 * Watches an XMPP connection and reacts to one case: a close caused by a stream management error.
 * For that case it builds common analytics params, adds user and reason entries through
 * MapBuilder, and logs event_xmpp_stream_manager. All other connection events are ignored.
 */
package app.callflow

import app.analytics.EventTracker
import app.session.SessionUtils
import util.MapBuilder
import org.jivesoftware.smack.ConnectionListener
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.sm.StreamManagementException

class XmppConnectionListener constructor() :
    ConnectionListener {
    override fun connected(connection: XMPPConnection) {
    }

    override fun authenticated(connection: XMPPConnection, resumed: Boolean) {
    }

    override fun connectionClosedOnError(e: Exception) {
        if (e is StreamManagementException) {
            val reason = e.toString()
            val params = EventTracker.createCommonParams()
            MapBuilder.putUserAndTarget(SessionUtils, params, "user_jid", "reason", reason)
            EventTracker.logEvent("event_xmpp_stream_manager", params)
        }
    }

    override fun connectionClosed() {
    }
}

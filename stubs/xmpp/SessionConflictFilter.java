/*
 * Stand-in for the XMPP server's rule of one session per user: when a user binds a resource on a new
 * connection (logs in again elsewhere), the user's earlier sessions end with a "conflict" stream error, as an
 * XMPP server does when the same account signs in from another client. A filter on the stand-in's socket
 * chain (stubs/xmpp/XmppStandIn.java), after the XMPP codec.
 */
package stubs.xmpp;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.vysper.mina.XmppIoHandlerAdapter;
import org.apache.vysper.xmpp.protocol.StreamErrorCondition;
import org.apache.vysper.xmpp.server.SessionContext;
import org.apache.vysper.xmpp.server.response.ServerErrorResponses;
import org.apache.vysper.xmpp.stanza.Stanza;

final class SessionConflictFilter extends IoFilterAdapter {
    private static final String BIND_NS = "urn:ietf:params:xml:ns:xmpp-bind";

    @Override
    public void messageReceived(NextFilter next, IoSession io, Object message) throws Exception {
        SessionContext session = (SessionContext) io.getAttribute(XmppIoHandlerAdapter.ATTRIBUTE_VYSPER_SESSION);
        if (message instanceof Stanza && session != null && session.getInitiatingEntity() != null
                && !((Stanza) message).getInnerElementsNamed("bind", BIND_NS).isEmpty()) {
            for (SessionContext earlier : session.getServerRuntimeContext().getResourceRegistry()
                    .getSessions(session.getInitiatingEntity().getBareJID())) {
                if (earlier == session) continue;
                earlier.getResponseWriter().write(ServerErrorResponses.getStreamError(StreamErrorCondition.CONFLICT,
                        earlier.getXMLLang(), "signed in on another client", null));
                // Ending the session at once would drop the error before it is sent: end it once the write is out.
                CompletableFuture.delayedExecutor(500, TimeUnit.MILLISECONDS)
                        .execute(() -> earlier.endSession(SessionContext.SessionTerminationCause.STREAM_ERROR));
            }
        }
        next.messageReceived(io, message);
    }
}

package connection;

import java.io.IOException;
import java.net.Socket;
import java.util.List;

import okhttp3.b2_2;
import okhttp3.m1_2;
import okhttp3.s0_2;
import okhttp3.y0_2;

/**
 * Mixes event callbacks with state queries and accessors (isCanceled, isIdle, getRoute, getSocket,
 * setHostName), so every implementation must supply all of them.
 */
public interface EventListener {
    void callFailed(b2_2 call, IOException iOException);

    void callStart();

    void connectEnd(ActiveConnection connection);

    void connectStart(ActiveConnection connection);

    void connectionAcquired(PendingConnect pending);

    void connectionReleased(PendingConnect pending);

    /**
     * The List parameters here and in dnsResult are untyped, so callers and implementations must
     * agree on the element type.
     */
    void dnsEnd(y0_2 url, List list);

    void dnsStart(y0_2 url);

    void handshakeStart(s0_2 value);

    boolean isCanceled();

    boolean isIdle();

    void proxySelectEnd(ActiveConnection connection);

    void proxySelected(ActiveConnection connection);

    void requestBodyEnd(b2_2 call);

    void requestSent(okhttp3.x_2 call, b2_2 route);

    void responseBodyStart(okhttp3.x_2 call);

    void responseHeadersEnd(b2_2 call);

    void responseReceived(b2_2 call, m1_2 value);

    void routeConnected(ActiveConnection connection);

    void routeFailed(ActiveConnection connection);

    Socket getRoute();

    ActiveConnection getSocket();

    void setHostName(String str);

    void dnsResult(String str, List list);
}

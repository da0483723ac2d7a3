/*
 * Callbacks for each stage of a connection attempt: call start and failure, DNS lookup and result,
 * proxy selection, connect start and end, handshake, route success or failure, request and
 * response progress, and connection acquisition and release. It also reports whether the attempt
 * is cancelled or idle, exposes the route socket and the current connection, and accepts a host
 * name.
 */
package connection;

import java.io.IOException;
import java.net.Socket;
import java.util.List;

import okhttp3.b2_2;
import okhttp3.Response;
import okhttp3.Handshake;
import okhttp3.HttpUrl;

public interface EventListener {
    void callFailed(b2_2 call, IOException iOException);

    void callStart();

    void connectEnd(ActiveConnection connection);

    void connectStart(ActiveConnection connection);

    void connectionAcquired(PendingConnect pending);

    void connectionReleased(PendingConnect pending);

    void dnsEnd(HttpUrl url, List list);

    void dnsStart(HttpUrl url);

    void handshakeStart(Handshake value);

    boolean isCanceled();

    boolean isIdle();

    void proxySelectEnd(ActiveConnection connection);

    void proxySelected(ActiveConnection connection);

    void requestBodyEnd(b2_2 call);

    void requestSent(okhttp3.Call call, b2_2 route);

    void responseBodyStart(okhttp3.Call call);

    void responseHeadersEnd(b2_2 call);

    void responseReceived(b2_2 call, Response value);

    void routeConnected(ActiveConnection connection);

    void routeFailed(ActiveConnection connection);

    Socket getRoute();

    ActiveConnection getSocket();

    void setHostName(String str);

    void dnsResult(String str, List list);
}

/*
 * Ties an address, a Call2 and an ArrayQueue source together, and tests whether a connection's
 * route or a URL matches.
 */
package connection;

import collect.ArrayQueue;

import okhttp3.HttpUrl;

public interface Exchange {
    okhttp3.Address getAddress();

    Call2 getCall();

    ArrayQueue getSource();

    boolean isCanceled();

    boolean isSameRoute(ActiveConnection connection);

    boolean matchesUrl(HttpUrl url);
}

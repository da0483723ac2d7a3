package connection;

import collect.ArrayQueue;

import okhttp3.y0_2;

/**
 * Every method here is a getter or a check; none takes a value to store.
 */
public interface Exchange {
    okhttp3.a_2 getAddress();

    Call2 getCall();

    ArrayQueue getSource();

    boolean isCanceled();

    boolean isSameRoute(ActiveConnection connection);

    boolean matchesUrl(y0_2 url);
}

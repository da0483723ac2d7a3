/*
 * Callback contract identified by a key that receives a token with an extra map and a separate
 * finish signal.
 */
package app.payment.web2;

import android.util.ArrayMap;

public interface ResultCallback {

    String getKey();

    void onData(String token, ArrayMap extra);

    void onFinish();

}

package signaling;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describes this client to the peer, sent as "ua" with a call acceptance: a JSON object text.
 */
public final class ClientInfo {

    public static final String userAgent = build();

    private ClientInfo() {
    }

    private static String build() {
        JSONObject ua = new JSONObject();
        try {
            ua.put("os", "Android");
            ua.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
            ua.put("model", String.valueOf(Build.MODEL));
            ua.put("sdk", "webrtc");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ua.toString();
    }
}

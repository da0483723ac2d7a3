/*
 * Stand-in for ThinkingData's analytics SDK (cn.thinkingdata.android:ThinkingAnalyticsSDK is not served by the Maven
 * registry). It sends nothing: every event and user-property call is recorded locally, one JSON object a line, in
 * files/thinkingdata/<appId>.log of the app, with the event time in the configured time zone, the distinct id, the
 * account id and the super properties merged in. The device id is a random id kept in the app's preferences.
 */
package cn.thinkingdata.android;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class ThinkingAnalyticsSDK {
    public enum ThinkingdataNetworkType { NETWORKTYPE_DEFAULT }

    public enum AutoTrackEventType { APP_INSTALL }

    private static final Map<String, ThinkingAnalyticsSDK> instances = new HashMap<>();

    private final TDConfig config;
    private final SharedPreferences preferences;
    private final JSONObject superProperties = new JSONObject();
    private String distinctId;
    private String accountId;

    private ThinkingAnalyticsSDK(TDConfig config) {
        this.config = config;
        this.preferences = config.context.getSharedPreferences("thinkingdata_" + config.appId, Context.MODE_PRIVATE);
        this.distinctId = getDeviceId();
    }

    public static ThinkingAnalyticsSDK sharedInstance(TDConfig config) {
        synchronized (instances) {
            ThinkingAnalyticsSDK sdk = instances.get(config.appId);
            if (sdk == null) {
                sdk = new ThinkingAnalyticsSDK(config);
                instances.put(config.appId, sdk);
            }
            return sdk;
        }
    }

    /** Nothing is uploaded, so the network type has no effect here. */
    public void setNetworkType(ThinkingdataNetworkType type) {
    }

    public synchronized void identify(String distinctId) {
        this.distinctId = distinctId;
    }

    public synchronized void login(String accountId) {
        this.accountId = accountId;
    }

    public synchronized String getDeviceId() {
        String id = preferences.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("device_id", id).apply();
        }
        return id;
    }

    public synchronized void setSuperProperties(JSONObject properties) {
        copy(properties, superProperties);
    }

    public void user_set(JSONObject properties) {
        record("user_set", null, properties);
    }

    public void user_setOnce(JSONObject properties) {
        record("user_setOnce", null, properties);
    }

    /** The install event is recorded once per installation. */
    public synchronized void enableAutoTrack(List<AutoTrackEventType> types) {
        if (types.contains(AutoTrackEventType.APP_INSTALL) && !preferences.getBoolean("app_install_tracked", false)) {
            preferences.edit().putBoolean("app_install_tracked", true).apply();
            track("ta_app_install", new JSONObject());
        }
    }

    public void track(String eventName, JSONObject properties) {
        JSONObject merged = new JSONObject();
        synchronized (this) {
            copy(superProperties, merged);
        }
        copy(properties, merged);
        record("track", eventName, merged);
    }

    private synchronized void record(String type, String eventName, JSONObject properties) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
            format.setTimeZone(config.timeZone);
            JSONObject line = new JSONObject();
            line.put("#type", type);
            if (eventName != null) {
                line.put("#event_name", eventName);
            }
            line.put("#time", format.format(new Date()));
            line.put("#distinct_id", distinctId);
            if (accountId != null) {
                line.put("#account_id", accountId);
            }
            line.put("properties", properties != null ? properties : new JSONObject());
            File dir = new File(config.context.getFilesDir(), "thinkingdata");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return;
            }
            try (FileOutputStream out = new FileOutputStream(new File(dir, config.appId + ".log"), true)) {
                out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
            }
        } catch (JSONException | IOException ignored) {
            // Analytics never breaks the caller.
        }
    }

    private static void copy(JSONObject from, JSONObject to) {
        if (from == null) {
            return;
        }
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                to.put(key, from.get(key));
            } catch (JSONException ignored) {
                // keys come from the object itself
            }
        }
    }
}

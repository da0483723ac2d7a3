/*
 * Stand-in for the GarriMex customer-support SDK (no public artifact; its chat service can't be reached here).
 * It keeps the keys, the user and the last conversation request, and reports the end of init to the callback on
 * the main thread. It shows no support screen: show() records the request, and isGarriMexShowing() stays false.
 */
package net.garrimex.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import net.garrimex.config.ApiConfig;
import net.garrimex.config.UserConfig;
import net.garrimex.ui.listener.OnGarriMexInitializedCallback;

public final class GarriMexSupport {
    private static Context context;
    private static String apiKey;
    private static String domainName;
    private static String appId;
    private static boolean initialized;
    private static OnGarriMexInitializedCallback initializedCallback;
    private static UserConfig userConfig;
    private static ApiConfig lastShown;

    private GarriMexSupport() {
    }

    /** Init ends on the main thread, after the caller has had the chance to set its callback. */
    public static synchronized void init(Context context, String apiKey, String domainName, String appId) {
        if (apiKey == null || domainName == null || appId == null) {
            throw new IllegalArgumentException("GarriMex init needs an api key, a domain and an app id");
        }
        GarriMexSupport.context = context.getApplicationContext();
        GarriMexSupport.apiKey = apiKey;
        GarriMexSupport.domainName = domainName;
        GarriMexSupport.appId = appId;
        new Handler(Looper.getMainLooper()).post(GarriMexSupport::finishInit);
    }

    private static void finishInit() {
        OnGarriMexInitializedCallback callback;
        synchronized (GarriMexSupport.class) {
            initialized = true;
            callback = initializedCallback;
        }
        if (callback != null) {
            callback.onGarriMexInitialized();
        }
    }

    public static synchronized void setOnGarriMexInitializedCallback(OnGarriMexInitializedCallback callback) {
        initializedCallback = callback;
    }

    public static synchronized void updateUserInfo(UserConfig config) {
        userConfig = config;
    }

    public static synchronized void show(ApiConfig config) {
        lastShown = config;
    }

    public static boolean isGarriMexShowing() {
        return false;
    }
}

/*
 * Process-wide store of XMPP settings kept in a Bundle, with a string key constant for each
 * setting. getConfigValue falls back from the bundle to the app's manifest meta-data, then to a
 * default. saveBundle merges new values, copies them into the app preferences and then notifies
 * bundleListener. contextRef and bundle must be assigned before either method runs.
 */
package app.xmpp;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import app.prefs.AppPreferences;

public final class XmppConfig {

    public static final String XMPP_RESOURCE = "xmpp_resource";
    public static final String XMPP_SEARCH_SERVICE = "xmpp_search_service";
    public static final String XMPP_SERVICE_HOST = "xmpp_service_host";
    public static final String XMPP_SERVICE_PORT = "xmpp_service_port";
    public static final String XMPP_SERVICE_NAME = "xmpp_service_name";
    public static final String XMPP_DEBUG_MODE_ENABLED = "xmpp_debug_mode_enabled";

    public static final String XMPP_EJABBERD_UPLOAD_SERVICE = "xmpp_ejabberd_upload_service";
    public static final String XMPP_PUSH_SERVICE = "xmpp_push_service";

    public static final String XMPP_UPLOAD_SERVICE = "xmpp_upload_service";
    public static final String XMPP_HELP_SERVICE = "xmpp_help_service";
    public static final String XMPP_REPORT_SERVICE = "xmpp_report_service";
    public static final String XMPP_PAY_HELP_SERVICE = "xmpp_pay_help_service";
    public static final String XMPP_ANCHORLIST_SERVICE = "xmpp_anchorlist_service";
    public static final String XMPP_ANCHORVIDEO_SERVICE = "xmpp_anchorvideo_service";

    public static final String XMPP_VHUB_SERVICE = "xmpp_video_service";

    public static final String XMPP_USERLIST_SERVICE = "xmpp_user_list_service";

    public static final String XMPP_GIFT_SERVICE = "xmpp_gift_service";

    public static final String XMPP_FOLLOW_SERVICE = "xmpp_follow_service";

    public static final String XMPP_PUBSUB_SERVICE = "xmpp_pubsub_service";
    public static final String XMPP_PUBSUB_NODE    = "xmpp_pubsub_node";
    public static final String XMPP_TRUMPET_NODE   = "xmpp_trumpet_node";
    public static final String XMPP_MATCH_VHUB_SERVICE = "xmpp_match_video_service";

    public static final String XMPP_VMATCH_SERVICE = "xmpp_match_service";


    public static XmppConfig shared() {
        return instance;
    }

    public WeakReference<Context> contextRef;

    public Bundle bundle;

    public String lastServiceName;

    public int connectionState;

    public String lastError;

    public ServiceBundleListener bundleListener;


    private static final XmppConfig instance;

    static {
        // Created once at class load, with empty strings and -1 as the starting values.
        instance = new XmppConfig();
        instance.lastServiceName = "";
        instance.connectionState = -1;
        instance.lastError = "";
    }

    public final String getConfigValue(String key, String defaultValue) {
        // A missing or empty bundle value counts as absent and triggers the manifest lookup.
        String value = bundle.getString(key);
        if (TextUtils.isEmpty(value)) {
            try {
                // GET_META_DATA is needed for metaData to be filled. metaData is null when the
                // manifest declares no meta-data, which also counts as absent.
                Bundle appBundle = contextRef.get().getPackageManager().getApplicationInfo(contextRef.get().getPackageName(),
                        PackageManager.GET_META_DATA).metaData;
                value = appBundle == null ? null : appBundle.getString(key);
            } catch (PackageManager.NameNotFoundException e) {
                // An unknown package name is only logged, and the default is returned.
                e.printStackTrace();
            }
        }

        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    public final void saveBundle(Bundle bundle) {
        // putAll overwrites existing keys with the incoming values and keeps all other keys.
        this.bundle.putAll(bundle);
        // Every key of the merged bundle is written, not only the new ones. Integers are stored as
        // decimal strings, so 5222 becomes "5222". Strings are stored as they are, and other types
        // are skipped. Each key gets its own editor and asynchronous apply.
        for (String key : this.bundle.keySet()) {
            Object value = this.bundle.get(key);
            SharedPreferences.Editor editor = AppPreferences.shared().getPreferences().edit();
            if (value instanceof Integer) {
                editor.putString(key, String.valueOf(value));
            } else if (value instanceof String) {
                editor.putString(key, (String) value);
            }
            editor.apply();
        }

        if (bundleListener != null) {
            // The listener receives the merged bundle itself, not the argument.
            bundleListener.onServiceBundleChange(this.bundle);
        }
    }

    public final String getResourceName() {
        // Returns "android" when neither the bundle nor the manifest has a non-empty value.
        return getConfigValue(XMPP_RESOURCE, "android");
    }

    public final String getHelpService(){
        // Reads the bundle only, with no manifest fallback or default, so an absent key yields
        // null.
        return  bundle.getString(XMPP_HELP_SERVICE);
    }
}

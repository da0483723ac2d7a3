/*
 * Strips a configured set of banned keys from parameter bundles. enable() reads a JSON array from
 * the app settings fetched for the current application id, turns it into a set of key names, and
 * turns filtering on only when that set is non-empty. processFilterBannedParams then removes every
 * key in the set from each bundle it is given, while disable() switches filtering off and empties
 * the set. Each entry point first checks CrashShieldHandler and hands any throwable to it instead
 * of letting it propagate.
 */
package analytics.params;

import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.Utility;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;

public final class BannedParamsFilter {

    /**
     * True only after an enable() call that ended with a non-empty key set;
     * processFilterBannedParams does nothing while it is false.
     */
    private static boolean enabled;
    public static final BannedParamsFilter INSTANCE = new BannedParamsFilter();

    /**
     * The key names to strip; enable() and disable() replace the whole set rather than editing it
     * in place.
     */
    private static HashSet<String> bannedParamsConfig = new HashSet<>();

    public static final void disable() {
        if (CrashShieldHandler.isObjectCrashing(BannedParamsFilter.class)) {
            return;
        }
        try {
            enabled = false;
            bannedParamsConfig = new HashSet<>();
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, BannedParamsFilter.class);
        }
    }

    public static final void enable() {
        HashSet<String> hashSet;
        if (CrashShieldHandler.isObjectCrashing(BannedParamsFilter.class)) {
            return;
        }
        try {
            // Once enabled, later enable() calls return at once without re-reading settings, so
            // disable() must run first to pick up a changed list.
            if (enabled) {
                return;
            }
            BannedParamsFilter bannedParamsFilter = INSTANCE;
            if (!CrashShieldHandler.isObjectCrashing(bannedParamsFilter)) {
                try {
                    FetchedAppSettings appSettingsWithoutQuery = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false);
                    // With no settings available the previous set is kept, and enabled is
                    // recomputed from that set below.
                    if (appSettingsWithoutQuery != null) {
                        JSONArray jSONArray = appSettingsWithoutQuery.v;
                        if (!CrashShieldHandler.isObjectCrashing(bannedParamsFilter)) {
                            try {
                                try {
                                    // A failed conversion, or a null result, becomes an empty set,
                                    // so a bad settings value leaves filtering off rather than
                                    // half-configured.
                                    hashSet = Utility.convertJSONArrayToHashSet(jSONArray);
                                    if (hashSet == null) {
                                        hashSet = new HashSet<>();
                                    }
                                } catch (Exception e) {
                                    hashSet = new HashSet<>();
                                }
                            } catch (Throwable th) {
                                CrashShieldHandler.handleThrowable(th, bannedParamsFilter);
                                hashSet = null;
                            }
                        } else {
                            hashSet = null;
                        }
                        bannedParamsConfig = hashSet;
                    }
                } catch (Throwable th2) {
                    CrashShieldHandler.handleThrowable(th2, bannedParamsFilter);
                }
            }
            // Example: a settings array of two names gives a set of size 2 and enabled becomes
            // true, while an empty array gives an empty set and enabled becomes false.
            enabled = !bannedParamsConfig.isEmpty();
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, BannedParamsFilter.class);
        }
    }

    public static final void processFilterBannedParams(Bundle bundle) {
        if (CrashShieldHandler.isObjectCrashing(BannedParamsFilter.class)) {
            return;
        }
        try {
            // A null bundle is ignored rather than treated as an error.
            if (!enabled || bundle == null) {
                return;
            }
            // Removing a key the bundle lacks has no effect, so each configured key is removed
            // unconditionally; for example, a bundle {a, c} with the set {a, b} ends as {c}.
            Iterator<String> it = bannedParamsConfig.iterator();
            while (it.hasNext()) {
                bundle.remove(it.next());
            }
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, BannedParamsFilter.class);
        }
    }
}

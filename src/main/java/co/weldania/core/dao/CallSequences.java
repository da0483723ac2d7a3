package co.weldania.core.dao;

import app.analytics.EventTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared call sequences that several classes repeat: two map entries at once, a one-key analytics event, and
 * string building.
 */
public final class CallSequences {
    private CallSequences() {
    }

    /** Puts firstKey to firstId and secondKey to secondId. */
    public static void putPair(int firstId, Map<String, Integer> map, String firstKey, int secondId, String secondKey) {
        map.put(firstKey, firstId);
        map.put(secondKey, secondId);
    }

    /** Logs event with the single parameter key = value. */
    public static void logOneParamEvent(EventTracker tracker, String key, Object value, String event) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(key, value);
        EventTracker.logEvent(event, params);
    }

    /** Appends the four parts to builder in order. */
    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    /** A builder holding prefix, number and suffix, for the caller to continue. */
    public static StringBuilder newBuilder(String prefix, int number, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(number).append(suffix);
        return builder;
    }
}

package com.nordenor.chat.utility;

import java.util.Map;
import java.util.Collections;
import java.util.HashMap;

/**
 * Process-wide store for objects that are handed from one step of a screen to the next without a
 * bundle, such as the frames captured for a call screenshot. Keys are removed by whoever takes the
 * object.
 */
public final class DataCache {
    private static final DataCache INSTANCE = new DataCache();

    public final Map<String, Object> data = Collections.synchronizedMap(new HashMap<>());

    private DataCache() {
    }

    public static DataCache getInstance() {
        return INSTANCE;
    }
}

package com.nordenor.chat.module.download;

import android.text.TextUtils;

import java.util.Locale;

/** Keeps a cached path only when it can hold the given type. */
public final class CacheFilter {

    private CacheFilter() {
    }

    /**
     * The path itself when its extension is the type's, or when it has none (the URL named no
     * type); null for an empty path or a file of another type.
     */
    public static String filter(String path, DownloadType type) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        String name = path.substring(path.lastIndexOf('/') + 1).toLowerCase(Locale.US);
        if (name.indexOf('.') < 0 || name.endsWith(type.extension)) {
            return path;
        }
        return null;
    }
}

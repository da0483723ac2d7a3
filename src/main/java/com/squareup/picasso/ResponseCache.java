/*
 * Installs the platform HTTP response cache in the default cache directory unless one is already
 * installed, and returns it as an Object that close later shuts down.
 */
package com.squareup.picasso;

import android.content.Context;
import android.net.http.HttpResponseCache;

import java.io.File;
import java.io.IOException;

public abstract class ResponseCache {
  public static Object install(Context context) throws IOException {
    File tempDir = Utils.createDefaultCacheDir(context);
    HttpResponseCache cache = HttpResponseCache.getInstalled();
    if (cache == null) {
      cache = HttpResponseCache.install(tempDir, Utils.calculateDiskCacheSize(tempDir));
    }
    return cache;
  }

  public static void close(Object cache) {
    // An IOException from closing is ignored.
    try {
      ((HttpResponseCache) cache).close();
    } catch (IOException ignored) {
    }
  }
}

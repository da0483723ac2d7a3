/*
 * Builds the default Downloader as a DiskLruCache over the default cache directory, sized from
 * that directory.
 */
package com.squareup.picasso;

import android.content.Context;

import java.io.File;

public abstract class DownloaderFactory {
  public static Downloader create(Context context) {
    File cacheDir = Utils.createDefaultCacheDir(context);
    long cacheSize = Utils.calculateDiskCacheSize(cacheDir);
    return new DiskLruCache(cacheDir, cacheSize);
  }
}

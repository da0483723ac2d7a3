/*
 * Forwards a static large-memory-class query to the given ActivityManager.
 */
package com.squareup.picasso;

import android.app.ActivityManager;

public abstract class ActivityManagerCompat {
  public static int getLargeMemoryClass(ActivityManager activityManager) {
    return activityManager.getLargeMemoryClass();
  }
}

/*
 * Builds the list that CustomTabLauncher passes to CustomTabsClient.getPackageName, holding
 * package names from a package-manager query for a web-link view intent, in query order.
 */
package com.nordenor.chat.utility.customtabs

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * Finds the installed browsers, the apps that open a plain web link.
 */
object CustomTabUtils {
    fun getBrowserPackagesToUse(context: Context): List<String> {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
        val packages = ArrayList<String>()
        // MATCH_ALL lists every matching activity, not only defaults, so one package can appear
        // several times; entries without activityInfo are skipped and the contains check keeps
        // each package once.
        for (info in context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL)) {
            val name = info.activityInfo?.packageName ?: continue
            if (!packages.contains(name)) {
                packages.add(name)
            }
        }
        return packages
    }
}

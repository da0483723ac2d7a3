package com.nordenor.chat.utility.customtabs

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import app.analytics.EventTracker

/**
 * Opens a page in a custom tab of an installed browser that supports them; without one the
 * fallback gets the page instead.
 */
object CustomTabLauncher {
    fun openCustomTab(
        activity: Activity,
        customTabsIntent: CustomTabsIntent,
        uri: Uri,
        fallback: (Activity, Uri) -> Unit,
        extras: Bundle?,
        productId: String?
    ) {
        val packageName = CustomTabsClient.getPackageName(activity, CustomTabUtils.getBrowserPackagesToUse(activity))
        if (packageName == null) {
            fallback(activity, uri)
            return
        }
        customTabsIntent.intent.setPackage(packageName)
        extras?.putString("package_name", packageName)
        EventTracker.logPaymentBrowserLaunch(extras, productId, "ChromeTab", true)
        customTabsIntent.launchUrl(activity, uri)
    }
}

/*
 * Reports to analytics which installed apps can handle a payment channel's intent, and the state
 * of configured components in installed packages. checkInstalledApps runs InstalledAppChecker once
 * on an IO scheduler, and that checker calls back into the two upload helpers when it cannot
 * inspect a package. queryIntentInstalled parses the channel's intent URI and resolves it through
 * PackageManager. It drops block-listed and repeated packages and, when reportLog is set, logs the
 * raw and the filtered package lists as two events. Each call builds its own maps, so no state is
 * kept between calls.
 */
package payment

import app.analytics.EventTracker
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import com.nordenor.chat.MiApp
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.google.gson.JsonArray
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import java.net.URISyntaxException

object AppInstallReporter {
    private val COMPONENT_ENABLED_STATE_ENABLED = "1" // PackageManager.COMPONENT_ENABLED_STATE_ENABLED
    private val COMPONENT_ENABLED_STATE_DEFAULT = "0" // PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
    private val COMPONENT_ENABLED_STATE_DISABLED = "2" // PackageManager.COMPONENT_ENABLED_STATE_DISABLED

    /**
     * Emits one value on an IO scheduler, so the package scan in InstalledAppChecker.accept runs
     * off the caller's thread; the method returns at once, and errors from the scan are only
     * printed.
     */
    @JvmStatic
    fun checkInstalledApps(context: MiApp, source: String) {
        Observable.just(1).subscribeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                .subscribe(InstalledAppChecker(context, source)) { it.printStackTrace() }
    }

    /**
     * InstalledAppChecker calls this when a package lookup throws NameNotFoundException or yields
     * null, so the record carries isInstalled "false" and no component keys.
     */
    fun uploadEmptyComponent(packageName: String, source: String) {
        val componentBundle = HashMap<String, Any?>()
        componentBundle.put("source", source)
        componentBundle.put("packageName", packageName)
        componentBundle.put("isInstalled", "false")
        EventTracker.logAppComponentState(componentBundle)
    }

    fun uploadExceptionComponent(packageName: String, errorMsg: String?, source: String) {
        // A null or empty message becomes "not_found", so an exception without a message still
        // logs something; unlike the empty record, this one has no isInstalled key.
        val message = if(TextUtils.isEmpty(errorMsg)) "not_found" else errorMsg
        val componentBundle = HashMap<String, Any?>()
        componentBundle.put("source", source)
        componentBundle.put("packageName", packageName)
        componentBundle.put("message", message)
        EventTracker.logAppComponentState(componentBundle)
    }

    // 查询支持该intent且未被block的应用列表
    @JvmStatic
    @JvmOverloads
    fun queryIntentInstalled(context: Context, channel: VCProto.PaymentChannel?, reportLog: Boolean = true, source: String): List<String>? {
        // Returns null for a null channel, a channel without intentConfig, an unparseable URI or
        // no resolved activity; otherwise it returns a de-duplicated list in resolve order, which
        // is empty if every package is blocked.
        if(null == channel) {
            return null
        }
        var installedList: ArrayList<String>? = null
        val intentConfig = channel?.intentConfig
        if(null != intentConfig) {
            // Copied into a List only for the contains checks in the filter loop below.
            val blockApps = intentConfig.appBlockList.copyOf().toList()
            var intent: Intent? = null
            try {
                // From API 22 the parser also accepts android-app: URIs; earlier versions accept
                // only intent: URIs.
                val uriFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) Intent.URI_INTENT_SCHEME or Intent.URI_ANDROID_APP_SCHEME else Intent.URI_INTENT_SCHEME
                intent = Intent.parseUri(intentConfig.uRI, uriFlag)
            } catch (e: URISyntaxException) {
                // A parse failure leaves intent null, so nothing is logged and null is returned.
                e.printStackTrace()
            }
            if (null != intent) {
                val resolveList = context.packageManager.queryIntentActivities(intent, 0)
                if (reportLog) {
                    val params = EventTracker.createCommonParams()
                    val uri = intentConfig.uRI
                    // Each package add is guarded on its own, so a failing entry is skipped and
                    // the event still logs the rest.
                    if (null != resolveList) {
                        try {
                            val jsonArray = JsonArray()
                            resolveList.forEach {
                                try {
                                    jsonArray.add(it.activityInfo.packageName)
                                } catch (notUse: Exception) {}
                            }
                            params.put("resolve_packages", jsonArray.toString())
                        } catch (notUse: Throwable) {}
                    }
                    params.put("url", uri)
                    params.put("channel_name", channel?.channelName)
                    params.put("channel_type", channel?.channelType)
                    if (!TextUtils.isEmpty(source)) {
                        params.put("source", source)
                    }
                    // This first event shows the raw resolution before block-list filtering,
                    // repeats included.
                    EventTracker.logEvent("event_intent_resolved_packages", params)
                }
                // Example: resolved packages [A, A, B] with block list [B] give [A]; with block
                // list [A, B] they give an empty list rather than null.
                if (!resolveList.isEmpty()) {
                    installedList = ArrayList<String>()
                    for (info in resolveList) {
                        val packageName = info.activityInfo.packageName
                        if (!blockApps.contains(packageName) && !installedList.contains(packageName)) {
                            installedList.add(packageName)
                        }
                    }
                    if (reportLog) {
                        val params = EventTracker.createCommonParams()
                        val uri = intentConfig.uRI
                        try {
                            val jsonArray = JsonArray()
                            installedList?.forEach {
                                try {
                                    jsonArray.add(it)
                                } catch (notUse: Exception) {}
                            }
                            params.put("resolve_packages", jsonArray.toString())
                        } catch (notUse: Throwable) {}
                        params.put("url", uri)
                        params.put("channel_name", channel?.channelName)
                        params.put("channel_type", channel?.channelType)
                        if (!TextUtils.isEmpty(source)) {
                            params.put("source", source)
                        }
                        // Logged whenever at least one activity resolved, even when filtering left
                        // the list empty.
                        EventTracker.logEvent("event_intent_support_packages", params)
                    }
                }
            }
        }
        return installedList
    }

}

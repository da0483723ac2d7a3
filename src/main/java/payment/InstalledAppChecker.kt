/*
 * Logs, for each app listed in the session's main info, whether it is installed and whether each
 * listed component is enabled. Each package is looked up with its activities, disabled ones
 * included; then one record per non-empty component name goes to EventTracker. Lookup failures go
 * to AppInstallReporter's helpers and the loop moves to the next app. The isEnabled value is
 * derived: an explicit enabled setting gives "true", the default setting follows
 * ActivityInfo.enabled, and any other value, including "not_found", gives "false". The checker is
 * driven by AppInstallReporter.checkInstalledApps on an IO thread.
 */
package payment

import app.analytics.EventKeys
import app.analytics.EventTracker
import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import com.nordenor.chat.MiApp
import functions.ResultConsumer
import app.session.SessionUtils

/**
 * The source tag is copied into every record this checker logs.
 */
class InstalledAppChecker(private val context: MiApp, private val source: String): ResultConsumer<Int> {
    /**
     * The emitted value is ignored; the emission only triggers the scan.
     */
    override fun accept(t: Int?) {
        val sessionManager = SessionUtils.getSessionManager()
        val response = sessionManager.mainInfo
        val size = response?.appInfo?.size
        // A missing main info, a missing appInfo or an empty appInfo means nothing is logged at
        // all.
        if(null != size && 0 != size) {
            for(app in response!!.appInfo) {
                // Apps without a package name or without component names are skipped silently, not
                // even as not-installed records.
                if(!TextUtils.isEmpty(app.packageName) && null != app.componentName && 0 != app.componentName.size) {
                    var packageInfo : PackageInfo? = null
                    try {
                        // The flag that includes disabled components was renamed in API 24, so
                        // each branch uses the name that exists there; without it, disabled
                        // activities would be missing from packageInfo.activities.
                        packageInfo = if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            context.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES or PackageManager.GET_DISABLED_COMPONENTS)
                        } else {
                            context.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES or PackageManager.MATCH_DISABLED_COMPONENTS)
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        AppInstallReporter.uploadEmptyComponent(app.packageName, source)
                        continue
                    } catch (e: Exception) {
                        e.printStackTrace()
                        AppInstallReporter.uploadExceptionComponent(app.packageName, e.message, source)
                        continue
                    }
                    var componentBundle: HashMap<String, Any?>?
                    var componentName: ComponentName?
                    var componentEnableState : Int
                    var activityInfo : ActivityInfo?
                    if(null == packageInfo) {
                        AppInstallReporter.uploadEmptyComponent(app.packageName, source)
                        continue
                    } else {
                        for (component in app.componentName) {
                            // Blank component names give no record; the other components of the
                            // same app are still reported.
                            if(TextUtils.isEmpty(component)) {
                                continue
                            }
                            componentBundle = HashMap<String, Any?>()
                            componentBundle.put("isInstalled", "true")
                            componentBundle.put("packageName", app.packageName)
                            componentBundle.put("componentName", component)
                            componentBundle.put(EventKeys.EVENT_KEY_VERSION_CODE, packageInfo.versionCode.toString())
                            componentBundle.put("version_name", packageInfo.versionName)
                            componentBundle.put("source", source)
                            // This matches by exact equality with ActivityInfo.name, which holds
                            // the full class name, so a short name such as ".Main" finds nothing
                            // and yields "not_found".
                            val targetActivityInfo = packageInfo.activities?.firstOrNull { it?.name.equals(component) }
                            targetActivityInfo?.let { componentBundle.put("activityEnable", it.enabled.toString()) }
                            if(!componentBundle.containsKey("activityEnable")) {
                                componentBundle.put("activityEnable", "not_found")
                            }
                            // If getComponentEnabledSetting throws, neither key below is set; if
                            // only getActivityInfo throws, the setting is kept. The blanks are
                            // filled with "not_found" afterwards, so every record carries the same
                            // keys.
                            try {
                                componentName = ComponentName(app.packageName, component)
                                componentEnableState = context.packageManager.getComponentEnabledSetting(componentName)
                                componentBundle.put("componentEnabledSetting", componentEnableState.toString())
                                // API 24 and later match all components, disabled ones included;
                                // earlier versions use MATCH_DEFAULT_ONLY together with the older
                                // disabled-components flag.
                                activityInfo = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    context.packageManager.getActivityInfo(componentName,
                                            PackageManager.MATCH_ALL or PackageManager.MATCH_DISABLED_COMPONENTS)
                                } else {
                                    context.packageManager.getActivityInfo(componentName, PackageManager.MATCH_DEFAULT_ONLY or PackageManager.GET_DISABLED_COMPONENTS)
                                }
                                componentBundle.put("activityInfoEnabled", activityInfo.enabled.toString())
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            if(!componentBundle.containsKey("componentEnabledSetting")) {
                                componentBundle.put("componentEnabledSetting", "not_found")
                            }
                            if(!componentBundle.containsKey("activityInfoEnabled")) {
                                componentBundle.put("activityInfoEnabled", "not_found")
                            }
                            // applicationEnable reports the whole app's enabled flag, separate
                            // from the component checks above.
                            try {
                                val application = packageInfo.applicationInfo
                                if(null != application) {
                                    componentBundle.put("applicationEnable", application.enabled.toString())
                                } else {
                                    componentBundle.put("applicationEnable", "not_found")
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                componentBundle.put("applicationEnable", "not_found")
                            }
                            // Both keys are present by now because of the defaults above, so these
                            // are never the string "null".
                            val activityEnabled = componentBundle["activityInfoEnabled"].toString()
                            val componentEnabledSetting = componentBundle["componentEnabledSetting"].toString()
                            // Examples: setting "1" gives true whatever the activity says; "0"
                            // with activityInfoEnabled "true" gives true; "0" with "not_found"
                            // gives false; any disabled state or "not_found" gives false.
                            if("${PackageManager.COMPONENT_ENABLED_STATE_ENABLED}" == componentEnabledSetting) {
                                componentBundle.put("isEnabled", "true")
                            } else if("${PackageManager.COMPONENT_ENABLED_STATE_DEFAULT}" == componentEnabledSetting) {
                                // 默认状态时以activityInfo的enabled为准
                                if("true" == activityEnabled) {
                                    componentBundle.put("isEnabled", "true")
                                } else {
                                    componentBundle.put("isEnabled", "false")
                                }
                            } else {
                                componentBundle.put("isEnabled", "false")
                            }
                            // One record is logged per non-empty component, so an app with three
                            // components produces three events.
                            EventTracker.logAppComponentState(componentBundle)
                        }
                    }
                }
            }
        }
    }
}

/*
 * Sends app analytics to Firebase Analytics. On construction it attaches session listeners,
 * restores the last active time, sets a batch of fixed user properties and default event
 * parameters, and subscribes to preference changes. Events and purchases then pass through
 * sanitizeBundle, which drops over-long entries before logging. The gender and country user
 * properties follow profile preference updates. onEnterForeground logs an activity event only when
 * more than eight hours separate it from the last one, and keeps that time in memory and in
 * ConfigStore.
 */
package app.analytics2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.emoji2.text.PreferenceChange
import app.analytics.AnalyticsTracker
import app.analytics2.AnalyticsKeys as UserPropertyKeys
import app.config.ConfigStore
import app.config.PreferenceChangeCallback
import app.session.SessionUtils
import com.nordenor.chat.MiApp
import com.nordenor.chat.module.billing.channel.LifecycleDispatcher
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.LocaleHelper
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

class FirebaseAnalyticsTracker constructor(application: MiApp) : AnalyticsTracker(application), PreferenceChangeCallback {


    @JvmField
    val firebase: FirebaseAnalytics = FirebaseAnalytics.getInstance(MiApp.getApp())

    var lastActiveTime: Long = 0

    /**
     * Eight hours, which is 28,800,000 ms.
     */
    val sessionInterval = TimeUnit.HOURS.toMillis(8)


    companion object {
        val sharedInstance: FirebaseAnalyticsTracker by lazy {
            FirebaseAnalyticsTracker(MiApp.getApp())
        }

        @JvmStatic
        fun hasPermission(context: Context, permission: String): Boolean {
            // Any exception from the permission check counts as not granted.
            return try {
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
            } catch (e: Exception) {
                false
            }
        }

        // Drops entries whose key or value is too long to be logged.
        @JvmStatic
        fun sanitizeBundle(bundle: Bundle): Bundle {
            // Keys are read from the original bundle and removed from the copy, so the set being
            // iterated is never modified. A 40-character key, or a value whose string form has 100
            // or more characters, is dropped. A 39-character key with value "abc" is kept, and a
            // null value renders as "null" and stays.
            val keys: Set<String> = bundle.keySet()
            val result = Bundle(bundle)
            for (key in keys) {
                if (key.length >= 40 || bundle[key].toString().length >= 100) {
                    result.remove(key)
                }
            }
            return result
        }

        @JvmStatic
        fun permissionsJson(context: Context): String {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("CAMERA", hasPermission(context, Manifest.permission.CAMERA))
                // LOCATION is true only when both coarse and fine location are granted. A result
                // looks like {"CAMERA":true,"LOCATION":false,"RECORD":true,"NOTIFICATION":true}.
                val isLocationPermission = hasPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) && hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                jsonObject.put("LOCATION", isLocationPermission)
                jsonObject.put("RECORD", hasPermission(context, Manifest.permission.RECORD_AUDIO))
                val manager = NotificationManagerCompat.from(context)
                jsonObject.put("NOTIFICATION", manager.areNotificationsEnabled())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return jsonObject.toString()
        }
    }

    init {

        SessionUtils.getSessionManager().addAccountInfoListener(UserAccountAnalyticsListener(this))
        val sessionManager = SessionUtils.getSessionManager()
        val infoListener = UserInfoAnalyticsListener(this)
        synchronized(sessionManager) {
            sessionManager.activities.add(infoListener)
        }
        application.registerActivityLifecycleCallbacks(LifecycleDispatcher(this,4))
        // Defaults to 0 when nothing was saved, so the first foreground call with a current
        // timestamp logs.
        lastActiveTime =
            ConfigStore.getInstance().prefs.getLong("last_record_active_time", 0L)
        // Registers for preference changes, so onChanged can refresh the gender and country
        // properties set below.
        ConfigStore.getInstance().addChangeListener(this)

        firebase.setUserId(DeviceUtils.getAndroidIdNotNull(MiApp.getApp()))
        firebase.setUserProperty("product_id", "com.nordenor.chat")
        firebase.setUserProperty(UserPropertyKeys.VERSION_CODE, "21")
        firebase.setUserProperty("version_name", "1.0.6227")
        firebase.setUserProperty(UserPropertyKeys.DEVICE_API_LEVEL, Build.VERSION.SDK_INT.toString())
        firebase.setUserProperty("channel", "B1")
        firebase.setUserProperty("android_id", DeviceUtils.getAndroidIdNotNull(application))
        firebase.setUserProperty(UserPropertyKeys.USER_DIMEN, DeviceUtils.getUser100Dimen(application).toString())
        firebase.setUserProperty("permissions", permissionsJson(application))
        firebase.setUserProperty("has_google_play", DeviceUtils.isAppInstalled(application, "com.android.vending").toString())
        firebase.setUserProperty("platform", "Android")
        firebase.setUserProperty("device_brand", Build.BRAND)
        firebase.setUserProperty("Language", LocaleHelper.get().getLocale().language)
        firebase.setUserProperty("gender", ConfigStore.getInstance().getStringPref("profile_gender"))
        firebase.setUserProperty("current_country", DeviceUtils.getLocaleCountry())
        firebase.setUserProperty("adid", ConfigStore.getInstance().getStringPref("adid"))
        val params = Bundle()
        params.putString("android_id", DeviceUtils.getAndroidIdNotNull(application))
        params.putString("current_country", DeviceUtils.getLocaleCountry())
        params.putString("permissions", permissionsJson(application))
        params.putString("adid", ConfigStore.getInstance().getStringPref("adid"))
        // The default parameters are a copy of params, which carries the same four entries that
        // are also set as user properties.
        val callback = Bundle(params)
        firebase.setDefaultEventParameters(callback)
    }

    // Logs an activity event at most once per session interval.
    fun onEnterForeground(time: Long) {
        // A zero or negative time is ignored. With lastActiveTime at 10:00, a call at 17:00 is 7 h
        // apart and is skipped, while one at 18:30 is 8.5 h apart and logs. Because of the
        // absolute value, a time more than eight hours before lastActiveTime also logs. The saved
        // value is the current clock, not the passed time.
        if (time > 0L) {
            if (Math.abs(time - lastActiveTime) > sessionInterval) {
                // setUserId in this class logs an event named by its argument, so this records a
                // "user_active_activity" event.
                setUserId("user_active_activity")
                lastActiveTime = System.currentTimeMillis()
                ConfigStore.getInstance().saveLong(lastActiveTime, "last_record_active_time")
            }
        }
    }

    /**
     * Only the two profile keys are handled. A country code change overwrites the current_country
     * that was set from the device locale at construction.
     */
    override fun onChanged(interestConfig: PreferenceChange) {
        when(interestConfig.key) {
            "profile_gender" -> {
                firebase.setUserProperty("gender", ConfigStore.getInstance().getStringPref("profile_gender"))
            }
            "profile_country_code" -> {
                firebase.setUserProperty("current_country", ConfigStore.getInstance().getStringPref("profile_country_code"))
            }
        }
    }

    override fun setUserId(userId: String) {
        firebase.logEvent(userId, null);
    }

    override fun setUserProperties(properties: Map<String, Any?>) {
        for (entry in properties.entries) {
            // A null value is sent as the string "null", because toString is called on the
            // nullable value.
            firebase.setUserProperty(entry.key, entry.value.toString());
        }
    }

    override fun onEvent(event: String, eventParameter: Map<String, Any?>) {
        val bundle = sanitizeBundle(
            toBundle(eventParameter)
        )
        firebase.logEvent(event, bundle);
    }

    override fun onEventWithValue(properties: Map<String, Any?>, currency: String?, value: Double) {
        val params: Bundle = if (properties.isNotEmpty()) {
            val bundle = toBundle(properties)
            try {
                // An empty or missing orderId falls back to extra_order_id. If that is empty too,
                // the transaction id becomes the literal "null". A non-String value fails the
                // cast, and the exception is swallowed, leaving no transaction id.
                var orderId = properties["orderId"] as String?
                if (TextUtils.isEmpty(orderId)) {
                    orderId = properties["extra_order_id"] as String?
                }
                bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, if (TextUtils.isEmpty(orderId)) "null" else orderId)
            } catch (ignored: Exception) {
            }
            bundle
        } else {
            // With no properties, the purchase carries only value and currency and no transaction
            // id.
            Bundle()
        }
        params.putDouble(FirebaseAnalytics.Param.VALUE, value)
        params.putString(FirebaseAnalytics.Param.CURRENCY, currency)
        // Sanitizing runs after value and currency are added, so they face the same length limits.
        val sanitizedParams = sanitizeBundle(params)
        firebase.logEvent(FirebaseAnalytics.Event.PURCHASE, sanitizedParams)
    }
}

/*
 * Gathers device, locale, network, timezone and display values into one CachedInfo object. A
 * single shared instance holds that object and hands the values out through read-only properties.
 * The first read of any property builds the object via getCachedInfo, which calls buildCachedInfo
 * with the application context. That build refuses to run on the main thread, so the first read
 * must come from a background thread. clean() drops the object so the next read rebuilds it,
 * refresh() rebuilds it at once, and getAndroidId and setConfigLanguage write into the cached
 * copy.
 */
package com.nordenor.chat.model

import android.content.Context
import android.os.Build
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.nordenor.chat.MiApp
import com.nordenor.chat.utility.DeviceUtils
import app.config.ConfigStore
import java.util.Calendar
import java.util.Locale

class DeviceInfoCache private constructor() {
    /**
     * Null until the first read and again after clean(); the getters never read this field
     * directly but always go through getCachedInfo.
     */
    private var cachedInfo: CachedInfo? = null
    /**
     * Plain mutable holder; only buildCachedInfo, getAndroidId and setConfigLanguage write to it
     * after creation.
     */
    inner class CachedInfo {
        var androidId: String? = null
        var configLanguage: String? = null
        var density = 0
        var deviceCountry: String? = null
        var fingerprint: String? = null
        var gpCurrency: String? = null
        var imei: String? = null
        var localLanguage: String? = null
        var mac: String? = null
        var model: String? = null
        var netCarrier: String? = null
        var networkCountry: String? = null
        var networkType = 0
        var osVersion: String? = null
        var product: String? = null
        var screenHeight = 0
        var screenWidth = 0
        var sdkInt = 0
        var timezoneId: String? = null
        var timezoneOffset = 0
        var vendor: String? = null
    }

    private fun buildCachedInfo(context: Context): CachedInfo {
        // getCachedInfo calls this on first read, so the first use of any getter on the UI thread
        // throws here, and refresh() on the UI thread throws every time.
        if (isUiThread()) {
            throw RuntimeException("buildCachedInfo must be run on a non-ui thread")
        }
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val info = CachedInfo()
        info.androidId = DeviceUtils.getAndroidIdNotNull(context).checkNull()
        info.configLanguage = DeviceUtils.getConfigLanguage(context).checkNull()
        info.netCarrier = tm.networkOperatorName.checkNull()
        info.networkCountry = tm.networkCountryIso.checkNull()
        info.networkType = DeviceUtils.getNetWorkType()
        info.deviceCountry = DeviceUtils.getDeviceCountry().checkNull()
        info.fingerprint = Build.FINGERPRINT
        // imei is always stored as the empty string, so the imei property never returns a real
        // identifier.
        info.imei = ""
        info.localLanguage = Locale.getDefault().language.checkNull()
        info.mac = DeviceUtils.getMACAddress("wlan0").checkNull()
        info.model = Build.MODEL

        info.osVersion = Build.VERSION.RELEASE
        info.product = Build.PRODUCT
        info.sdkInt = Build.VERSION.SDK_INT
        info.vendor = Build.MANUFACTURER
        info.timezoneId = Calendar.getInstance().timeZone.id.checkNull()
        // rawOffset is the standard offset in milliseconds and ignores daylight saving, e.g.
        // 19800000 for a UTC+5:30 zone.
        info.timezoneOffset = Calendar.getInstance().timeZone.rawOffset
        // Falls back to the empty string when the preference has never been stored.
        info.gpCurrency = ConfigStore.getInstance().prefs.getString("gp_currency", "")
        // Display values are captured once, so a later display change shows up only after clean()
        // or refresh().
        val displayMetrics = context.resources.displayMetrics
        info.density = displayMetrics.densityDpi
        info.screenHeight = displayMetrics.heightPixels
        info.screenWidth = displayMetrics.widthPixels
        return info
    }

    // Builds the device info on first access, which must not happen on the UI thread.
    @Synchronized
    private fun getCachedInfo(): CachedInfo? {
        // Synchronized, so concurrent first readers trigger only one build; after clean() the next
        // call builds a fresh object.
        if (cachedInfo == null) {
            cachedInfo = buildCachedInfo(MiApp.getApp())
        }
        return cachedInfo
    }

    /**
     * Does not rebuild; the cost moves to the next property read, which must then happen off the
     * main thread.
     */
    fun clean() {
        if (cachedInfo != null) {
            cachedInfo = null
        }
    }

    fun getAndroidId(fetchIfMissing: Boolean): String? {
        val info = getCachedInfo()
        var androidId = info!!.androidId
        // A re-read happens only when the cached id is null or empty and the caller asks for it.
        // The result is written back so later reads see it without another lookup.
        if (invalid(androidId) && fetchIfMissing) {
            androidId =
                DeviceUtils.getAndroidIdNotNull(MiApp.getApp()).checkNull()
            getCachedInfo()!!.androidId = androidId
        }
        return androidId
    }

    val configLanguage: String?
        get() {
            return getCachedInfo()!!.configLanguage
        }

    val density: Int
        get() {
            return getCachedInfo()!!.density
        }
    val deviceCountry: String?
        get() {
            return getCachedInfo()!!.deviceCountry
        }

    val fingerprint: String?
        get() {
            return getCachedInfo()!!.fingerprint
        }

    val gpCurrency: String?
        get() {
            return getCachedInfo()!!.gpCurrency
        }
    val imei: String?
        get() {
            return getCachedInfo()!!.imei
        }

    private fun isUiThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    val localLanguage: String?
        get() {
            return getCachedInfo()!!.localLanguage
        }
    val mac: String?
        get() {
            return getCachedInfo()!!.mac
        }
    val model: String?
        get() {
            return getCachedInfo()!!.model
        }
    val netCarrier: String?
        get() {
            return getCachedInfo()!!.netCarrier
        }
    val networkCountry: String?
        get() {
            return getCachedInfo()!!.networkCountry
        }
    val networkType: Int
        get() {
            return getCachedInfo()!!.networkType
        }
    val osVersion: String?
        get() {
            return getCachedInfo()!!.osVersion
        }
    val product: String?
        get() {
            return getCachedInfo()!!.product
        }
    val screenHeight: Int
        get() {
            return getCachedInfo()!!.screenHeight
        }
    val screenWidth: Int
        get() {
            return getCachedInfo()!!.screenWidth
        }
    val sdkInt: Int
        get() {
            return getCachedInfo()!!.sdkInt
        }
    val timezoneId: String?
        get() {
            return getCachedInfo()!!.timezoneId
        }
    val timezoneOffset: Int
        get() {
            return getCachedInfo()!!.timezoneOffset
        }

    val vendor: String?
        get() {
            return getCachedInfo()!!.vendor
        }

    /**
     * TextUtils.isEmpty already returns true for both null and zero length, so this is true for
     * exactly those two cases.
     */
    private fun invalid(str: String?): Boolean {
        return TextUtils.isEmpty(str) || TextUtils.equals(str, "")
    }

    private fun String.checkNull(): String {
        return if (TextUtils.isEmpty(this)) "" else this
    }

    /**
     * Builds synchronously without clearing first, replaces any existing object, and returns the
     * new object's toString().
     */
    fun refresh(): String {
        cachedInfo = buildCachedInfo(MiApp.getApp())
        return cachedInfo!!.toString()
    }

    /**
     * Changes only the cached copy; the next rebuild reads the language from DeviceUtils again.
     */
    fun setConfigLanguage(str: String?) {
        getCachedInfo()!!.configLanguage = str

    }

    companion object {
        /**
         * lazy uses synchronized initialization by default, so every caller of get() shares the
         * same DeviceInfoCache.
         */
        private val instance: DeviceInfoCache by lazy {
            DeviceInfoCache()
        }

        @JvmStatic
        fun get(): DeviceInfoCache {
            return instance
        }
    }

}

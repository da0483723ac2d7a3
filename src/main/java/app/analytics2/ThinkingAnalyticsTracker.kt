/*
 * Sends app analytics to the ThinkingAnalytics SDK and keeps its user and super properties in step
 * with the device and the signed-in account. Construction runs initialize(), which sets up the SDK
 * and pushes device properties. It then subscribes to preference changes, account info,
 * first-login and logout chat events, activity resumes and the advertising id. Property updates
 * from buildDeviceProperties() and trackProperties() pass through updateProperty(), which diffs
 * each value against cachedProperties, the last-sent values saved in preferences. Only changed
 * keys go into set-once, user or super batches, which flushProperties() hands to the SDK. Events
 * go through onEvent(), which filters them by the BiEventController config and posts the SDK call
 * to the main thread.
 */
package app.analytics2

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.emoji2.text.PreferenceChange

import app.analytics.AnalyticsTracker
import app.chat.event.ChatEvent
import app.chat.event.EventType
import app.config.ConfigStore
import app.config.PreferenceChangeCallback
import app.config2.RemoteConfigManager
import app.session.SessionUtils
import app.xmpp.ChatCore

import cn.thinkingdata.android.TDConfig
import cn.thinkingdata.android.ThinkingAnalyticsSDK

import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.LocaleHelper

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.MalformedURLException
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

class ThinkingAnalyticsTracker(context: Context) :
    AnalyticsTracker(context.applicationContext), PreferenceChangeCallback {
    /**
     * Time of the last user_active_activity event, restored from the last_record_active_time
     * preference in initialize() and compared in onEnterForeground().
     */
    private var lastActiveTime: Long = 0

    /**
     * Created in initialize(); later code dereferences it with !!, so it must be set before
     * buildDeviceProperties(), flushProperties() or any posted track call runs.
     */
    private var thinkingSdk: ThinkingAnalyticsSDK? = null

    /**
     * Keys that updateProperty() also copies into the super property batch; filled from
     * AnalyticsKeys in initialize().
     */
    private val publicProperties: MutableList<String> = ArrayList()
    /**
     * Keys that updateProperty() sends only through the SDK's set-once call and never as plain
     * user properties; local JSONObject parameters of the same name shadow it, hence the this.
     * qualifier there.
     */
    private val userOnceProperties: MutableList<String> = ArrayList()

    /**
     * Mirror of the property values last handed to the SDK, persisted under
     * EVENT_LAST_PROPERTY_JSON; null means not loaded yet, and login changes or logout reset it so
     * that every property counts as new again.
     */
    private var cachedProperties: JSONObject? = null

    /**
     * Holds the advertising id subscription started at the end of initialize().
     */
    private var activeTimerDisposable: Disposable? = null
    private val activeIntervalMillis = TimeUnit.HOURS.toMillis(8)

    /**
     * Runs from the init block, so the property lists, SDK, cache and config must be ready in the
     * order below before device properties are built and listeners can fire.
     */
    private fun initialize() {
        // Routing in updateProperty() reads these lists, so they are filled before
        // buildDeviceProperties() runs.
        publicProperties.addAll(AnalyticsKeys.PUBLIC_EVENT_PROPERTIES_ARRAY)
        userOnceProperties.addAll(AnalyticsKeys.USER_ONCE_EVENT_PROPERTIES_ARRAY)

        // Fetches the BI event settings on the io scheduler and hands the response to
        // BiEventController together with config, the same object onEvent() reads eventsEnabled
        // and acceptedEvents from; request errors are dropped.
        ApiProvider.requestBIEvents()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({
                BiEventController.consumeSecondResponse(config, it)
            }, {
                // ignore
            })

        val serverConfig = RemoteConfigManager.createInstance().remoteConfig
        val trackUrl = serverConfig?.trackUrl

        // The track URL comes from the remote config and may be null when no remote config is
        // loaded; event times use UTC.
        val thinkingConfig = TDConfig.getInstance(context, THINKING_API_KEY, trackUrl).apply {
            this.setDefaultTimeZone(TimeZone.getTimeZone("UTC"))
        }

        thinkingSdk = ThinkingAnalyticsSDK.sharedInstance(thinkingConfig)

        thinkingSdk?.setNetworkType(ThinkingAnalyticsSDK.ThinkingdataNetworkType.NETWORKTYPE_DEFAULT)

        // Events are tied to the Android id until setUserId() or a first-login event calls
        // login().
        thinkingSdk?.identify(DeviceUtils.getAndroidIdNotNull(context))

        // Loaded before buildDeviceProperties() so its diff compares against the values saved last
        // run rather than treating everything as new.
        cachedProperties = loadCachedProperties()

        // resume user properties
        buildDeviceProperties()

        // Registered after the initial push; from then on onChanged() and account updates feed
        // trackProperties().
        ConfigStore.getInstance().addChangeListener(this)
        SessionUtils.getSessionManager().addAccountInfoListener(AccountChangeListener(this))

        // Only non-null FirstLogin and Logout events reach handleLoginEvent(), which runs on the
        // main thread; errors are swallowed.
        ChatCore.events().source()
            .filter { event: ChatEvent -> hasEvent(event) }
            .filter(
                ChatEvent.filterType(EventType.FirstLogin, EventType.Logout)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event -> handleLoginEvent(this, event) }) { ex -> ignoreLoginError(ex) }

        // The lifecycle callbacks make every activity resume call onEnterForeground().
        val application = context as Application
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)

        lastActiveTime =
            ConfigStore.getInstance().prefs.getLong("last_record_active_time", 0L)
        activeTimerDisposable?.let {
            it.dispose()
        }
        // Reads the advertising id on the io scheduler and applies it on the main thread through
        // handleAdId(); errors are ignored.
        activeTimerDisposable = Observable.create<String> { emitter ->
            subscribeAdId(this, emitter)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ adid ->
                handleAdId(this, adid)
            }, { ex ->
                ignoreAdIdError(ex)
            })
    }

    /**
     * Fires user_active_activity at most once per 8-hour window, checked on each activity resume.
     * With lastActiveTime at 09:00, a resume at 16:00 (7 h) does nothing and one at 17:01 fires. A
     * zero lastActiveTime, as on first run, fires at once. The new time is taken from the clock,
     * not from the argument, and saved so that the window survives restarts.
     */
    fun onEnterForeground(time: Long) {
        if (time > 0L) {
            if (Math.abs(time - lastActiveTime) > activeIntervalMillis) {
                onEvent("user_active_activity")
                lastActiveTime = System.currentTimeMillis()
                ConfigStore.getInstance().saveLong(lastActiveTime, "last_record_active_time")
            }
        }
    }

    /**
     * Same as the two-argument form with no parameters.
     */
    override fun onEvent(event: String) {
        onEvent(event, HashMap())
    }

    /**
     * Drops the event when events are disabled, or when an accepted-events list exists that does
     * not name it; a null list lets every event through. Parameters are copied into JSON one by
     * one, so a value JSONObject rejects is only logged. A null value leaves its key out, because
     * org.json removes a key that is put with null.
     */
    override fun onEvent(event: String, eventParameter: Map<String, Any?>) {
        if (!config.eventsEnabled) {
            return
        }
        val acceptedEvents = config.acceptedEvents
        if (acceptedEvents != null) {
            if (!acceptedEvents.contains(event)) {
                return
            }
        }
        val eventJson = JSONObject()
        for (key in eventParameter.keys) {
            val value = eventParameter[key]
            try {
                eventJson.put(key, value)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // The SDK call always runs on the main looper, whatever thread called onEvent().
        mainHandler.post { logEventInner(this, event, eventJson) }
    }

    /**
     * Declared before the init block so it exists when initialize() runs.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Logs bi_mobile_purchase with the price as a string. Entries in properties are added after,
     * so a bi_price or bi_currency key there replaces the computed one. With price 4.99 and
     * currency "USD", the event carries bi_price "4.99" and bi_currency "USD"; a null currency
     * drops that key.
     */
    override fun onEventWithValue(properties: Map<String, Any?>, currency: String?, price: Double) {
        val params = HashMap<String, Any?>()
        params["bi_price"] = price.toString()
        params["bi_currency"] = currency

        if (!properties.isEmpty()) {
            params.putAll(properties)
        }

        onEvent("bi_mobile_purchase", params)
    }

    /**
     * Only gender and country code changes are forwarded. When the stored preference is null, an
     * empty map is still passed, which refreshes the default properties through trackProperties().
     */
    override fun onChanged(mobilePreference: PreferenceChange) {
        val key = mobilePreference.key
        if (key.equals("profile_gender")) {
            val gender = ConfigStore.getInstance().getStringPref("profile_gender")
            val userProperties: MutableMap<String, Any?> = HashMap(1)
            if (gender != null) {
                userProperties["gender"] = gender
            }
            trackProperties(userProperties)
        } else if (key.equals("profile_country_code")) {
            val countryCode = ConfigStore.getInstance().getStringPref("profile_country_code")
            val userProperties: MutableMap<String, Any?> = HashMap(1)
            if (countryCode != null) {
                userProperties["current_country"] = countryCode
            }
            trackProperties(userProperties)
        }
    }

    override fun setUserProperties(properties: Map<String, Any?>) {
        trackProperties(properties)
    }

    /** Events are sent under this account id from now on instead of the android id. */
    override fun setUserId(userId: String) {
        thinkingSdk?.login(userId)
    }

    /**
     * Builds the full device property set and diffs it against the cache, so on a normal start
     * only values that changed since the last run reach the SDK. After a login change or logout,
     * the cache is empty and all of them are sent.
     */
    private fun buildDeviceProperties() {
        val userOnceProperties = JSONObject()
        val userProperties = JSONObject()
        val superProperties = JSONObject()
        val adid = ConfigStore.getInstance().getStringPref("android_adid")
        // The advertising id is added only once handleAdId() has saved one.
        if (!TextUtils.isEmpty(adid)) {
            updateProperty("adid", adid!!, superProperties, userProperties, userOnceProperties)
        }
        updateProperty(
            "device_brand",
            Build.BRAND,
            superProperties,
            userProperties,
            userOnceProperties
        )
        updateProperty("platform", PLATFORM, superProperties, userProperties, userOnceProperties)
        updateProperty("channel", "B1", superProperties, userProperties,
            userOnceProperties
        )
        updateProperty(
            "version_name",
            "1.0.6227",
            superProperties,
            userProperties,
            userOnceProperties
        )
        updateProperty(
            AnalyticsKeys.VERSION_CODE,
            21,
            superProperties,
            userProperties,
            userOnceProperties
        )
        updateProperty(
            "first_channel",
            "B1",
            superProperties,
            userProperties,
            userOnceProperties
        )
        // An empty SDK device id is stored as the text "null" so the property is always present.
        var deviceId = thinkingSdk!!.getDeviceId()
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = "null"
        }
        updateProperty(
            "device_id",
            deviceId,
            superProperties,
            userProperties,
            userOnceProperties
        )
        updateProperty(
            "android_id",
            DeviceUtils.getAndroidIdNotNull(context),
            superProperties,
            userProperties,
            userOnceProperties
        )
        updateProperty(
            AnalyticsKeys.USER_DIMEN, DeviceUtils.getUser100Dimen(
                context
            ), superProperties, userProperties,
            userOnceProperties
        )
        updateProperty(
            "first_use_time",
            DeviceUtils.getFormatDate(System.currentTimeMillis()),
            superProperties,
            userProperties,
            userOnceProperties
        )
        val installer = DeviceUtils.getInstallerPkg(context)
        updateProperty(
            "first_installer",
            installer,
            superProperties,
            userProperties,
            userOnceProperties
        )
        updateProperty(
            AnalyticsKeys.DEVICE_API_LEVEL, Build.VERSION.SDK_INT, superProperties, userProperties,
            userOnceProperties
        )
        updateProperty("installer", installer, superProperties, userProperties, userOnceProperties)
        updateProperty("flavor", "NordeNor", superProperties, userProperties,
            userOnceProperties
        )
        // Adds permissions, language and the other shared defaults before flushing; null means no
        // extra caller properties.
        fillDefaultProperties(null, userOnceProperties, userProperties, superProperties)
        flushProperties(userOnceProperties, userProperties, superProperties)

        // Once a session jid exists, account info is re-synced so that its listener can add
        // account properties.
        if (!TextUtils.isEmpty(SessionUtils.getMyJid())) {
            SessionUtils.getSessionManager().syncAccountInfo()
        }
    }

    /**
     * Sends each non-empty batch to the SDK's set-once, user and super property calls, then
     * persists cachedProperties so the next diff starts from what was just sent. Automatic
     * tracking of app install is enabled on every flush, not just the first.
     */
    private fun flushProperties(
        userOnceProperties: JSONObject,
        userProperties: JSONObject,
        superProperties: JSONObject
    ) {
        if (userOnceProperties.length() > 0) {
            if (userOnceProperties.length() > 0) {
                thinkingSdk!!.user_setOnce(userOnceProperties)
            }
        }

        if (userProperties.length() > 0) {
            if (userProperties.length() > 0) {
                thinkingSdk!!.user_set(userProperties)
            }
        }

        if (superProperties.length() > 0) {
            if (superProperties.length() > 0) {
                thinkingSdk!!.setSuperProperties(superProperties)
            }
        }
        // An empty cache is not written, so a cache cleared by a login or logout stays cleared
        // until something is sent.
        val propertyJSON = cachedProperties
        if (propertyJSON != null && propertyJSON!!.length() > 0) {
            ConfigStore.getInstance().saveString(EVENT_LAST_PROPERTY_JSON, propertyJSON.toString())
        }

        // auto-track app install
        val autoTrackEventTypeList: MutableList<ThinkingAnalyticsSDK.AutoTrackEventType> =
            ArrayList()
        autoTrackEventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_INSTALL)

        thinkingSdk!!.enableAutoTrack(autoTrackEventTypeList)
    }

    /**
     * Lazily parses the saved JSON once; a missing or empty string, or unparsable text, gives an
     * empty object, so the result is never null. Synchronized because the cache is also touched
     * from handleLoginEvent().
     */
    @Synchronized
    private fun loadCachedProperties(): JSONObject {
        try {
            if (cachedProperties == null) {
                val propertyJSON =
                    ConfigStore.getInstance().prefs.getString(EVENT_LAST_PROPERTY_JSON, null)
                cachedProperties =
                    if (!TextUtils.isEmpty(propertyJSON)) JSONObject(propertyJSON) else JSONObject()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            cachedProperties = JSONObject()
        }
        return cachedProperties!!
    }

    /**
     * Records value in the cache and, only if it differs from the cached one, adds it to the
     * outgoing batches. A key absent from the cache, or an empty cache, always counts as changed.
     * Comparison uses the runtime type of value: Boolean, Int, Long, Double or String. A present
     * key holding any other type is never marked changed. If the cached value cannot be read as
     * that type, the JSONException is logged and the key is skipped for this call.
     */
    private fun updateProperty(
        key: String, value: Any, superProperties: JSONObject, userProperties: JSONObject,
        userOnceProperties: JSONObject
    ) {
        var modified = false

        try {
            if (cachedProperties == null) {
                cachedProperties = loadCachedProperties()
            }

            if (cachedProperties!!.length() > 0) {
                if (cachedProperties!!.has(key)) {
                    if (value is Boolean) {
                        if (cachedProperties!!.getBoolean(key) != value) {
                            modified = true
                            cachedProperties!!.put(key, value)
                        }
                    } else if (value is Int) {
                        if (cachedProperties!!.getInt(key) != value) {
                            modified = true
                            cachedProperties!!.put(key, value)
                        }
                    } else if (value is Long) {
                        if (cachedProperties!!.getLong(key) != value) {
                            modified = true
                            cachedProperties!!.put(key, value)
                        }
                    } else if (value is Double) {
                        if (cachedProperties!!.getDouble(key) != value) {
                            modified = true
                            cachedProperties!!.put(key, value)
                        }
                    } else if (value is String) {
                        if (!TextUtils.equals(cachedProperties!!.getString(key), value)) {
                            modified = true
                            cachedProperties!!.put(key, value)
                        }
                    }
                } else {
                    cachedProperties!!.put(key, value)
                    modified = true
                }
            } else {
                cachedProperties!!.put(key, value)
                modified = true
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        if (!modified) {
            return
        }

        // Routing: a set-once key goes only to the set-once batch, and any other key goes to the
        // user batch. A public key is also added to the super batch. For example, a key in both
        // lists lands in the set-once and super batches but not the user batch.
        try {
            if (!this.userOnceProperties.contains(key)) {
                userProperties.put(key, value)
            }
            if (publicProperties.contains(key)) {
                superProperties.put(key, value)
            }
            if (this.userOnceProperties.contains(key)) {
                userOnceProperties.put(key, value)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Adds the properties shared by device builds and trackProperties() calls, then the caller's
     * own map. has_google_play is sent as the text "true" or "false". The permission states travel
     * as one JSON string, so they count as a single property in the diff.
     */
    private fun fillDefaultProperties(
        userProperties: Map<String, Any?>?, userOnceProperties: JSONObject,
        userPropertiesJson: JSONObject, superProperties: JSONObject
    ) {
        updateProperty(
            "has_google_play",
            DeviceUtils.isAppInstalled(context, "com.android.vending").toString(),
            superProperties,
            userPropertiesJson,
            userOnceProperties
        )
        var permissions = JSONObject()
        try {
            permissions.put("CAMERA", hasPermission(context, "android.permission.CAMERA"))
            // LOCATION is true only when both coarse and fine location are granted.
            permissions.put(
                "LOCATION",
                hasPermission(
                    context,
                    "android.permission.ACCESS_COARSE_LOCATION"
                ) && hasPermission(context, "android.permission.ACCESS_FINE_LOCATION")
            )
            permissions.put("RECORD", hasPermission(context, "android.permission.RECORD_AUDIO"))
            val notificationManagerCompat = NotificationManagerCompat.from(
                context
            )
            permissions.put("NOTIFICATION", notificationManagerCompat.areNotificationsEnabled())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val ps = permissions.toString()
        updateProperty(
            "permissions",
            ps,
            superProperties,
            userPropertiesJson,
            userOnceProperties
        )
        updateProperty(
            "Language",
            LocaleHelper.get().getCurrentLocale().language,
            superProperties,
            userPropertiesJson,
            userOnceProperties
        )
        val info = SessionUtils.getSessionManager().mainInfo
        // Without session info or its common config, the flag is false.
        updateProperty(
            "paid_user_freecall",
            info?.commonConfig?.enablePaidUserFreeCall ?: false,
            superProperties,
            userPropertiesJson,
            userOnceProperties
        )
        // Caller entries come last, so they win over a default with the same key; null values are
        // skipped, so they never clear a property.
        if (userProperties != null) {
            if (userProperties!!.size > 0) {
                for ((key, value) in userProperties) {
                    if (value == null) continue
                    updateProperty(key, value, superProperties, userPropertiesJson, userOnceProperties)
                }
            }
        }
    }

    /**
     * Each call starts fresh batches, so only properties that changed since the last flush are
     * sent, together with any changed defaults.
     */
    fun trackProperties(properties: Map<String, Any?>) {
        val userOnceProperties = JSONObject()
        val userProperties = JSONObject()
        val superProperties = JSONObject()
        fillDefaultProperties(properties, userOnceProperties, userProperties, superProperties)
        flushProperties(userOnceProperties, userProperties, superProperties)
    }

    /**
     * Only onActivityResumed does work; it feeds onEnterForeground() with the current time.
     */
    private val lifecycleCallbacks: Application.ActivityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                onEnterForeground(System.currentTimeMillis())
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        }

    /**
     * Declared before the init block so initialize() and onEvent() find it set.
     */
    private val config = BiEventController(context)

    /**
     * Only a MalformedURLException from setup is caught here; setup stops at the point where it
     * was thrown.
     */
    init {
        try {
            initialize()
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
    }

    companion object {
        const val PLATFORM = "Android"
        private const val EVENT_LAST_PROPERTY_JSON = "lastPropertyJSON"

        @SuppressLint("StaticFieldLeak")
        @Volatile
        var instance: ThinkingAnalyticsTracker? = null

        @JvmStatic
        fun getInstance(context: Context): ThinkingAnalyticsTracker {
            if (instance == null) {
                synchronized(ThinkingAnalyticsTracker::class.java) {
                    if (instance == null) {
                        instance = ThinkingAnalyticsTracker(context)
                    }
                }
            }
            return instance!!
        }

        /**
         * Ignores an id that equals the saved one or is empty; otherwise it saves the id and
         * pushes it as adid through trackProperties(), which also refreshes the defaults.
         */
        private fun handleAdId(tracker: ThinkingAnalyticsTracker, adid: String?) {
            val oldAdid = ConfigStore.getInstance().getStringPref("android_adid")
            if (oldAdid?.let {
                    TextUtils.equals(
                        it,
                        adid

                    )
                } == true) {
                return
            }

            if (TextUtils.isEmpty(adid)) {
                return
            }
            ConfigStore.getInstance().saveString("android_adid", adid)
            val properties: MutableMap<String, Any?> = HashMap(1)
            if (adid != null) {
                properties["adid"] = adid
            }
            tracker.trackProperties(properties)
        }

        private fun ignoreAdIdError(t: Throwable) {
            // ignore
        }

        /**
         * FirstLogin checks the cached jid against the session jid. When it is missing or differs,
         * the cache and its saved copy are cleared and the SDK is logged in with the new jid.
         * Device properties are then rebuilt from an empty cache, so every one is re-sent under
         * that account. Logout only clears the cache, so the next build also re-sends everything.
         */
        private fun handleLoginEvent(tracker: ThinkingAnalyticsTracker, event: ChatEvent) {
            when (event.type) {
                EventType.FirstLogin -> {
                    val session = SessionUtils.getSessionManager()
                    val info = session.userInfo
                    if (info != null) {
                        var cachedJid: String?
                        try {
                            if (tracker.cachedProperties == null) {
                                tracker.cachedProperties = tracker.loadCachedProperties()
                            }
                            cachedJid =
                                if (tracker.cachedProperties!!.length() > 0 && tracker.cachedProperties!!.has(
                                        "jid"
                                    )
                                ) tracker.cachedProperties!!.getString("jid") else null
                        } catch (e: JSONException) {
                            cachedJid = null
                            e.printStackTrace()
                        }
                        // This covers the first login on a device and a switch to another account.
                        if (TextUtils.isEmpty(cachedJid) || !TextUtils.equals(
                                info.jid,
                                cachedJid
                            )
                        ) {
                            tracker.cachedProperties = null
                            ConfigStore.getInstance().saveString(
                                EVENT_LAST_PROPERTY_JSON,
                                null
                            )
                            // login changed!
                            if (!TextUtils.isEmpty(info.jid)) {
                                val userId = info.jid
                                tracker.cachedProperties = tracker.loadCachedProperties()
                                tracker.thinkingSdk!!.login(userId)
                                tracker.buildDeviceProperties()
                            }
                        }
                        val properties: MutableMap<String, Any?> = HashMap()
                        // Roles 1, 2 and 3 map to star, user and visitor. Any other role gives a
                        // null identity, which fillDefaultProperties() skips rather than clearing
                        // the property.
                        val identity: String? = when (info.role) {
                            1 -> "star"
                            2 -> "user"
                            3 -> "visitor"
                            else -> null
                        }
                        properties["identity"] = identity
                        properties["jid"] = info.jid
                        properties["phone"] = info.phone
                        tracker.trackProperties(properties)
                    }
                }
                EventType.Logout -> {
                    // It also writes null over the saved copy, so loadCachedProperties() starts
                    // from an empty object.
                    tracker.cachedProperties = null
                    ConfigStore.getInstance().saveString(
                        EVENT_LAST_PROPERTY_JSON,
                        null
                    )
                }
                else -> {
                }
            }
        }

        private fun ignoreLoginError(t: Throwable) {
            // ignore
        }

        /**
         * Runs on the io scheduler. It emits the advertising id once, when it is not empty, and
         * then completes.
         */
        private fun subscribeAdId(
            tracker: ThinkingAnalyticsTracker,
            emitter: ObservableEmitter<String>
        ) {
            val adid = AdvertisingIdHelper.getAdvertisingId(tracker.context)
            if (!TextUtils.isEmpty(adid)) {
                emitter.onNext(adid!!)
            }
            emitter.onComplete() // no more events
        }

        private fun hasEvent(event: ChatEvent?): Boolean {
            return event != null
        }

        private fun logEventInner(tracker: ThinkingAnalyticsTracker, event: String, eventJson: JSONObject) {
            tracker.thinkingSdk!!.track(event, eventJson)
        }

        private val THINKING_API_KEY = "YOUR_THINKING_APP_ID"

        /**
         * Any exception, such as a null context or permission, counts as not granted.
         */
        private fun hasPermission(context: Context?, permission: String?): Boolean {
            var hasPermission = false
            try {
                hasPermission = ContextCompat.checkSelfPermission(
                    context!!,
                    permission!!
                ) == PackageManager.PERMISSION_GRANTED
            } catch (e: Exception) {
            }
            return hasPermission
        }
    }
}

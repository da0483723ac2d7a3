/*
 * Keeps the session's server state in one lazily built instance: the main info, veego info, user
 * info and account info replies. The constructor reloads main, veego and user info from the
 * response cache, registers for preference changes and recharge events, and puts its own session
 * starter into networkListeners. fetchMainInfo requests main and veego info; applyMainInfo stores
 * a status 1 main reply through saveMainInfo and saveAccountInfo, then schedules the next fetch on
 * the main-thread handler. Each save method returns early when the message is unchanged; otherwise
 * it stores the message and notifies its listener set under this object's lock.
 */
package app.session

import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.util.Log

import androidx.emoji2.text.PreferenceChange
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import async.AsyncExecutor
import app.async.AsyncErrorCallback
import app.attribution.AttributionManager
import app.session.UlpSettings
import app.chat.event.ChatEvent
import app.chat.event.EventType
import app.config.PreferenceChangeCallback
import app.config.ConfigStore
import app.constants.AppConstants
import app.xmpp.ChatCore
import app.material.MaterialTasks
import app.instances.PaymentChannelManager
import app.profile.ProfileObserver
import app.mine.UserProfileBinder

import co.weldania.core.dao.User
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager

import com.nordenor.chat.MiApp
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.model.UserProfile
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.MaterialCategoryMapper
import com.nordenor.chat.module.api.RequestParams
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.api.protocol.nano.VeegoProto
import com.nordenor.chat.module.download.DownloadManager as MaterialDownloadManager
import com.nordenor.chat.module.notify.NotifyState
import com.nordenor.chat.utility.BitmapCallback
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.ResponseCache
import com.google.protobuf.nano.MessageNano
import com.google.protobuf.nano.android.ParcelableMessageNano

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONArray

/**
 * Implements PreferenceChangeCallback so that onChanged can resend the push token when it changes
 * while logged in; get() returns the single shared instance.
 */
class SessionManager : PreferenceChangeCallback {
    /**
     * Set by saveMainInfo or read from the cache at start-up, and null after clearSession; the
     * companion's getters read it directly, without copying.
     */
    private var cachedMainInfo: VCProto.MainInfoResponse? = null
    private var cachedAccountInfo: VCProto.AccountInfo? = null
    var userProfile: UserProfile? = null
        private set
    private var cachedUserInfo: VCProto.UserInfo? = null
    /**
     * This class only ever clears the flag, in clearSession; refreshSession and onChanged read it.
     */
    val loggedIn = AtomicBoolean(false)
    private var cachedVeegoInfo: VeegoProto.VeegoInfoResponse? = null
    /**
     * Built on the first ulpSettings read and then updated in place on each later read.
     */
    private var ulpConfig: UlpSettings? = null
    /**
     * Starters that refreshSession runs under this lock; the constructor adds this manager's own
     * sessionStarter.
     */
    val networkListeners = LinkedHashSet<SessionStarter>()
    private val logoutListeners = LinkedHashSet<Any>()
    /**
     * Each entry receives the new user info from saveUserInfo, including null when the session is
     * cleared.
     */
    val activities = LinkedHashSet<UserInfoListener>()
    private val accountInfoListeners = LinkedHashSet<Any>()
    private val roleChangeListeners = LinkedHashSet<Any>()
    private val mainInfoListeners = LinkedHashSet<Any>()
    private val profileObservers = LinkedHashSet<Any>()
    private val handler: Handler
    @JvmField
    val notifyState: NotifyState
    var counter: Int = 0
    private val attributionManager: AttributionManager
    /**
     * The only runnable that applyMainInfo posts; it is removed before each post, so at most one
     * refresh is pending.
     */
    private val mainInfoRefresher: Runnable
    private val sessionStarter: SessionStarter
    /**
     * Null until fetchFreeCall gets a status 1 reply; isFreeNonMatchCall reads null as false.
     */
    private var freeNonMatchCall: Boolean? = null

    init {
        val mainLooper = MiApp.get().getMainLooper()
        // Bound to the main looper, so the delayed main-info refresh starts on the main thread.
        handler = Handler(mainLooper)
        attributionManager = AttributionManager()
        mainInfoRefresher = Runnable { fetchMainInfo(null) }
        sessionStarter = SessionStarter(this)
        try {
            val bytes = ResponseCache.getInstance().readBytes("main_info_cache")
            // An empty array counts as no cache, because the save methods write an empty array
            // when the message is null.
            if (bytes != null && bytes.size != 0) {
                cachedMainInfo = VCProto.MainInfoResponse.parseFrom(bytes)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        try {
            val bytes = ResponseCache.getInstance().readBytes("veego_info_cache")
            if (bytes != null && bytes.size != 0) {
                cachedVeegoInfo = VeegoProto.VeegoInfoResponse.parseFrom(bytes)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        try {
            val bytes = ResponseCache.getInstance().readBytes("user_info_cache")
            if (bytes != null) {
                cachedUserInfo = VCProto.UserInfo.parseFrom(bytes)
            }
        } catch (e: java.lang.Exception) {
        }
        // Registering here lets onChanged see later changes to fcm_push_token.
        ConfigStore.getInstance().addChangeListener(this)
        networkListeners.add(sessionStarter)
        // Refresh the account info whenever a recharge event arrives.
        val reChargeEvents = ChatCore.events().sourceOnMain().filter(ChatEvent.filterType(EventType.ReCharge))
        reChargeEvents.subscribe({ syncAccountInfo() }, { Log.getStackTraceString(it) })
        // The notification state starts with every dismissed flag false, empty title and body
        // texts, and a message count of zero.
        val state = NotifyState()
        state.likeDismissed = false
        state.messageDismissed = false
        state.missedCallDismissed = false
        state.titleText = ""
        state.bodyText = ""
        state.messageCount = 0
        notifyState = state
    }

    /** Whether the user is a VIP; the same as the companion's isVip. */
    @JvmName("isVipUser")
    fun isVip(): Boolean = SessionUtils.isVipUser()

    /** The veego info (friend prices and the like) that the server last sent. */
    val serverConfig: VeegoProto.VeegoInfoResponse?
        get() = veegoInfo

    /** Fetches the main info again, as after a language change. */
    fun refresh(callback: BitmapCallback?) {
        fetchMainInfo(callback)
    }

    /** The home screen's main-info callback; the home screen clears it when it closes. */
    var callback: BitmapCallback? = null

    /**
     * Called when the home screen opens: a login kept from an earlier run (cached user info) starts its
     * session here, as a fresh login does through networkListeners; a running session refreshes its main info.
     */
    fun refreshSession() {
        // A null or empty cached jid takes the fetch branch, as does any call while loggedIn is
        // true.
        if (!loggedIn.get() && !TextUtils.isEmpty(cachedUserInfo?.jid)) {
            synchronized(this) {
                for (starter in networkListeners) starter.start()
            }
        } else {
            fetchMainInfo(callback)
        }
    }

    /** The bound user-info rows (ProfileObserver) to refresh on a profile change; callers lock this manager. */
    fun getProfileListeners(): LinkedHashSet<Any> = profileObservers

    @Synchronized
    fun addAccountInfoListener(listener: AccountInfoListener?) {
        if (listener != null) {
            accountInfoListeners.add(listener)
        }
    }

    @Synchronized
    fun addMainInfoListener(listener: MainInfoListener) {
        mainInfoListeners.add(listener)
    }

    fun applyMainInfo(response: VCProto.MainInfoResponse?, callback: BitmapCallback?) {
        // Only a status 1 reply is stored. A null reply or any other status still reschedules the
        // refresh and still reaches the callback.
        if (response != null && response.status == 1) {
            saveMainInfo(response)
            saveAccountInfo(response.accountInfo)
            updateXmppServiceComponent(response.componentInfo)
        }
        handler.removeCallbacks(mainInfoRefresher)
        // Refresh the main info again after its ttl in minutes, 120 minutes by default.
        handler.postDelayed(mainInfoRefresher, TimeUnit.MINUTES.toMillis(cachedMainInfo?.takeIf { it.ttl > 0 }?.ttl?.toLong() ?: 120L))
        callback?.onResult(response)
    }

    val accountInfo: VCProto.AccountInfo?
        get() {
            // mergeMessage parses a serialized copy into a fresh message, so a caller that changes
            // the result leaves the cached info untouched; the result is null when nothing is
            // cached.
            return mergeMessage(VCProto.AccountInfo(), cachedAccountInfo) as VCProto.AccountInfo?
        }

    val ulpSettings: UlpSettings
        get() {
            // The defaults level 1 and mode 1 are set only once. If the cached main info has no
            // ulpconfig, the anchor list and show flag copied on an earlier read stay as they
            // were.
            if (ulpConfig == null) {
                val snapshot = UlpSettings()
                snapshot.level = 1
                snapshot.mode = 1
                ulpConfig = snapshot
            }
            cachedMainInfo?.commonConfig?.let { config ->
                if (config.ulpconfig != null) {
                    ulpConfig!!.anchorList = config.ulpconfig.anchorList
                    ulpConfig!!.show = config.ulpconfig.show
                }
                ulpConfig!!.enableUpdateUserLanguage = config.enableUpdateUserLanguage
            }
            return ulpConfig!!
        }

    val mainInfo: VCProto.MainInfoResponse?
        get() {
            return mergeMessage(VCProto.MainInfoResponse(), cachedMainInfo) as VCProto.MainInfoResponse?
        }

    fun getMainInfoAsync(callback: BitmapCallback) {
        // A cached status 1 reply goes straight to the callback as the cached object, not a copy;
        // otherwise the callback gets the fetched reply later through applyMainInfo.
        if (cachedMainInfo?.status == 1) {
            callback.onResult(cachedMainInfo)
        } else {
            fetchMainInfo(callback)
        }
    }

    val managerJid: String
        get() {
            val info = cachedMainInfo
            if (info != null && info.workInfo != null) {
                return info.workInfo.managerJid!!
            }
            // An empty string stands for no cached main info or no work info.
            return ""
        }

    val veegoInfo: VeegoProto.VeegoInfoResponse?
        get() {
            return mergeMessage(VeegoProto.VeegoInfoResponse(), cachedVeegoInfo) as VeegoProto.VeegoInfoResponse?
        }

    val userInfo: VCProto.UserInfo?
        get() {
            return mergeMessage(VCProto.UserInfo(), cachedUserInfo) as VCProto.UserInfo?
        }

    fun isFreeNonMatchCall(): Boolean {
        return freeNonMatchCall != null && freeNonMatchCall == true
    }

    fun isPaidUser(): Boolean {
        // Reads a copy of the account info and gives false when there is no account or no user
        // account in it.
        val accountInfo = this.accountInfo
        if (accountInfo == null || accountInfo.userAccount == null) {
            return false
        }
        return accountInfo.userAccount.paid
    }

    @Synchronized
    fun removeAccountInfoListener(listener: AccountInfoListener?) {
        if (listener != null) {
            accountInfoListeners.remove(listener)
        }
    }

    @Synchronized
    fun removeMainInfoListener(listener: MainInfoListener?) {
        if (listener != null) {
            mainInfoListeners.remove(listener)
        }
    }

    @Synchronized
    fun removeActivity(activity: MiVideoChatActivity<*>) {
        activities.remove(activity)
    }

    fun syncAccountInfo() {
        // Without cached user info there is no jid to ask for, so no request is sent.
        if (this.cachedUserInfo == null) {
            return
        }
        val params = RequestParams.Companion.create()
            .put("targetJid", arrayOf(cachedUserInfo!!.jid))
            .put("action", AppConstants.ACTION_ACCOUNT_SERVICE_JUST_ACCOUNT)
        // Only the first account of a status 1 reply is saved; failures go to SilentErrorObserver.
        AsyncExecutor.executeAsync(ApiProvider.requestAccountService(params), { response ->
            if (response != null && response.status == 1) {
                val accounts = response.accountInfo
                if (accounts != null && accounts.isNotEmpty()) {
                    saveAccountInfo(accounts[0])
                }
            }
        }, SilentErrorObserver())
    }

    fun saveMainInfo(info: VCProto.MainInfoResponse?) {
        if (info != null) {
            // These preference writes run before the equality check below, so they repeat even for
            // an unchanged reply.
            ConfigStore.getInstance().saveBoolean("is_sight", info.sight)
            ConfigStore.getInstance().saveBoolean("is_show_vip", info.enableVip)
            // saveLong takes the value before the key, unlike the boolean and string saves around
            // it.
            ConfigStore.getInstance().saveLong(info.showRecommendVipPage, "vip_recommend_show_time")
            try {
                if (info.commonConfig != null) {
                    // The tab list is stored as a JSON array string, for example tabs a and b give
                    // ["a","b"]; a null or empty list stores [].
                    val tabArray = JSONArray()
                    val list = info.commonConfig.tabList
                    if (list != null && list.isNotEmpty()) {
                        for (str in list) {
                            tabArray.put(str)
                        }
                    }
                    ConfigStore.getInstance().saveString("home_tab_list", tabArray.toString())
                    ConfigStore.getInstance().saveBoolean("enable_show_entry", info.commonConfig.enableShowButton)
                }
            } catch (ignored: java.lang.Exception) {
            }
        }
        // Returns when the content is equal, or when both are null, so an unchanged reply causes
        // no cache write and no listener calls.
        if (MessageNano.messageNanoEquals(this.cachedMainInfo, info)) {
            return
        }
        this.cachedMainInfo = info
        // A null message writes an empty array, which the constructor then reads as no cache.
        ResponseCache.getInstance().writeBytes("main_info_cache", if (this.cachedMainInfo == null) ByteArray(0) else MessageNano.toByteArray(this.cachedMainInfo!!))
        // An exception from one listener is caught outside the loop, so the listeners after it are
        // not called.
        synchronized(this) {
            if (info != null) {
                app.hometab.HomeTabConfigs.updateTabConfig(info.languageInfo)
            }
            try {
                for (listener in mainInfoListeners) {
                    (listener as MainInfoListener).onMainInfo(info)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // Passes a null client IP once the main info has been cleared.
        XMPPCallManager.shared().setClientIP(this.cachedMainInfo?.clientIp)
        if (info?.autoReport != null) {
            // Each autoReport value gets its own edit; enable is stored as the string on or off.
            ConfigStore.getInstance().prefs.edit().putString("main_monitor_status", if (info.autoReport.enable) "on" else "off").apply()
            ConfigStore.getInstance().prefs.edit().putInt("main_monitor_interval", info.autoReport.interval).apply()
            ConfigStore.getInstance().prefs.edit().putInt("main_monitor_quality", info.autoReport.quality).apply()
            ConfigStore.getInstance().prefs.edit().putInt("main_monitor_firstframe", info.autoReport.firstFrame).apply()
        }
    }

    fun saveUserInfo(info: VCProto.UserInfo?) {
        // Returns when the new info equals the cached info, so listeners hear only about real
        // changes.
        if (MessageNano.messageNanoEquals(this.cachedUserInfo, info)) {
            return
        }
        // Runs before cachedUserInfo is replaced, because it compares the new role with the cached
        // one.
        notifyRoleChange(info)
        this.cachedUserInfo = info
        ResponseCache.getInstance().writeBytes("user_info_cache", if (this.cachedUserInfo == null) ByteArray(0) else MessageNano.toByteArray(this.cachedUserInfo!!))
        synchronized(this) {
            for (listener in activities) {
                listener.onUserInfo(info)
            }
        }
    }

    fun saveUserProfile(profile: UserProfile?) {
        // No equality check is made here: every call rebinds every observer, and an exception from
        // one observer skips the observers after it.
        this.userProfile = profile
        synchronized(this) {
            try {
                for (item in profileObservers) {
                    val observer = item as ProfileObserver
                    UserProfileBinder.bindUserInfo(observer.binding, observer.bean)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each save call with null notifies its own listeners with null. Main and user info are also
     * cached as empty arrays, while account info is kept only in memory.
     */
    fun clearSession() {
        saveUserInfo(null)
        saveMainInfo(null)
        saveAccountInfo(null)
        // Resets the payment channel manager's reply, key and load time.
        val channelManager = PaymentChannelManager.instance
        channelManager.paymentChannelsResponse = null
        channelManager.channelKey = null
        channelManager.lastLoadTime = 0L
        synchronized(this) {
            loggedIn.set(false)
            // No entry of this set can be handled, so any entry is rejected.
            val iterator = logoutListeners.iterator()
            if (iterator.hasNext()) {
                iterator.next()
                throw ClassCastException()
            }
        }
    }

    fun saveAccountInfo(info: VCProto.AccountInfo?) {
        // The is_vip_user preference is written only when a user account is present, so clearing
        // with null keeps the last flag.
        if (MessageNano.messageNanoEquals(this.cachedAccountInfo, info)) {
            return
        }
        if (info?.userAccount != null) {
            ConfigStore.getInstance().saveBoolean("is_vip_user", info.userAccount.isVip)
        }
        this.cachedAccountInfo = info
        synchronized(this) {
            // Listeners get the cached message itself rather than a mergeMessage copy.
            for (listener in accountInfoListeners) {
                (listener as AccountInfoListener).onChange(this.cachedAccountInfo)
            }
        }
    }

    fun fetchFreeCall() {
        // The request runs on the io scheduler and its result is handled on the main thread.
        ApiProvider.requestFreeCall().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
            Objects.toString(response)
            if (response != null && response.status == 1) {
                // The broadcast goes out only when the state flips. From null to true sends it;
                // from null to false does not, since null already reads as false.
                val wasFree = isFreeNonMatchCall()
                freeNonMatchCall = response.isFreeNonMatchCall
                if (wasFree != isFreeNonMatchCall()) {
                    LocalBroadcastManager.getInstance(MiApp.get()).sendBroadcast(Intent("ACTION_FREE_CALL_CHANGED"))
                }
            }
        }, { it.printStackTrace() })
    }

    fun startAttributionProcesser() {
        // Requests kind attribution when the stored attribution params are non-empty, and kind
        // active otherwise.
        if (!TextUtils.isEmpty(ConfigStore.getInstance().getStringPref("adjust_attribution_params"))) {
            attributionManager.requestAttribution("attribution")
        } else {
            attributionManager.requestAttribution("active")
        }
    }

    override fun onChanged(change: PreferenceChange) {
        // Only the push-token key matters, and only while logged in.
        if (change.key == "fcm_push_token" && loggedIn.get()) {
            pushFcmToken()
        }
    }

    fun fetchMainInfo(callback: BitmapCallback?) {
        // Main info and veego info are requested independently; failures of the main request go to
        // LoginErrorObserver, which gets this manager and the callback.
        AsyncExecutor.executeAsync(ApiProvider.requestMainInfo(), { response ->
            val downloader = MaterialDownloadManager.get()
            // The previous reply is captured before applyMainInfo replaces it, so the material
            // categories are compared old against new.
            val previous = cachedMainInfo
            try {
                // Sync the material downloads only when both the new and the cached main info are valid.
                if (response != null && response.status == 1 && previous != null && previous.status == 1) {
                    AsyncExecutor.executeAsync(
                        Observable.create(MaterialTasks(downloader))
                            .map(MaterialCategoryMapper(downloader, response.materialCategories, previous.materialCategories)),
                        MaterialTasks(27), AsyncErrorCallback()
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs whether or not the material sync could be started.
            applyMainInfo(response, callback)
        }, LoginErrorObserver(this, callback))
        AsyncExecutor.executeAsync(ApiProvider.requestVeegoInfo(), { response ->
            if (response != null && response.status == 1) {
                response.toString()
                cachedVeegoInfo = response
                // At this point the reply is non-null, so its serialized bytes are always what
                // gets cached.
                ResponseCache.getInstance().writeBytes("veego_info_cache", if (cachedVeegoInfo == null) ByteArray(0) else MessageNano.toByteArray(cachedVeegoInfo!!))
            }
        }, SilentErrorObserver())
    }

    fun notifyRoleChange(info: VCProto.UserInfo?) {
        // Acts only when both the new and cached info exist and their roles differ, for example a
        // cached USER_ROLE_VISITOR and a new USER_ROLE_LOGIN_USER.
        if (info != null && cachedUserInfo != null && info.role != cachedUserInfo!!.role) {
            synchronized(this) {
                // No entry of this set can be handled, so any entry is rejected.
                val iterator = roleChangeListeners.iterator()
                if (iterator.hasNext()) {
                    iterator.next()
                    throw ClassCastException()
                }
            }
        }
    }

    companion object {
        /** ProfileResultHandler kind 0: an account-service reply as syncAccountInfo takes it (the first account of a status 1 reply). */
        @JvmStatic
        fun requestSyncAccountInfo(manager: SessionManager, response: VCProto.AccountServiceResponse?) {
            val accounts = response?.accountInfo
            if (response != null && response.status == 1 && accounts != null && accounts.isNotEmpty()) {
                manager.saveAccountInfo(accounts[0])
            }
        }

        /** ProfileResultHandler kind 1: a veego info reply, kept and cached when its status is 1. */
        @JvmStatic
        fun loadVeegoInfo(manager: SessionManager, response: VeegoProto.VeegoInfoResponse?) {
            if (response != null && response.status == 1) {
                // Sets the cache field directly and writes the cache file without an equality
                // check.
                manager.cachedVeegoInfo = response
                ResponseCache.getInstance().writeBytes("veego_info_cache", MessageNano.toByteArray(response))
            }
        }

        /** ProfileResultHandler's other kind: a loaded profile. */
        @JvmStatic
        fun updateUserProfile(manager: SessionManager, profile: UserProfile?) = manager.saveUserProfile(profile)

        const val USER_ROLE_ANCHOR = 1
        const val USER_ROLE_GODDESS = 102
        const val USER_ROLE_LOGIN_USER = 2
        const val USER_ROLE_QC = 101
        const val USER_ROLE_VISITOR = 3

        /**
         * Kotlin's default lazy is synchronized, so one instance is built on the first get(), and
         * its constructor then reads the app's main looper and cache.
         */
        private val instance: SessionManager by lazy { SessionManager() }

        @JvmStatic
        val isManualRechargeEnabled: Boolean
            get() {
                val mainInfo = get().cachedMainInfo
                // False when no main info is cached.
                return mainInfo != null && mainInfo.manualRechargeEnable
            }

        /** The signed-in user's jid, as SessionUtils.getMyJid gives it. */
        @JvmStatic
        fun getMyJid(): String = SessionUtils.getMyJid()

        @JvmName("myCurrentJid")
        fun getCurrentJid(): String = SessionUtils.getMyJid()

        @JvmStatic
        fun pushFcmToken() {
            // Nothing is sent when the stored token is empty; success and error results are both
            // ignored.
            if (!TextUtils.isEmpty(ConfigStore.getInstance().getStringPref("fcm_push_token"))) {
                ChatCore.iq().enablePush(ConfigStore.getInstance().getStringPref("fcm_push_token"), DeviceUtils.getConfigLanguage(MiApp.get()), "com.nordenor.chat", 21)
                    .subscribe({ }, { })
            }
        }

        @JvmStatic
        fun getSessionManager(): SessionManager = get()

        /** Runs the mapper on the value; MiLiveActivity sends "" here two seconds after it closes. */
        @JvmStatic
        fun dispatchFreeCallDelayed(mapper: ServiceMapper, value: Any) {
            mapper.apply(value)
        }

        /** Fetches the free-call state again (it may have changed during the live show) and passes the value on. */
        @JvmStatic
        fun refreshFreeCallDelayed(manager: SessionManager, value: String): Any {
            manager.fetchFreeCall()
            return value
        }

        @JvmStatic
        fun getProfileAvatarUrl(profile: UserProfile?): String? = SessionUtils.getProfileAvatarUrl(profile)

        val isSightEnabled: Boolean
            @JvmStatic
            get() = SessionUtils.isSightEnabled()

        @JvmStatic
        fun currentToken(): String {
            // Returns an empty string when there is no user info or its token is null.
            return get().userInfo?.vcToken ?: ""
        }

        @JvmStatic
        fun enableSearch(): Boolean {
            val mainInfo = get().cachedMainInfo
            // Gives false without cached main info, whereas enableUnlock below gives true in that
            // case.
            return mainInfo != null && mainInfo.enableSearchAnchor
        }

        @JvmStatic
        fun enableUnlock(): Boolean {
            val mainInfo = get().cachedMainInfo
            return mainInfo == null || mainInfo.enableUnlockMessage
        }

        @JvmStatic
        fun get(): SessionManager {
            return instance
        }

        @JvmStatic
        fun getAvatar(user: User): String? {
            return SessionUtils.getUserAvatarUrl(user)
        }

        val blockInfo: VCProto.BlockInfo?
            @JvmStatic
            get() {
                // Null when no main info is cached or it has no block info.
                return get().cachedMainInfo?.blockInfo
            }
        val clientIP: String?
            @JvmStatic
            get() {
                return SessionUtils.getClientIp()
            }
        val currentJid: String
            @JvmStatic
            get() {
                return SessionUtils.getMyJid()
            }

        @JvmStatic
        fun getIdFromJid(src: String?): String {
            return SessionUtils.parseUserIdFromJid(src)
        }

        val serverTime: Long
            @JvmStatic
            get() {
                return SessionUtils.getServerTime()
            }

        @JvmStatic
        fun isAnchorJid(jid: String?): Boolean {
            return SessionUtils.isAnchorJid(jid)
        }

        /** The chat-layer id of the signed-in user, or null while no one is signed in. */
        @JvmStatic
        fun currentUserId(): String? = app.xmpp.ChatCore.currentUser()?.entityID

        val isBlocked: Boolean
            @JvmStatic
            get() {
                return SessionUtils.isBlocked()
            }
        val isCurrentVisitor: Boolean
            @JvmStatic
            get() {
                return SessionUtils.isViewerOnly()
            }
        val isForReview: Boolean
            @JvmStatic
            get() {
                return SessionUtils.isSightEnabled()
            }
        val isShowSuperGirlVipFlag: Boolean
            @JvmStatic
            get() {
                // True when the VIP entry is enabled or the user is already a VIP.
                return ConfigStore.getInstance()
                    .getBooleanPref("is_show_vip") || SessionUtils.isVipUser()
            }
        val isVip: Boolean
            @JvmStatic
            get() {
                return SessionUtils.isVipUser()
            }
        val isVipEnable: Boolean
            @JvmStatic
            get() {
                return ConfigStore.getInstance().getBooleanPref("is_show_vip")
            }

        @JvmStatic
        fun updateXmppServiceComponent(componentInfo: VCProto.ComponentInfo?) {
            SessionUtils.saveComponentConfig(componentInfo)
        }

        @JvmStatic
        fun getAvatar(userProfile: UserProfile): String? {
            return SessionUtils.getProfileAvatarUrl(userProfile)
        }

        @JvmStatic
        fun getAvatar(card: VCProto.VCard?, jid: String): String? {
            // A null card gives a null avatar; otherwise the jid, cover and avatar urls are all
            // passed on.
            return if (card == null) null else SessionUtils.pickAvatarUrl(jid, card.coverUrl, card.avatarUrl)
        }

        @JvmStatic
        fun mergeMessage(parcelableMessage: ParcelableMessageNano?, message: MessageNano?): MessageNano? {
            // A null message returns null. Otherwise the message is serialized and parsed into
            // parcelableMessage, for example a fresh AccountInfo gets every field of the cached
            // account info. On an IOException the original message is returned uncopied.
            if (message == null) {
                return message
            }
            try {
                return MessageNano.mergeFrom(parcelableMessage, MessageNano.toByteArray(message))
            } catch (e: IOException) {
                e.printStackTrace()
                return message
            }
        }
    }
}

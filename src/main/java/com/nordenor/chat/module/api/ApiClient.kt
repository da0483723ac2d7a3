/*
 * Resolves the URL of a named server API from a signed list of API groups, which is fetched from a
 * control-center endpoint or read from a disk cache younger than 12 hours. getApiUrlByName runs
 * requestApis, handleApisResponse and parseApiGroup in that order, starting on a single-thread
 * scheduler, while apisForceUpdate always goes to the network. Before the group list is parsed,
 * its bytes are checked against an RSA signature using a certificate bundled in the assets. Each
 * lookup creates its own AtomicBoolean that records whether the response came from the network,
 * and only such responses are written back to the cache. The requestApi variants then flatMap the
 * resolved URL into a request supplied by the caller.
 */
package com.nordenor.chat.module.api

import android.text.TextUtils
import com.nordenor.chat.AppHolder
import com.nordenor.chat.model.ClientInfoCache
import com.nordenor.chat.model.DeviceInfoCache
import com.nordenor.chat.module.api.protocol.GetApiException
import com.nordenor.chat.module.api.protocol.nano.ControlCenter
import com.nordenor.chat.utility.DiskCache
import com.google.protobuf.nano.MessageNano
import app.config2.RemoteConfigManager
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import functions.MappingFunction
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

object ApiClient {

    const val API_NAME_LOGIN = "login"
    const val API_NAME_RECORD_PROFILE_UPDATE = "record_profile_update"
    const val API_NAME_BI_EVENTS = "get_event_control"
    const val API_NAME_GET_FRIENDS = "friend_list"
    const val API_NAME_FRIEND_RELATIVE = "friend_relative"
    const val API_NAME_UNFRIEND = "friend_dismiss"

    const val API_PAYMENT_REPORT = "payment_report"
    const val API_NAME_VPB_DEAL = "vpb_deal"
    const val API_NAME_NEW_USER_REWARD = "new_user_reward"
    const val API_NAME_PAID_USER_FREE_CALL = "paid_user_free_call"

    const val API_LANGUAGE_LIST = "user_language"
    const val API_UPDATE_LANGUAGE = "update_user_language"
    const val API_MAINTENANCE_STATUS = "maintenance_status"
    const val API_NAME_IAB_VERIFY = "iab_verify"
    const val API_NAME_GET_LOGIN_METHOD = "login_type"
    const val API_NAME_MULTI_ONLINE_STATUS = "multi_online_status"
    const val API_NAME_IN_WAIT_MOD = "in_wait_mod_v2"
    const val API_NAME_MAIN_INFO = "main_info"
    const val API_NAME_GET_FRIENDS_JID = "friend_jid_list"
    const val API_NAME_AUTO_ADD_FRIEND = "friend_auto_add_friend"
    const val API_NAME_COLLECT_WEBRTC_LOG = "collect_webrtc_log"
    const val API_NAME_LOG_FILE_UPLOAD = "log_file_upload"
    const val API_NAME_EVALUATE = "evaluate"
    const val API_NAME_APPLY_DELETE_ACCOUNT = "apply_delete_account"
    const val API_NAME_VCARD = "get_vcard"
    const val API_NAME_UPDATE_VCARD = "update_vcard"
    const val API_NAME_FREE_CALL = "free_call_info_v2"
    const val API_NAME_GET_PLAN_MSG = "get_plan_msg"
    const val API_WEB_JUMP_INFO = "web_jump_info"
    const val API_NAME_UNIT_PRICE = "unit_price"
    const val API_NAME_VEEGO_INFO = "veegoInfo"
    const val API_NAME_ATTRIBUTION = "attribution_info"
    const val API_GET_ATTRIBUTION_RESULT = "get_attribution"
    const val API_NAME_ANCHOR_LIST_HOT = "anchor_list_hot"
    const val API_RECOMMEND_FRIEND_LIST = "recommend_friend_list"
    const val API_NAME_ACCOUNT_SERVICE = "account_info"
    const val API_NAME_SMS_SYNC = "sync_sms"
    const val API_NAME_MSG_AUTO_GREET_LIST = "msg_auto_greet_list"
    const val API_NAME_MSG_AUTO_GREET_REPLY = "user_msg_auto_greet"
    const val API_NAME_UNLOCK_MESSAGE = "unlock_private"

    const val API_NAME_USER_PWD_LOGIN = "usr_pwd_login"

    const val API_NAME_MIGRATE_REQUEST = "version_migrate"
    const val API_NAME_MIGRATE_CODE = "get_migrate_code"
    const val API_NAME_SIGNOUT = "signout"

    const val API_NAME_REWARD = "reward"
    const val API_NAME_REWARD_SMS_USER = "reward_sms_user"
    const val API_NAME_RATING = "rating"
    const val API_NAME_GET_ANCHOR_LANGUAGES = "get_anchor_servelangs"
    const val API_NAME_PAYMENT_HISTORY_TOKEN = "payment_history_token"
    const val API_NAME_PAYMENT_ORDER = "create_order"
    const val API_NAME_PAYMENT_VERIFY = "confirm"
    const val API_NAME_PAYMENT_CHANNELS_V2 = "payment_channels_v2"
    const val API_NAME_TRANSLATE = "translate"
    const val API_NAME_QUESTION_ANSWER = "story_question_text"
    const val API_NAME_UPDATE = "update_version"

    const val API_STORY_LIKE = "new_story_like"
    const val API_STORY_UPLOAD = "new_story_create"
    const val API_STORY_DELETE = "new_story_delete"
    const val API_STORY_LIST = "new_story_list"


    const val API_NAME_GET_MANUAL_PERSONAL_INFO = "get_manual_personal_info"
    const val API_NAME_UPDATE_MANUAL_PERSONAL_INFO = "manual_personal_info"

    /**
     * A cached response is reused while its file was modified less than 12 × 3,600,000 =
     * 43,200,000 ms ago.
     */
    val CACHE_PERIOD = TimeUnit.HOURS.toMillis(12)

    /**
     * Every lookup subscribes on this one thread, so the disk cache check and the start of the
     * fetch never overlap between lookups.
     */
    val apiSharedExecutors: ExecutorService = Executors.newSingleThreadExecutor()
    private val sGetApiScheduler = Schedulers.from(apiSharedExecutors)


    /**
     * The cache file is named by the MD5 of the key. lastModified() returns 0 for a missing file,
     * so the periodBegin > 0 test treats that as a miss. A file written 11 hours ago is parsed;
     * one written 13 hours ago yields null.
     */
    private fun checkControlCenterCache(cacheKey: String): ControlCenter.GetApisResponse? {
        val diskCache = DiskCache.getInstance()
        val md5CacheKey = DiskCache.md5(cacheKey)
        val cacheKeyFile = File(diskCache.cacheDir, md5CacheKey)
        val periodBegin = cacheKeyFile.lastModified()
        if (periodBegin > 0 && System.currentTimeMillis() - periodBegin < CACHE_PERIOD) {
            try {
                return ControlCenter.GetApisResponse.parseFrom(diskCache.readBytes(cacheKey))
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }

        }
        return null
    }

    /**
     * Returns the url of the first api whose name equals apiName. A null group, an empty list and
     * no match all throw GetApiException with code -5.
     */
    private fun parseApiGroup(apiGroup: ControlCenter.ApiGroup?, apiName: String): String {
        if (apiGroup?.apis == null || apiGroup.apis.size == 0) {
            throw GetApiException("apiName:$apiName not found in ApiGroup", -5)
        } else {
            for (api in apiGroup.apis) {
                if (TextUtils.equals(apiName, api.name)) {
                    return api.url
                }
            }
            throw GetApiException("apiName:$apiName not found in ApiGroup", -5)
        }
    }

    /**
     * Needs status 1, or it throws with code -1. getApisGroupFromResponse must also succeed, which
     * means the signature is checked before anything is cached. The same check runs again on
     * cached responses.
     */
    private fun parseApisResponse(getApisResponse: ControlCenter.GetApisResponse, genCache: AtomicBoolean): ControlCenter.ApiGroup {
        if (getApisResponse.status != 1) {
            throw GetApiException("server status code:${getApisResponse.status}", -1)
        }
        val groupList = getApisGroupFromResponse(getApisResponse)
        if (groupList?.groups != null && groupList.groups.size != 0) {
            // This is false when the response was read from the cache, so cached data is not
            // written back.
            if (genCache.get()) {
                DiskCache.getInstance().write(CCRepository.cCApiCacheKey, MessageNano.toByteArray(getApisResponse))
            }
            // Only the first group is searched; any further groups are ignored.
            return groupList.groups[0]
        } else {
            throw GetApiException("api group not found", -4)
        }
    }

    /**
     * Verifies the signature over apiGroupListBytes only, then parses those bytes as the group
     * list.
     */
    @Throws(GetApiException::class)
    fun getApisGroupFromResponse(getApisResponse: ControlCenter.GetApisResponse): ControlCenter.ApiGroupList? {
        try {

            val inputStream = AppHolder.app.assets.open("cert.x509.pem")
            val publicKey = readPublicKey(inputStream)
            val verified = verify(getApisResponse.apiGroupListBytes, publicKey.publicKey, getApisResponse.sign)
            if (!verified) {
                throw GetApiException("verify server data failed:", -3)
            } else {
                return ControlCenter.ApiGroupList.parseFrom(getApisResponse.apiGroupListBytes)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            throw GetApiException("unknown exception:${ex.message}", 0)
        }

    }

    /**
     * Returns the whole certificate; the caller takes its publicKey. use closes the asset stream
     * even when parsing throws.
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    fun readPublicKey(inputStream: InputStream): X509Certificate {
        inputStream.use {
            val cf = CertificateFactory.getInstance("X.509")
            return cf.generateCertificate(it) as X509Certificate
        }
    }

    /**
     * Re-encodes the key as an X.509 spec and rebuilds it as an RSA key, then checks a SHA1withRSA
     * signature. A mismatch returns false, while a key that is not RSA makes generatePublic throw.
     */
    @Throws(Exception::class)
    fun verify(data: ByteArray?, publicKey: PublicKey, sign: ByteArray?): Boolean {
        val publicKeySpec = X509EncodedKeySpec(publicKey.encoded)
        val keyFactory = KeyFactory.getInstance("RSA")
        val pubKey = keyFactory.generatePublic(publicKeySpec)

        val signatures = Signature.getInstance("SHA1withRSA")
        signatures.initVerify(pubKey)
        signatures.update(data)
        return signatures.verify(sign)
    }

    /**
     * Ignores the disk cache and always requests the APIs from the URL in the remote config.
     */
    private fun apisForceUpdateResponse(): Observable<ControlCenter.GetApisResponse> {
        val api = CCRepository.cCApi
        val configUrl = RemoteConfigManager.createInstance().remoteConfig?.cCApiUrl
        return api.getAPIs(configUrl, buildGetApisRequest())
    }

    /**
     * A cache hit sets genCache to false so parseApisResponse skips the write. A miss leaves it
     * true and issues the network request.
     */
    private fun getApisResponse(cacheKey: String, genCache: AtomicBoolean): Observable<ControlCenter.GetApisResponse> {
        val response = checkControlCenterCache(cacheKey)
        if (response == null) {
            val api = CCRepository.cCApi
            val configUrl = RemoteConfigManager.createInstance().remoteConfig?.cCApiUrl
            return api.getAPIs(configUrl, buildGetApisRequest())
        } else {
            genCache.set(false)
            return Observable.just(response)
        }
    }

    /**
     * Fills the request from the cached client and device details below; it is used by both the
     * cached and the forced path.
     */
    fun buildGetApisRequest(): ControlCenter.GetApisRequest {
        val request = ControlCenter.GetApisRequest()
        request.clientInfo = buildClientInfo()
        request.deviceInfo = buildDeviceInfo()
        return request
    }

    fun buildClientInfo(): ControlCenter.ClientInfo {
        val clientInfoCache = ClientInfoCache.get()
        val clientInfo = ControlCenter.ClientInfo()
        clientInfo.channel = clientInfoCache.channel
        clientInfo.fileMD5 = clientInfoCache.fileMD5
        clientInfo.pkgName = clientInfoCache.pkgName
        clientInfo.signatureMD5 = clientInfoCache.signatureMD5
        clientInfo.versionCode = clientInfoCache.versionCode
        clientInfo.versionName = clientInfoCache.versionName
        return clientInfo
    }

    fun buildDeviceInfo(): ControlCenter.DeviceInfo {
        val deviceInfoCache = DeviceInfoCache.get()
        val deviceInfo = ControlCenter.DeviceInfo()
        deviceInfo.androidId = deviceInfoCache.getAndroidId(true)
        deviceInfo.configLanguage = deviceInfoCache.configLanguage
        deviceInfo.deviceCountry = deviceInfoCache.deviceCountry
        deviceInfo.fingerprint = deviceInfoCache.fingerprint
        deviceInfo.imei = deviceInfoCache.imei

        deviceInfo.localLanguage = deviceInfoCache.localLanguage
        deviceInfo.mac = deviceInfoCache.mac
        deviceInfo.model = deviceInfoCache.model
        deviceInfo.netCarrier = deviceInfoCache.netCarrier
        deviceInfo.networkCountry = deviceInfoCache.networkCountry
        deviceInfo.networkType = deviceInfoCache.networkType
        deviceInfo.product = deviceInfoCache.product
        deviceInfo.sdkInt = deviceInfoCache.sdkInt
        deviceInfo.vendor = deviceInfoCache.vendor
        return deviceInfo
    }

    /**
     * A new flag per call keeps concurrent lookups from sharing cache state. Any GetApiException
     * from the steps arrives as onError on the returned Observable.
     */
    fun getApiUrlByName(apiName: String): Observable<String> {
        val cacheKey = CCRepository.cCApiCacheKey
        val genCache = AtomicBoolean(true)
        return Observable.just(cacheKey)
            .flatMap { requestApis(genCache, it) }
            .map { handleApisResponse(genCache, it) }
            .map { parseApiGroup(it, apiName) }
            .subscribeOn(sGetApiScheduler)
    }

    /** The steps of the two lookups as functions of their shared cache flag. */
    @JvmStatic
    fun parseForceApiGroup(genCache: AtomicBoolean, response: ControlCenter.GetApisResponse): ControlCenter.ApiGroup =
        parseApisResponse(response, genCache)

    /**
     * The first step of getApiUrlByName: serves from the cache or from the network, and sets the
     * flag accordingly.
     */
    @JvmStatic
    fun requestApis(genCache: AtomicBoolean, cacheKey: String): Observable<ControlCenter.GetApisResponse> =
        getApisResponse(cacheKey, genCache)

    /**
     * The second step: verifies and validates the response and returns its first group.
     */
    @JvmStatic
    fun handleApisResponse(genCache: AtomicBoolean, response: ControlCenter.GetApisResponse): ControlCenter.ApiGroup =
        parseApisResponse(response, genCache)

    /**
     * The flag is never cleared here, so every response that passes verification overwrites the
     * cache. Later getApiUrlByName calls then read the fresh list.
     */
    fun apisForceUpdate(apiName: String): Observable<String> {
        val cacheKey = CCRepository.cCApiCacheKey
        val genCache = AtomicBoolean(true)
        return Observable.just(cacheKey)
            .flatMap { apisForceUpdateResponse() }
            .map { parseForceApiGroup(genCache, it) }
            .map { parseApiGroup(it, apiName) }
            .subscribeOn(sGetApiScheduler)
    }

    /**
     * Hands the URL to the io scheduler, so the mapper and its request run there rather than on
     * the single API thread.
     */
    @JvmStatic
    fun <T> requestApi(apiName: String, mapper: MappingFunction<String, Observable<T>>): Observable<T> {
        val url = getApiUrlByName(apiName).compose { upstream -> upstream.observeOn(Schedulers.io()) }

        return url.flatMap(mapper)

    }
    /**
     * Works like requestApi, but the URL lookup bypasses the cache.
     */
    fun <T> requestApiForceUpdate(apiName: String, mapper: MappingFunction<String, Observable<T>>): Observable<T> {
        val url = apisForceUpdate(apiName).compose { upstream -> upstream.observeOn(Schedulers.io()) }

        return url.flatMap(mapper)

    }

    /**
     * The mapper runs on whatever thread emitted the URL, which may be the single API thread on a
     * cache hit.
     */
    @JvmStatic
    fun <T> requestApiNotScheduleIO(apiName: String, mapper: MappingFunction<String, Observable<T>>): Observable<T> {
        val url = getApiUrlByName(apiName)

        return url.flatMap(mapper)

    }

    /**
     * The URL is used only as a gate: the given observable is subscribed once the name resolves,
     * and never if the lookup fails.
     */
    fun <T> requestApis(apiName: String, observable: Observable<T>): Observable<T> {
        val url = getApiUrlByName(apiName).compose { upstream -> upstream.observeOn(Schedulers.io()) }

        return url.flatMap({ t -> observable })
    }

    /**
     * Lets the caller choose the scheduler on which the URL reaches the mapper.
     */
    fun <T> requestApi(apiName: String, mapper: MappingFunction<String, Observable<T>>, scheduler: Scheduler): Observable<T> {
        val url = getApiUrlByName(apiName).compose { upstream -> upstream.observeOn(scheduler) }

        return url.flatMap(mapper)
    }
}

/*
 * Process-wide singleton that holds client and install details. A CachedInfo is built on the first
 * read, mixing fixed values with data from the package manager and DeviceUtils. Every getter goes
 * through the synchronized getCachedInfo, which rebuilds the info when none exists or when
 * isNeedUpdate is set, then clears that flag. refresh rebuilds unconditionally. Lookups that
 * return null are stored as empty strings by checkNull.
 */
package com.nordenor.chat.model

import android.content.Context
import android.text.TextUtils
import com.nordenor.chat.AppHolder
import com.nordenor.chat.utility.DeviceUtils

/**
 * The constructor is private, so the only instance comes from get().
 */
class ClientInfoCache private constructor() {
    inner class CachedInfo {
        var userGroupId: Int = 0

        var channel: String? = null

        var fileMD5: String? = null

        // 安装包名称
        var pkgName: String? = null

        // 安装包签名信息
        var signatureMD5: String? = null

        // 安装包版本号
        var versionCode: Int = 0

        // 安装包版本名称
        var versionName: String? = null

        // 安装器名称
        var installerPackageName: String? = null

        // 是否是测试包
        var isDebug: Boolean = false


        override fun toString(): String {
            return "CachedInfo{" +
                    ", channel='" + channel + '\'' +
                    ", fileMD5='" + fileMD5 + '\'' +
                    ", pkgName='" + pkgName + '\'' +
                    ", signatureMD5='" + signatureMD5 + '\'' +
                    ", versionCode=" + versionCode +
                    ", versionName='" + versionName + '\'' +
                    ", installerPackageName=" + installerPackageName +
                    ", userGroupId=" + userGroupId +
                    ", debug=" + isDebug +
                    '}'
        }
    }

    private var cachedInfo: CachedInfo? = null

    private fun buildCachedInfo(context: Context): CachedInfo {
        // Channel, package name, version and debug flag are fixed literals; only userGroupId and
        // the MD5 and installer fields come from the device.
        val cached= CachedInfo()
        cached.userGroupId = DeviceUtils.getUser100Dimen(context)
        cached.isDebug = false
        cached.channel = "B1"
        cached.pkgName = "com.nordenor.chat"
        cached.versionCode = 21
        cached.versionName = "1.0.6227"
        val mPM = context.packageManager
        // If the package info lookup throws, fileMD5 stays null rather than going through
        // checkNull, and the exception is only printed.
        try {
            val packageInfo = mPM.getPackageInfo(context.packageName, 0)
            cached.fileMD5 = checkNull(DeviceUtils.getSelfFileMD5(packageInfo))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        cached.signatureMD5 = checkNull(DeviceUtils.getSelfSignatureMD5(AppHolder.app))
        // The installer is looked up for the literal package name, not for context.packageName.
        cached.installerPackageName = checkNull(mPM.getInstallerPackageName("com.nordenor.chat"))
        return cached
    }

    private fun checkNull(text: String?): String {
        return text ?: ""
    }

    /**
     * Synchronized on the instance, so concurrent first reads build the info only once.
     */
    @Synchronized
    private fun getCachedInfo(): CachedInfo? {
        if (cachedInfo == null || isNeedUpdate) {
            cachedInfo = buildCachedInfo(AppHolder.app)
            isNeedUpdate = false
        }
        return cachedInfo
    }

    val userGroupId: Int
        get() {
            // The !! is satisfied because getCachedInfo always assigns cachedInfo before it
            // returns.
            return getCachedInfo()!!.userGroupId
        }

    val channel: String?
        get() {
            return getCachedInfo()!!.channel
        }

    val fileMD5: String?
        get() {
            return getCachedInfo()!!.fileMD5
        }

    val pkgName: String?
        get() {
            return getCachedInfo()!!.pkgName
        }

    val versionCode: Int
        get() {
            return getCachedInfo()!!.versionCode
        }

    val versionName: String?
        get() {
            return getCachedInfo()!!.versionName
        }

    val installerPackageName: String?
        get() {
            return getCachedInfo()!!.installerPackageName
        }

    /**
     * Setting this to true makes the next getter call rebuild everything; getCachedInfo then sets
     * it back to false.
     */
    var isNeedUpdate: Boolean = false

    val isDebug: Boolean
        get() {
            return getCachedInfo()!!.isDebug
        }

    /**
     * Rebuilds without checking or resetting isNeedUpdate and without the synchronized lock.
     */
    fun refresh() {
        cachedInfo = buildCachedInfo(AppHolder.app)
    }

    val signatureMD5: String?
        get() = this.getSignatureMD5(false)

    /**
     * Returns the cached signature. Only when that value is null or empty and fetchIfInvalid is
     * true is it recomputed and written back into the cached object, so later calls see the new
     * value. With fetchIfInvalid false, an empty cached value is returned unchanged.
     */
    fun getSignatureMD5(fetchIfInvalid: Boolean): String? {
        val disk = getCachedInfo()!!
        var md5 = disk.signatureMD5
        if (invalid(md5) && fetchIfInvalid) {
            md5 = checkNull(DeviceUtils.getSelfSignatureMD5(AppHolder.app))
            val cache = getCachedInfo()!!
            cache.signatureMD5 = md5
        }

        return md5
    }

    /**
     * Both null and empty count as invalid.
     */
    private fun invalid(md5: String?): Boolean {
        return TextUtils.isEmpty(md5) || TextUtils.equals(md5, "")
    }

    companion object {
        /**
         * The lazy delegate's default mode is synchronized, so only one instance is created even
         * under concurrent first access.
         */
        private val instance: ClientInfoCache by lazy { ClientInfoCache() }

        @JvmStatic
        fun get(): ClientInfoCache {
            return instance
        }
    }
}

/*
 * Holds the state of an app update: a download id, flags and the server's description of the new
 * version, including fields for a package-name migration. UpdateInfoParser builds an UpdateInfo
 * from a JSON string and hands the nested "serverInfo" object to ServerInfoJsonHelper.
 * ServerInfoJsonHelper converts ServerInfo to and from JSON with matching keys. ServerInfo also
 * implements Parcelable, but a parcel carries only its first four fields.
 */
package com.nordenor.chat.module.upgrade

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import org.json.JSONException
import org.json.JSONObject

public class UpdateInfo {
    /**
     * 下载的 id
     */
    var downloadId = 0L

    /**
     * 是否触发了通知
     */
    var notifyUpdate = false

    /**
     * 下载类型 达到什么条件才下载
     */
    var downloadType = 0

    /**
     * 是不是包名迁移的，
     */
    var isMigrate = false

    /**
     * This stays null when the JSON had no "serverInfo" object or when that object failed to
     * parse.
     */
    var serverInfo: ServerInfo? = null

    /**
     * isMigrate is not included in this text.
     */
    override fun toString(): String {
        return "[downloadId:$downloadId notifyUpdate:$notifyUpdate downloadType:$downloadType] serverInfo-->$serverInfo"
    }

    class ServerInfo : Parcelable {
        var versionCode = 0

        /**
         * 版本名
         */
        var versionName: String? = null

        /**
         * 下载链接
         */
        var downloadUrl: String? = null

        /**
         * 下载文件大小
         */
        var downloadSize = 0

        /**
         * 标题
         */
        var title: String? = null

        /**
         * 描述
         */
        var description: String? = null

        /**
         * 是否强制更新
         */
        var forceUpgrade = false

        /**
         * 展示类型
         */
        var displayType = 0

        /**
         * 包名迁移时，新包介绍
         */
        var migrateDescription: String? = null
        var appName: String? = null
        var packageName: String? = null

        var scheme: String? = null
        var migrateDownUrl: String? = null

        // The names the upgrade handler uses for the migrate fields.
        var migrateAppName: String? by ::appName
        var migratePkgName: String? by ::packageName
        var migrateSchemes: String? by ::scheme
        var migrateDownloadUrl: String? by ::migrateDownUrl

        object ServerInfoJsonHelper {
            /**
             * Keys must match fromJson exactly, including "isForceUpgrade" and the "jk_" names.
             * Putting a null value removes its key; fromJson reads a missing "jk_" key as null,
             * but a null in any other string field gives JSON that fromJson rejects.
             */
            fun toJson(info: ServerInfo): JSONObject {
                val json = JSONObject()
                try {
                    json.put("versionCode", info.versionCode)
                    json.put("versionName", info.versionName)
                    json.put("downloadUrl", info.downloadUrl)
                    json.put("downloadSize", info.downloadSize)
                    json.put("title", info.title)
                    json.put("description", info.description)
                    json.put("isForceUpgrade", info.forceUpgrade)
                    json.put("displayType", info.displayType)
                    json.put("jk_migrate_description", info.migrateDescription)
                    json.put("jk_migrate_downUrl", info.migrateDownUrl)
                    json.put("jk_app_name", info.appName)
                    json.put("jk_scheme", info.scheme)
                    json.put("jk_pkgname", info.packageName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return json
            }

            /**
             * The eight keys without "jk_" are required; a missing "jk_" key reads as null. If a
             * required key is missing or any key cannot be read as its type, null is returned
             * and no partial object exists.
             */
            fun fromJson(json: JSONObject): ServerInfo? {
                var info: ServerInfo? = null
                try {
                    val versionCode = json.getInt("versionCode")
                    val versionName = json.getString("versionName")
                    val downloadUrl = json.getString("downloadUrl")
                    val downloadSize = json.getInt("downloadSize")
                    val title = json.getString("title")
                    val description = json.getString("description")
                    val forceUpgrade = json.getBoolean("isForceUpgrade")
                    val displayType = json.getInt("displayType")
                    val migrateDownUrl = json.optString("jk_migrate_downUrl", null)
                    val migrateDescription = json.optString("jk_migrate_description", null)
                    val scheme = json.optString("jk_scheme", null)
                    val packageName = json.optString("jk_pkgname", null)
                    val appName = json.optString("jk_app_name", null)
                    info = ServerInfo()
                    info.versionCode = versionCode
                    info.versionName = versionName
                    info.downloadUrl = downloadUrl
                    info.downloadSize = downloadSize
                    info.title = title
                    info.description = description
                    info.forceUpgrade = forceUpgrade
                    info.displayType = displayType
                    info.migrateDescription = migrateDescription
                    info.migrateDownUrl = migrateDownUrl
                    info.scheme = scheme
                    info.packageName = packageName
                    info.appName = appName
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return info
            }
        }

        /**
         * Zero means the parcel holds no special objects such as file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only versionCode, versionName, downloadUrl and downloadSize are written, so a parcel
         * round trip loses title, description, forceUpgrade, displayType and every migrate field.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(versionCode)
            dest.writeString(versionName)
            dest.writeString(downloadUrl)
            dest.writeInt(downloadSize)
        }

        /**
         * This empty constructor is the one fromJson uses before it sets each field.
         */
        constructor() {}
        /**
         * The reads must stay in the same order and types as writeToParcel; swapping them on one
         * side would assign values to the wrong fields.
         */
        constructor(`in`: Parcel) {
            versionCode = `in`.readInt()
            versionName = `in`.readString()
            downloadUrl = `in`.readString()
            downloadSize = `in`.readInt()
        }

        public companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ServerInfo> = object : Parcelable.Creator<ServerInfo> {
                override fun createFromParcel(source: Parcel): ServerInfo {
                    return ServerInfo(source)
                }

                override fun newArray(size: Int): Array<ServerInfo?> {
                    // The array starts with every slot null, to be filled by the parcel reader.
                    return arrayOfNulls(size)
                }
            }
        }
    }

    object UpdateInfoParser {
        fun fromJson(s: String?): UpdateInfo? {
            // A null or empty string returns null without any parsing.
            if (TextUtils.isEmpty(s)) {
                return null
            }
            var info: UpdateInfo? = null
            try {
                // Malformed text, or any of the four required keys missing or of the wrong type,
                // throws JSONException here, and the method then returns null.
                val json = JSONObject(s)
                val notifyUpdate = json.getBoolean("notifyUpdate")
                val downloadId = json.getLong("downloadId")
                val downloadType = json.getInt("downloadType")
                // The migration flag is required and comes from the key "jk_ismigrate", not
                // "isMigrate".
                val isMigrate = json.getBoolean("jk_ismigrate")
                info = UpdateInfo()
                info.notifyUpdate = notifyUpdate
                info.downloadId = downloadId
                info.downloadType = downloadType
                info.isMigrate = isMigrate
                // The server object is optional; an invalid one leaves serverInfo null, and the
                // outer UpdateInfo is still returned.
                val serverJson = json.optJSONObject("serverInfo")
                if (serverJson != null) {
                    info.serverInfo = ServerInfo.ServerInfoJsonHelper.fromJson(serverJson)
                }
            } catch (e: JSONException) {
                // info is assigned only after the four required reads succeed, so the result is
                // either null or an object with all four fields set.
                e.printStackTrace()
            }
            return info
        }
    }
}

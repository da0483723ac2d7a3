/*
 * Converts UpgradeInfo to and from the JSON string that UpdateVersionStore keeps under
 * "self_update_info". The serializer writes every key the parser requires, so a value saved here
 * can be read back.
 */
package app.upgrade

import android.text.TextUtils
import com.nordenor.chat.module.upgrade.UpdateInfo.ServerInfo.ServerInfoJsonHelper as ServerInfoJson
import org.json.JSONException
import org.json.JSONObject

object UpdateInfoJson {
    fun parseUpdateInfo(json: String?): UpgradeInfo? {
        if (TextUtils.isEmpty(json)) return null
        var result: UpgradeInfo? = null
        try {
            // The four get calls throw JSONException when a key is missing or not convertible, so
            // result stays null and the caller sees no saved info.
            val obj = JSONObject(json!!)
            val notifyUpdate = obj.getBoolean("notifyUpdate")
            val downloadId = obj.getLong("downloadId")
            val downloadType = obj.getInt("downloadType")
            val forceUpgrade = obj.getBoolean("jk_ismigrate")
            result = UpgradeInfo().apply {
                this.notifyUpdate = notifyUpdate
                this.downloadId = downloadId
                this.downloadType = downloadType
                this.forceUpgrade = forceUpgrade
            }
            // serverInfo is optional; if fromJson throws a JSONException, the result already built
            // is returned without it.
            val sinfo = obj.optJSONObject("serverInfo")
            if (sinfo != null) {
                result.serverInfo = ServerInfoJson.fromJson(sinfo)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return result
    }

    fun serializeUpdateInfo(updateInfo: UpgradeInfo): String {
        val obj = JSONObject()
        try {
            updateInfo.serverInfo?.let {
                obj.put("serverInfo", ServerInfoJson.toJson(it))
            }
            obj.put("notifyUpdate", updateInfo.notifyUpdate)
            obj.put("downloadId", updateInfo.downloadId)
            obj.put("downloadType", updateInfo.downloadType)
            // forceUpgrade is stored under "jk_ismigrate", the same key parseUpdateInfo reads it
            // from.
            obj.put("jk_ismigrate", updateInfo.forceUpgrade)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return obj.toString()
    }
}

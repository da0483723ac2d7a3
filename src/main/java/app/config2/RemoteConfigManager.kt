/*
 * Keeps one shared ServerConfig. Construction loads the last saved JSON from ConfigStore, or a
 * built-in default when none is stored or it fails to parse. It then appends the Firebase, S3 and
 * default sources to the RecordLoader, in that order. fetchListener takes a fetched config into
 * use and saves it under the same key, so the next start reads it back.
 */
package app.config2

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import androidx.collection.ArrayMap
import app.callback2.ResultCallback
import app.config.ConfigStore
import app.config3.RecordLoader
import app.config5.DefaultConfigSource
import app.config5.FirebaseConfigSource
import app.config5.S3ConfigSource
import app.config6.ServerConfig
import com.nordenor.chat.AppHolder
import com.nordenor.chat.utility.DeviceUtils
import com.google.gson.Gson

class RemoteConfigManager {
    val client = RecordLoader()

    var remoteConfig: ServerConfig? = null

    /**
     * initCacheConfig runs first, so remoteConfig is already set when the sources are appended.
     */
    constructor() {
        initCacheConfig()
        client.append(FirebaseConfigSource())
        client.append(S3ConfigSource())
        client.append(DefaultConfigSource())
    }

    /** Takes a fetched config into use and keeps it for the next start. */
    val fetchListener = object : ResultCallback<Any?> {
        // Errors are dropped, and remoteConfig keeps its cached or default value.
        override fun onError(th: Throwable?) {}

        // obj must be a non-null ServerConfig, or the cast throws before anything is saved.
        override fun onSuccess(obj: Any?) {
            remoteConfig = obj as ServerConfig
            updateApiConfig(obj)
        }
    }

    private fun updateApiConfig(config: ServerConfig) {
        // The key must match the one initCacheConfig reads.
        ConfigStore.getInstance().saveString("api_remote_config", Gson().toJson(config))
    }

    fun initCacheConfig() {
        val json = ConfigStore.getInstance().getStringPref("api_remote_config")
        // True for both a null and an empty string.
        if (TextUtils.isEmpty(json)) {
            DeviceUtils.isTestChannel()
            remoteConfig = ServerConfig(
                "https://navi.service.example/navi",
                "https://report.service.example/events",
                ArrayMap(0),
                ArrayMap(0),
                true,
                "default")
        } else {
            try {
                remoteConfig = Gson().fromJson(json, ServerConfig::class.java)
            } catch (unused: Exception) {
                DeviceUtils.isTestChannel()
                remoteConfig = ServerConfig(
                    "https://navi.service.example/navi",
                    "https://report.service.example/events",
                    ArrayMap(0),
                    ArrayMap(0),
                    true,
                    "default")
            }
        }
        // Posted to the main looper so the toast can be shown even when this runs on a thread
        // without one.
        if (DeviceUtils.isTestChannel()) {
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(
                    AppHolder.getApp(),
                    "use config :" + remoteConfig?.source + ", isCache:" + remoteConfig?.isCache,
                    1
                ).show()
            }
        }
    }

    companion object {
        private val instance by lazy { RemoteConfigManager() }

        @JvmStatic
        @Synchronized
        fun createInstance(): RemoteConfigManager = instance
    }
}

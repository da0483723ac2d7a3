package app.config5

import androidx.collection.ArrayMap
import androidx.core.text.ConfigSource
import app.config3.ConfigFetchCallback
import app.config6.ServerConfig
import com.nordenor.chat.utility.DeviceUtils

/**
 * Fixed configuration that needs no network: both endpoint strings are constants, the domain and
 * port maps are left empty, and success is reported before fetch() returns.
 */
class DefaultConfigSource : ConfigSource() {
    override fun source(): String {
        return "default"
    }

    override fun fetch(listener: ConfigFetchCallback) {
        val httpApi = if (DeviceUtils.isTestChannel()) {
            //Staging
            "https://navi.service.example/navi"
        } else {
            //Production
            "https://navi.service.example/navi"
        }

        val reportApi = "https://report.service.example/events"

        val domain = ArrayMap<String, String>(0)
        val port = ArrayMap<String, Int>(0)
        listener.onSuccess(ServerConfig(httpApi, reportApi, domain, port, true, source()))
    }
}

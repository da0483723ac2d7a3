package app.config5

import androidx.collection.b_2
import androidx.core.text.r_2
import app.config3.ConfigFetchCallback
import app.config6.ServerConfig
import com.nordenor.chat.utility.DeviceUtils

/**
 * Fixed configuration that needs no network: both endpoint strings are constants, the domain and
 * port maps are left empty, and success is reported before a() returns.
 */
class DefaultConfigSource : r_2() {
    override fun source(): String {
        return "default"
    }

    override fun a(listener: ConfigFetchCallback) {
        val httpApi = if (DeviceUtils.isTestChannel()) {
            //Staging
            "https://navi.service.example/navi"
        } else {
            //Production
            "https://navi.service.example/navi"
        }

        val reportApi = "https://report.service.example/events"

        val domain = b_2<String, String>(0)
        val port = b_2<String, Int>(0)
        listener.onSuccess(ServerConfig(httpApi, reportApi, domain, port, true, source()))
    }
}

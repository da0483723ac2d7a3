/*
 * Chooses the config file URL by test or production channel and runs DownloadConfigCoroutine in a
 * new IO-dispatcher scope. fetch therefore returns at once, and the listener is called later on
 * the main thread.
 */
package app.config5

import androidx.core.text.ConfigSource
import app.config3.ConfigFetchCallback
import com.nordenor.chat.utility.DeviceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class S3ConfigSource : ConfigSource() {

    override fun fetch(listener: ConfigFetchCallback) {
        val url = if (DeviceUtils.isTestChannel()) {
            "https://cdn.service.example/static/6ae1add5d2f812fb818fe918de2e3aeb.info"
        } else {
            "https://cdn.service.example/static/ebb49e475e37a86833aabf70df49e873.info"
        }
        CoroutineScope(Dispatchers.IO).launch {
            DownloadConfigCoroutine(url,this@S3ConfigSource,listener)
        }
    }

    override fun source(): String {
        return "S3"
    }
}

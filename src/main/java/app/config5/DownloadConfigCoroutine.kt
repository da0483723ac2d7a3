/*
 * Downloads the S3 config body, parses it on the IO dispatcher and reports either a config or an
 * error to the listener on the main dispatcher. Any throw before delivery is printed and reported
 * through onError.
 */
package app.config5

import app.config3.ConfigFetchCallback
import com.nordenor.chat.module.api.ApiRepository
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DownloadConfigCoroutine(
    url : String,
    source: S3ConfigSource,
    listener: ConfigFetchCallback
) {
    var delivered = false
    try {
        val api = ApiRepository.extraApi
        val uuid = UUID.randomUUID().toString()
        val resp = api.downloadFile(url,uuid)
        val config = withContext(Dispatchers.IO) {
            ParseS3ConfigCoroutine(source, resp)
        }
        withContext(Dispatchers.Main) {
            delivered = true
            if (config != null) {
                listener.onSuccess(config)
            } else {
                // A null from the parser means reading, decryption or parsing failed, so it is
                // reported as an error rather than as success.
                listener.onError(IllegalStateException("config is null"))
            }
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        // A throw from the listener itself, after the result was delivered, is not reported again.
        if (delivered) return
        withContext(Dispatchers.Main) {
            listener.onError(e)
        }
    }
}

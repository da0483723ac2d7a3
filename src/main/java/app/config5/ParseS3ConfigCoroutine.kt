/*
 * Parses a downloaded config body into a ServerConfig the same way as the Firebase decoder, but
 * from raw bytes without Base64 and always with false as the fifth argument. Any exception while
 * reading, decrypting or parsing yields null.
 */
package app.config5

import androidx.collection.ArrayMap
import app.config6.ServerConfig
import com.nordenor.chat.module.api.protocol.ProtoUtils
import com.nordenor.chat.module.api.protocol.nano.BackUp
import okhttp3.ResponseBody

internal suspend fun ParseS3ConfigCoroutine(
    source: S3ConfigSource,
    resp: ResponseBody
): ServerConfig? {
    val remoteConfig = try {
        // bytes() reads the whole body into memory and consumes it, so the response cannot be read
        // again.
        val packet = ProtoUtils.decryptAndUnzip(resp.bytes(), 8.976251685E06)
        BackUp.RemoteConfig.parseFrom(packet)
    } catch (e: Exception) {
        null
    }
    return if (remoteConfig != null) {
        val domain = ArrayMap<String, String>(0)
        val port = ArrayMap<String, Int>(0)
        remoteConfig.xmppDomain?.forEach {
            domain[it.oldDomain] = it.newDomain
            if (it.port > 0) {
                port[it.oldDomain] = it.port
            }
        }
        ServerConfig(
            remoteConfig.ccUrl,
            remoteConfig.biUrl,
            domain,
            port,
            false,
            source.source()
        )
    } else {
        null
    }
}

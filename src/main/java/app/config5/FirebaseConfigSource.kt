/*
 * Loads server endpoints from Firebase Remote Config, running fetchAndActivate with a 5 second
 * fetch timeout and a two hour minimum fetch interval. A per-channel enable flag then gates
 * reading a per-channel config string. decodeConfig decodes that string on an RxJava IO thread.
 * The result or error reaches the listener on the main thread through emitSuccess or handleError.
 */
package app.config5

import androidx.collection.ArrayMap
import androidx.core.text.ConfigSource
import app.callback2.ResultCallback
import app.config3.ConfigFetchCallback
import app.config6.ServerConfig
import com.nordenor.chat.module.api.protocol.LBEBase64
import com.nordenor.chat.module.api.protocol.ProtoUtils
import com.nordenor.chat.module.api.protocol.nano.BackUp
import com.nordenor.chat.utility.DeviceUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class FirebaseConfigSource : ConfigSource() {
    override fun source(): String {
        return "firebase"
    }

    override fun fetch(listener: ConfigFetchCallback) {
        val config = FirebaseRemoteConfig.getInstance()
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setFetchTimeoutInSeconds(5L)
            .setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(2L))
            .build()
        config.setConfigSettingsAsync(settings)
        config.fetchAndActivate().addOnCanceledListener {
            listener.onError(IllegalStateException("task onCanceled"))
        }.addOnCompleteListener {
            if (it.isSuccessful) {
                // The task result is true when freshly fetched values were activated, and it is
                // passed inverted as the fifth ServerConfig argument.
                val enable = it.result ?: false
                val configKey: String
                val enableKey: String
                if (DeviceUtils.isTestChannel()) {
                    configKey = "api_config_b0"
                    enableKey = "api_config_enabled_b0"
                } else {
                    configKey = "api_config_b1"
                    enableKey = "api_config_enabled_b1"
                }
                // Only the text true, in any letter case, enables the config; any other value ends
                // with an error.
                val enableConfig = config.getString(enableKey).toBoolean()
                if (!enableConfig) {
                    listener.onError(IllegalStateException("api config disabled"))
                    return@addOnCompleteListener
                }
                // If decodeConfig returns null, RxJava's map throws a NullPointerException, so
                // failed decoding reaches handleError rather than emitSuccess.
                Observable.create<String> { emitter ->
                    emitter.onNext(config.getString(configKey))
                    emitter.onComplete()
                }
                    .map { value -> decodeConfig(enable, this, value) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ serverConfig -> emitSuccess(listener, serverConfig) }, { e -> handleError(listener, e) })
            } else if (!it.isCanceled) {
                // A cancelled task also completes, so skipping it here keeps the cancel listener's
                // error from being reported twice. A failure without an exception gets a generic
                // one.
                listener.onError(it.exception ?: IllegalStateException("task failed"))
            }

        }
    }

    companion object {
        /** Decodes the remote config value; any failure gives null. */
        @JvmStatic
        fun decodeConfig(enable: Boolean, owner: FirebaseConfigSource, value: String): ServerConfig? {
            val remoteConfig = try {
                // The value is Base64-decoded, then decrypted and unzipped with the same constant
                // the S3 path uses, then parsed.
                BackUp.RemoteConfig.parseFrom(
                    ProtoUtils.decryptAndUnzip(LBEBase64.decode(value), 8.976251685E06)
                )
            } catch (e: Exception) {
                null
            }
            return if (remoteConfig != null) {
                val domain = ArrayMap<String, String>(0)
                val port = ArrayMap<String, Int>(0)
                // Each entry maps an old domain to its replacement and adds a port only if it is
                // positive. A repeated old domain keeps its last entry: a to b with port 0, then a
                // to c with port 443, gives domain {a: c} and port {a: 443}.
                remoteConfig.xmppDomain?.forEach { map ->
                    domain[map.oldDomain] = map.newDomain
                    if (map.port > 0) {
                        port[map.oldDomain] = map.port
                    }
                }
                ServerConfig(
                    remoteConfig.ccUrl,
                    remoteConfig.biUrl,
                    domain,
                    port,
                    !enable,
                    owner.source()
                )
            } else {
                null
            }
        }

        @JvmStatic
        fun emitSuccess(listener: ResultCallback<Any?>, serverConfig: ServerConfig?): Any {
            listener.onSuccess(serverConfig!!)
            return Unit
        }

        @JvmStatic
        fun handleError(listener: ResultCallback<Any?>, e: Throwable): Any {
            listener.onError(e)
            return Unit
        }
    }
}

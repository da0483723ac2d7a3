/*
 * One object serves as an OkHttp Authenticator, two RxJava subscribe callbacks and two app
 * listeners, and the constructor arguments decide which use applies. In authenticate, Basic
 * challenges from a 401 or 407 response go to the JVM-wide java.net.Authenticator, and the request
 * is rebuilt with the returned credentials. Every other callback casts target to its own type, so
 * each instance must be built with the target its callback expects.
 */
package app.bridge

import android.graphics.Bitmap
import co.weldania.core.dao.Message
import com.nordenor.chat.module.friends.monitor.recommend.RecommendListActivity
import com.nordenor.chat.module.home.HomeActivity
import app.xmpp.ChatCore
import image.ImageUtils
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.MalformedURLException
import java.net.PasswordAuthentication
import java.net.Proxy
import java.net.URL
import java.nio.charset.Charset
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Challenge
import okhttp3.Credentials
import okhttp3.Dns
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.internal.http.parseChallenges

/**
 * Shared callback object: [kind] selects the behaviour and [target] holds the wrapped receiver.
 */
class AdapterWrapper(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Authenticator, SingleOnSubscribe<Message>, ObservableOnSubscribe<Any>, app.profile.ScrimsShownListener,
    app.violation.MessageCallback {

    /** Kind 6 wraps the system Dns for authenticate; any other kind holds no target. */
    constructor(kind: Int) : this(
        when (kind) {
            6 -> Dns.SYSTEM
            else -> null
        },
        kind
    )

    /**
     * Kind 10 holds a cached-style pool: no core threads, no upper bound and a 60 second idle
     * keep-alive, and the SynchronousQueue hands each task straight to a thread, so a new thread
     * starts whenever none is idle.
     */
    constructor(threadFactory: ThreadFactory) : this(
        ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory),
        10
    )

    fun onComplete() {}

    /**
     * Throws ClassCastException unless target is a HomeActivity.
     */
    override fun onViolationMessage(message: Message) {
        (target as HomeActivity).showViolationPage(message)
    }

    fun onError(e: Throwable) {}

    /**
     * Returning null tells OkHttp not to retry and to deliver the 401 or 407 response as is.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val code = response.code
        // For any other status the list is empty, the loop is skipped and the result is null.
        val challenges: List<Challenge> = when (code) {
            401 -> response.headers.parseChallenges("WWW-Authenticate")
            407 -> response.headers.parseChallenges("Proxy-Authenticate")
            else -> emptyList()
        }
        val request = response.request
        val url = request.url
        val proxyAuthentication = code == 407
        val proxy = route?.proxy ?: Proxy.NO_PROXY
        for (challenge in challenges) {
            // Only Basic is handled, so with a Digest challenge followed by a Basic one, the Basic
            // one is used.
            if (!"Basic".equals(challenge.scheme, ignoreCase = true)) {
                continue
            }
            // The target fallback is reached only when route is null, so in that case target must
            // be a Dns such as the one that kind 6 supplies.
            val dns = route?.address?.dns ?: target as Dns
            val scheme = challenge.scheme
            val authParams = challenge.authParams
            val auth: PasswordAuthentication? = if (proxyAuthentication) {
                // For proxy authentication the host name and port passed on belong to the proxy,
                // not to the requested URL.
                val proxyAddress = proxy.address() as InetSocketAddress
                val hostName = proxyAddress.hostName
                val address = resolveAddress(proxy, url, dns)
                val port = proxyAddress.port
                val realm = authParams["realm"]
                // Converting to java.net.URL should not fail for an HttpUrl, so a
                // MalformedURLException is rethrown unchecked.
                val requestUrl = try {
                    URL(url.toString())
                } catch (e: MalformedURLException) {
                    throw RuntimeException(e)
                }
                java.net.Authenticator.requestPasswordAuthentication(
                    hostName, address, port, url.scheme, realm, scheme, requestUrl,
                    java.net.Authenticator.RequestorType.PROXY
                )
            } else {
                val host = url.host
                val address = resolveAddress(proxy, url, dns)
                val realm = authParams["realm"]
                val requestUrl = try {
                    URL(url.toString())
                } catch (e: MalformedURLException) {
                    throw RuntimeException(e)
                }
                java.net.Authenticator.requestPasswordAuthentication(
                    host, address, url.port, url.scheme, realm, scheme, requestUrl,
                    java.net.Authenticator.RequestorType.SERVER
                )
            }
            // The first Basic challenge that yields credentials wins, and a null answer moves on
            // to the next challenge.
            if (auth != null) {
                val headerName = if (proxyAuthentication) "Proxy-Authorization" else "Authorization"
                val userName = auth.userName
                val password = String(auth.password)
                val charsetName = authParams["charset"]
                var charset: Charset? = null
                // An unknown or illegal charset name is swallowed, so realm="x", charset="UTF-8"
                // encodes in UTF-8 while charset="bogus" falls back to ISO-8859-1.
                if (charsetName != null) {
                    try {
                        charset = Charset.forName(charsetName)
                    } catch (e: Exception) {
                    }
                }
                val credential = Credentials.basic(userName, password, charset ?: Charsets.ISO_8859_1)
                // header() replaces any earlier value of the same header rather than adding a
                // second one.
                return request.newBuilder()
                    .header(headerName, credential)
                    .build()
            }
        }
        return null
    }

    fun onDismiss() {
        // Kind 3 finishes the activity.
        when (kind) {
            // Every other kind ignores the dismiss.
            3 -> (target as RecommendListActivity).finish()
        }
    }

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val bitmap = target as Bitmap?
        if (bitmap == null) {
            // A null bitmap fails the stream at once, with no upload.
            emitter.onError(Throwable("The image and thumbnail can't be null"))
        } else {
            // The bitmap is converted to bytes and uploaded as a JPEG, and each item, error and
            // completion from the upload is passed on to this emitter.
            ChatCore.upload()
                .uploadFile(ImageUtils.getImageByteArray(bitmap), "image.jpg", "image/jpeg")
                .subscribe({ emitter.onNext(it) }, { emitter.onError(it as Throwable) }, { emitter.onComplete() })
        }
    }

    override fun subscribe(emitter: SingleEmitter<Message>) {
        // Emits target as the single value, so target must be a Message.
        emitter.onSuccess(target as Message)
    }

    companion object {
        // Direct connections resolve the URL host; otherwise the proxy's own address is used.
        @JvmStatic
        fun resolveAddress(proxy: Proxy, url: HttpUrl, dns: Dns): InetAddress =
            when (proxy.type()) {
                // Uses the first address that the lookup returns, and an empty result makes
                // first() throw NoSuchElementException.
                Proxy.Type.DIRECT -> dns.lookup(url.host).first()
                else -> (proxy.address() as InetSocketAddress).address
            }
    }
}

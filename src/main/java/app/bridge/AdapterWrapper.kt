package app.bridge

import accessibility.ViewCommand
import android.graphics.Bitmap
import android.view.View
import androidx.collection.ArrayMap
import androidx.core.view.ViewCompat
import api.ApiConfigLoader
import callbacks.ResultListener
import camera.Size
import co.weldania.core.dao.Message
import com.nordenor.chat.module.friends.monitor.recommend.RecommendListActivity
import com.nordenor.chat.module.home.HomeActivity
import com.nordenor.chat.ui.widgets.camera.base.AspectRatio
import com.google.android.material.behavior.SwipeDismissBehavior
import config.ApiConfig
import dialogs.DialogDismissListener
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
import java.util.SortedSet
import java.util.TreeSet
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import listeners.DismissCallback
import network.ApiClient
import okhttp3.Authenticator
import okhttp3.Challenge
import okhttp3.Credentials
import okhttp3.Dns
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.internal.http.parseChallenges
import popups.PopupDismissListener
import runtime.Assertions
import sheets.BottomSheetHost
import svga.ParseCompletion
import svga.SvgaLoader
import svga.VideoEntity
import tasks.TaskScheduler
import upload.UploadObserver
import app.violation.MessageCallback

/**
 * Shared callback object: [kind] selects the behaviour and [target] holds the wrapped receiver.
 */
class AdapterWrapper(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : MessageCallback, ViewCommand, ResultListener<ApiConfig>, ParseCompletion, Authenticator,
    DismissCallback, DialogDismissListener, PopupDismissListener,
    SingleOnSubscribe<Message>, ObservableOnSubscribe<Any> {

    /**
     * Kind 6 wraps the system Dns for authenticate; any other kind starts an empty ratio-to-sizes
     * map for add and sizes.
     */
    constructor(kind: Int) : this(
        when (kind) {
            6 -> Dns.SYSTEM
            else -> ArrayMap<AspectRatio, SortedSet<Size>>(0)
        },
        kind
    )

    /**
     * Zero core threads and a SynchronousQueue hand each task straight to a thread, creating one
     * when none is idle, and idle threads end after 60 seconds.
     */
    constructor(threadFactory: ThreadFactory) : this(
        ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory),
        10
    )

    override fun onComplete() {}

    override fun onMessage(message: Message) {
        (target as HomeActivity).showViolationPage(message)
    }

    override fun onError(e: Throwable) {}

    // Swipe-dismiss accessibility action: slide the view out and hide it.
    override fun perform(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        if (behavior.canSwipeDismissView(view)) {
            val isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL
            val direction = behavior.swipeDirection
            // 0 = start to end, 1 = end to start
            val dismissToLeft = direction == 0 && isRtl || direction == 1 && !isRtl
            // Moving it by its full width leaves it fully off screen, and alpha 0 hides whatever
            // remains.
            ViewCompat.offsetLeftAndRight(view, if (dismissToLeft) -view.width else view.width)
            view.alpha = 0.0f
            return true
        }
        return false
    }

    // Adds the size under the first aspect ratio it matches, or under a new ratio.
    @Suppress("UNCHECKED_CAST")
    fun add(size: Size) {
        val sizes = target as ArrayMap<AspectRatio, SortedSet<Size>>
        for (ratio in sizes.keys) {
            if (ratio.matches(size)) {
                val ratioSizes = sizes[ratio]!!
                if (ratioSizes.contains(size)) {
                    return
                }
                ratioSizes.add(size)
                return
            }
        }
        // TreeSet keeps the sizes under each ratio in Size's natural order.
        val set = TreeSet<Size>()
        set.add(size)
        sizes[AspectRatio.of(size.width, size.height)] = set
    }

    /**
     * Only Basic challenges from a 401 or 407 are answered; returning null tells OkHttp to stop
     * retrying and hand back the response.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val code = response.code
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
            if (!"Basic".equals(challenge.scheme, ignoreCase = true)) {
                continue
            }
            // With no route, the target is used as the Dns, so the instance must come from the
            // kind-6 constructor.
            val dns = route?.address?.dns ?: target as Dns
            val scheme = challenge.scheme
            val authParams = challenge.authParams
            val auth: PasswordAuthentication? = if (proxyAuthentication) {
                // A 407 comes from a proxy, so the proxy's address is expected to be an
                // InetSocketAddress.
                val proxyAddress = proxy.address() as InetSocketAddress
                val hostName = proxyAddress.hostName
                val address = resolveAddress(proxy, url, dns)
                val port = proxyAddress.port
                val realm = authParams["realm"]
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
            if (auth != null) {
                // Proxy credentials go in Proxy-Authorization and server credentials go in
                // Authorization, matching the 407/401 split.
                val headerName = if (proxyAuthentication) "Proxy-Authorization" else "Authorization"
                val userName = auth.userName
                val password = String(auth.password)
                // An unknown charset name is ignored, so credentials then fall back to ISO-8859-1.
                val charsetName = authParams["charset"]
                var charset: Charset? = null
                if (charsetName != null) {
                    try {
                        charset = Charset.forName(charsetName)
                    } catch (e: Exception) {
                    }
                }
                // With charset="UTF-8" the user and password are encoded as UTF-8 before Base64;
                // otherwise ISO-8859-1 is used.
                val credential = Credentials.basic(userName, password, charset ?: Charsets.ISO_8859_1)
                return request.newBuilder()
                    .header(headerName, credential)
                    .build()
            }
        }
        return null
    }

    override fun onComplete(videoItem: VideoEntity) {
        (target as SvgaLoader).handler.post(androidx.core.provider.a_2(23, this, videoItem))
    }

    // Waits on the scheduler's monitor, which the caller must already hold.
    @Throws(InterruptedException::class)
    fun waitForTasks(taskRunner: TaskScheduler, nanos: Long) {
        // Object.wait throws IllegalMonitorStateException without the monitor, so this check only
        // adds a clearer message, and only when assertions are enabled.
        if (Assertions.assertionsEnabled && !Thread.holdsLock(taskRunner)) {
            throw AssertionError("Thread " + Thread.currentThread().name + " MUST hold lock on " + taskRunner)
        }
        // Zero or negative nanos return at once, because wait(0, 0) would block until notified
        // instead of not waiting.
        if (nanos > 0L) {
            // Object.wait wants the nanosecond part in 0..999999, e.g. 2_500_000 ns becomes ms = 2
            // and ns = 500_000.
            val ms = nanos / 1000000L
            val ns = nanos - 1000000L * ms
            if (ms > 0L || nanos > 0L) {
                (taskRunner as java.lang.Object).wait(ms, ns.toInt())
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun sizes(ratio: AspectRatio): SortedSet<Size>? =
        (target as ArrayMap<AspectRatio, SortedSet<Size>>)[ratio]

    override fun onDismiss() {
        // Kind 3 finishes the activity; every other kind treats the target as a BottomSheetHost.
        when (kind) {
            3 -> (target as RecommendListActivity).finish()
            else -> (target as BottomSheetHost).handleDismiss()
        }
    }

    override fun onSuccess(config: ApiConfig) {
        (target as ApiConfigLoader).updateApiConfig(config)
    }

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val bitmap = target as Bitmap?
        if (bitmap == null) {
            emitter.onError(Throwable("The image and thumbnail can't be null"))
        } else {
            ApiClient.upload()
                .uploadFile(ImageUtils.getImageByteArray(bitmap), "image.jpg", "image/jpeg")
                .subscribe(UploadObserver())
        }
    }

    override fun subscribe(emitter: SingleEmitter<Message>) {
        emitter.onSuccess(target as Message)
    }

    companion object {
        // Direct connections resolve the URL host; otherwise the proxy's own address is used.
        @JvmStatic
        fun resolveAddress(proxy: Proxy, url: HttpUrl, dns: Dns): InetAddress =
            when (proxy.type()) {
                // first() throws if the lookup returns an empty list.
                Proxy.Type.DIRECT -> dns.lookup(url.host).first()
                else -> (proxy.address() as InetSocketAddress).address
            }
    }
}

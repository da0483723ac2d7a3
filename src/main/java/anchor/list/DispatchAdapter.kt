package anchor.list

import android.animation.ValueAnimator
import android.app.Fragment
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor

import androidx.core.widget.NestedScrollView
import androidx.core.widget.t_2
import androidx.databinding.u_2
import androidx.databinding.w_2
import androidx.databinding.x_2

import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.bumptech.glide.load.engine.cache.i_2
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.resource.bitmap.i0_2
import com.bumptech.glide.load.resource.bitmap.p0_2
import com.bumptech.glide.manager.g_2
import com.bumptech.glide.util.ByteBufferUtil
import com.nordenor.chat.MiApp
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.NetworkChecker
import com.google.android.exoplayer2.mediacodec.n_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.Logger

import ec.l_2
import ec.q_2

import hc.h_2

import hj.b1_2
import hj.t0_2

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import app.config.ConfigStore
import app.session.SessionManager

import org.json.JSONException
import org.json.JSONObject

import pc.s0_2

import io.reactivex.functions.Predicate

import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import app.analytics2.AnalyticsManager

/**
 * Several methods branch on kind, which the secondary constructors fix to 27, 24 or 18. Those
 * constructors keep none of their arguments.
 */
class DispatchAdapter(val kind: Int) : a2.d_2, t_2, androidx.databinding.e_2, androidx.legacy.app.c_2, b0.d_2,
    com.airbnb.lottie.network.LottieNetworkFetcher, f2.a_2, p0_2<Any?>, g_2, NetworkChecker, io.reactivex.functions.Consumer<Any?>, n_2,
    Continuation<Any?, Any?>, SingleOnSubscribe<Any?>, Predicate<Any?>, q_2, OnAttributionChangedListener, h_2, b1_2, qg.d_2 {

    constructor(sinkPipe: t0_2, sourcePipe: t0_2) : this(27)

    constructor(analyticsManager: AnalyticsManager?) : this(24)

    constructor(fgArray: IntArray?, bgAnimator: ValueAnimator?) : this(18)

    override fun j(): Int = MediaCodecList.getCodecCount()

    override fun a(position: Int): MediaCodecInfo = MediaCodecList.getCodecInfoAt(position)

    override fun i(mimeType : String?, capabilities : MediaCodecInfo.CodecCapabilities?) = false;

    override fun k() = false;

    override fun f(s: String?, s1: String?, s2: MediaCodecInfo.CodecCapabilities?): Boolean {
        // True only for the exact, case-sensitive pair "secure-playback" and "video/avc". A null
        // argument gives false.
        return "secure-playback".equals(s) && "video/avc".equals(s1);
    }

    override fun b(fragment: Fragment?, s: String?): Boolean {
        return false
    }

    override fun c(fragment: Fragment?, permissions: Array<String>?, requestCode: Int) {
        // Posted to the main looper, so the request runs later on the main thread, not before this
        // call returns.
        Handler(Looper.getMainLooper())
                .post(androidx.core.provider.a_2(fragment, permissions, requestCode))
    }

    override fun d(fragment: Fragment, hint: Boolean) {
        fragment.userVisibleHint = hint
    }

    override fun e(binding: w_2?, queue: ReferenceQueue<w_2>?): x_2 {
        return u_2(binding, queue, 0).b
    }

    override fun h(parent: NestedScrollView?) {

    }

    override fun l(
        retriever: MediaMetadataRetriever,
        descriptor: Any?
    ) {
        // descriptor must be a ParcelFileDescriptor. A null or any other type throws before the
        // retriever is touched.
        retriever.setDataSource((descriptor as ParcelFileDescriptor).fileDescriptor)
    }


    override fun g(): Any {
        return try {
            // Every Java platform must provide SHA-256, so the catch should not run. If it does,
            // the failure is rethrown unchecked.
            i_2(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }


    override fun isNetworkAvailable(): Boolean {
        return DeviceUtils.checkConnectivity(MiApp.app)
    }

    override fun subscribe(emitter: SingleEmitter<Any?>) {
        // Signals an IllegalArgumentException at once and never emits a value.
        val exception = IllegalArgumentException()
        (emitter as io.reactivex.SingleEmitter<*>).onError(exception)
    }


    override fun n(
        state: ec.f_2?,
        other: l_2?
    ): s0_2 {
        return ec.p_2(state, other)
    }


    override fun m() : s0_2 {
        return ec.p_2(ec.f_2.EMPTY, null)
    }

    override fun o(k0: Resource<*>, options: Options?): Resource<*> {
        val resource: com.bumptech.glide.load.resource.gif.GifDrawable = k0.get() as com.bumptech.glide.load.resource.gif.GifDrawable
        // A read-only view lets the bytes be copied without moving the source buffer's position or
        // limit.
        val data: ByteBuffer = resource.a.a.a.d
        return i0_2(ByteBufferUtil.toBytes(data.asReadOnlyBuffer()))
    }

    override fun onAttributionChanged(attribution: AdjustAttribution?) {

        // A null attribution writes nothing, so any previously saved params stay in place.
        if (attribution == null) return;

        val params = JSONObject()
        try {
            params.put("trackerToken", attribution.trackerToken)
            params.put("trackerName", attribution.trackerName)
            params.put("network", attribution.network)
            params.put("campaign", attribution.campaign)
            params.put("adgroup", attribution.adgroup)
            params.put("creative", attribution.creative)
            params.put("clickLabel", attribution.clickLabel)
            params.put("costType", attribution.costType)
            // put throws for a non-finite number such as a NaN cost. The outer catch then keeps
            // only the fields added so far.
            params.put("costAmount", attribution.costAmount as Any?)
            params.put("costCurrency", attribution.costCurrency)
            var fbJson: JSONObject? = null
            try {
                // If the referrer is not valid JSON, fbJson stays null. Putting null removes the
                // key rather than storing a null.
                fbJson = JSONObject(attribution.fbInstallReferrer)
            } catch (ignored: JSONException) {
            }
            params.put("fbInstallReferrer", fbJson)
        } catch (ignored: Exception) {
        }

        // This is saved even after a partial failure, and listeners are notified only after the
        // write.
        ConfigStore.getInstance().saveString("adjust_attribution_params", params.toString())
        SessionManager.get().attributionTracker.notifyChanged("attribution")
    }

    override fun test(param: Any?): Boolean {
        // Only kind 22 casts param to Boolean, and a null or non-Boolean param throws. Every other
        // kind returns false.
        when (kind) {
            22 -> {
                return param as Boolean
            }

            else -> {

            }
        }
        return false
    }

    override fun accept(p0: Any?) {

    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            // Kind 19 only logs failed tasks and always yields null.
            19 -> {
                if (!task.isSuccessful) {
                    val logger = Logger.getLogger()
                    task.exception
                    logger.b()
                }
                return null
            }
        }
        return null
    }

    @Throws(IOException::class)
    fun fetchUrl(urlString: String): com.airbnb.lottie.network.DefaultLottieFetchResult {
        // connect() does network I/O and throws IOException, so call it off the main thread.
        val connection = URL(urlString).openConnection() as HttpURLConnection
        connection.setRequestMethod("GET")
        connection.connect()
        return com.airbnb.lottie.network.DefaultLottieFetchResult(connection)
    }

    // kind 12 leaves the cache name out of the key
    fun cacheKey(url: String, cacheName: String,  isDir: Boolean): Int {
        // Example for other kinds: url "a", cacheName "b", isDir true hashes "apb@dir". The result
        // is the 32-bit hashCode of the md5 string, so different keys can collide.
        when(kind) {
            12-> return if (isDir) p5.h_2.md5(p5.h_2.formatString("%s@dir", url)).hashCode() else p5.h_2.md5(p5.h_2.formatString("%s", url)).hashCode()
        } ; return if (isDir) p5.h_2.md5(p5.h_2.formatString("%sp%s@dir", url, cacheName)).hashCode() else p5.h_2.md5(p5.h_2.formatString("%sp%s", url, cacheName)).hashCode()
    }

}

/*
 * Implements several unrelated callback interfaces in one class: a Lottie network fetcher, a
 * network checker, RxJava consumer, predicate and single source, a Play services task continuation
 * and an Adjust attribution listener, along with media-codec and permission helpers. The only
 * state is kind, fixed at construction. test and then branch on kind, while every other member
 * behaves the same whatever its value. No call order is required between members.
 */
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

import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.nordenor.chat.MiApp
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.NetworkChecker
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.Logger




import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import app.config.ConfigStore
import app.session.SessionManager

import org.json.JSONException
import org.json.JSONObject


import io.reactivex.functions.Predicate

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import app.analytics2.AnalyticsManager

class DispatchAdapter(val kind: Int) :
    com.airbnb.lottie.network.LottieNetworkFetcher, NetworkChecker, io.reactivex.functions.Consumer<Any?>,
    Continuation<Any?, Any?>, SingleOnSubscribe<Any?>, Predicate<Any?>, OnAttributionChangedListener {

    /**
     * Neither secondary constructor keeps its arguments; each only fixes kind, 24 here and 18
     * below, so test returns false and then does nothing for both.
     */
    constructor(analyticsManager: AnalyticsManager?) : this(24)

    constructor(fgArray: IntArray?, bgAnimator: ValueAnimator?) : this(18)

    fun getCodecCount(): Int = MediaCodecList.getCodecCount()

    fun getCodecInfoAt(position: Int): MediaCodecInfo = MediaCodecList.getCodecInfoAt(position)

    fun isFeatureRequired(feature : String?, capabilities : MediaCodecInfo.CodecCapabilities?) = false

    fun secureDecodersExplicit() = false

    /**
     * Putting the literals first keeps a null feature or mimeType from throwing; the result is
     * true only for the exact pair, so "secure-playback" with "video/hevc" gives false.
     */
    fun isFeatureSupported(feature: String?, mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        return "secure-playback".equals(feature) && "video/avc".equals(mimeType)
    }

    fun shouldShowRequestPermissionRationale(fragment: Fragment?, permission: String?): Boolean {
        return false
    }

    fun requestPermissions(fragment: Fragment?, permissions: Array<String>?, requestCode: Int) {
        // The task is posted to the main looper, so it runs on a later pass of the main thread,
        // even when this is called from the main thread.
        Handler(Looper.getMainLooper())
                .post(androidx.core.provider.PostedTaskDispatcher(fragment, permissions, requestCode))
    }

    fun setUserVisibleHint(fragment: Fragment, hint: Boolean) {
        fragment.userVisibleHint = hint
    }

    fun h(parent: NestedScrollView?) {

    }

    fun initialize(
        retriever: MediaMetadataRetriever,
        descriptor: Any?
    ) {
        // The cast requires descriptor to be a ParcelFileDescriptor; any other value, including
        // null, throws before setDataSource is reached.
        retriever.setDataSource((descriptor as ParcelFileDescriptor).fileDescriptor)
    }


    override fun isNetworkAvailable(): Boolean {
        return DeviceUtils.checkConnectivity(MiApp.app)
    }

    override fun subscribe(emitter: SingleEmitter<Any?>) {
        // Every subscription fails at once, and no success value is ever emitted.
        emitter.onError(IllegalArgumentException())
    }


    override fun onAttributionChanged(attribution: AdjustAttribution?) {

        if (attribution == null) return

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
            // The cast to Any? selects the Object overload of put, so a null amount is stored as
            // null instead of being unboxed to a primitive double.
            params.put("costAmount", attribution.costAmount as Any?)
            params.put("costCurrency", attribution.costCurrency)
            var fbJson: JSONObject? = null
            try {
                // A referrer that is not valid JSON leaves fbJson null, and putting null removes
                // the key instead of aborting the other fields.
                fbJson = JSONObject(attribution.fbInstallReferrer)
            } catch (ignored: JSONException) {
            }
            params.put("fbInstallReferrer", fbJson)
        } catch (ignored: Exception) {
        }

        // This is saved even after a partial failure.
        ConfigStore.getInstance().saveString("adjust_attribution_params", params.toString())
    }

    override fun test(param: Any): Boolean {
        when (kind) {
            22 -> {
                // With kind 22 the predicate passes the value straight through, which requires
                // param to be a Boolean; every other kind rejects everything.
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
            19 -> {
                // For kind 19 a failed task is only logged, and the result is null whether or not
                // the task succeeded.
                if (!task.isSuccessful) {
                    val logger = Logger.getLogger()
                    logger.e("Task failed", task.exception)
                }
                return null
            }
        }
        return null
    }

    @Throws(IOException::class)
    override fun fetchSync(urlString: String): com.airbnb.lottie.network.DefaultLottieFetchResult {
        // The connection is opened and connected here and then handed to the returned result
        // without being disconnected.
        val connection = URL(urlString).openConnection() as HttpURLConnection
        connection.setRequestMethod("GET")
        connection.connect()
        return com.airbnb.lottie.network.DefaultLottieFetchResult(connection)
    }

}

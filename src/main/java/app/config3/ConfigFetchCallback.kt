/*
 * Handles the result of one attempt to fetch the server config within a chain of sources. Every
 * failure adds a TrackCache entry (elapsed time, error text, source name) to the shared trace list
 * and moves on to the next source. Once the chain is exhausted, the error goes to the delegate. On
 * success, one error event is logged per entry in the trace, followed by a single result event.
 */
package app.config3

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.widget.Toast
import androidx.core.text.ConfigSource
import app.analytics.EventKeys
import app.analytics.EventTracker
import app.callback2.ResultCallback
import app.callback2.SourceListener
import app.config6.ServerConfig
import app.trackcache.TrackCache
import com.nordenor.chat.MiApp
import com.nordenor.chat.utility.DeviceUtils

class ConfigFetchCallback(
    val source: SourceListener,
    val delegate: ResultCallback<Any?>,
    val trace: MutableList<TrackCache>,
    val successStart: Long,
    val failStart: Long,
    val loader: RecordLoader
) : ResultCallback<Any?> {
    override fun onError(e: Throwable?) {
        // The elapsed time is measured from failStart and kept non-negative by the absolute value.
        val elapsedTime = Math.abs(SystemClock.elapsedRealtime() - failStart)
        trace.add(TrackCache(elapsedTime, e.toString(), source.source()!!))
        // Try the next source in the chain, or give up and report the error
        ((source as ConfigSource).next as ConfigSource?)?.let {
            loader.fetch(it, trace, successStart, delegate)
        } ?: delegate.onError(e)
    }

    override fun onSuccess(obj: Any?) {
        // The result must be a ServerConfig; any other object fails this cast before the delegate
        // is told.
        val config = obj as ServerConfig
        // The delegate is told first; event logging and the test toast follow and do not delay it.
        delegate.onSuccess(config)
        trace.forEach {
            val duration = it.duration
            val reason = it.errorReason
            val params = EventTracker.createCommonParams()
            params.put("source", it.source)
            params.put(EventKeys.EVENT_KEY_DURATION, duration)
            params.put("reason", reason)
            EventTracker.logEvent("event_api_config_error", params)
        }
        // The duration is measured from successStart, which is passed through the chain unchanged
        // instead of being reset per source.
        val fetchDuration = Math.abs(SystemClock.elapsedRealtime() - successStart)
        val configSource = config.source
        val fileCache = config.isCache
        val resultParams = EventTracker.createCommonParams()
        resultParams.put("source", configSource)
        resultParams.put(EventKeys.EVENT_KEY_DURATION, fetchDuration)
        resultParams.put("isCache", fileCache.toString())
        EventTracker.logEvent("event_api_config_result", resultParams)
        if(DeviceUtils.isTestChannel()) {
            // Posting to the main looper means the Toast is built on the main thread, whichever
            // thread delivers this callback.
            Handler(Looper.getMainLooper()).post { showFetchToast(source, config) }
        }
    }

    private fun showFetchToast(source: SourceListener, serverConfig: ServerConfig) {
        Toast.makeText(
            MiApp.app,
            "fetch from :${source.source()}, isCache:${serverConfig.isCache}",
            Toast.LENGTH_LONG
        ).show()
    }

}

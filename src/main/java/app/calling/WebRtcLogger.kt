/*
 * Collects WebRTC log lines and peer-connection stats for a call and ships them as a zip. As a
 * Loggable it formats each message and, while enabled, hands it to WebRtcLogHandler, which buffers
 * it and calls flushLog to append the buffer to logFile. flushStats appends stats reports to
 * statsFile. On stop, the log directory is zipped and the directory removed. uploadZips then walks
 * a SharedPreferences map of directory path to call JSON. It uploads each zip and reports the
 * returned key with the call's ids, using a second preferences file to mark uploads already
 * running.
 */
package app.calling

import android.content.Context
import android.os.Message
import android.util.Log
import com.nordenor.chat.utility.FileUtils
import com.nordenor.chat.MiApp
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.utility.ZipUtils
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import org.webrtc.Loggable
import org.webrtc.Logging
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.Objects

class WebRtcLogger : Loggable {
    var statsFile: File? = null
    var logDir: File? = null
    /**
     * While null, flushLog returns early and leaves the buffer untouched.
     */
    var logFile: File? = null
    /**
     * Appended by WebRtcLogHandler and emptied only by flushLog.
     */
    val buffer = StringBuilder()
    var collectionProperty: VCProto.WebrtcLogCollectionProperty? = null
    /**
     * While null, onLogMessage drops lines silently through the safe call.
     */
    var handler: WebRtcLogHandler? = null
    var enabled = false

    override fun onLogMessage(
        message: String,
        severity: Logging.Severity,
        tag: String
    ) {
        // For example, severity LS_INFO, tag "PeerConnection" and message "x" give "[LS_INFO]
        // (PeerConnection) x".
        val line = "[$severity] ($tag) $message"
        try {
            if (enabled) {
                // The line is formatted on the calling thread but written on the handler's thread.
                val msg = Message.obtain()
                msg.what = MSG_ADD_LOG
                msg.obj = line
                handler?.sendMessage(msg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun appendToFile(file: File, text: String) {
        try {
            // The true flag appends to the end of the file, and use closes the writer even when
            // append throws.
            FileWriter(file, true).use { out -> out.append(text) }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    internal fun flushLog() {
        try {
            val log = logFile ?: return
            // An empty buffer skips opening the file at all.
            if (buffer.length > 0) {
                val text = buffer.toString()
                try {
                    FileWriter(log, true).use { out -> out.append(text) }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // The buffer is cleared even when the write failed, so those lines are not
                // retried.
                buffer.delete(0, buffer.length)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun flushStats() {
        val client = CameraService.instance.rtcClient ?: return

        // Each report's text is appended in turn, so the file grows by one report per stats tick;
        // with no peer or connection nothing is requested.
        client.peer?.peerConnection?.getStats {
            if (it == null) return@getStats
            val file = statsFile ?: return@getStats
            appendToFile(file, it.toString())
        }
    }

    internal fun saveToZip(dirPath: String) {
        val dir = File(dirPath)
        // The zip sits beside the directory, so "/a/webrtc_log_1" gives "/a/webrtc_log_1.zip".
        val zip = File(dirPath + ZIP_SUFFIX)
        ZipUtils.zipFiles(dir, zip)
        // After this only the zip remains, which is what uploadZips looks for first.
        FileUtils.deleteDirWithFile(dir)
        zip.length()
    }

    internal fun uploadZips() {
        // each entry maps a log dir to the JSON info of its call
        for ((dir, user) in getLoggerPrefs().all) {
            val zipFile = File(dir + ZIP_SUFFIX)
            if (!zipFile.exists()) {
                // With neither the zip nor the directory left there is nothing to send, so the
                // entry is dropped.
                if (!File(dir).exists()) {
                    getLoggerPrefs().edit().remove(dir).apply() // no need to upload
                    continue
                } else {
                    saveToZip(dir) // creates the zip file
                }
            }
            // commit writes the marker synchronously, before the upload starts, so a later
            // uploadZips skips this dir.
            if (getUploadingPrefs().contains(dir)) continue // in uploading process
            getUploadingPrefs().edit().putInt(dir, 0).commit() // put dir to sharePrefs, indicating it is "uploading"
            // Stored values must be Strings, or the cast throws.
            user as String
            // Uploading takes two steps: the file upload returns a key, and the key is then
            // reported with the call's fields.
            ApiProvider.uploadLogFile(zipFile).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).onTerminateDetach()
                .subscribe({ json ->
                    val key = JSONObject(json!!.string()).optString("key")
                    // Missing fields read as "" or 0 rather than failing.
                    val jo = JSONObject(user)
                    val sid = jo.optString("sid")
                    val recordId = jo.optString("caller")
                    val receiveId = jo.optString("callee")
                    val callTime = jo.optLong("time")
                    ApiProvider.requestWebRTCLogCollection(key, sid, recordId, receiveId, callTime)
                        .subscribe({ response ->
                            Objects.toString(response)
                            // Only when both steps succeed are the entry and the zip removed. A
                            // failure at either step clears just the marker, so the next
                            // uploadZips retries.
                            getLoggerPrefs().edit().remove(dir).apply()
                            zipFile.delete()
                            getUploadingPrefs().edit().remove(dir).commit()
                        }, {
                            it.printStackTrace()
                            getUploadingPrefs().edit().remove(dir).commit()
                        })
                }, {
                    // log file upload failed
                    Log.getStackTraceString(it)
                    getUploadingPrefs().edit().remove(dir).commit()
                })
        }
    }

    companion object {
        private const val DIR_PREFIX = "webrtc_log_"
        private const val CACHE_DIR = "LiveLogger"
        private const val LOG_NAME = "webrtc_log_0"
        private const val STATS_NAME = "webrtc_stats_report"
        /**
         * Measured in characters of the StringBuilder.
         */
        internal const val LOG_BUF_MAX_SIZE = 65536
        internal const val MSG_ADD_LOG = 16
        internal const val MSG_FLUSH_LOG = 17
        internal const val MSG_FLUSH_STATS = 18
        internal const val MSG_STOP = 19
        private const val ZIP_SUFFIX = ".zip"
        private const val SP_NAME = "LiveLogger"
        private const val SP_UPLOADING = "LiveLoggerUploading"

        /**
         * Milliseconds between periodic log flushes.
         */
        internal const val FLUSH_INTERVAL = 1000L

        private fun getLoggerPrefs() = MiApp.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

        /** The call records of the log directories, each keyed by the directory's path. */
        @JvmStatic
        fun getPreferences() = getLoggerPrefs()
        private fun getUploadingPrefs() = MiApp.getApp().getSharedPreferences(SP_UPLOADING, Context.MODE_PRIVATE)
    }
}

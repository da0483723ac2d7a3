/*
 * Runs all of WebRtcLogger's buffer and file work as messages handled in turn on the looper it is
 * given. Incoming lines arrive as MSG_ADD_LOG and gather in the logger's shared buffer.
 * MSG_FLUSH_LOG and MSG_FLUSH_STATS each post themselves again after handling, which forms
 * periodic loops. MSG_STOP ends the cycle by flushing, zipping, uploading and quitting the thread.
 */
package app.calling

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import app.calling.WebRtcLogger.Companion.FLUSH_INTERVAL
import app.calling.WebRtcLogger.Companion.LOG_BUF_MAX_SIZE
import app.calling.WebRtcLogger.Companion.MSG_ADD_LOG
import app.calling.WebRtcLogger.Companion.MSG_FLUSH_LOG
import app.calling.WebRtcLogger.Companion.MSG_FLUSH_STATS
import app.calling.WebRtcLogger.Companion.MSG_STOP

class WebRtcLogHandler(val logger: WebRtcLogger, val thread: HandlerThread, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            MSG_ADD_LOG -> {
                try {
                    val logItem = msg.obj as String
                    logger.buffer.append(logItem)
                    // Each entry ends on its own line in the file; a line that already ends with
                    // "\n" gets no second one.
                    if (!logItem.endsWith("\n"))
                        logger.buffer.append("\n")
                    if (logger.buffer.length > LOG_BUF_MAX_SIZE) {
                        logger.flushLog()
                        // Removing and re-posting the pending flush restarts the 1000 ms
                        // countdown, so the next periodic flush comes a full interval after this
                        // early one.
                        removeMessages(MSG_FLUSH_LOG)
                        sendEmptyMessageDelayed(MSG_FLUSH_LOG, FLUSH_INTERVAL)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            MSG_FLUSH_STATS -> {
                logger.flushStats()
                // collectionProperty must be set before the first MSG_FLUSH_STATS, or the !!
                // throws on this looper.
                sendEmptyMessageDelayed(MSG_FLUSH_STATS, logger.collectionProperty!!.interval)
            }
            MSG_FLUSH_LOG -> {
                logger.flushLog()
                sendEmptyMessageDelayed(MSG_FLUSH_LOG, FLUSH_INTERVAL)
            }
            MSG_STOP -> {
                logger.flushLog()
                // Cancels the self-posting flush loops so nothing is rescheduled after stop.
                removeCallbacksAndMessages(null)
                // msg.obj must be the String path of the call's log directory.
                logger.saveToZip(msg.obj as String)
                logger.uploadZips()
                thread.quitSafely()
            }
            else -> {
            }
        }
    }
}

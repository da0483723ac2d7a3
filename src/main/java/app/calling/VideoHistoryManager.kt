/*
 * Stores a video history entry through AsyncExecutor and, once the stored entry comes back, tells
 * each registered listener that history changed; a null entry is dropped before any work.
 * Listeners must be added to the shared instance to hear about inserts.
 */
package app.calling

import co.weldania.core.dao.VideoHistoryInfo
import app.async.AsyncErrorCallback
import async.AsyncExecutor
import io.reactivex.Observable
import history.VideoHistoryListener

class VideoHistoryManager {
    @JvmField
    val listeners: ArrayList<VideoHistoryListener> = ArrayList()

    fun recordVideoHistory(videoHistoryInfo: VideoHistoryInfo?) {
        videoHistoryInfo ?: return
        AsyncExecutor.executeAsync(
            Observable.create(VideoHistoryTask(videoHistoryInfo, 1)),
            { stored -> onHistoryInserted(this, stored) },
            AsyncErrorCallback()
        )
    }

    companion object {
        @JvmStatic
        val instance: VideoHistoryManager = VideoHistoryManager()

        // Invoked with the stored history once the insert has finished.
        @JvmStatic
        fun onHistoryInserted(
            videoHistoryManager: VideoHistoryManager,
            videoHistoryInfo: VideoHistoryInfo?
        ) {
            // The !! throws if the task delivers a null entry; errors go to AsyncErrorCallback
            // instead and notify no listener.
            insertVideoHistory(videoHistoryInfo!!, videoHistoryManager)
        }

        private fun insertVideoHistory(
            videoHistoryInfo: VideoHistoryInfo,
            videoHistoryManager: VideoHistoryManager
        ) {
            if (videoHistoryManager.listeners.size > 0) {
                val iterator = videoHistoryManager.listeners.iterator()
                while (iterator.hasNext()) {
                    // Listeners get no entry and must re-read history themselves.
                    iterator.next().onHistoryUpdated()
                }
            }
        }
    }
}

/*
 * Keeps one shared loader of call history, which registers itself once as a listener on the
 * calling-side history center so that each stored call record triggers reload. refresh cancels any
 * load still running, then reads the history on the io scheduler through two ApiResponseMapper
 * steps and passes the result to onLoadSuccess on the main thread. reset cancels the load and
 * clears the loaded value when a new login happens. historySubscription is the state that refresh
 * and reset share.
 */
package app.friends.sync

import app.calling.VideoHistoryManager as VideoHistoryCenter
import disposables.DisposableUtil
import app.history.HistorySessionHandler
import app.storyline.MultiCallback
import chat.videohistory.VideoHistoryUtils
import com.nordenor.chat.module.api.ApiResponseMapper
import core.loadstate.LoadStateManager
import history.VideoHistoryListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class VideoHistoryManager : LoadStateManager(), VideoHistoryListener {

    private var historySubscription: Disposable? = null

    companion object {
        private var sInstance: VideoHistoryManager? = null

        @JvmStatic
        fun get(): VideoHistoryManager {
            // The outer check skips the lock once the instance exists, and the inner check stops
            // two threads that both passed the outer check from each creating an instance.
            if (sInstance == null) {
                synchronized(VideoHistoryManager::class.java) {
                    if (null == sInstance) {
                        val instance = VideoHistoryManager()
                        val listeners = VideoHistoryCenter.instance.listeners
                        // The instance is added only when the list exists and does not already
                        // hold it. If the list is null, the instance is still stored and returned
                        // but gets no history updates.
                        if (listeners != null && !listeners.contains(instance)) {
                            listeners.add(instance)
                        }
                        sInstance = instance
                    }
                }
            }
            return sInstance!!
        }
    }

    /** A stored call record makes the history load again. */
    override fun onHistoryUpdated() {
        reload()
    }

    /** On a new login: drops a running load and the loaded history. */
    fun reset() {
        historySubscription?.dispose()
        historySubscription = null
        setValue(null)
    }

    override fun refresh() {
        // Disposing the earlier load first means only the latest refresh can reach onLoadSuccess.
        historySubscription?.let {
            DisposableUtil.dispose(it)
            historySubscription = null
        }
        val builder = VideoHistoryUtils()

        historySubscription = Observable.create(HistorySessionHandler())
            .map(ApiResponseMapper(16))
            .map(ApiResponseMapper(builder))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onLoadSuccess(it, false)
            }, MultiCallback(11))
    }
}

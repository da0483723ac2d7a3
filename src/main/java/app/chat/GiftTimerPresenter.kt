/*
 * Extends ChatPresenter with a repeating one-minute timer that pushes remaining-minute status to
 * the video chat view during a call. It also starts asset downloads for gifts that are neither
 * prefab nor already downloaded. onCallStarted starts the loop, handleMessage re-arms it each time
 * message 2 arrives, and release removes any pending tick. It can also load up to five album
 * images as bitmaps and report them together.
 */
package app.chat

import android.content.Context
import android.graphics.Bitmap
import android.os.Message
import app.prefab.PrefabManager
import app.session.SessionUtils
import app.videocall.VideoChatFragment
import functions.ResultConsumer
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.download.DownloadManager
import com.nordenor.chat.utility.ImageLoader
import java.util.concurrent.TimeUnit

class GiftTimerPresenter(context: Context, view: VideoChatFragment) : ChatPresenter(context, view) {
    override fun onCallStarted() {
        super.onCallStarted()
        scheduleNextTick()
    }

    override fun release() {
        super.release()
        // Removing message 2 stops the tick loop; otherwise the handler would keep rescheduling
        // itself after release.
        handler.removeMessages(2)
    }

    override fun handleMessage(msg: Message): Boolean {
        super.handleMessage(msg)
        var result = false
        when (msg.what) {
            2 -> {
                // Clears any other pending tick before scheduling the next one, so at most one
                // tick stays queued.
                handler.removeMessages(2)
                scheduleNextTick()
                result = true
            }
        }
        return result
    }

    fun scheduleNextTick() {
        if (mReady) {
            val entry = getRemainingSeconds()
            // Reports only when video chat is unavailable for the remaining amount, sight is
            // disabled and no free call times remain.
            if (!ChatPresenter.isVideoChatAvailable(entry) && !SessionUtils.isSightEnabled() && !freeCallState!!.hasFreeCallTimes()) {
                view.onStatusChanged(entry)
                // entry is read as minutes, so 3 becomes 180000 ms for onTimeUpdate.
                val delayMillis = TimeUnit.MINUTES.toMillis(entry.toLong())
                view.onTimeUpdate(delayMillis)
            }
        }
        // Re-queued every minute even when mReady is false, so the loop continues until release
        // removes it.
        handler.sendEmptyMessageDelayed(2, TimeUnit.MINUTES.toMillis(1))
    }

    override fun sendGift(prop: VCProto.VPBProp?, sessionKey: String?, source: String?) {
        super.sendGift(prop, sessionKey, source)
        // The download starts only for a non-prefab prop that has not been downloaded yet; a null
        // prop only goes through the superclass send.
        if (prop != null && !PrefabManager.isPrefabProp(prop) && !PrefabManager.hasDownLoaded(prop)) {
            DownloadManager.get().download(PrefabManager.getDownLoadUrl(prop))
        }
    }

    override fun sendGiftWithCallback(
        prop: VCProto.VPBProp?,
        message: String?,
        source: String?,
        eventType: String?,
    ) {
        super.sendGiftWithCallback(prop, message, source, eventType)
        if (prop != null && !PrefabManager.isPrefabProp(prop) && !PrefabManager.hasDownLoaded(prop)) {
            DownloadManager.get().download(PrefabManager.getDownLoadUrl(prop))
        }
    }


    /**
     * 回调函数
     * @param callback This function will be called while loading finished.
     */
     fun loadAlbumBitmaps(album: List<String>, callback: ResultConsumer<List<Bitmap>>) {
        val runningTaskCount = IntArray(1)
        // Caps the batch at five. With 8 URLs only the first 5 load and the callback gets at most
        // 5 bitmaps. An empty album starts no loads, so the callback is never called.
        runningTaskCount[0] = album.size.coerceAtMost(5)
        val batchSize = runningTaskCount[0]
        val resultBitmaps = ArrayList<Bitmap>()

        for (i in 0 until batchSize) {
            val url = album[i]

            // All targets share the counter and result list, so whichever finishes last invokes
            // callback.
            val albumBitmapTarget = AlbumBitmapTarget(runningTaskCount, callback, resultBitmaps, url)
            ImageLoader.loadAsBitmap(
                context,
                url,
                albumBitmapTarget
            )
        }
    }
}

/*
 * An ExoVideoView that plays one muted video for a single window and reports back to that window.
 * play stores the WindowsListener, which every callback casts to WindowCallback to reach the
 * shared windows view and this window's index. It then registers this object as the completion,
 * error and prepared listener, prepares the url and starts playback. onPrepared marks the window
 * loaded, records its load time, shows the video, disables the item's views and restarts its
 * timer. Completion and error both hand off to onPlayFinish, and finish detaches the listeners
 * before releasing the player.
 */
package com.nordenor.chat.module.show.player

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import async.executeAsync
import com.nordenor.chat.ui.widgets.video.ExoVideoView
import io.reactivex.Observable
import player.MediaPlayer
import player.OnCompletionListener
import player.OnErrorListener
import player.OnPreparedListener
import app.show2.WindowCallback
import show.player.ShowVideoPlayerHolder
import show.player.VideoPlayer
import show.player.WindowsListener
import windows.primaryView
import windows.secondaryView

class ShowVideoWrapPlayer : ExoVideoView, VideoPlayer, OnCompletionListener, OnErrorListener,
    OnPreparedListener {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    private var listener: WindowsListener? = null

    override fun finish() {
        setOnPreparedListener(null)
        setOnCompletionListener(null)
        setOnErrorListener(null)
        release()
    }

    /**
     * The frame grab runs inside an Observable chain; if it throws, for example when the surface
     * is not a TextureView, the second handler gives the holder null instead.
     */
    override fun getSnapshot(playerHolder: ShowVideoPlayerHolder?) {
        Observable.just("")
            .map { _ ->
                val videoSurfaceView = getVideoSurfaceView()
                val textureView = videoSurfaceView as TextureView
                textureView.bitmap
            }
            .executeAsync({ bitmap ->
                playerHolder?.onSnapshot(bitmap)
            }, {
                playerHolder?.onSnapshot(
                    null
                )
            })
    }

    override fun isStart(): Boolean {
        return isPlaying()
    }


    override fun play(url: String?, listener: WindowsListener?) {
        this.listener = listener
        setResizeMode(4)
        initPlayer()
        setOnCompletionListener(this)
        setOnPreparedListener(this)
        setOnErrorListener(this)
        prepare(url)
        start()
        setMute(true)
    }

    override fun onPrepared(mediaPlayer: MediaPlayer) {
        // Does nothing when play was given no listener.
        this.listener?.let { listener ->
            val callback = listener as WindowCallback
            val windowsView = callback.windowsView
            val index = callback.index
            windowsView.results[index] = true
            // Load time is counted in whole seconds since loadStarts[index], plus one: 2500 ms
            // gives 2 + 1 = 3, and any load under a second counts as 1.
            windowsView.loadDurations[index] =
                ((System.currentTimeMillis() - windowsView.loadStarts[index]) / 1000).toInt() + 1
            Thread.currentThread().name
            if (windowsView.videos[index] != null) {
                windowsView.videos[index]?.visibility = View.VISIBLE
            }
            windowsView.items[index]?.primaryView?.isEnabled = false
            windowsView.items[index]?.secondaryView?.isEnabled = false
            // restart the per-window timer
            val timerHandler = windowsView.timerHandler
            // The counter is zeroed and pending messages with this index are removed before a
            // fresh one is sent, so an earlier tick does not stay queued beside the new one.
            timerHandler.counters[index] = 0
            timerHandler.removeMessages(index)
            timerHandler.sendEmptyMessage(index)
        }
    }

    override fun onCompletion(mediaPlayer: MediaPlayer) {
        this.listener?.let { listener ->
            val callback = listener as WindowCallback
            // Completion and error share onPlayFinish, and the second argument tells them apart; a
            // null error message is passed as an empty string.
            callback.windowsView.onPlayFinish(callback.index, "onCompletion")
        }
    }

    override fun onError(mediaPlayer: MediaPlayer, s: String?) {
        this.listener?.let { listener ->
            val callback = listener as WindowCallback
            callback.windowsView.onPlayFinish(callback.index, s ?: "")
        }
    }
}

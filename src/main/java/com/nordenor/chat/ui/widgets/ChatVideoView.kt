/*
 * Plays a video from a path with MediaPlayer and renders it into a Surface built from this view's
 * SurfaceTexture. The player is created only when the SurfaceTexture becomes available. If a
 * source path is already stored at that point, it is loaded and prepared asynchronously there;
 * otherwise a later setSource resets and prepares the existing player. Preparation never starts
 * playback, so callers must call start. Non-looping completion, detaching from the window and stop
 * each release the player and the Surface.
 */
package com.nordenor.chat.ui.widgets

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import java.io.IOException

class ChatVideoView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0
) : TextureView(context!!, attrs, defStyle), TextureView.SurfaceTextureListener, MediaPlayer.OnPreparedListener,
    MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    private var playListener: VideoPlayListener? = null
    /**
     * Stored by setSource and read in onSurfaceTextureAvailable, so a path set before the texture
     * exists is still loaded.
     */
    private var sourcePath: String? = null
    /**
     * Kept on the view so it can be applied to a player that does not exist yet.
     */
    private var mLooping = true
    private var player: MediaPlayer? = null
    /**
     * Wraps the view's SurfaceTexture; it is created with the player and released together with it
     * in release().
     */
    private var surface: Surface? = null
    fun setPlayListener(listener: VideoPlayListener?) {}

    init {
        // Registering itself is what eventually creates the player, because the MediaPlayer is
        // only built in onSurfaceTextureAvailable.
        surfaceTextureListener = this
    }

    /**
     * Frees the player first, then the Surface it drew into. Clearing the texture listener keeps a
     * later texture from building a new player.
     */
    private fun release() {
        try {
            player!!.release()
            if (surface != null) {
                surface!!.release()
            }
            surfaceTextureListener = null
            player!!.setOnPreparedListener(null)
            player!!.setOnCompletionListener(null)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onPrepared(mp: MediaPlayer) {
    }

    /**
     * With mLooping the player is restarted from here. Otherwise it is reset, released and
     * dropped, so start and pause do nothing until a new player exists.
     */
    override fun onCompletion(mp: MediaPlayer) {
        if (mLooping) {
            start()
        } else {
            try {
                mp.reset()
                release()
                player = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            if (player != null) {
                player!!.reset()
                release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Under the MediaPlayer contract, returning false lets the player go on to call onCompletion.
     */
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        try {
            mp.reset()
            mp.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Builds the Surface and a fresh player wired to this view's callbacks; the source is set only
     * if setSource already ran.
     */
    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        this.surface = Surface(surfaceTexture)
        try {
            player = MediaPlayer()
            player!!.setOnCompletionListener(this)
            player!!.setOnPreparedListener(this)
            player!!.setOnErrorListener(this)
            player!!.setSurface(this.surface)
            if (sourcePath != null) {
                player!!.setDataSource(sourcePath)
                // Looping is copied to the player here. Later setLooping calls also apply it to
                // an existing player.
                player!!.isLooping = mLooping
                // Returns at once; onPrepared fires later and does nothing, so start() is still
                // needed.
                player!!.prepareAsync()
            }
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        } catch (ex: SecurityException) {
            ex.printStackTrace()
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
            // This exception can arise after the player exists, so the player is put back into the
            // idle state.
            player!!.reset()
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
    /**
     * Returning true tells TextureView that no more rendering will go to this texture.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        surface.release()
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
    /**
     * Pauses only a player that is currently playing; a wrong-state exception is printed.
     */
    fun pause() {
        try {
            if (player != null && player!!.isPlaying) {
                player?.pause()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Stored even when no player exists, so the next prepared player picks it up.
     */
    fun setLooping(looping: Boolean) {
        mLooping = looping
        try {
            player?.isLooping = looping
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * With a player, reset returns it to idle so that a new data source can be set, then the
     * Surface, looping and async preparation are applied again. Without a player, the path waits
     * for the texture. A null path is only stored.
     */
    fun setSource(path: String?) {
        sourcePath = path
        try {
            if (player != null && sourcePath != null) {
                player?.reset()
                player?.setSurface(surface)
                player?.setDataSource(sourcePath)
                player?.isLooping = mLooping
                player?.prepareAsync()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only starts a player that exists and is not already playing.
     */
    fun start() {
        try {
            if (player != null && !player!!.isPlaying) {
                player?.start()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    fun stop() {
        try {
            if (player != null) {
                // Callbacks are detached before reset so that no completion or error callback runs
                // during teardown.
                player!!.setOnCompletionListener(null)
                player!!.setOnPreparedListener(null)
                player!!.setOnErrorListener(null)
                player?.reset()
                release()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}

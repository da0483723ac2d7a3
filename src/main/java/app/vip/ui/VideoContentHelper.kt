package app.vip.ui

import android.view.View
import android.widget.ImageView
import com.nordenor.chat.R
import com.nordenor.chat.ui.widgets.video.ExoVideoView
import app.storyline.MultiCallback
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import player.MediaPlayer
import app.session.SessionManager

/**
 * Handles VIP store video / static-image content playback.
 *
 * When sight mode is enabled only the still preview image is shown;
 * otherwise the looping video is played, falling back to the image on failure.
 */
object VideoContentHelper {

    @JvmStatic
    fun playContent(mask: ImageView, videoView: ExoVideoView, resId: Int) {
        // In sight mode no player is created. The video view is hidden and only the still image
        // shows.
        if (app.session.SessionUtils.isSightEnabled()) {
            videoView.visibility = View.GONE
            mask.setImageResource(resId)
            return
        }
        try {
            // The video played is always the raw vip_store_bg resource. resId is used only for the
            // still or fallback image.
            val res = DataSpec(RawResourceDataSource.buildRawResourceUri(R.raw.vip_store_bg))
            val loader = RawResourceDataSource(mask.getContext())
            loader.open(res)
            val uri = loader.uri
            // The loader is closed once its uri has been read. Only the uri string is passed to
            // the player.
            loader.close()

            videoView.initPlayer()
            videoView.setOnErrorListener(MultiCallback(16))
            videoView.setLooping(true)
            videoView.prepare(uri.toString())
            videoView.start()
        } catch (e: Exception) {
            // Any exception while setting up or starting the player leaves the still image showing
            // instead.
            mask.setImageResource(resId)
        }
    }

    @JvmStatic
    private fun onVideoPrepared(view: ImageView, resId: Int, player: MediaPlayer, source: String) {
        view.setImageResource(resId)
    }
}

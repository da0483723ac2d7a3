/*
 * Plays one looping story video and lets a tap on the frame pause or resume it. tryLoadData starts
 * playback through onErrorReported when the "source" argument is non-empty. onCallConnected and
 * onCallDisconnected pause or resume the video and show or hide the frame. onCallStarted and
 * onDestroy release the player, and onDestroy also clears its listeners.
 */
package com.nordenor.chat.module.story.preview

import android.view.View
import app.databinding.FragmentStoryVideoBinding
import app.fragment.BaseFragment
import com.nordenor.chat.R
import com.nordenor.chat.module.live.view.VideoChatStateListener
import player.MediaPlayer
import player.OnCompletionListener
import player.OnPreparedListener

class StoryVideoFragment : BaseFragment<FragmentStoryVideoBinding>(), VideoChatStateListener,
    View.OnClickListener, OnPreparedListener, OnCompletionListener {

    override fun tryLoadData() {
        val source = arguments?.getString("source")
        // With a null or empty source the player is never set up, but the tap handler is still
        // attached.
        if (source != null && source.isNotEmpty()) {
            onErrorReported(source)
        }
        binding?.frame?.setOnClickListener {
            binding?.videoView?.let { videoView ->
                if (videoView.isPlaying) {
                    onCallConnected()
                } else {
                    videoView.start()
                }
            }
        }
    }

    override fun onCallStarted() {
        binding!!.videoView.stopPlayback()
        binding!!.videoView.release()
    }

    override fun onPrepared(mediaPlayer: MediaPlayer?) {
    }

    override fun onCompletion(mediaPlayer: MediaPlayer) {
    }

    override fun onErrorReported(name: String) {
        // The player is set up before listeners and looping are applied, and prepare gets the name
        // as its source before start.
        binding!!.videoView.initPlayer()
        binding!!.videoView.setOnPreparedListener(this)
        binding!!.videoView.setOnCompletionListener(this)
        binding!!.videoView.setLooping(true)
        binding!!.videoView.prepare(name)
        binding!!.videoView.start()
    }

    override fun onMuteChanged(mute: Boolean) {
    }

    override fun onCallConnected() {
        binding!!.videoView.pause()
        binding!!.frame.visibility = View.VISIBLE
    }

    override fun onCallDisconnected() {
        binding!!.videoView.start()
        binding!!.frame.visibility = View.INVISIBLE
    }

    override fun onClick(view: View?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_story_video
    }

    override fun onDestroy() {
        super.onDestroy()
        if (binding != null) {
            if (binding!!.videoView != null) {
                binding!!.videoView.release()
                binding!!.videoView.setOnPreparedListener(null)
                binding!!.videoView.setOnCompletionListener(null)
            }
        }
    }

    companion object
}

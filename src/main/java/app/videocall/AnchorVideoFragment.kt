/*
 * Plays a star's preview video and, when muted, covers it with a locked overlay whose unlock and
 * subscribe buttons lead to payment. The fragment creates a PrivateVideoPresenter in
 * onActivityCreated and forwards arguments and visibility to it. It reacts to player callbacks
 * (prepared, completion, error) and call-state callbacks (started, connected, disconnected) by
 * starting, pausing or stopping the video view. The isPrepared and isPlayEventLogged flags are
 * shared between the blur loader and onPrepared. The recharge dismiss listener is added in
 * onActivityCreated and removed in onDestroy.
 */
package app.videocall

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.analytics.EventTracker
import app.billing.tracking.RechargeStateManager
import app.chat.PrivateVideoPresenter
import app.databinding.FragmentAnchorVideoBinding
import app.databinding.LayoutAnchorVideoLockedBinding
import app.fragment.BaseFragment
import co.weldania.core.types.AnchorVideoInfo
import com.nordenor.chat.R
import com.nordenor.chat.module.billing.ui.coinstore.CoinStoreFragment
import com.nordenor.chat.module.live.view.VideoChatStateListener
import com.nordenor.chat.utility.AnimationHelper
import com.nordenor.chat.utility.ImageLoader
import util.MapBuilder
import player.MediaPlayer
import player.OnCompletionListener
import player.OnPreparedListener

class AnchorVideoFragment : BaseFragment<FragmentAnchorVideoBinding>(), VideoChatStateListener, View.OnClickListener, OnPreparedListener,
    OnCompletionListener {
    var presenter: PrivateVideoPresenter? = null
    /**
     * Set by onPrepared; until then a newly loaded blur bitmap fades in over the cover.
     */
    var isPrepared = false
    /**
     * Makes the play event fire at most once per fragment instance, even if the player prepares
     * again after onErrorReported.
     */
    var isPlayEventLogged = false
    /**
     * The first read inflates the locked layout, wires its two buttons to onClick and replaces
     * everything in loadingContainer with it. Because lazy runs once, a first read while binding
     * is null leaves the overlay unattached for good.
     */
    private val lockedBinding: LayoutAnchorVideoLockedBinding by lazy {

        val vb: LayoutAnchorVideoLockedBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_anchor_video_locked, null, false)
        vb.unlock.setOnClickListener(this)
        vb.subscribe.setOnClickListener(this)

        binding?.let { k ->
            k.loadingContainer.removeAllViews()
            k.loadingContainer.addView(vb.root)
        }

        vb
    }
    val dismissListener = RechargeDismissListener()

    /**
     * A null bitmap is ignored.
     */
    fun updateBlurBitmapView(bitmap: Bitmap?) {
        if (bitmap == null) return
        val lb = lockedBinding
        lb.blurImage.setImageBitmap(bitmap)
        if (!isPrepared) {
            AnimationHelper.alphaAnimation(lb.blurImage, true)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_anchor_video

    /**
     * If there is no activity, presenter stays null and every later presenter call is skipped.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter = activity?.let { PrivateVideoPresenter(it, this, childFragmentManager) }
        presenter?.attach(arguments)
        ImageLoader.loadBlurAsBitmap(context, presenter?.videoInfo?.coverUrl, 16, 5) { bitmap -> updateBlurBitmapView(bitmap) }
        RechargeStateManager.getInstance().addListener(dismissListener)
    }
    /**
     * Detach errors are swallowed so that the video release and the listener removal below still
     * run.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            presenter?.detach()
        } catch (ignore: Exception) {
        }
        binding?.let {
            val videoView = it.videoView
            videoView.release()
            videoView.setOnPreparedListener(null)
            videoView.setOnCompletionListener(null)
        }
        RechargeStateManager.getInstance().removeListener(dismissListener)
    }

    override fun initView() {}
    /**
     * Each call-state callback maps to one player action: started stops playback, connected pauses
     * it, and disconnected resumes it only while the presenter's visible flag is true.
     */
    override fun onCallStarted() {
        binding?.videoView?.stopPlayback()
    }

    override fun onCallConnected() {
        binding?.videoView?.pause()
    }

    override fun onCallDisconnected() {
        presenter?.let {
            if(it.visible) {
                binding?.videoView?.start()
            }
        }
    }

    override fun onMuteChanged(isMuted: Boolean) {
        if (isMuted) {
            // Reading the lazy binding inflates the locked layout into the container
            val lb = lockedBinding
            binding?.let{
                AnimationHelper.alphaAnimation(it.loadingContainer, true)
            }
        } else {
            binding?.let{
                AnimationHelper.alphaAnimation(it.loadingContainer, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        presenter?.setUserVisible(userVisibleHint)
    }

    /**
     * Visible is cleared before onCallConnected runs, so a later onCompletion or
     * onCallDisconnected will not restart the video. The presenter's view must be a
     * VideoChatStateListener, or the cast throws ClassCastException.
     */
    override fun onPause() {
        super.onPause()
        presenter?.let {
            it.visible = false
            (it.view as VideoChatStateListener).onCallConnected()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        presenter?.setUserVisible(isVisibleToUser)
    }

    /**
     * ll_buy delegates the unlock to the presenter. ll_subscribe_vip opens the coin store, tagged
     * "unlock_private_video", and logs the paid-unlock event with type "vip".
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.ll_buy) {
            presenter?.onUnlockClicked()
        } else if (id == R.id.ll_subscribe_vip) {
            presenter?.let {
                CoinStoreFragment.launch(
                    "unlock_private_video", null, null, it.starJid, null, null, CoinStoreFragment.LAUNCH_TYPE_STORE, 0
                ).show(it.fragmentManager, "CoinStoreFragment")
                EventTracker.logEvent(
                    "event_unlock_private_video_paid", MapBuilder.createParams(
                        EventTracker, "star_jid", it.starJid, "source", it.source
                    ).apply { put("type", "vip") }
                )
            }
        }
    }

    /**
     * Hides the spinner and cover, then logs one play event. The event name follows
     * videoInfo.isPublic, and a null videoInfo counts as private: isPublic true gives
     * event_star_video_play, while false or null gives event_star_video_privatevideo_play.
     */
    override fun onPrepared(mp: MediaPlayer) {
        isPrepared = true
        binding?.let {
            AnimationHelper.alphaAnimation(it.progressBar, false)
            AnimationHelper.alphaAnimation(it.coverImage, false)
        }
        if (!isPlayEventLogged) {
            if (presenter?.videoInfo?.isPublic ?: false) {
                EventTracker.logEvent(
                    "event_star_video_play",
                    MapBuilder.createParams(
                        EventTracker,
                        "star_jid",
                        presenter?.starJid,
                        "source",
                        presenter?.source
                    ).apply { put("url", presenter?.videoInfo?.videoUrl) }
                )
            } else {
                EventTracker.logEvent(
                    "event_star_video_privatevideo_play",
                    MapBuilder.createParams(
                        EventTracker,
                        "star_jid",
                        presenter?.starJid,
                        "source",
                        presenter?.source
                    ).apply { put("url", presenter?.videoInfo?.videoUrl) }
                )
            }
            isPlayEventLogged = true
        }
    }

    /**
     * Rebuilds the player from scratch for the given url. The listeners are attached again so
     * onPrepared and onCompletion still reach this fragment, and the progress bar is shown until
     * onPrepared hides it. Nothing happens when binding is null.
     */
    override fun onErrorReported(url: String?) {
        binding?.let {
            val videoView = it.videoView
            videoView.initPlayer()
            videoView.setOnPreparedListener(this)
            videoView.setOnCompletionListener(this)
            videoView.prepare(url)
            videoView.start()
            AnimationHelper.alphaAnimation(it.progressBar, true)
        }
    }

    /**
     * 开始播放或者继续播放
     */
    override fun onCompletion(mp: MediaPlayer) {
        // Playback restarts after each completion only while the presenter is visible.
        onCallDisconnected()
    }

    companion object {
        @JvmStatic
        fun newInstance(videoInfo: AnchorVideoInfo, starJid: String, source: String): AnchorVideoFragment {
            return VideoInfoFragmentFactory.create(videoInfo, starJid, source)
        }
    }
}

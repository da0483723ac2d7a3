/*
 * Plays one private video and shows a locked overlay with a blurred cover when the presenter
 * reports mute. onActivityCreated builds and attaches the presenter and starts the blur load. It
 * also registers a recharge listener, which onDestroy removes along with releasing the player.
 * Call-state callbacks stop, pause or restart the video view, and completion restarts it while the
 * presenter is visible. onPrepared hides the loading views and logs a play event once per fragment
 * instance.
 */
package app.videocall

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.analytics.EventTracker
import app.billing.tracking.RechargeStateManager
import app.billing.tracking.RewardManagerHolder
import app.billing.tracking.DismissListener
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
import com.nordenor.chat.utility.UIHelper
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import player.MediaPlayer
import player.OnCompletionListener
import player.OnPreparedListener

class PrivateVideoFragment : BaseFragment<FragmentAnchorVideoBinding>(), VideoChatStateListener,
    View.OnClickListener, OnCompletionListener, OnPreparedListener {
    /**
     * Stays null until onActivityCreated, and stays null if no activity is attached then. Every
     * use goes through a safe call.
     */
    var presenter: PrivateVideoPresenter? = null
    /**
     * Stays true once set. A re-prepare through onErrorReported therefore logs no second play
     * event.
     */
    private var playLogged = false
    /**
     * Set in onPrepared and never reset. It keeps a late blur bitmap from fading in over a video
     * that is already playing.
     */
    private var prepared = false
    /**
     * The first read inflates the overlay, wires its click targets and fills the price subtitle if
     * videoInfo is already known. It then replaces the container's children with the overlay. If
     * binding is null at that moment, the overlay is cached but never attached.
     */
    private val lockedBinding: LayoutAnchorVideoLockedBinding by lazy(SYNCHRONIZED) {
        val result = DataBindingUtil.inflate<LayoutAnchorVideoLockedBinding>(
            layoutInflater,
            R.layout.layout_anchor_video_locked,
            null,
            false
        )
        result.row.setOnClickListener(this)
        result.content.setOnClickListener(this)
        presenter?.videoInfo?.let { result.subtitle.text = getString(R.string.pay_coin_unlock, it.d.toString()) }
        binding?.run {
            loadingContainer.apply {
                removeAllViews()
                addView(result.root)
            }
        }
        result
    }

    /**
     * Registered in onActivityCreated and removed in onDestroy. It shows the countdown dialog only
     * while the activity is valid and a recharge is still in progress.
     */
    private val dismissListener = DismissListener {
        val activity = activity
        if (activity != null && UIHelper.isValidActivity(activity)) {
            if (RechargeStateManager.getInstance().isRecharging()) {
                RewardManagerHolder.getRewardManager().showCountDownDialog(activity)
            }
        }
    }

    // Puts the blurred cover on the locked overlay; it only fades in while the video is not prepared yet.
    fun updateBlurBitmapView(bitmap: Bitmap?) {
        if (bitmap == null) {
            return
        }
        lockedBinding.blurImage.setImageBitmap(bitmap)
        if (!prepared) {
            AnimationHelper.alphaAnimation(lockedBinding.blurImage, true)
        }
    }

    /**
     * Fully stops the video, unlike onCallConnected, which only pauses it.
     */
    override fun onCallStarted() {
        binding?.videoView?.stopPlayback()
    }

    override fun onCallConnected() {
        binding?.videoView?.pause()
    }

    /**
     * Resumes only while the presenter is marked visible, so a hidden page stays paused.
     */
    override fun onCallDisconnected() {
        if (presenter?.visible == true) {
            binding?.videoView?.start()
        }
    }

    override fun getLayoutId() = R.layout.fragment_anchor_video

    /**
     * attach must run before videoInfo is read, because the blur load and overlay subtitle depend
     * on it. The blurred bitmap arrives asynchronously in updateBlurBitmapView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter = activity?.let { PrivateVideoPresenter(it, this, childFragmentManager) }
        presenter?.attach(arguments)
        presenter
            ?.videoInfo
            ?.let {
                ImageLoader.loadBlurAsBitmap(
                    context,
                    it.a,
                    16,
                    5,
                    { bitmap: Bitmap? -> updateBlurBitmapView(bitmap) }
                )
            }
        RechargeStateManager.getInstance()
            .addListener(dismissListener)
    }

    /**
     * Ids without a branch here, including any other overlay target, are ignored.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.ll_buy) {
            presenter?.onUnlockClicked()
        } else if (id == R.id.ll_subscribe_vip) {
            presenter?.apply {
                CoinStoreFragment.launch("unlock_private_video", null, null, starJid, null, null, CoinStoreFragment.LAUNCH_TYPE_STORE, 0)
                    .show(fragmentManager, "CoinStoreFragment")
                EventTracker.logEvent(
                    "event_unlock_private_video_paid", EventTracker.createCommonParams().apply {
                        put("star_jid", starJid)
                        put("source", source)
                        put("type", "vip")
                    }
                )
            }
        }
    }

    /**
     * Treats completion like a disconnect, so the video restarts from the view while the presenter
     * is visible.
     */
    override fun onCompletion(mediaPlayer: MediaPlayer) {
        onCallDisconnected()
    }

    /**
     * Exceptions from detach are swallowed so the player release and listener removal below still
     * run.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            presenter?.detach()
        } catch (e: Exception) {
        }
        binding?.run {
            videoView.run {
                release()
                setOnPreparedListener(null)
                setOnCompletionListener(null)
            }
        }
        RechargeStateManager.getInstance()
            .removeListener(dismissListener)
    }

    override fun onPause() {
        super.onPause()
        // The presenter is hidden first, so onCallDisconnected will not restart playback. The cast
        // throws if the presenter's view is not a VideoChatStateListener.
        presenter?.let {
            it.visible = false
            (it.view as VideoChatStateListener).onCallConnected()
        }
    }

    override fun onPrepared(mediaPlayer: MediaPlayer) {
        prepared = true
        binding?.run {
            AnimationHelper.alphaAnimation(progressBar, false)
            AnimationHelper.alphaAnimation(coverImage, false)
        }
        // The event name depends on videoInfo.e: "event_star_video_play" when it is true,
        // otherwise the private-video variant. Both carry the same fields.
        if (!playLogged) {
            if (presenter?.videoInfo?.e == true) {
                EventTracker.logEvent(
                    "event_star_video_play", EventTracker.createCommonParams().apply {
                        put("star_jid", presenter?.starJid)
                        put("source", presenter?.source)
                        put("url", presenter?.videoInfo?.b)
                    }
                )
            } else {
                EventTracker.logEvent(
                    "event_star_video_privatevideo_play", EventTracker.createCommonParams().apply {
                        put("star_jid", presenter?.starJid)
                        put("source", presenter?.source)
                        put("url", presenter?.videoInfo?.b)
                    }
                )
            }
            playLogged = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the current visibility hint, since the presenter may have been hidden by
        // onPause.
        presenter?.run {
            setUserVisible(userVisibleHint)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        presenter?.setUserVisible(isVisibleToUser)
    }

    /**
     * Rebuilds the player, rebinds this fragment as its listeners, prepares the given url and
     * starts it. The progress bar is shown again until onPrepared hides it.
     */
    override fun onErrorReported(url: String) {
        binding?.run {
            videoView.apply {
                initPlayer()
                setOnPreparedListener(this@PrivateVideoFragment)
                setOnCompletionListener(this@PrivateVideoFragment)
                prepare(url)
                start()
            }
            AnimationHelper.alphaAnimation(progressBar, true)
        }
    }

    override fun onMuteChanged(mute: Boolean) {
        if (mute) {
            // reading the lazy binding inflates the locked overlay into the container
            lockedBinding
            binding?.apply {
                AnimationHelper.alphaAnimation(loadingContainer, true)
            }
        } else {
            binding?.apply {
                AnimationHelper.alphaAnimation(loadingContainer, false)
            }
        }
    }

    override fun tryLoadData() {
    }

    companion object {
        @JvmStatic
        fun newInstance(
            anchorVideoInfo: AnchorVideoInfo,
            starJid: String,
            source: String
        ): PrivateVideoFragment {
            // Creation always goes through PrivateVideoFragmentFactory.
            return PrivateVideoFragmentFactory().create(
                anchorVideoInfo,
                starJid,
                source
            )
        }

        /**
         * Same as newInstance, kept as a second entry point.
         */
        @JvmStatic
        fun create(anchorVideoInfo: AnchorVideoInfo, starJid: String, source: String): PrivateVideoFragment =
            newInstance(anchorVideoInfo, starJid, source)
    }
}

/*
 * A gift panel built on AbsWidgetView with the video_gifts layout. reload fills a tab layout and
 * view pager with category pages through a new WidgetsFragmentAdapter on each call. updateCoins
 * writes a coin count into the title text, either directly or with a count-up and shake animation.
 * The running animation is kept in gemCountsAnimator so that a later update or destroy can cancel
 * it.
 */
package com.nordenor.chat.module.live.view

import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.nordenor.chat.R
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.chat.model.PropCategoryList
import com.nordenor.chat.module.live.adapter.WidgetsFragmentAdapter
import com.nordenor.chat.utility.AnimationHelper
import com.nordenor.chat.utility.BitmapCallback
import com.nordenor.chat.utility.UIHelper
import app.databinding.VideoGiftsBinding

class GiftsView : AbsWidgetView<VCProto.VPBProp, VideoGiftsBinding>, View.OnClickListener {

    /**
     * Holds the animator from the latest animated updateCoins call, so the next call or destroy
     * can cancel it before it finishes.
     */
    private var gemCountsAnimator: AnimatorSet? = null

    private var onRechargeClickListener: BitmapCallback? = null

    /**
     * Kept with indicatorListener so reload can remove the listener it added last time before
     * adding a new one. Without this, every reload would stack another listener.
     */
    private var tabPageListener: TabPageBindingListener? = null

    private var indicatorListener: IndicatorPageChangeListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override val layoutId: Int get() {
        return R.layout.video_gifts
    }

    override fun initView() {
        binding?.run {
            divider.setOnClickListener(this@GiftsView)
            countText.setOnClickListener(this@GiftsView)
        }
    }

    /**
     * Call this when the view goes away. It stops a running coin animation and drops the reference
     * to it.
     */
    fun destroy() {
        gemCountsAnimator?.cancel()
        gemCountsAnimator = null
    }

    /**
     * Reads 0 when the binding is missing or the container has not been laid out yet.
     */
    val giftHeight: Int
        get() {
        return binding?.fragmentContainer?.height ?: 0
    }

    fun isShowCoins(visibility: Int) {
        binding?.tabContainer?.visibility = visibility
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.v_touch -> {
                hideView()
            }

            R.id.tv_recharge -> {
                onRechargeClickListener?.onResult(true)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun reload(infos: List<PropCategoryList>?) {
        // Does nothing without a fragment manager or a binding. Each call builds a new adapter
        // that receives the current isVideoView flag and click listener.
        val fm = fragmentManager ?: return
        val adapter = WidgetsFragmentAdapter(fm)
        adapter.isVideoView(isVideoView)
        adapter.setClickListener(clickListener)
        val binding = this.binding ?: return
        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager
        tabLayout.setupWithViewPager(viewPager)
        tabPageListener?.let { tabLayout.removeOnTabSelectedListener(it) }
        tabPageListener = TabPageBindingListener(binding).also { tabLayout.addOnTabSelectedListener(it) }
        viewPager.adapter = adapter
        indicatorListener?.let { viewPager.removeOnPageChangeListener(it) }
        indicatorListener = IndicatorPageChangeListener(binding, 0).also { viewPager.addOnPageChangeListener(it) }
        // Tabs show only for two or more categories. A null list or a single category hides them:
        // size 1 gives GONE and size 3 gives VISIBLE.
        tabLayout.visibility = if (infos != null && infos.size > 1) VISIBLE else GONE
        adapter.reloadData(infos)
    }

    fun setContentFullScreen() {
        binding?.run {
            divider.visibility = GONE
        }
    }

    fun setOnRechargeClickListener(listener: BitmapCallback?) {
        this.onRechargeClickListener = listener
    }

    fun setShowRechargeView(showRechargeView: Boolean) {
        binding?.tabContainer?.visibility = if (showRechargeView) VISIBLE else GONE
    }

    fun updateCoins(coins: Long, animation: Boolean) {
        val binding = this.binding ?: return
        val titleText = binding.titleText
        // Returns early when the displayed number already equals coins, so repeated identical
        // updates do not restart the animation.
        if (UIHelper.getTextNumber(titleText) == coins) return
        if (animation) {
            // Any earlier animation is cancelled first, so two animators never write to titleText
            // at once.
            gemCountsAnimator?.cancel()
            gemCountsAnimator = null
            // Counts from the number currently shown to coins over 300 ms, for example 120 to 150.
            // The shake animator runs alongside it for the same 300 ms.
            val tvNumber = AnimationHelper.createTvNumberAnimator(
                titleText,
                300,
                AccelerateDecelerateInterpolator(),
                UIHelper.getTextNumber(titleText).toFloat(),
                coins.toFloat()
            )
            val shake = AnimationHelper.createShakeAnimator(binding.titleText, 0.8f, 1.2f, 4f, 300)
            gemCountsAnimator = AnimationHelper.createPlayTogetherAnimaotor(tvNumber, shake)
            gemCountsAnimator?.start()
        } else {
            titleText.text = coins.toString()
        }
    }

    fun updateContentBg(color: Int) {
        binding?.fragmentContainer?.setBackgroundColor(color)
    }
}

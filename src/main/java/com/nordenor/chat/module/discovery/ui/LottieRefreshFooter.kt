/*
 * A load-more footer for the pull-to-refresh layout that shows a looping Lottie animation while
 * loading. The constructor inflates the footer layout into this view and sets the animation to
 * loop. The layout then calls onStartAnimator when loading begins, which starts the loop, and
 * onFinish when it ends, which stops it. The other footer callbacks are no-ops or return fixed
 * answers, so drag distance, colors and horizontal drags have no effect on it.
 */
package com.nordenor.chat.module.discovery.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.chat.action.PullingReleaseListener
import app.databinding.RefreshFooterBinding
import com.airbnb.lottie.LottieDrawable
import com.nordenor.chat.R
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

class LottieRefreshFooter @JvmOverloads constructor(
    context: Context,
    var listener: PullingReleaseListener? = null
) : ConstraintLayout(context), RefreshFooter {

    /**
     * initView copies the constructor's listener into this field. It is declared above the init
     * block, so its null initializer runs first and does not overwrite that copy.
     */
    private var pullingReleaseListener: PullingReleaseListener? = null
    private lateinit var dataBinding: RefreshFooterBinding

    init {
        initView()
    }

    private fun initView() {
        pullingReleaseListener = listener
        val inflater = LayoutInflater.from(context)
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_refresh_footer,
            this,
            true,
        )
        // INFINITE with RESTART keeps replaying from the first frame until onFinish cancels it.
        dataBinding.loadingView.repeatCount = LottieDrawable.INFINITE
        dataBinding.loadingView.repeatMode = LottieDrawable.RESTART
        dataBinding.loadingView.visibility = VISIBLE
    }
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        // Returning false tells the layout that this footer has no separate no-more-data display.
        return false
    }



    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): com.scwang.smart.refresh.layout.constant.SpinnerStyle {
        // Translate makes the footer move along with the content as it is pulled up.
        return com.scwang.smart.refresh.layout.constant.SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int,
    ) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        //开始释放的时候
    }

    /**
     * Checks isAnimating first, so a loop that is already running is not restarted when loading
     * starts again.
     */
    override fun onStartAnimator(layout: RefreshLayout, height: Int, maxDragHeight: Int) {
        //开始动画
        if (dataBinding.loadingView.isAnimating==false) {
            dataBinding.loadingView.playAnimation()
        }
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
    }

    /**
     * Stops the animation only if it is running. Returning 0 means the layout adds no delay before
     * closing the footer.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        if (dataBinding.loadingView.isAnimating)
            dataBinding.loadingView.cancelAnimation()
        return 0
    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        // Returning false declines automatic opening, so only a user drag can open this footer.
        return false
    }

    /**
     * 是否支持水平平移来打开加载
     */
    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(
        percentX: Float,
        offsetMax: Int,
        offsetMin: Int,
    ) {
    }


}

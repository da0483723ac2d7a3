/*
 * A pull-down refresh header for the pull-to-refresh layout that shows a looping Lottie animation.
 * The constructor inflates the header layout into this view and sets the animation to repeat from
 * the start. Playback and visibility follow the layout's state. A pull starts and shows the
 * animation, onStartAnimator plays it when refreshing begins, and onFinish or a return to the idle
 * state cancels it, with the idle state also hiding it. The remaining callbacks are no-ops or
 * return fixed answers.
 */
package com.nordenor.chat.module.discovery.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ViewRefreshBinding
import com.airbnb.lottie.LottieDrawable
import com.nordenor.chat.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

@SuppressLint("ViewConstructor")
class LottieRefreshHeader(context: Context) : ConstraintLayout(context), RefreshHeader {
    /**
     * Set once by initView from the constructor, so every layout callback finds it already
     * inflated.
     */
    private lateinit var dataBinding: ViewRefreshBinding

    init {
        initView()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_refresh,
            this,
            true,
        )
        // With INFINITE and RESTART, the animation keeps looping from its first frame until
        // cancelAnimation is called.
        dataBinding.lottieView.repeatCount = LottieDrawable.INFINITE
        dataBinding.lottieView.repeatMode = LottieDrawable.RESTART
        dataBinding.lottieView.visibility = VISIBLE
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the header move with the content as it is pulled down, rather than
        // staying fixed behind it.
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return this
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
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // Unlike the pull-down case, there is no isAnimating check here, so playAnimation is
        // called even if the pull already started it.
        dataBinding.lottieView.playAnimation()
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        dataBinding.lottieView.cancelAnimation()
        // Returning 0 means the layout adds no delay after the refresh finishes before it closes
        // the header.
        return 0
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            // On returning to idle, the animation stops and the view is removed from layout until
            // the next pull shows it again.
            RefreshState.None -> {
                dataBinding.lottieView.cancelAnimation()
                dataBinding.lottieView.visibility = GONE
            }

            // The animation and visibility change only when it is not already running. For
            // example, after None has hidden it, the first PullDownToRefresh starts it and makes
            // it visible, and later pull updates leave it as it is.
            RefreshState.PullDownToRefresh -> {
                //显示
                if (dataBinding.lottieView.isAnimating == false) {
                    dataBinding.lottieView.playAnimation()
                    dataBinding.lottieView.visibility = VISIBLE
                }
            }

            else -> {}
        }
    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        // Returning false declines automatic opening of this header.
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

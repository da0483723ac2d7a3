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
import yf.d_2
import yf.e_2
import yf.f_2
import zf.b_2
import zf.c_2

/**
 * Only the Context constructor exists, so this header can be built in code but not inflated from
 * XML.
 */
@SuppressLint("ViewConstructor")
class LottieRefreshHeader(context: Context) : ConstraintLayout(context), d_2 {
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
        // The loop runs indefinitely from the first frame until onFinish or the None state cancels
        // it.
        dataBinding.lottieView.repeatCount = LottieDrawable.INFINITE
        dataBinding.lottieView.repeatMode = LottieDrawable.RESTART
        dataBinding.lottieView.visibility = VISIBLE
    }

    override fun getSpinnerStyle(): c_2 {
        return c_2.Translate
    }

    override fun getView(): View {
        return this
    }

    override fun setPrimaryColors(vararg colors: Int) {
        
    }

    override fun onInitialized(kernel: e_2, height: Int, extendHeight: Int) {
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int,
    ) {
    }

    override fun onReleased(refreshLayout: f_2, height: Int, maxDragHeight: Int) {
    }

    override fun onStartAnimator(refreshLayout: f_2, height: Int, maxDragHeight: Int) {
        // Unlike onStateChanged, this plays without checking isAnimating.
        dataBinding.lottieView.playAnimation()
    }

    override fun onFinish(refreshLayout: f_2, success: Boolean): Int {
        // Cancels but leaves the view visible. Only the None state hides it.
        dataBinding.lottieView.cancelAnimation()
        return 0
    }

    override fun onStateChanged(refreshLayout: f_2, oldState: b_2, newState: b_2) {
        // None stops and hides the animation. PullDownToRefresh shows it again. Every other state
        // leaves animation and visibility as they are.
        when (newState) {
            b_2.None -> {
                dataBinding.lottieView.cancelAnimation()
                dataBinding.lottieView.visibility = GONE
            }

            b_2.PullDownToRefresh -> {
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

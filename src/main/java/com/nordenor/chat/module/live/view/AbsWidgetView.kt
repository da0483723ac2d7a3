/*
 * Serves as a base FrameLayout that inflates a subclass-chosen data-binding layout into itself and
 * can slide and fade itself in or out. Every constructor ends in init, which inflates layoutId and
 * then calls initView, so both run before any subclass property initializer. showView and hideView
 * both go through updateViewVision, which keeps at most one AnimatorSet in animatorSet; onDestroy
 * hands that set to AnimationHelper.releaseAnimator.
 */
package com.nordenor.chat.module.live.view

import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.calling.MessageEventListener
import com.nordenor.chat.R
import com.nordenor.chat.ui.widgets.OnItemClickListener
import com.nordenor.chat.utility.AnimationHelper
import com.nordenor.chat.utility.BitmapCallback

abstract class AbsWidgetView<D, T : ViewDataBinding> : FrameLayout,
    View.OnClickListener {

    @JvmField
    var binding: T? = null
    /**
     * Holds the latest show or hide animation so a new call can cancel one still running.
     */
    private var animatorSet: AnimatorSet? = null
    var clickListener: OnItemClickListener? = null
    private var videoView = false
    var visibilityListener: MessageEventListener? = null

    open var fragmentManager: FragmentManager? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        try {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                layoutId, this, true
            )
        } catch (ex: Throwable) {
            // On failure the error is only logged: binding stays null and initView still runs, so
            // subclasses must reach the binding through null-safe calls.
            Log.e("AbsWidgetView", Log.getStackTraceString(ex))
        }

        initView()
    }

    /**
     * Read while the base constructor runs, before subclass fields are set, so it should be a
     * getter returning a constant, as in EmojisView.
     */
    abstract val layoutId: Int

    abstract fun initView()

    // Slides and fades the view in or out; returns false when it is already in the target state.
    private fun updateViewVision(
        show: Boolean, listener: BitmapCallback?,
        quiet: Boolean
    ): Boolean {
        // The slide distance is the view's own height; before layout it is 0, so only alpha
        // changes. Example: height 400 and show move translationY from 400 to 0 and alpha from 0
        // to 1 over 300 ms.
        val retract = height
        val start = if (show) retract else 0
        val end = if (show) 0 else retract
        val newVisibility = if (show) View.VISIBLE else View.GONE
        val currentTransY = translationY
        val retractTransY = end.toFloat()
        // A view caught mid-animation has translationY off the target, so it gets a new animation
        // instead of an early return.
        if (currentTransY == retractTransY && visibility == newVisibility) {
            return false
        }

        val fadeDuration = DURATION_NORMAL
        val alphaEnd = if (show) 1.0f else 0.0f
        val alphaStart = if (show) 0.0f else 1.0f
        val transYStart = start.toFloat()
        // The view jumps to the start values first, so an interrupted animation restarts from the
        // far end, not from where it stopped.
        translationY =
            transYStart
        alpha = alphaStart
        if (animatorSet != null && animatorSet!!.isRunning) {
            animatorSet!!.cancel()
        }
        animatorSet = AnimationHelper.createPlayTogetherAnimaotor(
            AnimationHelper.createAlphaAnimator(
                this,
                fadeDuration, LinearInterpolator(), null,
                alphaStart, alphaEnd
            ),
            AnimationHelper.createTransYAnimator(
                this,
                fadeDuration, LinearInterpolator(), null,
                transYStart, retractTransY
            )
        )
        if (animatorSet != null) {
            val animator = animatorSet
            // This method never sets visibility itself; the direction, end offset, quiet flag and
            // callback are all handed to this listener.
            animator!!.addListener(
                ViewVisibilityAnimatorListener(
                    show, this, end,
                    quiet, listener
                )
            )
            animator.start()
            return true
        }
        return true
    }

    @JvmOverloads
    fun hideView(listener: BitmapCallback? = null, quiet: Boolean = false): Boolean {
        return updateViewVision(false, listener, quiet)
    }

    val isVideoView: Boolean
        get() = videoView

    fun isVideoView(videoView: Boolean) {
        this.videoView = videoView
    }

    override fun onClick(v: View) {
        if (v.id == R.id.v_touch) {
            hideView(null, false)
        }
    }

    fun onDestroy() {
        AnimationHelper.releaseAnimator(animatorSet)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        clickListener = listener
    }

    fun setOnVisionChangeListener(visionChangeListener: MessageEventListener?) {
        visibilityListener = visionChangeListener
    }

    fun showView(
        listener: BitmapCallback?
    ): Boolean {
        return updateViewVision(true, listener, false)
    }

    fun showView(): Boolean {
        return updateViewVision(true, null, false)
    }

    companion object {
        const val DURATION_NORMAL: Int = 300
        const val DURATION_SHORT: Int = 200
    }
}

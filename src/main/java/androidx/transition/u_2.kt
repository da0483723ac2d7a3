package androidx.transition

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import app.databinding.FragmentLiveBinding
import app.databinding.StoryLineQuestionBinding
import app.media.codec.MediaCodecHolder
import app.support.ViewSlideRunnable
import app.videocall.VideoChatFragment
import com.nordenor.chat.R
import com.nordenor.chat.module.billing.ui.support.ShowSupportView
import com.nordenor.chat.module.live.view.VideoChatFooter
import com.nordenor.chat.module.show.view.MatchIconView
import com.nordenor.chat.module.show.view.ShowMatchEntryView
import com.nordenor.chat.module.show.view.WindowsView
import com.nordenor.chat.module.story.my.MyStoryFragment
import com.nordenor.chat.random.StretchingView
import com.nordenor.chat.ui.widgets.MarqueeTextView
import com.nordenor.chat.ui.widgets.ToastUtils
import com.nordenor.chat.ui.widgets.like.LikeButton
import com.nordenor.chat.utility.BitmapCallback
import com.nordenor.chat.utility.RandomUtil
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.search.SearchBar
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.transformation.ExpandableTransformationBehavior
import panel.SlidingPanel
import tabs.AnimatedTabHolder
import tracking.AnimationTracker

/**
 * Animator listener that dispatches on [a] to the object held in [b].
 */
class u_2(@JvmField val b: Any?, @JvmField val a: Int) : AnimatorListenerAdapter() {

    /**
     * Clears the pending flag before playing, so a repeated call does not play the slots again.
     */
    fun a() {
        // play all pending anchors
        val windowsViews = b as WindowsView
        if (windowsViews.pendingPlayAll) {
            windowsViews.pendingPlayAll = false
            var failedCount = 0
            for (i in 0..3) {
                if (!windowsViews.playOne(i, "click")) {
                    failedCount++
                }
            }
            // 4 matches the slots 0..3 above; the toast shows only when every slot fails to play.
            if (failedCount == 4) {
                val ctx = windowsViews.context
                ToastUtils.makeText(
                    ctx, R.string.show_no_any_anchor,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onAnimationStart(animation: Animator?) {
        when (a) {
            8 -> {
                (b as com.google.android.material.floatingactionbutton.w_2).onAnimationStart(
                    animation
                )
            }
            1 -> {
                run {
                    val drawable = b as androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
                    // Iterates over a copy of the callback list, so a callback that adds or
                    // removes callbacks during dispatch does not disturb the loop.
                    val callbacks = ArrayList(drawable.e)
                    val numCallbacks = callbacks.size
                    for (i in 0 until numCallbacks) {
                        (callbacks[i] as androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback).b(drawable)
                    }
                    return
                }
            }
            // Case 4 treats the start like a repeat, so the text also advances when the animation
            // starts.
            4 -> onAnimationRepeat(animation)
            // The animation must already be registered in the tracker, or !! throws.
            25 -> {
                (b as AnimationTracker)
                    .animations[animation]!!.running = true
                return
            }
            else -> super.onAnimationStart(animation)
        }
    }

    override fun onAnimationRepeat(animation: Animator?) {
        when (a) {
            4 -> {
                val marqueeTextView = b as MarqueeTextView
                // Cycles through texts, e.g. with 3 texts index 2 wraps to 0; texts must not be
                // empty, since % 0 throws.
                marqueeTextView.currentIndex = (marqueeTextView.currentIndex + 1) % marqueeTextView.texts.size
                marqueeTextView.forceUpdateLayouts()
            }
            10 -> {
                run {
                    super.onAnimationRepeat(animation)
                    val progressDrawable = b as com.google.android.material.progressindicator.q_2
                    // Wraps f round the size of c, e.g. with size 4 the value 3 goes back to 0.
                    progressDrawable.f =
                        (progressDrawable.f + 1) % com.google.android.material.progressindicator.q_2.
                        `access$100`(progressDrawable).c.size
                    progressDrawable.g = true
                    return
                }
            }
            else -> super.onAnimationRepeat(animation)
        }
    }

    override fun onAnimationCancel(animation: Animator?) {
        when (a) {
            8 -> {
                (b as com.google.android.material.floatingactionbutton.w_2).a()
            }
            // Cancel and end both detach the listeners and then run a(), so a pending play-all is
            // handled however the animation stops.
            23 -> {
                super.onAnimationCancel(animation)
                val windowsViews = b as WindowsView
                windowsViews.valueAnimator?.removeAllUpdateListeners()
                windowsViews.valueAnimator?.removeAllListeners()
                a()
            }
            17 -> {
                super.onAnimationCancel(animation)
                val stretchingView = b as StretchingView
                // Returns the gradient to invisible and minimum width; postInvalidate schedules
                // the redraw and may be called off the UI thread.
                stretchingView.gradientPaint.alpha = 0
                stretchingView.updateGradientWidth(stretchingView.minGradientWidth)
                stretchingView.postInvalidate()
            }
            25 -> {
                val tracker = b as AnimationTracker
                // The animation must still be registered in the tracker, or !! throws; afterwards
                // neither activeKeys nor animations refer to it.
                val trackedAnimation = tracker.animations[animation]!!
                trackedAnimation.running = false
                tracker.activeKeys.remove(trackedAnimation.key)
                tracker.animations.remove(animation)
            }

            26 -> {
                val likeButton = b as LikeButton
                // Puts the like animation back at rest: circles and dots at zero progress, icon at
                // normal scale.
                likeButton.mInnerCircleView.innerCircleRadiusProgress = 0f
                likeButton.mInnerCircleView.outerCircleRadiusProgress = 0f
                likeButton.mDotsView.currentProgress = 0f
                likeButton.mIcon.scaleX = 1f
                likeButton.mIcon.scaleY = 1f
            }
            else -> super.onAnimationCancel(animation)
        }
    }

    override fun onAnimationEnd(animation: Animator?) {
        when (a) {
            0 -> {
                (b as c0_2).l()
                // Detaches itself after finishing, so this listener runs once for this animator.
                animation!!.removeListener(this)
            }
            1 -> {
                val drawable = b as androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
                // Copies the list for the same reason as on start.
                val callbacks = ArrayList(drawable.e)
                val numCallbacks = callbacks.size
                for (i in 0 until numCallbacks) {
                    (callbacks[i] as androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback).a(drawable)
                }
            }
            8 -> {
                (b as com.google.android.material.floatingactionbutton.w_2).b()
            }
            18 -> {
                (b as ExpandableTransformationBehavior).b = null
            }
            20 -> {
                (b as AnimatedTabHolder).let {
                    // Selects the tab and completes the callback before marking the view settled.
                    it.tabView.select(it.tab.position)
                    it.callback.onComplete()
                    it.tabView.setSettled(true)
                }
            }
            5 -> {
                super.onAnimationEnd(animation)
                val binding = b as FragmentLiveBinding
                binding.bottomBar.barContent.visibility = View.GONE
                binding.shadowView.visibility = View.VISIBLE
                binding.panelDivider.visibility = View.VISIBLE

            }
            15 -> {
                with (b as SlidingPanel) {
                    // Zero translation and zero offset are applied together so the content and the
                    // panel offset agree.
                    contentView.translationY = 0f
                    updateOffset(0f)
                }
            }
            7 -> {
                (b as BottomSheetBehavior<*>).apply {
                    G(BottomSheetBehavior.STATE_HIDDEN)
                    // Requests layout only when U is set and get() returns a view.
                    if (U != null && U.get() != null) {
                        U.get().requestLayout()
                    }
                }
            }
            11 -> {
                (b as SideSheetBehavior<*>).apply {
                    // hidden state
                    t(5)
                    // Requests layout only when p is set and get() returns a view.
                    if (p != null && p.get() != null) {
                        p.get().requestLayout()
                    }
                }
            }
            16 -> {
                (b as SearchBar?)?.visibility = View.VISIBLE
            }
            24 -> {
                (b as HideBottomViewOnScrollBehavior<*>).i = null
            }
            19 -> {
                with (b as android.support.v4.media.session.u_2) {
                    super.onAnimationEnd(animation)
                    // A failed removal is ignored; resetUserFragment in finally runs whether or
                    // not the question view was removed.
                    try {
                        (c as ViewGroup)
                            .removeView((b as StoryLineQuestionBinding).questionView)
                    } catch (e: Exception) {}
                    finally {
                        (d as MediaCodecHolder).resetUserFragment()
                    }
                }
            }
            21 -> {
                with (b as MatchIconView) {
                    // raise the alpha image one step in z order
                    currentZ = currentZ?.plus(1f)

                    // currentZ must be non-null here, or !! throws.
                    theAlphaImage?.z = currentZ!!

                    // show the alpha image with the next avatar
                    theAlphaImage?.alpha = 1f
                    theAlphaImage?.translationX= x3
                    theAlphaImage?.setImageResource(nextAvatar())
                }

            }
            9 -> {
                with (b as android.support.v4.media.session.u_2) {
                    // Clears c only while it still refers to this animation, so a newer animator
                    // stored in c after this one started is not discarded.
                    if (c === animation)
                        c = null
                }
            }
            12 -> {
                run {
                    super.onAnimationEnd(animation)
                    (b as TextView).visibility = View.GONE
                    return
                }
            }

            13 -> {
                run {
                    (b as BitmapCallback?)?.onResult(null)
                }
            }
            6 -> {
                run {
                    (b as Runnable?)?.run()
                }
            }
            22 -> {
                run {
                    (b as ShowMatchEntryView).also {
                        if (!it.stopped) {
                            // Resumes counting with a random value from RandomUtil.randomInt(2500,
                            // 4000), unless the view has been stopped.
                            it.resumeCounting(RandomUtil.randomInt(2500, 4000))
                        }
                    }
                }
            }
            23 -> {
                run {
                    super.onAnimationEnd(animation)
                    val windowsViews = b as WindowsView
                    windowsViews.valueAnimator?.removeAllUpdateListeners()
                    windowsViews.valueAnimator?.removeAllListeners()
                    a()
                }
            }
            2 -> {
                run {
                    (b as MyStoryFragment).hideUploadTips()
                }
            }
            27 -> {
                val runnable = b as ViewSlideRunnable
                super.onAnimationEnd(animation)
                // A cancelled runnable leaves the view where it is; otherwise the view goes back
                // to its initial x and is hidden.
                if (!runnable.cancelled) {
                    runnable.view.x = ShowSupportView.getInitXPoint(runnable.supportView).toFloat()
                    runnable.view.visibility = View.GONE
                }
            }
            14 -> {
                run {
                    super.onAnimationEnd(animation)
                    b.let {
                        val fragment = it as VideoChatFragment
                        val controller = fragment.callController
                        if (controller != null) {
                            // Drops the emoji that just finished, then tries the next; the
                            // container is hidden when playEmojiAnimation returns false.
                            controller.emojiQueue.poll()
                            if (!controller.playEmojiAnimation(true)) {
                                fragment.binding?.liveContainer?.visibility = View.GONE
                            }
                        }
                    }
                }
            }
            26 -> {
                val state = LikeButton.sharedState
                b as LikeButton
            }
            25 -> {
                val tracker = b as AnimationTracker
                val trackedAnimation = tracker.animations[animation]!!
                trackedAnimation.running = false
                tracker.activeKeys.remove(trackedAnimation.key)
                tracker.animations.remove(animation)
            }
            3 -> {
                super.onAnimationEnd(animation)
                b.let { (it as VideoChatFooter).mFooterBinding.label.visibility = View.GONE }
            }
            else -> super.onAnimationEnd(animation)
        }
    }

}

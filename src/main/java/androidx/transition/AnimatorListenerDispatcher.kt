/*
 * Routes Animator callbacks to one of several views, fragments or callbacks, picked by the integer
 * kind fixed at construction, and casts target to the type that kind expects. Start and repeat
 * have no per-kind handling. Cancel handles kinds 23, 17 and 26, and end handles most of the other
 * kinds. Kind 23 behaves the same on cancel and end: it strips listeners from the WindowsView's
 * animator and then runs playPendingAnchors. The kind and target given to the constructor have to
 * match, or the cast throws when the callback fires.
 */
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

/**
 * Animator listener that dispatches on [kind] to the object held in [target].
 */
class AnimatorListenerDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : AnimatorListenerAdapter() {

    /**
     * Runs a play-all request left pending on the WindowsView. It tries playOne for slots 0
     * through 3 and shows a toast only when all four fail. For example, if slots 0 and 2 fail,
     * failedCount ends at 2 and no toast is shown. It is only called from kind 23, after the
     * animator's listeners are removed.
     */
    fun playPendingAnchors() {
        // play all pending anchors
        val windowsViews = target as WindowsView
        if (windowsViews.pendingPlayAll) {
            // The flag is cleared before playing, so a later cancel or end of the same animation
            // does not start the play-all again.
            windowsViews.pendingPlayAll = false
            var failedCount = 0
            // The range 0..3 is inclusive and covers four slots, which matches the failure count
            // of 4 checked below.
            for (i in 0..3) {
                if (!windowsViews.playOne(i, "click")) {
                    failedCount++
                }
            }
            if (failedCount == 4) {
                val ctx = windowsViews.context
                ToastUtils.makeText(
                    ctx, R.string.show_no_any_anchor,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * No kind has its own start handling, so every kind falls through to the adapter's default.
     */
    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            else -> super.onAnimationStart(animation)
        }
    }

    /**
     * As with start, every kind goes to the adapter's default on repeat.
     */
    override fun onAnimationRepeat(animation: Animator) {
        when (kind) {
            else -> super.onAnimationRepeat(animation)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (kind) {
            // Cancel and end both detach the listeners and then run playPendingAnchors(), so a pending play-all is
            // handled however the animation stops.
            23 -> {
                super.onAnimationCancel(animation)
                val windowsViews = target as WindowsView
                // This clears the update listeners and all animator listeners, this one included,
                // from the view's animator, so it no longer reports to the view after stopping.
                windowsViews.valueAnimator?.removeAllUpdateListeners()
                windowsViews.valueAnimator?.removeAllListeners()
                playPendingAnchors()
            }
            17 -> {
                super.onAnimationCancel(animation)
                val stretchingView = target as StretchingView
                // This resets the stretch effect: the gradient becomes fully transparent and its
                // width shrinks to the minimum. postInvalidate then schedules a redraw and may be
                // called off the UI thread.
                StretchingView.getGradientPaint(stretchingView).alpha = 0
                StretchingView.updateGradientWidth(stretchingView, StretchingView.getMinGradientWidth(stretchingView).toFloat())
                stretchingView.postInvalidate()
            }
            26 -> {
                val likeButton = target as LikeButton
                // A cancelled like animation sets the circle and dot progress back to 0 and the
                // icon scale back to 1. The adapter's default is not called for this kind.
                likeButton.mInnerCircleView.innerCircleRadiusProgress = 0f
                likeButton.mInnerCircleView.outerCircleRadiusProgress = 0f
                likeButton.mDotsView.currentProgress = 0f
                likeButton.mIcon.scaleX = 1f
                likeButton.mIcon.scaleY = 1f
            }
            else -> super.onAnimationCancel(animation)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            // The ?. call skips the visibility change when target is null.
            16 -> {
                (target as SearchBar?)?.visibility = View.VISIBLE
            }
            21 -> {
                with (target as MatchIconView) {
                    // raise the alpha image one step in z order
                    topZ = topZ?.plus(1f)

                    // the alpha image takes the raised z
                    theAlphaImage?.z = topZ!!

                    // show the alpha image with the next avatar
                    theAlphaImage?.alpha = 1f
                    theAlphaImage?.translationX= avatarOffsetX3
                    theAlphaImage?.setImageResource(nextAvatar())
                }

            }
            12 -> {
                run {
                    // The text view is hidden after the adapter's default runs. The return then
                    // leaves onAnimationEnd at once.
                    super.onAnimationEnd(animation)
                    (target as TextView).visibility = View.GONE
                    return
                }
            }

            // The end of the animation is reported to the callback as a null result, and nothing
            // happens when target is null.
            13 -> {
                run {
                    (target as BitmapCallback?)?.onResult(null)
                }
            }
            // The target Runnable runs when the animation ends, and it is skipped when target is
            // null.
            6 -> {
                run {
                    (target as Runnable?)?.run()
                }
            }
            22 -> {
                run {
                    (target as ShowMatchEntryView).also {
                        // Counting resumes only while the entry view is not stopped, with the
                        // value from RandomUtil.randomInt(2500, 4000). When stopped is true, the
                        // view stays paused.
                        if (!it.stopped) {
                            it.resumeCounting(RandomUtil.randomInt(2500, 4000))
                        }
                    }
                }
            }
            23 -> {
                run {
                    super.onAnimationEnd(animation)
                    val windowsViews = target as WindowsView
                    windowsViews.valueAnimator?.removeAllUpdateListeners()
                    windowsViews.valueAnimator?.removeAllListeners()
                    playPendingAnchors()
                }
            }
            2 -> {
                // The fragment hides its upload tips when the animation ends.
                run {
                    (target as MyStoryFragment).hideUploadTips()
                }
            }
            27 -> {
                val runnable = target as ViewSlideRunnable
                super.onAnimationEnd(animation)
                // A slide-in leaves the view where it is; a slide-out puts the view back at its
                // initial x and hides it.
                if (!runnable.slideIn) {
                    // getInitXPoint gives a whole number, which is turned into a Float because
                    // View.x takes one.
                    runnable.view.x = ShowSupportView.getInitXPoint(runnable.supportView).toFloat()
                    runnable.view.visibility = View.GONE
                }
            }
            14 -> {
                run {
                    super.onAnimationEnd(animation)
                    target.let {
                        val fragment = it as VideoChatFragment
                        // Without a call controller nothing happens, and the live container keeps
                        // its current visibility.
                        val controller = fragment.callController
                        if (controller != null) {
                            // Drops the emoji that just finished, then tries the next; the
                            // container is hidden when playNextEmoji returns false.
                            controller.emojiQueue.poll()
                            if (!controller.playNextEmoji(true)) {
                                fragment.binding?.liveContainer?.visibility = View.GONE
                            }
                        }
                    }
                }
            }
            26 -> {
                val state = LikeButton.sharedState
                target as LikeButton
            }
            3 -> {
                super.onAnimationEnd(animation)
                // The footer's label is hidden after the adapter's default has run.
                target.let { (it as VideoChatFooter).mFooterBinding.label.visibility = View.GONE }
            }
            else -> super.onAnimationEnd(animation)
        }
    }

}

/*
 * Shows a countdown overlay that pops into view while a CountDownTimer runs, with a separate pulse
 * animation for its text. start replaces any earlier timer with a new CountDownViewTimer given
 * this view, plays the entrance animation and sets hasStart; cancel undoes those steps and calls
 * AnimationHelper.alphaAnimation with false. postCountDownFinish forwards the end to the
 * registered VideoChatEndListener, and playTextAnimator's timing fits one default tick.
 */
package com.nordenor.chat.module.live.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ViewAlarmBinding
import com.nordenor.chat.R
import com.nordenor.chat.utility.AnimationHelper
import java.util.concurrent.atomic.AtomicBoolean

class CountDownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ViewAlarmBinding

    private var countDownTimer: CountDownTimer? = null
    private var countDownListener: VideoChatEndListener? = null
    private var textAnimator: AnimatorSet? = null
    var mRemainListener: VideoChatRenderer? = null
    /**
     * Set true at the end of start and false in cancel.
     */
    private val hasStart: AtomicBoolean = AtomicBoolean(false)

    private val DURATION = 300
    /**
     * Default tick length in ms; playTextAnimator also sizes its pause from it.
     */
    private val COUNT_DOWN_INTERVAL = 1000

    init {
        init()
    }

    private fun createCountDown(
        millisInFuture: Long,
        countDownInterval: Long
    ): CountDownTimer {
        return CountDownViewTimer(millisInFuture, countDownInterval, this)
    }

    private fun init() {

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_alarm, this, true
        )
    }

    private fun playCountDownAnimator() {
        // Starting at alpha 0 while turning visible keeps the view from showing before the fade-in
        // begins.
        alpha = 0.0f
        visibility = View.VISIBLE
        // Three 300 ms animators play together: the whole view scales and fades from 0 to 1, and
        // the text scales from 0 to 1 with an overshoot.
        AnimationHelper.createScaleAnimator(
            this,
            DURATION, AccelerateDecelerateInterpolator(), null, 0.0f, 1.0f
        )
            .let {
                AnimationHelper.createPlayTogetherAnimaotor(
                    it,

                    AnimationHelper.createAlphaAnimator(
                        this,
                        DURATION, AccelerateDecelerateInterpolator(), null, 0.0f, 1.0f
                    ),
                    AnimationHelper.createScaleAnimator(
                        binding.alarmText,
                        DURATION, OvershootInterpolator(), null, 0.0f, 1.0f
                    )
                )
            }.start()
    }

    fun playTextAnimator() {
        // Built once and reused, so every later call replays the same sequence.
        if (textAnimator == null) {
            AnimationHelper.createScaleAnimator(
                binding.alarmText,
                DURATION,
                OvershootInterpolator(),
                null,
                0.4f,
                1.0f
            )
                .let {
                    AnimationHelper.createAlphaAnimator(
                        binding.alarmText,
                        DURATION,
                        OvershootInterpolator(),
                        null,
                        0.8f,
                        1.0f
                    ).run {
                        AnimationHelper.createPlayTogetherAnimaotor(it, this)
                    }
                }.let { pulseIn ->
                    AnimationHelper.createScaleAnimator(
                        binding.alarmText,
                        DURATION,
                        OvershootInterpolator(),
                        null,
                        1.0f,
                        2.0f
                    ).let { scaleOut ->
                        AnimationHelper.createAlphaAnimator(
                            binding.alarmText,
                            DURATION,
                            OvershootInterpolator(),
                            null,
                            1.0f,
                            0.3f,
                            0.0f
                        ).let {
                            AnimationHelper.createPlayTogetherAnimaotor(scaleOut, it)
                        }.apply {
                            // Timeline per run: pulse-in 300 ms, a wait of 1000 - 2 * 300 = 400
                            // ms, then scale-out 300 ms, so one run fills one 1000 ms tick.
                            startDelay =
                                (COUNT_DOWN_INTERVAL - DURATION * 2).toLong()
                        }
                    }.let {
                        // Plays the pulse-in (scale 0.4 to 1, alpha 0.8 to 1) and then the
                        // scale-out (scale 1 to 2, alpha 1 through 0.3 to 0) one after the other.
                        AnimationHelper.createSequentiallyAnimator(
                            pulseIn,
                            it
                        )
                    }
                }.let {
                    textAnimator = it
                }
        }
        // Cancelling before start restarts the set from the beginning, so an early call cuts the
        // previous pulse short.
        textAnimator?.let { animator ->
            if (animator.isRunning) {
                animator.cancel()
            }
            animator.start()
        }
    }

    private fun postCountDownStart() {
    }

    /**
     * Dropping the timer reference lets a later start build a fresh one; the text animator is kept
     * for reuse.
     */
    fun cancel() {
        textAnimator?.cancel()
        countDownTimer?.cancel()
        countDownTimer = null
        hasStart.set(false)
        AnimationHelper.alphaAnimation(this, false)
    }

    fun postCountDownFinish() {
        countDownListener?.onCallEnded()
    }

    fun setCountDownListener(
        countDownListener: VideoChatEndListener?
    ) {
        this.countDownListener = countDownListener
    }

    fun setRemainListener(listener: VideoChatRenderer?) {
    }

    @JvmOverloads
    fun start(
        millisInFuture: Long,
        countDownInterval: Long = COUNT_DOWN_INTERVAL.toLong()
    ) {
        // Cancelling first means calling start twice leaves only the new countdown running.
        countDownTimer?.cancel()
        val cdt = createCountDown(millisInFuture, countDownInterval).also {
            countDownTimer = it
        }
        cdt.start()
        playCountDownAnimator()
        postCountDownStart()
        hasStart.set(true)
    }
}

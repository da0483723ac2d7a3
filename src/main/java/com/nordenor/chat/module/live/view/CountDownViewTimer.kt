/*
 * Drives a CountDownView. On each tick it shows the whole number of intervals left and replays the
 * text animation. At the end it hides the view and calls postCountDownFinish.
 */
package com.nordenor.chat.module.live.view

import android.os.CountDownTimer
import android.view.View

class CountDownViewTimer(millisInFuture: Long, countDownInterval: Long, countDownView: CountDownView) : CountDownTimer(millisInFuture, countDownInterval) {

    private val mCountDownInterval: Long
    private val mCountDownView: CountDownView

    init {
        mCountDownInterval = countDownInterval
        mCountDownView = countDownView
    }

    override fun onFinish() {
        mCountDownView.visibility = View.GONE
        mCountDownView.postCountDownFinish()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division rounds down, so 29,500 ms left with a 1,000 ms interval shows 29.
        val tick = (millisUntilFinished / mCountDownInterval).toInt()
        mCountDownView.binding.alarmText.text = tick.toString()
        if (tick == 30) {
            mCountDownView.mRemainListener
        }
        mCountDownView.playTextAnimator()
    }
}

package com.nordenor.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.lottie.LottieAnimationView

/**
 * A Lottie view that fades in and starts playing when shown, and stops and fades out when hidden.
 */
class AppearLottieAnimationView : LottieAnimationView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Only real changes animate: VISIBLE fades in from transparent and then plays, GONE or
     * INVISIBLE stops playback, fades out and ends GONE.
     */
    fun changeVisibility(visibility: Int) {
        if (getVisibility() == visibility) {
            return
        }
        animate().cancel()
        if (visibility == View.VISIBLE) {
            alpha = 0f
            animate().alpha(1f).setListener(LottieAppearListener(this, 1)).start()
        } else {
            animate().alpha(0f).setListener(LottieAppearListener(this, 0)).start()
        }
    }
}

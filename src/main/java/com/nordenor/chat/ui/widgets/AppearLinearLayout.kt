package com.nordenor.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A LinearLayout that fades in when shown and fades out when hidden, like AppearLottieAnimationView.
 */
class AppearLinearLayout : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /** VISIBLE fades in from transparent; GONE or INVISIBLE fades out and ends GONE. */
    fun changeVisibility(visibility: Int) {
        if (getVisibility() == visibility) {
            return
        }
        animate().cancel()
        if (visibility == View.VISIBLE) {
            alpha = 0f
            animate().alpha(1f).setListener(AppearLinearLayoutListener(this, 1)).start()
        } else {
            animate().alpha(0f).setListener(AppearLinearLayoutListener(this, 0)).start()
        }
    }
}

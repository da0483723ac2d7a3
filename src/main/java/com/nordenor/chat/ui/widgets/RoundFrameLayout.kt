package com.nordenor.chat.ui.widgets

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

/**
 * A FrameLayout whose content is clipped to rounded corners and that fades in and out when its
 * visibility is changed through [changeVisibility].
 */
class RoundFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** Corner radius in px; 8dp until set. */
    var radius: Float = 8 * resources.displayMetrics.density
        set(value) {
            field = value
            invalidateOutline()
        }

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        clipToOutline = true
    }

    /** Only real changes animate: VISIBLE fades in from transparent, GONE/INVISIBLE fades out. */
    fun changeVisibility(visibility: Int) {
        if (getVisibility() == visibility) {
            return
        }
        if (visibility == View.VISIBLE) {
            alpha = 0f
            animate().alpha(1f).setListener(RoundFrameLayoutAnimListener(this, 1)).start()
        } else {
            animate().alpha(0f).setListener(RoundFrameLayoutAnimListener(this, 0)).start()
        }
    }
}

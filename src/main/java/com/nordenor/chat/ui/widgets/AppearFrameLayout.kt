/*
 * Fades the layout in and out instead of switching its visibility at once. Each alpha animation
 * gets an AppearFrameLayoutListener, built with 1 for a fade-in and 0 for a fade-out. A flag
 * records a running fade-out, so a VISIBLE request can reverse it from the current alpha.
 */
package com.nordenor.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * An FrameLayout that has appear/disappear animations
 */
class AppearFrameLayout : FrameLayout {
    /**
     * Each constructor asserts the context with !!, so a null context throws NullPointerException.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle)

    /**
     * Becomes true when a fade-out starts and is cleared by a VISIBLE request. Visibility stays
     * VISIBLE while alpha falls, so only this flag tells a fading view from a visible one.
     */
    private var fadingOut = false

    fun changeVisibility(visibility: Int) {
        // A request returns early only when the view already has that visibility and no fade-out
        // is running.
        if (getVisibility() == visibility && !fadingOut) {
            return
        }
        when (visibility) {
            View.VISIBLE -> {
                if (fadingOut && getVisibility() == View.VISIBLE) {
                    // A fade-out is still running: reverse it from the current alpha.
                    fadingOut = false
                    // The listener is detached before cancelling, so the fade-out's listener gets
                    // no cancel or end callback.
                    animate().setListener(null).cancel()
                    animate().alpha(1f).setListener(AppearFrameLayoutListener(this, 1)).start()
                    return
                }
                fadingOut = false
                if (getVisibility() == View.VISIBLE) return
                setAlpha(0f)
                animate().alpha(1f).setListener(AppearFrameLayoutListener(this, 1))
                    .start()
            }
            View.GONE, View.INVISIBLE -> {
                if (getVisibility() == View.GONE || getVisibility() == View.INVISIBLE) return
                fadingOut = true
                animate().alpha(0f).setListener(AppearFrameLayoutListener(this, 0)).start()
            }
        }
    }
}

/*
 * Keeps views as a queue inside a frame layout. enqueue puts a child at index 0, beneath the
 * others, and dequeue removes the last child, which is drawn on top. The first view added is
 * therefore the first removed. Once the layout has a non-zero width, a layout transition is
 * installed that slides a removed view left by that width while fading it slightly.
 */
package com.nordenor.chat.ui.widgets

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

open class AutoSwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ViewTreeObserver.OnGlobalLayoutListener {

    private val params = LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )

    init {
        this.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    private fun addLayoutTransition(parent: ViewGroup) {
        val transition = LayoutTransition()
        // The width is read once, here, so the slide distance stays at the width from the first
        // non-zero layout.
        val setAnimator = ObjectAnimator.ofPropertyValuesHolder(
            null as Any?,
            PropertyValuesHolder.ofFloat(
                "translationX",
                0f,
                -width.toFloat()
            ),
            PropertyValuesHolder.ofFloat("alpha", 1f, 0.9f)
        )
        transition.setAnimator(3, setAnimator)
        transition.setDuration(300L)
        parent.layoutTransition = transition
    }

    open fun dequeue() {
        val currentView = topView
        if (currentView != null) {
            this.removeView(currentView)
        }
    }

    open fun enqueue(child: View?) {
        // Every child shares the one MATCH_PARENT params object. Example: enqueue A, then B. B
        // sits at index 0 with A on top, so the next dequeue removes A.
        addView(child, 0, params)
    }

    val topView: View?
        get() = if (this.childCount > 0) getChildAt(childCount - 1) else null

    override fun onGlobalLayout() {
        // This waits for a non-zero width because the slide distance depends on it. It then
        // unregisters, so the transition is built only once.
        if (this.width != 0) {
            addLayoutTransition(this)
            this.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}

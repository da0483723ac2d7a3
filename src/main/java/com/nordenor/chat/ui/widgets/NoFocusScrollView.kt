/*
 * A ScrollView that forwards all four constructor forms unchanged and differs only in how it
 * dispatches touches.
 */
package com.nordenor.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class NoFocusScrollView : ScrollView {
    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    constructor(    context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
       context,
       attrs,
       defStyleAttr,
       defStyleRes
    ) {
    }

    // Touch events are never dispatched to this view or its children.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Returning false even for the down event reports the gesture as unhandled, so the rest of
        // that gesture is not delivered here.
        return false
    }
}

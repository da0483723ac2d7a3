package com.nordenor.chat.ui.widgets

import android.view.View
import androidx.annotation.Keep

/**
 * Simple wrapper for getting and setting the layout width and height of a view
 */
@Keep
class ViewWrapper (private val view: View) {

    @get:Keep
    @set:Keep
    var height: Int
        get() = view.layoutParams.height
        set(height) {
            // Changing the params alone does not relayout the view; requestLayout is what applies
            // it. The view must already have layout params.
            view.layoutParams.height = height
            view.requestLayout()
        }

    @get:Keep
    @set:Keep
    var width: Int
        get() = view.layoutParams.width
        set(width) {
            view.layoutParams.width = width
            view.requestLayout()
        }
}

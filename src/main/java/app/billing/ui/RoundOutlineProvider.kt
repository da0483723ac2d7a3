/*
 * Clips a view to a rounded rectangle that covers its full current width and height, using the
 * given corner radius in pixels.
 */
package app.billing.ui

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class RoundOutlineProvider(val radius: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) = outline.setRoundRect(Rect(
                0,
                0, view.width, view.height
        ), radius.toFloat())

}

package app.videocall

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.nordenor.chat.utility.DeviceUtils

/**
 * Rounds the view's bounds. kind picks the radius: 0 and 1 the call screens' containers (16dp),
 * other kinds the story pictures and video covers (6dp).
 */
class RoundRectOutlineProvider(val kind: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val radius = DeviceUtils.dip2pxInt(if (kind < 2) 16 else 6)
        outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
    }
}

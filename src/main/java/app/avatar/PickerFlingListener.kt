package app.avatar

import android.view.GestureDetector
import android.view.MotionEvent
import com.nordenor.chat.module.register.AgePickerView

class PickerFlingListener(private val picker: AgePickerView) : GestureDetector.SimpleOnGestureListener() {

    override fun onFling(event1: MotionEvent?, event2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // Top of the selected item: the wheel's offset minus index times item height. For example,
        // offset 0, index 3 and height 40 give -120.
        val currentItemTop = picker.yOffset - picker.selectedItemPosition * picker.itemHeight
        // Fling only strictly inside the bounds. Otherwise snap back at once with justify(1000).
        return if (currentItemTop > picker.minY && currentItemTop < picker.maxY) {
            picker.scroller!!.fling(0, currentItemTop, 0, velocityY.toInt(), 0, 0, picker.minY, picker.maxY, 0, picker.maxOverScrollY)
            picker.previousScrollerY = picker.scroller!!.currY
            // Set so the picker snaps to an item once the fling finishes.
            picker.pendingJustify = true
            true
        } else {
            picker.justify(1000)
            true
        }
    }
}

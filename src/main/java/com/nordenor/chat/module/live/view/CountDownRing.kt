/*
 * Draws a ring that shrinks from a full circle to nothing over a given time, redrawing itself
 * every frame until that time has passed. start stores the duration and clears startTime; the next
 * draw stamps the start, and each draw then derives the arc from the time elapsed since.
 */
package com.nordenor.chat.module.live.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.nordenor.chat.utility.DisplayUtils

class CountDownRing @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    lateinit var paint: Paint
    var countDownTime: Long = 0L
    var startTime: Long = 0L
    var strokeWidth: Int = DisplayUtils.dp2px(2f)

    init {
        // Rotating the whole view by -90 degrees moves arc angle 0 from the right to the top.
        rotation = -90f
        paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.color = Color.parseColor("#99FFFFFF")
        paint.strokeWidth = strokeWidth.toFloat()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        if (countDownTime > 0) {
            if (startTime == 0L) {
                startTime = System.currentTimeMillis()
            }
            val w = width
            val h = height
            val realTime = System.currentTimeMillis() - startTime
            // Example: a 10000 ms countdown after 2500 ms gives 90 degrees used, so 270 are swept;
            // Long division drops fractions.
            val drawAngle = 360 * realTime / countDownTime
            canvas.drawArc(
                RectF(
                    (strokeWidth / 2).toFloat(),
                    (strokeWidth / 2).toFloat(),
                    (w - strokeWidth / 2).toFloat(),
                    (h - strokeWidth / 2).toFloat()
                ),
                0f,
                (360 - drawAngle).toFloat(),
                false,
                paint
            )
            if (realTime < countDownTime) {
                invalidate()
            } else {
                // Clearing both fields stops the redraw loop, and later draws skip the ring.
                countDownTime = 0L
                startTime = 0L
            }
        }

    }

    var stopListener: VideoChatEventSink?
        get() = null
        set(value) {}

    fun start(countDownTime: Long, intentItem: VideoChatEventSink?) {
        this.countDownTime = countDownTime
        this.startTime = 0L
        postInvalidate()
    }
}

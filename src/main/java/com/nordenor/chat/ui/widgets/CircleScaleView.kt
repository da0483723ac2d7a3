/*
 * Draws white circles that expand and fade from the view's center as a repeating pulse. start
 * stamps startTime, and each onDraw adds a ring whenever createDuration ms have passed since the
 * last one. Every ring gets a radius and alpha interpolated from its age, and rings older than
 * animDuration are dropped. While running, the view invalidates itself after every frame; stop
 * makes the next draw clear the rings and end the loop.
 */
package com.nordenor.chat.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.nordenor.chat.utility.DisplayUtils

class CircleScaleView : View {
    var mPaint: Paint? = null
    /**
     * Creation times of live rings, oldest first.
     */
    private val list: MutableList<Long>? = ArrayList()
    private var listener: ActionMarker? = null
    var createTime:Long = 0
    var startTime:Long = 0
    var startSize = DisplayUtils.dp2px(36f)
    var startAlpha = 0.2f
    var endAlpha = 0f
    var animDuration = 2600
    var createDuration = 1300

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        mPaint = Paint()
        mPaint!!.setColor(Color.WHITE)
    }

    override fun onDraw(canvas: Canvas) {
        if (startTime > 0) {
            val w = width
            val h = height
            val r = w / 2
            // Rings grow to 100 px past half the width, so they reach beyond the view's side
            // edges.
            val r_ = r + 100
            val ct = System.currentTimeMillis()
            // A new ring is spawned every createDuration ms; each grows and fades over animDuration
            if (ct - createTime > createDuration) {
                createTime = ct
                list?.add(ct)
            }
            val iterator:MutableIterator<Long> = list!!.iterator()
            while (iterator.hasNext()) {
                val lt = iterator.next()
                val t = ct - lt
                if (t > animDuration) {
                    iterator.remove()
                    continue
                }
                val size = endAlpha - startAlpha
                // Example: with width 200 (r_ = 200), startSize 36 and t = 1300 of 2600, the
                // radius is 1300*164/2600+36 = 118. The alpha is -0.2*0.5+0.2 = 0.1, giving a
                // paint alpha of 25.
                val curSize = (t * (r_ - startSize) / animDuration + startSize).toFloat()
                val curAlpha = (size * t / animDuration) + startAlpha
                mPaint!!.alpha = (curAlpha * 255).toInt()
                canvas.drawCircle((r).toFloat(), (h / 2).toFloat(), curSize, mPaint as Paint)
            }
            invalidate()
        } else {
            list!!.clear()
        }
    }

    fun start() {
        startTime = System.currentTimeMillis()
        // This makes ct - createTime exceed createDuration, so the first frame spawns a ring at
        // once.
        createTime = Int.MIN_VALUE.toLong()
        postInvalidate()
    }

    fun stop() {
        startTime = -1
    }

    fun setListener(listener: ActionMarker){}

}

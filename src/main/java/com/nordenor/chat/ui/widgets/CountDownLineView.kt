/*
 * Draws a horizontal bar centered in the view that shrinks from full width to zero over duration
 * ms, as a countdown. start stamps startTime and requests a draw. Each onDraw measures the elapsed
 * time, sizes the bar and invalidates again while startTime is positive. Without mBitmap the bar
 * is a rectangle h1 tall in mPaint's color; with one, the bitmap is stretched over a full-height
 * slice of the same width.
 */
package com.nordenor.chat.ui.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.nordenor.chat.utility.DisplayUtils

class CountDownLineView : View {
    var h1 = DisplayUtils.dp2px(2f)
    var startTime: Long = 0
    var mPaint: Paint? = null

    private var listener: PlaybackSettings? = null
    var duration:Long = 12_000
    var curTime: Long = 0

    var isStop = false

    var mBitmap: Bitmap? = null
    var r1 = Rect()
    var r2 = Rect()

    constructor(context: Context?) : this(context, null)

    fun setListener(listener: PlaybackSettings?): CountDownLineView{
        return this
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
            mPaint = Paint()
            mPaint!!.setColor(Color.parseColor("#4DFFFFFF"))
    }

    override fun onDraw(canvas: Canvas) {
        if (!isStop) {
            curTime = System.currentTimeMillis()
        }
        // A startTime of 0 means idle: nothing has elapsed, and the full bar is drawn.
        val passedTime = if (startTime == 0L) 0L else (curTime - startTime)
        if (passedTime >= duration) {
            // Resetting here ends the invalidate loop at the bottom of onDraw.
            startTime = 0
        }
        // The line shrinks symmetrically toward the center as time passes
        val curWidth = ((duration - passedTime) * width / duration).toInt()
        val start = (width - curWidth) / 2
        val top = (height - h1) / 2
        val bottom = top + h1
        if (mBitmap == null) {
            canvas.drawRect(start.toFloat(), top.toFloat(), (start + curWidth).toFloat(), bottom.toFloat(),
                    mPaint as Paint
            )
        } else {
            r2.left = start
            r2.top = 0
            r2.right = start + curWidth
            r2.bottom = height
            canvas.drawBitmap(mBitmap as Bitmap, r1, r2, null)
        }
        if (startTime > 0) {
            invalidate()
        }
    }

    fun showRed() {
        // Changes only the rectangle's color; the bitmap path draws with a null paint, so it is
        // unaffected.
        mPaint!!.setColor(Color.parseColor("#FFED6116"))
    }

    fun start() {
        startTime = System.currentTimeMillis()
        isStop = false
        postInvalidate()
    }

    fun stop() {
        // Freezes curTime so the bar holds its width; startTime is kept, and start() restarts
        // timing from full width.
        isStop = true
    }

    fun withDuration(d: Long): CountDownLineView {
        duration = d.toLong()
        return this
    }

}

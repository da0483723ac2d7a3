/*
 * A FrameLayout that paints over its own area: each onDraw fills the view's bounds with the shadow
 * color using one shared anti-aliased fill paint. It then leaves that paint set to SRC_OUT with a
 * transparent color. The init block prepares the paint and the transfer mode and turns drawing on,
 * because a FrameLayout skips onDraw by default.
 */
package com.nordenor.chat.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Xfermode
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class HollowLayout @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(
    context!!, attrs, defStyle
) {
    private var mRectF: RectF? = null
    private var onDrawHollowListener: OnDrawHollowListener? = null
    private val mPaint: Paint
    private val mXfermode: Xfermode
    fun setOnDrawHollowListener(onDrawHollowListener: OnDrawHollowListener?) {}
    override fun onDraw(canvas: Canvas) {
        if (mRectF == null) {
            // The rectangle is sized from width and height on the first draw only and is then
            // reused, so it keeps the bounds the view had at that first draw.
            mRectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        }
        mPaint.color = SHADOW_COLOR
        canvas.drawRect(mRectF!!, mPaint)
        mPaint.xfermode = mXfermode
        mPaint.color = HOLLOW_COLOR
    }

    companion object {
        private const val SHADOW_COLOR = -0x4d000000
        private const val HOLLOW_COLOR = Color.TRANSPARENT
    }

    init {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        setWillNotDraw(false)
        mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.FILL_AND_STROKE
        mXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
    }
}

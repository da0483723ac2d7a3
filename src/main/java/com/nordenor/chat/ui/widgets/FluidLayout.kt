/*
 * onMeasure and onLayout run the same row-wrapping walk, so a change to one must be made to the
 * other. Measuring sizes the view from the widest row and the summed row heights. Layout walks
 * again against the final width and places each child. The layout-params overrides make every
 * child carry MarginLayoutParams, which both walks cast to.
 */
package com.nordenor.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * Lays its children out in rows like words in a paragraph, starting a new row when the next child
 * no longer fits. Margins of the children are honoured; rows run right to left in RTL layouts.
 */
class FluidLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        // With an UNSPECIFIED width the spec's size is meaningless, so nothing wraps and all
        // children share one row.
        val unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
        var x = 0
        var y = 0
        var rowHeight = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // The x > 0 test puts a child wider than the row on a row of its own, never leaving an
            // empty row. Example: maxWidth 200 with children 120 and 100 wide gives 220 > 200, so
            // the second child starts a new row at y = 120's row height.
            if (!unbounded && x > 0 && x + w > maxWidth) {
                x = 0
                y += rowHeight
                rowHeight = 0
            }
            x += w
            widest = maxOf(widest, x)
            rowHeight = maxOf(rowHeight, h)
        }
        val width = widest + paddingLeft + paddingRight
        val height = y + rowHeight + paddingTop + paddingBottom
        // resolveSize keeps an EXACTLY size and caps the content size at an AT_MOST size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Wrapping here uses the laid-out width, so rows can differ from the measured ones if the
        // parent assigns another width.
        val maxWidth = r - l - paddingLeft - paddingRight
        val rtl = layoutDirection == LAYOUT_DIRECTION_RTL
        var x = 0
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (x > 0 && x + w > maxWidth) {
                x = 0
                y += rowHeight
                rowHeight = 0
            }
            // RTL rows fill from the right. Example: r - l = 300, no padding, x 0, w 100,
            // leftMargin 8 gives left 208.
            val left = if (rtl) r - l - paddingRight - x - w + lp.leftMargin else paddingLeft + x + lp.leftMargin
            val top = y + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += w
            rowHeight = maxOf(rowHeight, h)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    /**
     * Returning false for other params makes ViewGroup convert them through
     * generateLayoutParams(p), which keeps the casts above valid.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}

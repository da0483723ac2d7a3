/*
 * Adds spacing around RecyclerView items, with the mode passed to the constructor choosing the
 * rule. getItemOffsets runs once per child and fills in only the sides of the offset rect that the
 * mode needs. The companion constants hold the mode numbers, but they are private, so other
 * callers pass the raw ints.
 */
package com.nordenor.chat.ui.widgets

import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.utility.DeviceUtils

/**
 * RecyclerView item decoration that adds spacing to the items depending on the mode
 */
class SpacingItemDecoration(val spacing: Int, val mode: Int) : RecyclerView.ItemDecoration() {

    /**
     * The one-argument constructor selects MODE_NORMAL, which gives each item only top spacing.
     */
    constructor(spacing: Int) : this(spacing, MODE_NORMAL) {
        val paint = Paint()
        paint.color = AppHolder.getApp().resources.getColor(R.color.story_divider)
    }

    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        when (mode) {
            MODE_BOTTOM -> {
                val position = parent.getChildLayoutPosition(view)
                val count = state.itemCount
                // Only the last item gets bottom spacing. Its layout position is compared against
                // the state's item count, so with 5 items, position 4 matches.
                if (position == count - 1) {
                    rect.bottom = spacing
                }
            }
            MODE_LINEAR_ITEM -> {
                val itemPosition = parent.getChildAdapterPosition(view)
                // This holds the last adapter index, not the count. It needs an adapter to be
                // attached.
                val itemCount = parent.adapter!!.itemCount - 1
                val rtl = DeviceUtils.isRTL()
                // Spacing is split in half so that neighbouring items add up to a full gap, and
                // the outer edges get none. For example, with spacing 20 and LTR, the first item
                // gets right 10, middle items get 10 on each side, and the last gets left 10. RTL
                // mirrors this. A single item matches the first branch.
                if (rtl) {
                    if (itemPosition == 0) {
                        rect.right = 0
                        rect.left = spacing / 2
                    } else if (itemPosition == itemCount) {
                        rect.right = spacing / 2
                        rect.left = 0
                    } else {
                        rect.right = spacing / 2
                        rect.left = spacing / 2
                    }
                } else {
                    if (itemPosition == 0) {
                        rect.left = 0
                        rect.right = spacing / 2
                    } else if (itemPosition == itemCount) {
                        rect.left = spacing / 2
                        rect.right = 0
                    } else {
                        rect.right = spacing / 2
                        rect.left = spacing / 2
                    }
                }
            }
            // Every item gets bottom spacing, and only the first also gets top spacing, so the
            // gaps are even from top to bottom.
            MODE_TOP_BOTTOM -> {
                rect.bottom = spacing
                if (parent.getChildPosition(view) == 0) {
                    rect.top = spacing
                }
            }
            else -> {
                rect.top = spacing
            }
        }
    }

    companion object {
        private val MODE_NORMAL = 3
        private val MODE_LINEAR_ITEM = 1
        private val MODE_BOTTOM = 0
        private val MODE_TOP_BOTTOM = 2
    }
}

/*
 * Gives RecyclerView grid items offsets so columns are spaced evenly. Each column gets a share of
 * spacing on each side according to its index, with left and right swapped in right-to-left
 * layouts. With includeEdge the outer edges and the top row also get spacing; without it, only the
 * gaps between items do.
 */
package com.nordenor.chat.ui.widgets

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordenor.chat.utility.DeviceUtils

/**
 * Rect(left, top, right, bottom)
 *
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val verticalSpacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position: Int = parent.getChildAdapterPosition(view) // item position

        val column: Int = position % spanCount // item column

        if (includeEdge) {
            // spacing - column * ((1f / spanCount) * spacing)
            // (column + 1) * ((1f / spanCount) * spacing)

            if (DeviceUtils.isRTL()) {
                outRect.right = spacing - column * spacing / spanCount
                outRect.left = (column + 1) * spacing / spanCount
            } else {
                // With spanCount 3 and spacing 30, the columns get left/right 30/10, 20/20 and
                // 10/30, so outer edges are 30 and each gap is 10 + 20 = 30.
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount
            }

            if (position < spanCount) {
                outRect.top = verticalSpacing // top edge
            }

            outRect.bottom = verticalSpacing // item bottom
        } else {
            // (column + 1) * ((1f / spanCount) * spacing)
            // spacing - (column + 1) * ((1f / spanCount) * spacing)

            if (DeviceUtils.isRTL()) {
                outRect.right = column * spacing / spanCount
                outRect.left = spacing - (column + 1) * spacing / spanCount
            } else {
                // With spanCount 3 and spacing 30, the columns get 0/20, 10/10 and 20/0, so each
                // gap is 20 + 10 = 30 and the outer edges are 0.
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
            }

            // Only rows after the first get top spacing, so nothing sits above the grid.
            if (position >= spanCount) {
                outRect.top = verticalSpacing // item top
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {}
}

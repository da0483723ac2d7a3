/*
 * Sets item offsets so a grid gets even gaps between columns, plus a top gap on every row after
 * the first.
 */
package app.story.post

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class GridSpacingDecoration : RecyclerView.ItemDecoration() {
    var topSpacing = 0
    var spacing = 0
    var spanCount = 0
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // Positions below spanCount are in the first row, so only later rows get topSpacing.
        if (position >= spanCount) {
            outRect.top = topSpacing
        }
        // The left and right offsets add up to spacing*(spanCount-1)/spanCount for every column.
        // For example, spacing 12 and spanCount 3 give left/right of 0/8, 4/4 and 8/0.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
    }
}

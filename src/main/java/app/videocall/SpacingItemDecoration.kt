/*
 * Puts horizontalSpacing on both sides of every item and verticalSpacing above every item except
 * adapter position 0. Bottom offsets are left untouched.
 */
package app.videocall

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(val horizontalSpacing: Int, val verticalSpacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.right = horizontalSpacing
        outRect.left = horizontalSpacing
        // A view with no adapter position gets NO_POSITION (-1), so it also receives the vertical
        // gap.
        if (position == 0) {
            outRect.top = 0
        } else {
            outRect.top = verticalSpacing
        }
    }
}

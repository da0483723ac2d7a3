/*
 * Grid layout manager that stops some RecyclerView prefetch and layout failures from reaching the
 * caller. The listed exception types thrown by the base implementation are printed and swallowed,
 * which leaves that pass unfinished.
 */
package com.nordenor.chat.module.friends

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridLayoutManagerWrapper : GridLayoutManager {
    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attributeSet, defStyleAttr, defStyleRes
    )

    override fun collectAdjacentPrefetchPositions(
        dx: Int,
        dy: Int,
        state: RecyclerView.State,
        layoutPrefetchRegistry: RecyclerView.LayoutManager.LayoutPrefetchRegistry
    ) {
        // Only IllegalArgumentException is caught. When it occurs, positions not yet collected are
        // skipped for this prefetch.
        try {
            super.collectAdjacentPrefetchPositions(dx, dy, state, layoutPrefetchRegistry)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // An index, state or argument exception ends this layout pass early, while any other
        // exception still propagates.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    constructor(context: Context?, spanCount: Int) : super(context, spanCount) {
    }
}

/*
 * Draws a drawable as a separator between the items of a RecyclerView laid out by a
 * LinearLayoutManager, in either orientation. getItemOffsets reserves the divider's intrinsic
 * height or width in front of each item past adapter position 0, and onDraw paints the divider
 * into that gap before each visible child, optionally before the first child and after the last.
 * Any other layout manager makes both methods throw IllegalStateException.
 */
package com.nordenor.chat.ui.widgets;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ListDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * May be null, in which case no space is reserved and nothing is drawn.
     */
    public final Drawable divider;
    public final boolean drawFirst;
    public final boolean drawLast;
    /**
     * Shifts the divider's left edge in vertical lists and its right edge in horizontal ones, in
     * pixels; 0 means no shift.
     */
    public int offset = 0;

    public ListDividerDecoration(Drawable drawable, boolean drawFirst, boolean drawLast) {
        this.divider = drawable;
        this.drawFirst = drawFirst;
        this.drawLast = drawLast;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int size;
        super.getItemOffsets(rect, view, recyclerView, state);
        Drawable drawable = this.divider;
        // getChildPosition below 1 covers the first item and views with no adapter position (-1),
        // which get no space.
        if (drawable == null || recyclerView.getChildPosition(view) < 1) {
            return;
        }
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            // A vertical divider of intrinsic height 2 makes each item from position 1 on start 2
            // pixels lower.
            if (((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation() == LinearLayoutManager.VERTICAL) {
                size = drawable.getIntrinsicHeight();
                rect.top = size;
                return;
            }
            size = drawable.getIntrinsicWidth();
            rect.left = size;
            return;
        }
        throw new IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.");
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        Drawable drawable = this.divider;
        if (drawable == null) {
            return;
        }
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation();
            int childCount = recyclerView.getChildCount();
            int left = 0;
            int top;
            int right;
            int bottom;
            int size;
            if (orientation == LinearLayoutManager.VERTICAL) {
                size = drawable.getIntrinsicHeight();
                left = recyclerView.getPaddingLeft() + this.offset;
                right = recyclerView.getWidth() - recyclerView.getPaddingRight();
                top = 0;
                bottom = 0;
            } else {
                size = drawable.getIntrinsicWidth();
                top = recyclerView.getPaddingTop();
                bottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
                right = 0;
            }
            // The loop counts visible children, not adapter positions, so with drawFirst it draws
            // above whichever child is currently first on screen.
            for (int i = !this.drawFirst ? 1 : 0; i < childCount; i++) {
                View childAt = recyclerView.getChildAt(i);
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
                if (orientation == LinearLayoutManager.VERTICAL) {
                    // Sits just above the child's margin: with top 200, topMargin 8 and height 2,
                    // the bounds are 190 to 192.
                    bottom = childAt.getTop() - layoutParams.topMargin;
                    top = bottom - size;
                } else {
                    // Horizontal case: child left 100, leftMargin 4, offset 0 and width 2 give
                    // right 96 and left 94.
                    right = childAt.getLeft() - layoutParams.leftMargin + this.offset;
                    left = right - size;
                }
                // One drawable is shared by every divider, so its bounds are reset before each
                // draw.
                drawable.setBounds(left, top, right, bottom);
                drawable.draw(canvas);
            }
            // Skipped on an empty list, where there is no last child to measure from.
            if (this.drawLast && childCount > 0) {
                View lastChild = recyclerView.getChildAt(childCount - 1);
                ViewGroup.MarginLayoutParams lastLayoutParams = (RecyclerView.LayoutParams) lastChild.getLayoutParams();
                if (orientation == LinearLayoutManager.VERTICAL) {
                    top = lastChild.getBottom() + lastLayoutParams.bottomMargin;
                    bottom = top + size;
                } else {
                    // In horizontal lists this edge ignores offset, unlike the loop.
                    left = lastChild.getRight() + lastLayoutParams.rightMargin;
                    right = left + size;
                }
                drawable.setBounds(left, top, right, bottom);
                drawable.draw(canvas);
            }
            return;
        }
        throw new IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.");
    }
}

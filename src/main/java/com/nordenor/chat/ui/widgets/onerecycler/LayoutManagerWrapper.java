package com.nordenor.chat.ui.widgets.onerecycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Creates the list's layout manager and forwards orientation and span-count changes to it.
 */
public abstract class LayoutManagerWrapper {
    public abstract RecyclerView.LayoutManager createLayoutManager();
    public abstract boolean supportsSpans();
    public abstract void setOrientation(int orientation);
    public abstract void setSpanCount(int spanCount);

    /** The adapter position of the last visible row, or -1 while nothing is laid out. */
    public abstract int findLastVisibleSpanSize();

    /** The number of rows the manager knows of. */
    public abstract int getItemCount();
}

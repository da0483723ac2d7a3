/*
 * Supplies a GridLayoutManager for the shared list, where negative view types span the full row.
 * createLayoutManager must run first, because the other methods call manager, which is null until
 * then.
 */
package com.nordenor.chat.ui.widgets.onerecycler;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A grid, two columns until setSpanCount says otherwise. Headers and the footer (the rows whose
 * view type is negative in OneRecyclerAdapter) take the whole width.
 */
public final class GridLayoutWrapper extends LayoutManagerWrapper {
    private final Context context;
    private final RecyclerView recyclerView;
    private GridLayoutManager manager;

    public GridLayoutWrapper(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        manager = new GridLayoutManager(context, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // A header or footer takes every column; for example, 2 spans in the default grid.
                // Items take 1, and so does every row while no adapter is set.
                return adapter != null && adapter.getItemViewType(position) < 0 ? manager.getSpanCount() : 1;
            }
        });
        return manager;
    }

    @Override
    public boolean supportsSpans() {
        return true;
    }

    @Override
    public void setOrientation(int orientation) {
        manager.setOrientation(orientation);
    }

    @Override
    public void setSpanCount(int spanCount) {
        // Every later span lookup uses the new count, so full-width rows follow it.
        manager.setSpanCount(spanCount);
    }

    @Override
    public int findLastVisibleSpanSize() {
        // Returns the adapter position of the last visible item.
        return manager.findLastVisibleItemPosition();
    }

    @Override
    public int getItemCount() {
        return manager.getItemCount();
    }
}

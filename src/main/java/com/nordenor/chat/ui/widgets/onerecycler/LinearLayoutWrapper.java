/*
 * Supplies a vertical LinearLayoutManager for the shared list. createLayoutManager must run before
 * the other methods, since manager is null until then.
 */
package com.nordenor.chat.ui.widgets.onerecycler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A one-column list over a LinearLayoutManager.
 */
public final class LinearLayoutWrapper extends LayoutManagerWrapper {
    private final RecyclerView recyclerView;
    private LinearLayoutManager manager;

    public LinearLayoutWrapper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // The context is taken from the list, and the manager is kept for the other calls.
        manager = new LinearLayoutManager(recyclerView.getContext());
        return manager;
    }

    @Override
    public boolean supportsSpans() {
        return false;
    }

    @Override
    public void setOrientation(int orientation) {
        manager.setOrientation(orientation);
    }

    /** A list has one column, so the count is not used. */
    @Override
    public void setSpanCount(int spanCount) {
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

/*
 * Called when the list asks its owner for the next page.
 */
package com.nordenor.chat.ui.widgets.onerecycler;

public interface OnLoadMoreListener {
    void onLoadMore();
}

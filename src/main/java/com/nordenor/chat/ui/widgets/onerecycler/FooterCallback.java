/*
 * Hooks called when a footer view holder is created or rebound.
 */
package com.nordenor.chat.ui.widgets.onerecycler;

public interface FooterCallback<T> {
    void onCreateFooter(T viewHolder);
    void onFooterUpdate(T viewHolder);
}

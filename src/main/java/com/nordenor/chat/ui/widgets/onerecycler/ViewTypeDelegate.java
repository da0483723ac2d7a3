/*
 * Claims the list items it matches and builds view holders for them.
 */
package com.nordenor.chat.ui.widgets.onerecycler;

import android.view.ViewGroup;

public interface ViewTypeDelegate {
    BaseViewHolder createViewHolder(ViewGroup parent);
    boolean isForItem(Object item);
}

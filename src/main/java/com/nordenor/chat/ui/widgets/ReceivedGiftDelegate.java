/*
 * View-type delegate that builds received-gift rows through ReceivedGiftViewHolder using
 * item_received_gift.
 */
package com.nordenor.chat.ui.widgets;

import android.view.ViewGroup;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.onerecycler.BaseViewHolder;
import com.nordenor.chat.ui.widgets.onerecycler.ViewTypeDelegate;

public final class ReceivedGiftDelegate implements ViewTypeDelegate {
    @Override // com.nordenor.chat.ui.widgets.onerecycler.ViewTypeDelegate
    public final boolean isForItem(Object obj) {
        // Accepts any item, whatever its class or value.
        return true;
    }

    @Override // com.nordenor.chat.ui.widgets.onerecycler.ViewTypeDelegate
    public final BaseViewHolder createViewHolder(ViewGroup parent) {
        // Returns the new wrapper's holder field rather than the wrapper itself.
        return new ReceivedGiftViewHolder(parent, R.layout.item_received_gift).holder;
    }
}

/*
 * Binds a TaggedItem to a received-gift row: an amount label and a loaded image.
 */
package com.nordenor.chat.ui.widgets;

import android.view.ViewGroup;

import app.databinding.ItemReceivedGiftBinding;
import app.model2.TaggedItem;

import com.nordenor.chat.utility.ImageLoader;

public final class ReceivedGiftViewHolder extends androidx.appcompat.view.menu.RowDelegate {
    @Override // androidx.appcompat.view.menu.RowDelegate
    public final void bind(int position, Object obj) {
        // The item must be a TaggedItem; getPosition 3 shows as "x 3", and getLabel is passed to
        // ImageLoader for giftImage.
        TaggedItem taggedItem = (TaggedItem) obj;
        ((ItemReceivedGiftBinding) this.binding).amountText.setText("x " + taggedItem.getPosition());
        ImageLoader.loadImage(((ItemReceivedGiftBinding) this.binding).giftImage, taggedItem.getLabel());
    }

    public ReceivedGiftViewHolder(ViewGroup viewGroup, int layoutId) {
        super(viewGroup, layoutId);
    }
}

package com.nordenor.chat.module.chat.footer.sticker;

import android.view.View;

import com.nordenor.chat.module.chat.model.MaterialMessageModel;

/**
 * A tap on a sticker of the grid hands the sticker at the holder's current position to the page's
 * click listener.
 */
public final class StickerItemClickListener implements View.OnClickListener {
    private final EmojiImageViewHolder holder;

    public StickerItemClickListener(EmojiImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        EmojiItemView page = holder.emojiItemView;
        MaterialMessageModel sticker = page.getItem(holder.getAdapterPosition());
        if (sticker != null && page.clickListener != null) {
            page.clickListener.onItemClick(sticker);
        }
    }
}

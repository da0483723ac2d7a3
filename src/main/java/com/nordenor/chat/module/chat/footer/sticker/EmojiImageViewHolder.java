/*
 * Holds one sticker cell's binding and its owning EmojiItemView. The constructor attaches a
 * StickerItemClickListener, built from this holder, to the cell root, so every cell is clickable
 * from creation.
 */
package com.nordenor.chat.module.chat.footer.sticker;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StickerImageItemBinding;

public final class EmojiImageViewHolder extends RecyclerView.ViewHolder {
	public final StickerImageItemBinding binding;
	public final EmojiItemView emojiItemView;

	public EmojiImageViewHolder(EmojiItemView emojiItemView, StickerImageItemBinding binding) {
		super(binding.getRoot());
		this.emojiItemView = emojiItemView;
		this.binding = binding;
		StickerItemClickListener listener = new StickerItemClickListener(this);
		binding.getRoot().setOnClickListener(listener);
	}

}

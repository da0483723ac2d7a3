package com.nordenor.chat.module.chat.footer.sticker;

import adapter.BaseViewHolder;

import app.databinding.StickerImageItemBinding;

public final class EmojiImageViewHolder extends BaseViewHolder {
	public final StickerImageItemBinding binding;
	public final EmojiItemView emojiItemView;

	public EmojiImageViewHolder(EmojiItemView emojiItemView, StickerImageItemBinding binding) {
		super(binding.d);
		this.emojiItemView = emojiItemView;
		this.binding = binding;
		// One click listener per holder, tied to the holder rather than to a fixed position.
		StickerItemClickListener listener = new StickerItemClickListener(this);
		binding.d.setOnClickListener(listener);
	}

}

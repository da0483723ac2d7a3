/*
 * Binds material messages to sticker cells in an EmojiItemView's grid. Holders are inflated with
 * the owning view's inflater. On each bind, the cell height is set so that two rows and three 8dp
 * gaps fill the sticker list. The image is then loaded from the material's thumbnail URL or the
 * message content, with the owning view's default icon.
 */
package com.nordenor.chat.module.chat.footer.sticker;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;

import com.nordenor.chat.MiApp;
import com.nordenor.chat.R;
import com.nordenor.chat.module.chat.model.MaterialMessageModel;
import com.nordenor.chat.utility.UIHelper;
import com.nordenor.chat.utility.DeviceUtils;

import app.databinding.StickerImageItemBinding;

public final class EmojiImageAdapter extends BaseRecyclerAdapter {
	public final EmojiItemView emojiItemView;

	public EmojiImageAdapter(EmojiItemView emojiItemView) {
		super();
		this.emojiItemView = emojiItemView;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new EmojiImageViewHolder(this.emojiItemView, (StickerImageItemBinding) DataBindingUtil.inflate(EmojiItemView.getMLayoutInflate(emojiItemView), R.layout.item_sticker_image, parent, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		EmojiImageViewHolder viewHolder = (EmojiImageViewHolder) holder;
		// items comes from BaseRecyclerAdapter; each entry is cast to MaterialMessageModel.
		MaterialMessageModel model = (MaterialMessageModel) items.get(position);
		View green = viewHolder.binding.getRoot();
		EmojiItemView emojiItemView = this.emojiItemView;
		// The list height is 0 before layout; the cell then keeps its inflated height. Example:
		// height 400px and 8dp = 16px gives (400 - 48) / 2 = 176px per cell.
		int measuredHeight = EmojiItemView.getBinding(emojiItemView).stickerList.getHeight();
		// Fit two rows with margins into the list height
		if (measuredHeight > 0) {
			int divide = (measuredHeight - DeviceUtils.dip2pxInt(MiApp.app, 8) * 3) / 2;
			ViewGroup.LayoutParams layoutParams = green.getLayoutParams();
			layoutParams.height = divide;
			green.setLayoutParams(layoutParams);
		}
		UIHelper.loadUrlOrPathImage(viewHolder.binding.stickerImage, model.material.thumbUrl, model.content, EmojiItemView.getDefaultIcon(emojiItemView));
	}



}

package com.nordenor.chat.module.chat.footer.sticker;

import com.nordenor.chat.module.chat.content.user.MiMessageUserFragment;
import com.nordenor.chat.module.chat.model.ChatItem;
import com.nordenor.chat.module.chat.model.MaterialMessageModel;
import com.nordenor.chat.ui.widgets.OnItemClickListener;

import chat.gate.ChatPermissions;

/**
 * Sends a picked sticker through the stored chat item, which must be a MiMessageUserFragment. The
 * panel price is written into material.price before the permission check.
 */
public final class EmojiItemClickListener implements OnItemClickListener {
	public EmojiItemClickListener(EmojisView emojisView) {
		this.emojisView = emojisView;
	}

	@Override
	public void onItemClick(Object text) {
		MaterialMessageModel material = (MaterialMessageModel) text;
		if (material != null) {
			material.price = EmojisView.getEmojisPrice(emojisView);
			if (ChatPermissions.isAllowSendEmojiMessage(material, emojisView.getContext())) {
				ChatItem message = EmojisView.getSendMessage(emojisView);
				if (message != null) {
					((MiMessageUserFragment) message).sendMessageByType(material);
				}
			}
		}
	}

	public final EmojisView emojisView;
}

/*
 * Abstract binding for the chat_item_receiver_sticker layout, holding its container and image
 * views plus a mutable item reference. The static inflate overloads funnel into inflateInternal
 * with that layout id, and the bind overloads into the library's bind with the same id. Overloads
 * that take no component pass null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.CategoryItem;

import com.nordenor.chat.R;

public abstract class ChatItemReceiverStickerBinding extends ViewDataBinding {
	public final FrameLayout stickerContainer;
	public final ImageView stickerImage;
	/**
	 * Not final and not assigned here, so it stays null until other code sets it.
	 */
	public CategoryItem stickerViewModel;

	public ChatItemReceiverStickerBinding(DataBindingComponent _bindingComponent, View _root,
			FrameLayout stickerContainer, ImageView stickerImage) {
		// No local observable fields are tracked, hence 0 observer slots.
		super(_bindingComponent, _root, 0);
		this.stickerContainer = stickerContainer;
		this.stickerImage = stickerImage;
	}

	@Deprecated
	public static ChatItemReceiverStickerBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, Object component) {
		return (ChatItemReceiverStickerBinding) inflateInternal(inflater,
				R.layout.chat_item_receiver_sticker, root, attachToRoot, component);
	}

	public static ChatItemReceiverStickerBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	public static ChatItemReceiverStickerBinding inflate(LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		// Calls the two-argument component overload with null, so the view has no parent and is
		// not attached.
		return inflate(inflater, null);
	}

	@Deprecated
	public static ChatItemReceiverStickerBinding inflate(LayoutInflater inflater,
			Object component) {
		return (ChatItemReceiverStickerBinding) inflateInternal(inflater,
				R.layout.chat_item_receiver_sticker, null, false, component);
	}

	public static ChatItemReceiverStickerBinding bind(View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	@Deprecated
	public static ChatItemReceiverStickerBinding bind(View view, Object component) {
		return (ChatItemReceiverStickerBinding) bind(component, view, R.layout.chat_item_receiver_sticker);
	}
}

/*
 * Abstract binding for the chat_item_send_gift layout, exposing its FrameLayout, ConstraintLayout,
 * ImageView and SendStateView as final fields, plus a GiftInfo viewModel field. Instances come
 * from the static bind or inflate overloads, which pass the layout id to ViewDataBinding so it can
 * construct the concrete subclass. That subclass must also supply setViewModel, the abstract
 * setter declared at the end.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.GiftInfo;

import com.nordenor.chat.R;
import com.nordenor.chat.module.chat.content.adapter.SendStateView;

public abstract class ChatItemSendGiftBinding extends ViewDataBinding {
	public final ConstraintLayout content;
	public final FrameLayout frame;
	public final ImageView image;
	public final SendStateView sendState;
	/**
	 * Starts null until assigned; it has the same type that setViewModel takes.
	 */
	public GiftInfo viewModel;

	public ChatItemSendGiftBinding(DataBindingComponent DataBindingComponent, View view, FrameLayout frameLayout, ConstraintLayout constraintLayout, ImageView imageView, SendStateView sendStateView) {
		super(DataBindingComponent, view, 0);
		this.frame = frameLayout;
		this.content = constraintLayout;
		this.image = imageView;
		this.sendState = sendStateView;
	}

	public static ChatItemSendGiftBinding bind(View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	public static ChatItemSendGiftBinding inflate(LayoutInflater layoutInflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(layoutInflater, null);
	}

	/**
	 * z is LayoutInflater's attachToParent flag: when true the inflated root is added to
	 * viewGroup, and when false viewGroup only supplies layout parameters.
	 */
	public static ChatItemSendGiftBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
		DataBindingUtil.getDefaultComponent();
		return inflate(layoutInflater, viewGroup, z, null);
	}

    @Deprecated
	public static ChatItemSendGiftBinding bind(View view, Object obj) {
		return (ChatItemSendGiftBinding) ViewDataBinding.bind(obj, view, R.layout.chat_item_send_gift);
	}

    @Deprecated
	public static ChatItemSendGiftBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
		return (ChatItemSendGiftBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.chat_item_send_gift, viewGroup, z, obj);
	}

    @Deprecated
	public static ChatItemSendGiftBinding inflate(LayoutInflater layoutInflater, Object obj) {
		return (ChatItemSendGiftBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.chat_item_send_gift, null, false, obj);
	}

	/**
	 * Each concrete subclass must implement this; nothing in this abstract class calls it.
	 */
	public abstract void setViewModel(GiftInfo giftInfo);
}

/*
 * Abstract view binding for the chat_item_receiver_chat_invite layout. It holds final references
 * to the layout's two LinearLayouts, a FrameLayout and a TextView, plus a mutable MessageBase
 * handler field. Callers get an instance through the static bind or inflate methods. The short
 * overloads forward to the deprecated ones with a null component, and those hand the layout id to
 * ViewDataBinding, which builds the concrete subclass that runs this constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.MessageBase;

import com.nordenor.chat.R;

public abstract class ChatItemReceiverChatInviteBinding extends ViewDataBinding {
	public final LinearLayout actionsLayout;
	public final LinearLayout container;
	public final FrameLayout frame;
	/**
	 * Not final and not set by the constructor, so it stays null until a caller assigns it.
	 */
	public MessageBase handler;
	public final TextView title;

	/**
	 * The first LinearLayout becomes container and the second becomes actionsLayout, so swapping
	 * those two arguments compiles but swaps the views.
	 */
	public ChatItemReceiverChatInviteBinding(DataBindingComponent DataBindingComponent, View view, LinearLayout linearLayout, LinearLayout linearLayout2, FrameLayout frameLayout, TextView textView) {
		// Zero local fields means the base class tracks no observable objects for this binding.
		super(DataBindingComponent, view, 0);
		this.container = linearLayout;
		this.actionsLayout = linearLayout2;
		this.frame = frameLayout;
		this.title = textView;
	}

	public static ChatItemReceiverChatInviteBinding bind(View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	public static ChatItemReceiverChatInviteBinding inflate(LayoutInflater layoutInflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(layoutInflater, null);
	}

	public static ChatItemReceiverChatInviteBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
		DataBindingUtil.getDefaultComponent();
		return inflate(layoutInflater, viewGroup, z, null);
	}

    @Deprecated
	public static ChatItemReceiverChatInviteBinding bind(View view, Object obj) {
		return (ChatItemReceiverChatInviteBinding) ViewDataBinding.bind(obj, view, R.layout.chat_item_receiver_chat_invite);
	}

    @Deprecated
	public static ChatItemReceiverChatInviteBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
		return (ChatItemReceiverChatInviteBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.chat_item_receiver_chat_invite, viewGroup, z, obj);
	}

    @Deprecated
	public static ChatItemReceiverChatInviteBinding inflate(LayoutInflater layoutInflater, Object obj) {
		return (ChatItemReceiverChatInviteBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.chat_item_receiver_chat_invite, null, false, obj);
	}
}

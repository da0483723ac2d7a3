/*
 * Abstract binding for the fragment_message_anchor layout. It holds final references to a
 * MessageChatHeader, a MessageChatRecycleView, a FrameLayout anchor container, a Space and an
 * anchor ImageView. Instances come from the static bind and inflate overloads. The short ones
 * forward a null component to deprecated variants, which pass the layout id to ViewDataBinding so
 * it can construct the concrete subclass and cast it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.module.chat.content.MessageChatRecycleView;
import com.nordenor.chat.module.chat.header.MessageChatHeader;

public abstract class FragmentMessageAnchorBinding extends ViewDataBinding {
	public final FrameLayout anchorContainer;
	public final ImageView anchorIcon;
	public final MessageChatHeader header;
	public final MessageChatRecycleView recycleView;
	public final Space spacer;

	/**
	 * Each view parameter has a distinct type, so swapping two of them fails to compile. They map
	 * to header, recycleView, anchorContainer, spacer and anchorIcon.
	 */
	public FragmentMessageAnchorBinding(DataBindingComponent DataBindingComponent, View view, MessageChatHeader messageChatHeader, MessageChatRecycleView messageChatRecycleView, FrameLayout frameLayout, Space space, ImageView imageView) {
		super(DataBindingComponent, view, 0);
		this.header = messageChatHeader;
		this.recycleView = messageChatRecycleView;
		this.anchorContainer = frameLayout;
		this.spacer = space;
		this.anchorIcon = imageView;
	}

	public static FragmentMessageAnchorBinding bind(View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	/**
	 * Inflates detached, with no parent and attachToParent false, so the caller must add the root
	 * to a container.
	 */
	public static FragmentMessageAnchorBinding inflate(LayoutInflater layoutInflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(layoutInflater, null);
	}

	public static FragmentMessageAnchorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
		DataBindingUtil.getDefaultComponent();
		return inflate(layoutInflater, viewGroup, z, null);
	}

    @Deprecated
	public static FragmentMessageAnchorBinding bind(View view, Object obj) {
		// The layout id decides which binding class is built, so the cast assumes the view came
		// from fragment_message_anchor.
		return (FragmentMessageAnchorBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_message_anchor);
	}

    @Deprecated
	public static FragmentMessageAnchorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
		return (FragmentMessageAnchorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_message_anchor, viewGroup, z, obj);
	}

    @Deprecated
	public static FragmentMessageAnchorBinding inflate(LayoutInflater layoutInflater, Object obj) {
		return (FragmentMessageAnchorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_message_anchor, null, false, obj);
	}
}

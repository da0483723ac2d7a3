/*
 * Abstract binding for the chat_item_send_voice layout holding its container, progress layout,
 * voice line, send-state view and duration text, plus a mutable CardItemInfo reference. The static
 * inflate overloads reach inflateInternal with that layout id, and the bind overloads reach the
 * library's bind with it. Overloads without a component argument pass null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.CardItemInfo;

import com.nordenor.chat.R;
import com.nordenor.chat.module.chat.content.adapter.SendStateView;
import com.nordenor.chat.ui.widgets.recorder.ProgressLinearLayout;
import com.nordenor.chat.ui.widgets.recorder.VoiceLineReplayView;

public abstract class SenderVoiceBinding extends ViewDataBinding {
	public final FrameLayout voiceContainer;
	public final ProgressLinearLayout progressLayout;
	public final VoiceLineReplayView voiceLine;
	public final SendStateView sendState;
	public final TextView durationText;
	/**
	 * Not final and never set in this class, so it is null until other code assigns it.
	 */
	public CardItemInfo voiceViewModel;

	public SenderVoiceBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout voiceContainer,
			ProgressLinearLayout progressLayout, VoiceLineReplayView voiceLine, SendStateView sendState, TextView durationText) {
		// Zero local observable field slots.
		super(_bindingComponent, _root, 0);
		this.voiceContainer = voiceContainer;
		this.progressLayout = progressLayout;
		this.voiceLine = voiceLine;
		this.sendState = sendState;
		this.durationText = durationText;
	}

	@Deprecated
	public static SenderVoiceBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, Object component) {
		// The layout id here is chat_item_send_voice, so every factory in this class inflates or
		// binds that layout.
		return (SenderVoiceBinding) inflateInternal(inflater,
				R.layout.chat_item_send_voice, root, attachToRoot, component);
	}

	public static SenderVoiceBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	public static SenderVoiceBinding inflate(LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		// Goes to the component overload with null, so the view has no parent and is not attached.
		return inflate(inflater, null);
	}

	@Deprecated
	public static SenderVoiceBinding inflate(LayoutInflater inflater,
			Object component) {
		return (SenderVoiceBinding) inflateInternal(inflater,
				R.layout.chat_item_send_voice, null, false, component);
	}

	public static SenderVoiceBinding bind(View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	@Deprecated
	public static SenderVoiceBinding bind(View view, Object component) {
		return (SenderVoiceBinding) bind(component, view, R.layout.chat_item_send_voice);
	}
}

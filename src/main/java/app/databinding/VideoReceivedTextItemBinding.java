/*
 * Gives typed access to a received-text item layout with a bubble, a progress bar, a time text
 * view and a content text view. It also carries a MessageBase in a public field. Instances come
 * from binding or inflating the video received text item layout, and each non-deprecated factory
 * passes a null component to its deprecated twin.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import app.model.MessageBase;

public abstract class VideoReceivedTextItemBinding extends ViewDataBinding {
	/**
	 * Marked Nullable, unlike the other views, so callers should check it before use.
	 */
	@Nullable
	public final View bubble;
	@NonNull
	public final ProgressBar progress;
	@NonNull
	public final TextView timeText;
	@NonNull
	public final TextView textContent;
	/**
	 * A plain field: assigning it here neither marks anything dirty nor requests a rebind.
	 */
	public MessageBase message;

	public VideoReceivedTextItemBinding(DataBindingComponent _bindingComponent, View _root,
			View bubble, ProgressBar progress, TextView timeText,
			TextView textContent) {
		// Zero observed-field slots; no observable object is watched.
		super(_bindingComponent, _root, 0);
		this.bubble = bubble;
		this.progress = progress;
		this.timeText = timeText;
		this.textContent = textContent;
	}

	@NonNull
	public static VideoReceivedTextItemBinding bind(@NonNull View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	@Deprecated
	@NonNull
	public static VideoReceivedTextItemBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must come from the video received text item layout, or the cast fails.
		return (VideoReceivedTextItemBinding) bind(component, view, R.layout.video_received_text_item_view);
	}

	@NonNull
	public static VideoReceivedTextItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	@Deprecated
	@NonNull
	public static VideoReceivedTextItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// A non-null root supplies layout params even when attachToRoot is false.
		return (VideoReceivedTextItemBinding) inflateInternal(inflater, R.layout.video_received_text_item_view, root,
				attachToRoot, component);
	}

	@NonNull
	public static VideoReceivedTextItemBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, null);
	}

	@Deprecated
	@NonNull
	public static VideoReceivedTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates detached, with no parent to take layout params from.
		return (VideoReceivedTextItemBinding) inflateInternal(inflater, R.layout.video_received_text_item_view, null, false,
				component);
	}
}

/*
 * Gives typed access to a user item hint layout: an icon, a container, three text views and two
 * plain View separators. Instances come from binding an existing view or inflating the user item
 * hint layout. Each non-deprecated factory passes a null component to its deprecated twin, which
 * calls the base-class helper with that layout id and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class UserItemHintBinding extends ViewDataBinding {
	/**
	 * divider and line are both plain Views, so only their names and constructor position tell
	 * them apart.
	 */
	@NonNull
	public final View divider;
	@NonNull
	public final ImageView icon;
	@NonNull
	public final LinearLayout container;
	@NonNull
	public final View line;
	/**
	 * The title, subtitle and hint are all TextViews and are assigned purely by position.
	 */
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final TextView hintText;

	/**
	 * Seven view arguments are stored in order; swapping any two of the same type compiles but
	 * binds the wrong views.
	 */
	public UserItemHintBinding(DataBindingComponent _bindingComponent, View _root,
			View divider, ImageView icon, LinearLayout container, View line, TextView titleText,
			TextView subtitleText, TextView hintText) {
		// Zero observed-field slots; no observable object is watched.
		super(_bindingComponent, _root, 0);
		this.divider = divider;
		this.icon = icon;
		this.container = container;
		this.line = line;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.hintText = hintText;
	}

	@NonNull
	public static UserItemHintBinding bind(@NonNull View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	@Deprecated
	@NonNull
	public static UserItemHintBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must come from the user item hint layout, or the cast fails.
		return (UserItemHintBinding) bind(component, view, R.layout.view_user_item_hint);
	}

	@NonNull
	public static UserItemHintBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	@Deprecated
	@NonNull
	public static UserItemHintBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// A non-null root supplies layout params even when attachToRoot is false.
		return (UserItemHintBinding) inflateInternal(inflater, R.layout.view_user_item_hint, root, attachToRoot, component);
	}

	@NonNull
	public static UserItemHintBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, null);
	}

	@Deprecated
	@NonNull
	public static UserItemHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and without attaching.
		return (UserItemHintBinding) inflateInternal(inflater, R.layout.view_user_item_hint, null, false, component);
	}
}

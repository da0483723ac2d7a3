/*
 * Gives typed access to a layout made of a frame container and four image views. Instances come
 * from binding an existing view or inflating the match-icons layout. Each non-deprecated factory
 * passes a null component to its deprecated twin, which calls the base-class helper with that
 * layout id and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class MatchIconsBinding extends ViewDataBinding {
	@NonNull
	public final FrameLayout container;
	/**
	 * The four icon slots are separate fields in first-to-fourth order, and the constructor takes
	 * them in that same order.
	 */
	@NonNull
	public final ImageView firstIcon;
	@NonNull
	public final ImageView secondIcon;
	@NonNull
	public final ImageView thirdIcon;
	@NonNull
	public final ImageView fourthIcon;

	/**
	 * Arguments go straight into the fields, so swapping two ImageView arguments still compiles
	 * but wires the wrong icons.
	 */
	public MatchIconsBinding(DataBindingComponent _bindingComponent, View _root,
			FrameLayout container, ImageView firstIcon, ImageView secondIcon,
			ImageView thirdIcon, ImageView fourthIcon) {
		// Zero observed-field slots; no observable object is watched.
		super(_bindingComponent, _root, 0);
		this.container = container;
		this.firstIcon = firstIcon;
		this.secondIcon = secondIcon;
		this.thirdIcon = thirdIcon;
		this.fourthIcon = fourthIcon;
	}

	@NonNull
	public static MatchIconsBinding bind(@NonNull View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	@Deprecated
	@NonNull
	public static MatchIconsBinding bind(@NonNull View view, @Nullable Object component) {
		// The view passed in must belong to the match-icons layout, or the cast fails.
		return (MatchIconsBinding) bind(component, view, R.layout.layout_match_icons);
	}

	@NonNull
	public static MatchIconsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	@Deprecated
	@NonNull
	public static MatchIconsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// A non-null root supplies layout params even when attachToRoot is false.
		return (MatchIconsBinding) inflateInternal(inflater, R.layout.layout_match_icons, root, attachToRoot, component);
	}

	@NonNull
	public static MatchIconsBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, null);
	}

	@Deprecated
	@NonNull
	public static MatchIconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates detached, with no parent to take layout params from.
		return (MatchIconsBinding) inflateInternal(inflater, R.layout.layout_match_icons, null, false, component);
	}
}

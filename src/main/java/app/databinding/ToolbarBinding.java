/*
 * Gives typed access to a toolbar layout with a back button, a logo, a container, a title and an
 * action text view. Instances come from binding or inflating the toolbar layout. Each
 * non-deprecated factory forwards a null component to its deprecated twin. Three getters at the
 * end return the same view objects as the title, back-button and action fields under different
 * names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ToolbarBinding extends ViewDataBinding {
	/**
	 * An AppCompatImageView, unlike logo, which is a plain ImageView.
	 */
	@NonNull
	public final AppCompatImageView backButton;
	@NonNull
	public final ImageView logo;
	@NonNull
	public final ConstraintLayout toolbarContainer;
	/**
	 * titleText and actionText are both TextViews and are distinguished only by constructor
	 * position.
	 */
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView actionText;

	/**
	 * Fields are assigned in parameter order, so swapping the two TextView arguments compiles but
	 * wires the title and action views the wrong way round.
	 */
	public ToolbarBinding(DataBindingComponent _bindingComponent, View _root,
			AppCompatImageView backButton, ImageView logo,
			ConstraintLayout toolbarContainer, TextView titleText, TextView actionText) {
		// Zero observed-field slots; no observable object is watched.
		super(_bindingComponent, _root, 0);
		this.backButton = backButton;
		this.logo = logo;
		this.toolbarContainer = toolbarContainer;
		this.titleText = titleText;
		this.actionText = actionText;
	}

	@NonNull
	public static ToolbarBinding bind(@NonNull View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	@Deprecated
	@NonNull
	public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must come from the toolbar layout, or the cast fails.
		return (ToolbarBinding) bind(component, view, R.layout.toolbar);
	}

	@NonNull
	public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	@Deprecated
	@NonNull
	public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// A non-null root supplies layout params even when attachToRoot is false.
		return (ToolbarBinding) inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
	}

	@NonNull
	public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, null);
	}

	@Deprecated
	@NonNull
	public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates detached, with no parent to take layout params from.
		return (ToolbarBinding) inflateInternal(inflater, R.layout.toolbar, null, false, component);
	}

	// The names the web screens read the toolbar views by.
	public TextView getTvTitle() {
		return titleText;
	}

	/**
	 * Returns the same object as backButton, so changes made through either name affect one view.
	 */
	public AppCompatImageView getIvBack() {
		return backButton;
	}

	/**
	 * Returns actionText, the same view held by that field.
	 */
	public TextView getRightView() {
		return actionText;
	}
}

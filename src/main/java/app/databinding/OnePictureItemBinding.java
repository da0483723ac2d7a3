/*
 * Gives typed access to an item layout with a ConstraintLayout root, a recycler list, two rounded
 * image views, an icon and an included profile-info layout. The included layout is exposed as its
 * own nested binding instead of as loose views. Instances come from binding or inflating the
 * one-picture item layout. Each non-deprecated factory hands a null component to its deprecated
 * twin, which casts the base-class result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public abstract class OnePictureItemBinding extends ViewDataBinding {
	@NonNull
	public final ConstraintLayout root;
	@NonNull
	public final RecyclerView list;
	/**
	 * The avatar and coverImage are both rounded image views and are told apart only by
	 * constructor position.
	 */
	@NonNull
	public final RoundedImageView avatar;
	@NonNull
	public final RoundedImageView coverImage;
	@NonNull
	public final ImageView icon;
	/**
	 * Views inside the included layout are reached through this nested binding, not directly from
	 * this class.
	 */
	@NonNull
	public final LayoutProfileInfoBinding itemBinding;

	/**
	 * Arguments are stored in the given order; the two RoundedImageView parameters are next to
	 * each other, so swapping them still compiles.
	 */
	public OnePictureItemBinding(DataBindingComponent _bindingComponent, View _root,
			ConstraintLayout root, RecyclerView list, RoundedImageView avatar,
			RoundedImageView coverImage, ImageView icon, LayoutProfileInfoBinding itemBinding) {
		// Passes one observed-field slot, so the base class reserves room to watch one observable
		// object.
		super(_bindingComponent, _root, 1);
		this.root = root;
		this.list = list;
		this.avatar = avatar;
		this.coverImage = coverImage;
		this.icon = icon;
		this.itemBinding = itemBinding;
	}

	@NonNull
	public static OnePictureItemBinding bind(@NonNull View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	@Deprecated
	@NonNull
	public static OnePictureItemBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must come from the one-picture item layout, or the cast fails.
		return (OnePictureItemBinding) bind(component, view, R.layout.one_picture_item_layout);
	}

	@NonNull
	public static OnePictureItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	@Deprecated
	@NonNull
	public static OnePictureItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// A non-null root supplies layout params even when attachToRoot is false.
		return (OnePictureItemBinding) inflateInternal(inflater, R.layout.one_picture_item_layout, root, attachToRoot, component);
	}

	@NonNull
	public static OnePictureItemBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, null);
	}

	@Deprecated
	@NonNull
	public static OnePictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and without attaching.
		return (OnePictureItemBinding) inflateInternal(inflater, R.layout.one_picture_item_layout, null, false, component);
	}
}

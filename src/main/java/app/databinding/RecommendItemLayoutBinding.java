/*
 * Gives typed access to a recommendation item layout with three text views and a rounded avatar
 * image. Instances come from binding an existing view or inflating the recommend item layout. Each
 * non-deprecated factory passes a null component to its deprecated twin, which calls the
 * base-class helper with that layout id and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public abstract class RecommendItemLayoutBinding extends ViewDataBinding {
	@NonNull
	public final TextView nameText;
	@NonNull
	public final RoundedImageView avatar;
	/**
	 * descriptionText and countText are both plain TextViews; nothing but their names and
	 * constructor position tells them apart.
	 */
	@NonNull
	public final TextView descriptionText;
	@NonNull
	public final TextView countText;

	/**
	 * Unlike the other bindings here, the root comes first, the component sits in the middle and
	 * the avatar comes last. Callers must keep this order, because the three TextView parameters
	 * can be swapped without a compile error.
	 */
	public RecommendItemLayoutBinding(View _root, TextView nameText, TextView descriptionText,
			TextView countText, DataBindingComponent _bindingComponent,
			RoundedImageView avatar) {
		// Zero observed-field slots; no observable object is watched.
		super(_bindingComponent, _root, 0);
		this.nameText = nameText;
		this.avatar = avatar;
		this.descriptionText = descriptionText;
		this.countText = countText;
	}

	@NonNull
	public static RecommendItemLayoutBinding bind(@NonNull View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	@Deprecated
	@NonNull
	public static RecommendItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must come from the recommend item layout, or the cast fails.
		return (RecommendItemLayoutBinding) bind(component, view, R.layout.recommend_item_layout);
	}

	@NonNull
	public static RecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	@Deprecated
	@NonNull
	public static RecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// A non-null root supplies layout params even when attachToRoot is false.
		return (RecommendItemLayoutBinding) inflateInternal(inflater, R.layout.recommend_item_layout, root, attachToRoot, component);
	}

	@NonNull
	public static RecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, null);
	}

	@Deprecated
	@NonNull
	public static RecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates detached, with no parent to take layout params from.
		return (RecommendItemLayoutBinding) inflateInternal(inflater, R.layout.recommend_item_layout, null, false, component);
	}
}

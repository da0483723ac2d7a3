/*
 * Gives typed access to a loading layout whose root is a ConstraintLayout; it has no bound
 * variables or watched fields. Callers get an instance either by binding a view that already
 * exists or by inflating the layout. Each non-deprecated factory forwards to its deprecated twin
 * with a null component, and the twin passes the loading layout id to the base-class helper and
 * casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class LoadingViewBinding extends ViewDataBinding {
	@NonNull
	public final ConstraintLayout root;

	public LoadingViewBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout root) {
		// Zero observed-field slots, so this binding never listens to observable objects.
		super(_bindingComponent, _root, 0);
		this.root = root;
	}

	@NonNull
	public static LoadingViewBinding bind(@NonNull View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	@Deprecated
	@NonNull
	public static LoadingViewBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must come from the loading layout, or the cast of the base-class result fails.
		return (LoadingViewBinding) bind(component, view, R.layout.loading_view);
	}

	@NonNull
	public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	@Deprecated
	@NonNull
	public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// A non-null root lets the inflater take layout params from it even when attachToRoot is
		// false.
		return (LoadingViewBinding) inflateInternal(inflater, R.layout.loading_view, root, attachToRoot, component);
	}

	@NonNull
	public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, null);
	}

	@Deprecated
	@NonNull
	public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and without attaching, so the returned root gets no layout
		// params from a parent.
		return (LoadingViewBinding) inflateInternal(inflater, R.layout.loading_view, null, false, component);
	}
}

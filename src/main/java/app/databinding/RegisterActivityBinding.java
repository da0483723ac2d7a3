/*
 * Base binding for the register activity layout; it exposes no view fields, so subclasses add
 * whatever they need. Instances come from binding an existing view or inflating that layout. Each
 * non-deprecated factory passes a null component to its deprecated twin, which casts the
 * base-class result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class RegisterActivityBinding extends ViewDataBinding {

	/**
	 * Both the component and the observed-field count come from the caller; the count sets how
	 * many observable slots the base class reserves.
	 */
	public RegisterActivityBinding(View _root, int _localFieldCount, Object _bindingComponent) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	@NonNull
	public static RegisterActivityBinding bind(@NonNull View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	@Deprecated
	@NonNull
	public static RegisterActivityBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must come from the register layout, or the cast fails.
		return (RegisterActivityBinding) bind(component, view, R.layout.activity_register);
	}

	@NonNull
	public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	@Deprecated
	@NonNull
	public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// A non-null root supplies layout params even when attachToRoot is false.
		return (RegisterActivityBinding) inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
	}

	@NonNull
	public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, null);
	}

	@Deprecated
	@NonNull
	public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and without attaching.
		return (RegisterActivityBinding) inflateInternal(inflater, R.layout.activity_register, null, false, component);
	}
}

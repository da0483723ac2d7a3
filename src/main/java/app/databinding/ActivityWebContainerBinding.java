/*
 * Abstract binding for the activity_web_container layout that exposes the included toolbar's
 * binding and offers static factories. Each inflate overload ends in inflateInternal with that
 * layout id, and each bind overload ends in the library's bind(component, view, layoutId). The
 * overloads that take no component pass null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ActivityWebContainerBinding extends ViewDataBinding {
	public final ToolbarBinding webContainer;

	public ActivityWebContainerBinding(DataBindingComponent _bindingComponent, View _root, ToolbarBinding webContainer) {
		// The third argument reserves one local-field observer slot, while the other abstract
		// bindings beside it pass 0.
		super(_bindingComponent, _root, 1);
		this.webContainer = webContainer;
	}

	@Deprecated
	public static ActivityWebContainerBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, Object component) {
		return (ActivityWebContainerBinding) inflateInternal(inflater,
				R.layout.activity_web_container, root, attachToRoot, component);
	}

	public static ActivityWebContainerBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	public static ActivityWebContainerBinding inflate(LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		// Resolves to the two-argument component overload with a null component, so the view is
		// inflated without a parent and is not attached.
		return inflate(inflater, null);
	}

	@Deprecated
	public static ActivityWebContainerBinding inflate(LayoutInflater inflater,
			Object component) {
		return (ActivityWebContainerBinding) inflateInternal(inflater,
				R.layout.activity_web_container, null, false, component);
	}

	public static ActivityWebContainerBinding bind(View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	@Deprecated
	public static ActivityWebContainerBinding bind(View view, Object component) {
		return (ActivityWebContainerBinding) bind(component, view, R.layout.activity_web_container);
	}
}

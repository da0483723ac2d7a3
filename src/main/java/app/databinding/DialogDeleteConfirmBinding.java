/*
 * Abstract binding for the dialog_delete_confirm layout exposing its background, dialog container,
 * title, message, confirm and close views. Static inflate overloads go through inflateInternal
 * with that layout id, and bind overloads go through the library's bind. It also carries a mutable
 * listener field and an abstract setter that each concrete subclass must implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class DialogDeleteConfirmBinding extends ViewDataBinding {
	public final View backgroundView;
	public final ConstraintLayout dialogLayout;
	public final TextView titleText;
	public final TextView messageText;
	public final TextView confirmButton;
	public final View closeButton;
	/**
	 * Not final and not assigned in this class, so it holds null until something writes it.
	 */
	public View.OnClickListener clickListener;

	public DialogDeleteConfirmBinding(DataBindingComponent _bindingComponent, View _root, View backgroundView,
			ConstraintLayout dialogLayout, TextView titleText, TextView messageText, TextView confirmButton,
			View closeButton) {
		super(_bindingComponent, _root, 0);
		this.backgroundView = backgroundView;
		this.dialogLayout = dialogLayout;
		this.titleText = titleText;
		this.messageText = messageText;
		this.confirmButton = confirmButton;
		this.closeButton = closeButton;
	}

	@Deprecated
	public static DialogDeleteConfirmBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, Object component) {
		return (DialogDeleteConfirmBinding) inflateInternal(inflater,
				R.layout.dialog_delete_confirm, root, attachToRoot, component);
	}

	public static DialogDeleteConfirmBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	public static DialogDeleteConfirmBinding inflate(LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		// Calls the component overload with null, so the view is inflated without a parent and is
		// not attached.
		return inflate(inflater, null);
	}

	@Deprecated
	public static DialogDeleteConfirmBinding inflate(LayoutInflater inflater,
			Object component) {
		return (DialogDeleteConfirmBinding) inflateInternal(inflater,
				R.layout.dialog_delete_confirm, null, false, component);
	}

	public static DialogDeleteConfirmBinding bind(View view) {
		DataBindingUtil.getDefaultComponent();
		// Uses the deprecated overload with a null component.
		return bind(view, null);
	}

	@Deprecated
	public static DialogDeleteConfirmBinding bind(View view, Object component) {
		return (DialogDeleteConfirmBinding) bind(component, view, R.layout.dialog_delete_confirm);
	}

	/**
	 * Abstract, so the concrete subclass decides how the listener is stored and wired to the
	 * views.
	 */
	public abstract void setClickListener(View.OnClickListener clickListener);
}

/*
 * Abstract binding for the dialog_logout_reminder layout with four final TextViews: title,
 * message, confirm and cancel. The static bind and inflate overloads hand the layout id to
 * ViewDataBinding, which builds the concrete subclass. Two getters at the end return the confirm
 * and cancel views, the same instances held by the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class DialogLogoutReminderBinding extends ViewDataBinding {
	public final TextView cancelText;
	public final TextView confirmText;
	public final TextView messageText;
	public final TextView titleText;

	/**
	 * The four TextViews map in order to title, message, confirm and cancel. The component comes
	 * first here, unlike the bindings in this package that take it last.
	 */
	public DialogLogoutReminderBinding(DataBindingComponent DataBindingComponent, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
		super(DataBindingComponent, view, 0);
		this.titleText = textView;
		this.messageText = textView2;
		this.confirmText = textView3;
		this.cancelText = textView4;
	}

	public static DialogLogoutReminderBinding bind(View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	public static DialogLogoutReminderBinding inflate(LayoutInflater layoutInflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(layoutInflater, null);
	}

	/**
	 * Passes a null component to the deprecated four-argument overload; z decides whether the
	 * inflated root is attached to viewGroup.
	 */
	public static DialogLogoutReminderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
		DataBindingUtil.getDefaultComponent();
		return inflate(layoutInflater, viewGroup, z, null);
	}

    @Deprecated
	public static DialogLogoutReminderBinding bind(View view, Object obj) {
		return (DialogLogoutReminderBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_logout_reminder);
	}

    @Deprecated
	public static DialogLogoutReminderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
		return (DialogLogoutReminderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_logout_reminder, viewGroup, z, obj);
	}

    @Deprecated
	public static DialogLogoutReminderBinding inflate(LayoutInflater layoutInflater, Object obj) {
		return (DialogLogoutReminderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_logout_reminder, null, false, obj);
	}

	// The names the settings screen reads the two buttons by.
	public TextView getCancelView() {
		return cancelText;
	}

	/**
	 * Returns the field directly, so reading confirmText or calling this gives the same view.
	 */
	public TextView getConfirmView() {
		return confirmText;
	}
}

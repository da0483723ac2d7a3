/*
 * Abstract binding for exit_fill_user_dialog with final references to title, message and confirm
 * TextViews and to two plain Views, divider and cancelDivider. The static bind and inflate
 * overloads pass the layout id to ViewDataBinding, which creates the concrete subclass. The
 * overloads without a component forward with a null component object.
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

public abstract class ExitFillUserDialogBinding extends ViewDataBinding {
	public final View cancelDivider;
	public final TextView confirmText;
	public final View divider;
	public final TextView messageText;
	public final TextView titleText;

	/**
	 * Arguments do not follow field order: they come as title, message, divider, confirm, then
	 * cancelDivider. The two View parameters share a type, so swapping them compiles but swaps the
	 * references.
	 */
	public ExitFillUserDialogBinding(DataBindingComponent DataBindingComponent, View view, TextView textView, TextView textView2, View view2, TextView textView3, View view3) {
		super(DataBindingComponent, view, 0);
		this.titleText = textView;
		this.messageText = textView2;
		this.divider = view2;
		this.confirmText = textView3;
		this.cancelDivider = view3;
	}

	public static ExitFillUserDialogBinding bind(View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	public static ExitFillUserDialogBinding inflate(LayoutInflater layoutInflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(layoutInflater, null);
	}

	public static ExitFillUserDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
		DataBindingUtil.getDefaultComponent();
		return inflate(layoutInflater, viewGroup, z, null);
	}

    @Deprecated
	public static ExitFillUserDialogBinding bind(View view, Object obj) {
		// The layout id decides which binding class is built, so the cast assumes the view was
		// inflated from exit_fill_user_dialog.
		return (ExitFillUserDialogBinding) ViewDataBinding.bind(obj, view, R.layout.exit_fill_user_dialog);
	}

    @Deprecated
	public static ExitFillUserDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
		return (ExitFillUserDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.exit_fill_user_dialog, viewGroup, z, obj);
	}

    @Deprecated
	public static ExitFillUserDialogBinding inflate(LayoutInflater layoutInflater, Object obj) {
		return (ExitFillUserDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.exit_fill_user_dialog, null, false, obj);
	}
}

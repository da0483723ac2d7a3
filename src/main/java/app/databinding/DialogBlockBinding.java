/*
 * Abstract binding for the dialog_block layout, holding final references to a background View, a
 * divider View and four TextViews for title, message, confirm and cancel. Instances come from the
 * static bind and inflate methods, which give the layout id to ViewDataBinding so it can build the
 * concrete subclass. The short overloads forward with a null component.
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

public abstract class DialogBlockBinding extends ViewDataBinding {
	public final View background;
	public final TextView cancelText;
	public final TextView confirmText;
	public final View divider;
	public final TextView messageText;
	public final TextView titleText;

	/**
	 * Unlike most bindings here, DataBindingComponent is the last argument. The two plain Views come first:
	 * background, then divider.
	 */
	public DialogBlockBinding(View view, View view2, View view3, TextView textView, TextView textView2, TextView textView3, TextView textView4, DataBindingComponent DataBindingComponent) {
		// The first View is the root handed to the superclass and is not kept in a field of this
		// class; zero means no observable fields are tracked.
		super(DataBindingComponent, view, 0);
		this.background = view2;
		this.divider = view3;
		// The four TextView parameters share one type, so a call site that reorders them compiles
		// but swaps title, message, confirm and cancel.
		this.titleText = textView;
		this.messageText = textView2;
		this.confirmText = textView3;
		this.cancelText = textView4;
	}

	public static DialogBlockBinding bind(View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	public static DialogBlockBinding inflate(LayoutInflater layoutInflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(layoutInflater, null);
	}

	public static DialogBlockBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
		DataBindingUtil.getDefaultComponent();
		return inflate(layoutInflater, viewGroup, z, null);
	}

    @Deprecated
	public static DialogBlockBinding bind(View view, Object obj) {
		// The layout id decides which binding class is built, so the cast assumes the view was
		// inflated from dialog_block.
		return (DialogBlockBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_block);
	}

    @Deprecated
	public static DialogBlockBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
		return (DialogBlockBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_block, viewGroup, z, obj);
	}

    @Deprecated
	public static DialogBlockBinding inflate(LayoutInflater layoutInflater, Object obj) {
		return (DialogBlockBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_block, null, false, obj);
	}
}

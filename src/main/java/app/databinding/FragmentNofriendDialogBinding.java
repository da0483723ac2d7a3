/*
 * Abstract binding for fragment_nofriend_dialog with final references to four TextViews and two
 * divider Views, plus a mutable click listener field. The static bind and inflate overloads pass
 * the layout id to ViewDataBinding, which builds the concrete subclass and returns it cast to this
 * type. The short overloads forward with a null component object.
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

public abstract class FragmentNofriendDialogBinding extends ViewDataBinding {
	public final TextView cancelText;
	public final View cancelDivider;
	public final TextView confirmText;
	public final View divider;
	/**
	 * Not final and not set by the constructor, so it is null until something assigns it.
	 */
	public View.OnClickListener clickListener;
	public final TextView messageText;
	public final TextView titleText;

	/**
	 * The assignment order differs from the parameter order. view2 is divider and view3 is
	 * cancelDivider, then the TextViews map to title, message, confirm and cancel. DataBindingComponent comes last.
	 */
	public FragmentNofriendDialogBinding(View view, View view2, View view3, TextView textView, TextView textView2, TextView textView3, TextView textView4, DataBindingComponent DataBindingComponent) {
		// Zero local fields means the base class watches no observable objects for this binding.
		super(DataBindingComponent, view, 0);
		this.titleText = textView;
		this.messageText = textView2;
		this.confirmText = textView3;
		this.divider = view2;
		this.cancelDivider = view3;
		// The four TextView parameters share one type, so passing them out of order compiles but
		// swaps the texts.
		this.cancelText = textView4;
	}

	public static FragmentNofriendDialogBinding bind(View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	public static FragmentNofriendDialogBinding inflate(LayoutInflater layoutInflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(layoutInflater, null);
	}

	public static FragmentNofriendDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
		DataBindingUtil.getDefaultComponent();
		return inflate(layoutInflater, viewGroup, z, null);
	}

    @Deprecated
	public static FragmentNofriendDialogBinding bind(View view, Object obj) {
		// The cast assumes the view was inflated from fragment_nofriend_dialog, since the layout
		// id picks the binding class.
		return (FragmentNofriendDialogBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_nofriend_dialog);
	}

    @Deprecated
	public static FragmentNofriendDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
		return (FragmentNofriendDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_nofriend_dialog, viewGroup, z, obj);
	}

    @Deprecated
	public static FragmentNofriendDialogBinding inflate(LayoutInflater layoutInflater, Object obj) {
		return (FragmentNofriendDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_nofriend_dialog, null, false, obj);
	}
}

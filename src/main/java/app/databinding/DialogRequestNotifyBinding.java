/*
 * Abstract binding for the dialog_request_notify layout, keeping final references to a title
 * TextView and a message TextView. The static bind and inflate overloads route through deprecated
 * variants that accept a component object. Those call ViewDataBinding with this layout id and cast
 * the result to this type.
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

public abstract class DialogRequestNotifyBinding extends ViewDataBinding {
	public final TextView messageText;
	public final TextView titleText;

	/**
	 * textView is the title and textView2 the message; zero local fields means no observable
	 * objects are watched.
	 */
	public DialogRequestNotifyBinding(DataBindingComponent DataBindingComponent, View view, TextView textView, TextView textView2) {
		super(DataBindingComponent, view, 0);
		this.titleText = textView;
		this.messageText = textView2;
	}

	public static DialogRequestNotifyBinding bind(View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	public static DialogRequestNotifyBinding inflate(LayoutInflater layoutInflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(layoutInflater, null);
	}

	public static DialogRequestNotifyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
		DataBindingUtil.getDefaultComponent();
		return inflate(layoutInflater, viewGroup, z, null);
	}

    @Deprecated
	public static DialogRequestNotifyBinding bind(View view, Object obj) {
		return (DialogRequestNotifyBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_request_notify);
	}

    @Deprecated
	public static DialogRequestNotifyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
		return (DialogRequestNotifyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_request_notify, viewGroup, z, obj);
	}

    @Deprecated
	public static DialogRequestNotifyBinding inflate(LayoutInflater layoutInflater, Object obj) {
		// A null parent with attachToParent false returns a detached root, which the caller must
		// add to a container itself.
		return (DialogRequestNotifyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_request_notify, null, false, obj);
	}
}

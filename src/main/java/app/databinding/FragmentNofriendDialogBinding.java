package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.g_2;
import androidx.databinding.h_2;
import androidx.databinding.w_2;

import com.nordenor.chat.R;

/**
 * The title, message and action views are final. Only clickListener can change after construction.
 */
public abstract class FragmentNofriendDialogBinding extends w_2 {
	public final TextView cancelText;
	public final View cancelDivider;
	public final TextView confirmText;
	public final View divider;
	/**
	 * The constructor never sets this, so it stays null until a caller assigns it.
	 */
	public View.OnClickListener clickListener;
	public final TextView messageText;
	public final TextView titleText;

	/**
	 * The assignment order differs from the parameter order. view2 is divider and view3 is
	 * cancelDivider, then the TextViews map to title, message, confirm and cancel. g_2 comes last.
	 */
	public FragmentNofriendDialogBinding(View view, View view2, View view3, TextView textView, TextView textView2, TextView textView3, TextView textView4, g_2 g_2) {
		super(view, 0, g_2);
		this.titleText = textView;
		this.messageText = textView2;
		this.confirmText = textView3;
		this.divider = view2;
		this.cancelDivider = view3;
		this.cancelText = textView4;
	}

	public static FragmentNofriendDialogBinding bind(View view) {
		h_2.getDefaultComponent();
		// Forwards a null object to the deprecated overload.
		return bind(view, null);
	}

	public static FragmentNofriendDialogBinding inflate(LayoutInflater layoutInflater) {
		h_2.getDefaultComponent();
		return inflate(layoutInflater, null);
	}

	public static FragmentNofriendDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
		h_2.getDefaultComponent();
		return inflate(layoutInflater, viewGroup, z, null);
	}

    @Deprecated
	public static FragmentNofriendDialogBinding bind(View view, Object obj) {
		// The cast throws ClassCastException if the returned object is not this class.
		return (FragmentNofriendDialogBinding) w_2.bind(obj, view, R.layout.fragment_nofriend_dialog);
	}

    @Deprecated
	public static FragmentNofriendDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
		return (FragmentNofriendDialogBinding) w_2.inflateInternal(layoutInflater, R.layout.fragment_nofriend_dialog, viewGroup, z, obj);
	}

    @Deprecated
	public static FragmentNofriendDialogBinding inflate(LayoutInflater layoutInflater, Object obj) {
		return (FragmentNofriendDialogBinding) w_2.inflateInternal(layoutInflater, R.layout.fragment_nofriend_dialog, null, false, obj);
	}
}

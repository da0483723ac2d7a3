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
 * Binding for dialog_request_notify. It has a title and a message only, with no confirm or cancel
 * fields.
 */
public abstract class DialogRequestNotifyBinding extends w_2 {
	public final TextView messageText;
	public final TextView titleText;

	/**
	 * The first TextView becomes titleText and the second messageText. Both have the same type, so
	 * a swap still compiles.
	 */
	public DialogRequestNotifyBinding(g_2 g_2, View view, TextView textView, TextView textView2) {
		super(view, 0, g_2);
		this.titleText = textView;
		this.messageText = textView2;
	}

	public static DialogRequestNotifyBinding bind(View view) {
		h_2.getDefaultComponent();
		return bind(view, null);
	}

	public static DialogRequestNotifyBinding inflate(LayoutInflater layoutInflater) {
		h_2.getDefaultComponent();
		return inflate(layoutInflater, null);
	}

	public static DialogRequestNotifyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
		h_2.getDefaultComponent();
		// viewGroup and z pass through unchanged with a null object.
		return inflate(layoutInflater, viewGroup, z, null);
	}

    @Deprecated
	public static DialogRequestNotifyBinding bind(View view, Object obj) {
		return (DialogRequestNotifyBinding) w_2.bind(obj, view, R.layout.dialog_request_notify);
	}

    @Deprecated
	public static DialogRequestNotifyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
		return (DialogRequestNotifyBinding) w_2.inflateInternal(layoutInflater, R.layout.dialog_request_notify, viewGroup, z, obj);
	}

    @Deprecated
	public static DialogRequestNotifyBinding inflate(LayoutInflater layoutInflater, Object obj) {
		// Same as the four-argument inflate with a null parent and false.
		return (DialogRequestNotifyBinding) w_2.inflateInternal(layoutInflater, R.layout.dialog_request_notify, null, false, obj);
	}
}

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
 * Binding for dialog_logout_reminder: four text views and no other child fields.
 */
public abstract class DialogLogoutReminderBinding extends w_2 {
	public final TextView cancelText;
	public final TextView confirmText;
	public final TextView messageText;
	public final TextView titleText;

	/**
	 * All four arguments after the root are TextViews, mapped in order to title, message, confirm
	 * and cancel. Reordering them compiles but swaps which view each field holds.
	 */
	public DialogLogoutReminderBinding(g_2 g_2, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
		super(view, 0, g_2);
		this.titleText = textView;
		this.messageText = textView2;
		this.confirmText = textView3;
		this.cancelText = textView4;
	}

	public static DialogLogoutReminderBinding bind(View view) {
		h_2.getDefaultComponent();
		// Forwards a null object to the deprecated overload.
		return bind(view, null);
	}

	public static DialogLogoutReminderBinding inflate(LayoutInflater layoutInflater) {
		h_2.getDefaultComponent();
		return inflate(layoutInflater, null);
	}

	public static DialogLogoutReminderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
		h_2.getDefaultComponent();
		return inflate(layoutInflater, viewGroup, z, null);
	}

    @Deprecated
	public static DialogLogoutReminderBinding bind(View view, Object obj) {
		return (DialogLogoutReminderBinding) w_2.bind(obj, view, R.layout.dialog_logout_reminder);
	}

    @Deprecated
	public static DialogLogoutReminderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
		return (DialogLogoutReminderBinding) w_2.inflateInternal(layoutInflater, R.layout.dialog_logout_reminder, viewGroup, z, obj);
	}

    @Deprecated
	public static DialogLogoutReminderBinding inflate(LayoutInflater layoutInflater, Object obj) {
		// Same as the four-argument inflate with a null parent and false.
		return (DialogLogoutReminderBinding) w_2.inflateInternal(layoutInflater, R.layout.dialog_logout_reminder, null, false, obj);
	}
}

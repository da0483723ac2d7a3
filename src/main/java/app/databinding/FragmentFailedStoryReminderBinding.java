/*
 * Abstract binding for fragment_failed_story_reminder that keeps final references to a divider
 * View and three TextViews: message, confirm and cancel. Instances come from static bind and
 * inflate overloads. The short ones forward a null component to deprecated variants, which hand
 * the layout id to ViewDataBinding to build the concrete subclass and cast it to this type.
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

public abstract class FragmentFailedStoryReminderBinding extends ViewDataBinding {
	public final TextView cancelText;
	public final TextView confirmText;
	public final View divider;
	public final TextView messageText;

	/**
	 * The root view comes first, the divider View second and DataBindingComponent last. The three TextViews are
	 * message, confirm and cancel, in that order.
	 */
	public FragmentFailedStoryReminderBinding(View view, View view2, TextView textView, TextView textView2, TextView textView3, DataBindingComponent DataBindingComponent) {
		// The component moves from the last parameter to the first superclass argument; zero local
		// fields means nothing observable is tracked.
		super(DataBindingComponent, view, 0);
		this.messageText = textView;
		this.divider = view2;
		// The three TextView parameters share one type, so a call site that reorders them compiles
		// but misassigns message, confirm and cancel.
		this.confirmText = textView2;
		this.cancelText = textView3;
	}

	public static FragmentFailedStoryReminderBinding bind(View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	public static FragmentFailedStoryReminderBinding inflate(LayoutInflater layoutInflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(layoutInflater, null);
	}

	public static FragmentFailedStoryReminderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
		DataBindingUtil.getDefaultComponent();
		return inflate(layoutInflater, viewGroup, z, null);
	}

    @Deprecated
	public static FragmentFailedStoryReminderBinding bind(View view, Object obj) {
		return (FragmentFailedStoryReminderBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_failed_story_reminder);
	}

    @Deprecated
	public static FragmentFailedStoryReminderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
		// viewGroup supplies layout parameters for the root, and z decides whether the root is
		// also added to it.
		return (FragmentFailedStoryReminderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_failed_story_reminder, viewGroup, z, obj);
	}

    @Deprecated
	public static FragmentFailedStoryReminderBinding inflate(LayoutInflater layoutInflater, Object obj) {
		return (FragmentFailedStoryReminderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_failed_story_reminder, null, false, obj);
	}
}

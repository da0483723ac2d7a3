/*
 * Abstract binding for the view_received_gifts layout exposing a RecyclerView and a title
 * TextView. Static inflate overloads pass that layout id to inflateInternal, and bind overloads
 * pass it to the library's bind. The forms without a component supply null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;

public abstract class ViewReceivedGiftsBinding extends ViewDataBinding {
	public final RecyclerView recyclerView;
	public final TextView titleText;

	public ViewReceivedGiftsBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView,
			TextView titleText) {
		// No local observable field slots.
		super(_bindingComponent, _root, 0);
		this.recyclerView = recyclerView;
		this.titleText = titleText;
	}

	@Deprecated
	public static ViewReceivedGiftsBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, Object component) {
		return (ViewReceivedGiftsBinding) inflateInternal(inflater,
				R.layout.view_received_gifts, root, attachToRoot, component);
	}

	public static ViewReceivedGiftsBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	public static ViewReceivedGiftsBinding inflate(LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		// Resolves to the deprecated component overload with null, so nothing is attached to a
		// parent.
		return inflate(inflater, null);
	}

	@Deprecated
	public static ViewReceivedGiftsBinding inflate(LayoutInflater inflater,
			Object component) {
		return (ViewReceivedGiftsBinding) inflateInternal(inflater,
				R.layout.view_received_gifts, null, false, component);
	}

	public static ViewReceivedGiftsBinding bind(View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	@Deprecated
	public static ViewReceivedGiftsBinding bind(View view, Object component) {
		// Binds a view of this layout that is already inflated, rather than inflating a new one.
		return (ViewReceivedGiftsBinding) bind(component, view, R.layout.view_received_gifts);
	}
}

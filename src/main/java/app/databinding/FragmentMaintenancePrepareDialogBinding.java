/*
 * Holds the confirm button, message and title text views and the divider of the
 * fragment_maintanance_prepare_dialog layout, plus a click listener field. It provides static
 * inflate and bind entry points for that layout. Public overloads without a component pass null to
 * deprecated overloads, which call ViewDataBinding with the layout id and cast. How a listener
 * reaches the views depends on the subclass that implements setClickListener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class FragmentMaintenancePrepareDialogBinding extends ViewDataBinding {
  public final Button confirmButton;

  public final TextView messageText;

  public final View divider;

  public final TextView titleText;

  /**
   * Public and never assigned in this class, so it is null until a subclass or caller sets it;
   * nothing here reads it.
   */
  public View.OnClickListener mClickListener;

  public FragmentMaintenancePrepareDialogBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      Button confirmButton, TextView messageText, View divider, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.messageText = messageText;
    this.divider = divider;
    this.titleText = titleText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static FragmentMaintenancePrepareDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentMaintenancePrepareDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When root is null, attachToRoot has no effect, since LayoutInflater attaches only to a
    // non-null root.
    return ((FragmentMaintenancePrepareDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_maintanance_prepare_dialog, root, attachToRoot, component));
  }

  public static FragmentMaintenancePrepareDialogBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentMaintenancePrepareDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((FragmentMaintenancePrepareDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_maintanance_prepare_dialog, null, false, component));
  }

  public static FragmentMaintenancePrepareDialogBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMaintenancePrepareDialogBinding bind(View view,
      Object component) {
    // The binding found for the view must be of this type for the cast to succeed.
    return (FragmentMaintenancePrepareDialogBinding)bind(component, view, R.layout.fragment_maintanance_prepare_dialog);
  }
}

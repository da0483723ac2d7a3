/*
 * Binds the phone-bind success layout and exposes its title, message and action text views. The
 * inflate and bind factories each end in a base-class call with
 * R.layout.layout_phone_bind_success, with the public forms supplying a null component.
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

/**
 * layout_phone_bind_success.xml 레이아웃 바인딩.
 */
public abstract class LayoutPhoneBindSuccessBinding extends ViewDataBinding {
  public final TextView titleText;
  public final TextView messageText;
  public final TextView actionText;

  /**
   * All three view parameters are TextViews, so swapping two arguments would compile and silently
   * put the wrong view in a field.
   */
  public LayoutPhoneBindSuccessBinding(DataBindingComponent _bindingComponent, View _root, TextView titleText,
      TextView messageText, TextView actionText) {
    // Zero tracked fields, so the binding pushes no data into these views.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.messageText = messageText;
    this.actionText = actionText;
  }

  public static LayoutPhoneBindSuccessBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToParent, null);
  }

  /**
   * Produces an unattached view with no parent layout params.
   */
  public static LayoutPhoneBindSuccessBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated public static LayoutPhoneBindSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object component) {
    return ViewDataBinding.<LayoutPhoneBindSuccessBinding>inflateInternal(inflater, R.layout.layout_phone_bind_success, root, attachToParent, component);
  }

  @Deprecated public static LayoutPhoneBindSuccessBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutPhoneBindSuccessBinding>inflateInternal(inflater, R.layout.layout_phone_bind_success, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the component passed on is null.
   */
  public static LayoutPhoneBindSuccessBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated public static LayoutPhoneBindSuccessBinding bind(View view, Object component) {
    return (LayoutPhoneBindSuccessBinding)bind(component, view, R.layout.layout_phone_bind_success);
  }
}

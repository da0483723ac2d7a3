/*
 * Holds typed references to the views of the activity_register_name layout: five TextViews and a
 * divider, all fixed at construction. Static factories either inflate that layout or attach to a
 * view that already holds it. Every factory ends in the ViewDataBinding machinery with
 * R.layout.activity_register_name. The cast in each factory relies on that machinery returning a
 * subclass of this type for the layout. The non-deprecated overloads forward a null component to
 * the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ActivityRegisterNameBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView hintText;

  public final View divider;

  public ActivityRegisterNameBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      TextView titleText, TextView subtitleText, TextView labelText,
      TextView valueText, TextView hintText, View divider) {
    // The 0 is the number of observable local fields, so this binding registers no field-change
    // listeners.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.divider = divider;
  }

  public static ActivityRegisterNameBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component returned here is discarded; only the null passed on the next line
    // reaches inflateInternal.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityRegisterNameBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params and the new tree is not added to
    // it.
    return (ActivityRegisterNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_name, root, attachToRoot, component);
  }

  public static ActivityRegisterNameBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityRegisterNameBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityRegisterNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_name, null, false, component);
  }

  public static ActivityRegisterNameBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityRegisterNameBinding bind(View view, Object component) {
    // Attaches to an already inflated view instead of creating a new tree.
    return (ActivityRegisterNameBinding)bind(component, view, R.layout.activity_register_name);
  }
}

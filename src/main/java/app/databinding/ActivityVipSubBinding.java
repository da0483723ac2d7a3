/*
 * Gives typed access to the two text views of the activity_vip_sub layout and creates the binding
 * either by inflating that layout or by attaching to a view already inflated from it. Each
 * non-deprecated factory fetches the default component, discards the result and calls its
 * deprecated overload with a null component. That overload then forwards to ViewDataBinding with
 * the fixed layout id and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ActivityVipSubBinding extends ViewDataBinding {

  public final TextView subtitleText;

  public final TextView titleText;

  public ActivityVipSubBinding(DataBindingComponent _bindingComponent, View _root,
      TextView subtitleText, TextView titleText) {
    // Passes zero as the local field count, so this binding observes no fields and nothing in this
    // class marks it for a rebind.
    super(_bindingComponent, _root, 0);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public static ActivityVipSubBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityVipSubBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityVipSubBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_sub, root, attachToRoot, component);
  }

  public static ActivityVipSubBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityVipSubBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityVipSubBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_sub, null, false, component);
  }

  public static ActivityVipSubBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityVipSubBinding bind(View view, Object component) {
    return (ActivityVipSubBinding)ViewDataBinding.bind(component, view, R.layout.activity_vip_sub);
  }
}

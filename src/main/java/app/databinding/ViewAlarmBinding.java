/*
 * Binds the alarm view layout, whose single exposed view is a TextView that the constructor stores
 * once, with no observable fields registered. Instances come from inflate, which creates the
 * views, or from bind, which wraps a tree already made from this layout. Both go through the
 * library using this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordenor.chat.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewAlarmBinding extends ViewDataBinding {
  @NonNull
  public final TextView alarmText;

  public ViewAlarmBinding(DataBindingComponent _bindingComponent, View _root,
      TextView alarmText) {
    super(_bindingComponent, _root, 0);
    this.alarmText = alarmText;
  }

  @NonNull
  public static ViewAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static ViewAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent the root is inflated on its own and not attached, leaving its placement to
    // the caller.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ViewAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ViewAlarmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_alarm, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewAlarmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_alarm, null, false, component);
  }

  public static ViewAlarmBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewAlarmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Both bind overloads end here; a null component is accepted and is what the one-argument form
    // passes.
    return (ViewAlarmBinding)bind(component, view, R.layout.view_alarm);
  }
}

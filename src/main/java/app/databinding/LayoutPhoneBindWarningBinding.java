/*
 * Holds a title and a message text view for the phone bind warning layout, both set once in the
 * constructor. Creation goes through inflate for a new tree or bind for an existing one. The short
 * overloads forward with a null component to the longer ones, which call into the library with
 * this layout id and cast the result.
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

public abstract class LayoutPhoneBindWarningBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  public LayoutPhoneBindWarningBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleText, TextView messageText) {
    // Count 0: no observable local fields are tracked, so the superclass needs no listener entries
    // for this binding.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public static LayoutPhoneBindWarningBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component. The parent is marked non-null here, unlike in the
    // four-argument form, which also accepts null.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static LayoutPhoneBindWarningBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutPhoneBindWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (LayoutPhoneBindWarningBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_phone_bind_warning, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPhoneBindWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutPhoneBindWarningBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_phone_bind_warning, null, false, component);
  }

  public static LayoutPhoneBindWarningBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LayoutPhoneBindWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPhoneBindWarningBinding)bind(component, view, R.layout.layout_phone_bind_warning);
  }
}

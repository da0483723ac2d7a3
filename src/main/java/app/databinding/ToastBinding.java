/*
 * Gives typed access to the container and text view of the toast layout and declares a message
 * property whose setter a concrete subclass must implement. The static inflate and bind factories
 * all resolve to ViewDataBinding with the toast layout id. The factories without a component fetch
 * the default component, drop it and forward null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ToastBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView textView;

  /**
   * Public and not final; this class itself neither reads mMessage nor writes it to textView.
   */
  public String mMessage;

  public ToastBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout container,
      TextView textView) {
    // 0 tracked observable fields.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.textView = textView;
  }

  /**
   * Abstract, so how and when the message reaches the view is decided by the implementing
   * subclass.
   */
  public abstract void setMessage(@Nullable String message);

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the toast layout; when attachToRoot is true the result is already a child of root.
    return (ToastBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toast, root, attachToRoot, component);
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout params on the layout's root element are not applied at
    // inflation.
    return (ToastBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toast, null, false, component);
  }

  public static ToastBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ToastBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing toast view without inflating a new one.
    return (ToastBinding)bind(component, view, R.layout.toast);
  }
}

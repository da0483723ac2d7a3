/*
 * Holds a progress indicator view and a message text for a progress dialog layout, and exposes
 * inflate and bind entry points. Calls flow from the three plain overloads, which pass a null
 * component, into the three deprecated ones. Only the deprecated overloads supply the layout id to
 * the data-binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class DialogProgressBinding extends ViewDataBinding {
  public final View progressView;

  public final TextView messageText;

  /**
   * The component comes last here, unlike most bindings in this package where it comes first;
   * callers must follow this order.
   */
  public DialogProgressBinding(View _root, View progressView, TextView messageText,
      DataBindingComponent _bindingComponent) {
    // No observable fields are tracked, so nothing in this binding rebinds on its own.
    super(_bindingComponent, _root, 0);
    this.progressView = progressView;
    this.messageText = messageText;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from the progress layout, because that layout id is what the
    // bind call is checked against.
    return (DialogProgressBinding)bind(component, view, R.layout.dialog_progress);
  }
}

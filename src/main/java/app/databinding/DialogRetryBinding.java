package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.g_2;
import androidx.databinding.h_2;
import androidx.databinding.w_2;

/**
 * Binding for dialog_retry. title, message and confirmButton are all TextViews, so only the
 * constructor's argument order keeps them apart.
 */
public abstract class DialogRetryBinding extends w_2 {

  public final TextView title;

  public final TextView message;

  public final TextView confirmButton;

  public DialogRetryBinding(g_2 _bindingComponent, View _root,
      TextView title, TextView message, TextView confirmButton) {
    super(_root, 0, _bindingComponent);
    this.title = title;
    this.message = message;
    this.confirmButton = confirmButton;
  }

  public static DialogRetryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    h_2.getDefaultComponent();
    // Forwards null as the component. The value fetched above is not used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static DialogRetryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // R is fully qualified because this file does not import it.
    return (DialogRetryBinding)w_2.inflateInternal(inflater, com.nordenor.chat.R.layout.dialog_retry, root, attachToRoot, component);
  }

  public static DialogRetryBinding inflate(LayoutInflater inflater) {
    h_2.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogRetryBinding inflate(LayoutInflater inflater, Object component) {
    return (DialogRetryBinding)w_2.inflateInternal(inflater, com.nordenor.chat.R.layout.dialog_retry, null, false, component);
  }

  public static DialogRetryBinding bind(View view) {
    h_2.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogRetryBinding bind(View view, Object component) {
    // The cast throws ClassCastException if the result is not a DialogRetryBinding.
    return (DialogRetryBinding)bind(component, view, com.nordenor.chat.R.layout.dialog_retry);
  }
}

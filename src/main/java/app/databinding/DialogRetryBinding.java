/*
 * Exposes the title, message and confirm button of the dialog_retry layout. Instances come from
 * the inflate overloads, which inflate the layout, or from bind, which wraps an inflated view.
 * Because no data variable is declared, callers set text and click handling on the views
 * themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRetryBinding extends ViewDataBinding {

  public final TextView title;

  public final TextView message;

  /**
   * The confirm control is a TextView, not a Button, so click handling is attached to it as to any
   * view.
   */
  public final TextView confirmButton;

  /**
   * The three views are passed in field order. The 0 means no observable fields are tracked.
   */
  public DialogRetryBinding(DataBindingComponent _bindingComponent, View _root,
      TextView title, TextView message, TextView confirmButton) {
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.message = message;
    this.confirmButton = confirmButton;
  }

  /**
   * Inflates the retry layout and passes a null component. root may be null when attachToRoot is
   * false.
   */
  public static DialogRetryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static DialogRetryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (DialogRetryBinding)ViewDataBinding.inflateInternal(inflater, com.nordenor.chat.R.layout.dialog_retry, root, attachToRoot, component);
  }

  public static DialogRetryBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogRetryBinding inflate(LayoutInflater inflater, Object component) {
    return (DialogRetryBinding)ViewDataBinding.inflateInternal(inflater, com.nordenor.chat.R.layout.dialog_retry, null, false, component);
  }

  /**
   * Reuses an existing dialog_retry view; the cast fails for any other layout.
   */
  public static DialogRetryBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogRetryBinding bind(View view, Object component) {
    return (DialogRetryBinding)bind(component, view, com.nordenor.chat.R.layout.dialog_retry);
  }
}

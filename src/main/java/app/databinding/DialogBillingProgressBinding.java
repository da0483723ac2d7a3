/*
 * Gives typed access to the views of the dialog_billing_progress layout, one of them a nested
 * LayoutBillingProgressBinding, and static methods that inflate that layout or bind an existing
 * view from it. Every public overload without a component delegates to a deprecated twin with
 * null, which does the inflation or lookup by layout id and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class DialogBillingProgressBinding extends ViewDataBinding {
  public final LayoutBillingProgressBinding progressLayout;

  public final View progressView;

  public DialogBillingProgressBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      LayoutBillingProgressBinding progressLayout, View progressView) {
    // One observable local field slot is reserved for change tracking.
    super(_bindingComponent, _root, 1);
    this.progressLayout = progressLayout;
    this.progressView = progressView;
  }

  public static DialogBillingProgressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static DialogBillingProgressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ((DialogBillingProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_billing_progress, root, attachToRoot, component));
  }

  public static DialogBillingProgressBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogBillingProgressBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, LayoutInflater ignores the layout_ attributes of the layout's top view, so
    // the view takes default LayoutParams from whatever parent it is later added to.
    return ((DialogBillingProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_billing_progress, null, false, component));
  }

  public static DialogBillingProgressBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogBillingProgressBinding bind(View view, Object component) {
    return (DialogBillingProgressBinding)bind(component, view, R.layout.dialog_billing_progress);
  }
}

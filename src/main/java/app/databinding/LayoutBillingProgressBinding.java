/*
 * Binds the billing progress layout, which holds a single message text view. Besides the usual
 * inflate and bind factories, two getters expose the root as the loading view and the message as
 * the title, so callers can reach the same objects under either name.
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
 * layout_billing_progress.xml 레이아웃 바인딩.
 */
public abstract class LayoutBillingProgressBinding extends ViewDataBinding {
  public final TextView messageText;

  /**
   * No observable fields; the message view is only stored.
   */
  public LayoutBillingProgressBinding(DataBindingComponent _bindingComponent, View _root, TextView messageText) {
    super(_bindingComponent, _root, 0);
    this.messageText = messageText;
  }

  /**
   * Delegates with a null component; true for attachToParent adds the view to root.
   */
  public static LayoutBillingProgressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToParent, null);
  }

  public static LayoutBillingProgressBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated public static LayoutBillingProgressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object component) {
    return ViewDataBinding.<LayoutBillingProgressBinding>inflateInternal(inflater, R.layout.layout_billing_progress, root, attachToParent, component);
  }

  @Deprecated public static LayoutBillingProgressBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutBillingProgressBinding>inflateInternal(inflater, R.layout.layout_billing_progress, null, false, component);
  }

  public static LayoutBillingProgressBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated public static LayoutBillingProgressBinding bind(View view, Object component) {
    return (LayoutBillingProgressBinding)bind(component, view, R.layout.layout_billing_progress);
  }

  // The progress bar layout as the payment pages name it.
  public View getLoadingView() {
    // Returns the root the base binding already holds, not a separate view, so changing its
    // visibility affects the whole layout.
    return getRoot();
  }

  public TextView getTitle() {
    // Same object as messageText; setting text through either reference changes the one view.
    return messageText;
  }
}

/*
 * Holds typed references to the views of the activity_payment_history layout and provides static
 * factories that either inflate that layout or attach to a view already built from it. Every
 * factory ends in a ViewDataBinding helper keyed by R.layout.activity_payment_history. The
 * concrete subclass instance that helper returns supplies the final fields through the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ActivityPaymentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Space spacer;

  @NonNull
  public final LayoutBillingProgressBinding toolbar;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final WebView webView;

  public ActivityPaymentHistoryBinding(final DataBindingComponent _bindingComponent,
      final View _root, final Space spacer, final LayoutBillingProgressBinding toolbar,
      final FrameLayout contentContainer, final WebView webView) {
    // The 1 tells the base class how many observable local fields to track for this layout.
    super(_bindingComponent, _root, 1);
    this.spacer = spacer;
    this.toolbar = toolbar;
    this.contentContainer = contentContainer;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentHistoryBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object component) {
    // Inflates into parent; with attachToParent false, parent only provides layout parameters and
    // the new view is returned detached.
    return ViewDataBinding.<ActivityPaymentHistoryBinding>inflateInternal(inflater, R.layout.activity_payment_history, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentHistoryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With a null parent, the root is inflated without container layout parameters and is never
    // attached.
    return ViewDataBinding.<ActivityPaymentHistoryBinding>inflateInternal(inflater, R.layout.activity_payment_history, null, false, component);
  }

  public static ActivityPaymentHistoryBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPaymentHistoryBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Returns the binding for a view that already holds this layout; the cast relies on that view
    // having been inflated from activity_payment_history.
    return (ActivityPaymentHistoryBinding)bind(component, view, R.layout.activity_payment_history);
  }
}

/*
 * Presents the no_network_view layout as typed fields, two text views and a constraint-layout
 * root. They are created by inflating that layout or by binding a view already built from it, and
 * every static factory ends in a ViewDataBinding helper keyed by R.layout.no_network_view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class NoNetworkViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Root view comes first and the binding component last, with the constraint layout after the two
   * text views; subclasses must call it in this order.
   */
  public NoNetworkViewBinding(final View _root, final TextView titleText,
      final TextView messageText, final ConstraintLayout root,
      final DataBindingComponent _bindingComponent) {
    // No observable local fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.messageText = messageText;
    this.root = root;
  }

  @NonNull
  public static NoNetworkViewBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static NoNetworkViewBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object component) {
    // The new view joins parent only when attachToParent is true; otherwise it is returned
    // detached, with layout parameters generated by parent.
    return ViewDataBinding.<NoNetworkViewBinding>inflateInternal(inflater, R.layout.no_network_view, parent, attachToParent, component);
  }

  @NonNull
  public static NoNetworkViewBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static NoNetworkViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Null parent and no attaching, so the root is returned without container layout parameters.
    return ViewDataBinding.<NoNetworkViewBinding>inflateInternal(inflater, R.layout.no_network_view, null, false, component);
  }

  public static NoNetworkViewBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static NoNetworkViewBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Finds or creates the binding for a view already built from no_network_view and casts it to
    // this type.
    return (NoNetworkViewBinding)bind(component, view, R.layout.no_network_view);
  }
}

/*
 * Wraps the layout_show_support layout, a constraint-layout root and one support text view, behind
 * typed fields. The wrapper is created by inflating the layout or by binding an existing view, and
 * each static factory ends in a ViewDataBinding helper keyed by R.layout.layout_show_support.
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

public abstract class LayoutShowSupportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView supportText;

  /**
   * Argument order is root view, support text, the constraint layout, then the binding component,
   * which differs from the field order above.
   */
  public LayoutShowSupportBinding(final View _root, final TextView supportText,
      final ConstraintLayout root, final DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.supportText = supportText;
  }

  @NonNull
  public static LayoutShowSupportBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static LayoutShowSupportBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object component) {
    // Inflates into parent and attaches only when attachToParent is true; otherwise parent just
    // supplies layout parameters.
    return ViewDataBinding.<LayoutShowSupportBinding>inflateInternal(inflater, R.layout.layout_show_support, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutShowSupportBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutShowSupportBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Parent is null and attaching is off, so the root is returned on its own without container
    // layout parameters.
    return ViewDataBinding.<LayoutShowSupportBinding>inflateInternal(inflater, R.layout.layout_show_support, null, false, component);
  }

  public static LayoutShowSupportBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LayoutShowSupportBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Returns the binding for a view already inflated from layout_show_support, cast to this type.
    return (LayoutShowSupportBinding)bind(component, view, R.layout.layout_show_support);
  }
}

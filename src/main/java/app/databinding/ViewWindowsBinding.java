/*
 * Declares the binding for view_windows, whose four fields are bindings of the included
 * ItemWindowsBinding layouts rather than plain views. The static factories resolve to
 * ViewDataBinding.inflateInternal or the base class bind with this layout id, using a null
 * component when none is given. Each result is cast to this type, so the layout or view passed in
 * must belong to this binding class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

@SuppressWarnings("unchecked")
public abstract class ViewWindowsBinding extends ViewDataBinding {
  /**
   * Each ItemWindowsBinding field is the binding of one included item layout, so its own views are
   * reached through it.
   */
  @NonNull
  public final ItemWindowsBinding afterDivider;

  @NonNull
  public final ItemWindowsBinding lastDivider;

  @NonNull
  public final ItemWindowsBinding middleDivider;

  @NonNull
  public final ItemWindowsBinding prevDivider;

  public ViewWindowsBinding(DataBindingComponent _bindingComponent, View _root,
      ItemWindowsBinding afterDivider, ItemWindowsBinding lastDivider,
      ItemWindowsBinding middleDivider, ItemWindowsBinding prevDivider) {
    // Four observed local-field slots are reserved here, while the other two abstract bindings in
    // this package pass 0.
    super(_bindingComponent, _root, 4);
    this.afterDivider = afterDivider;
    this.lastDivider = lastDivider;
    this.middleDivider = middleDivider;
    this.prevDivider = prevDivider;
  }

  @NonNull
  public static ViewWindowsBinding inflate(@NonNull LayoutInflater inflater) {
    // The fetched default component is not used; the chain continues with null.
    DataBindingUtil.getDefaultComponent();
    // Goes to the deprecated (inflater, Object) overload, which inflates with no parent and
    // without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static ViewWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // attachToRoot is false and root is null, so the returned view is not added to any container.
    return (ViewWindowsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_windows, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Passes root and attachToRoot unchanged to inflateInternal.
    return (ViewWindowsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_windows, root, attachToRoot, _bindingComponent);
  }

  public static ViewWindowsBinding bind(@NonNull View view) {
    // The default component's value is again dropped before bind is called with null.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewWindowsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The base bind uses this layout id for the given view; the cast throws ClassCastException if
    // the view is bound to a different binding class.
    return (ViewWindowsBinding)bind(_bindingComponent, view, R.layout.view_windows);
  }
}

/*
 * Inflates or binds the layout_item_divider layout, which exposes no views, so a caller gets only
 * what ViewDataBinding itself offers, such as getRoot(). Its inflate and bind overloads pass this
 * layout's id to inflateInternal or the inherited bind, use a null component in the short forms,
 * and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class LayoutItemDividerBinding extends ViewDataBinding {
  /**
   * Unlike the other bindings here, the caller supplies the local field count, which is forwarded
   * to ViewDataBinding as its count of observed fields. The component is also typed Object.
   */
  public LayoutItemDividerBinding(View _root, int _localFieldCount,
      Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and a null component by way of the two-argument overload.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutItemDividerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_divider, null, false, component);
  }

  @NonNull
  public static LayoutItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static LayoutItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutItemDividerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_divider, root, attachToRoot, component);
  }

  public static LayoutItemDividerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LayoutItemDividerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemDividerBinding)bind(component, view, R.layout.layout_item_divider);
  }
}

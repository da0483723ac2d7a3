/*
 * Binds the item_message_load layout, which exposes no views or variables, so the class only adds
 * inflate and bind entry points on top of ViewDataBinding.
 */
package app.databinding;


import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ItemMessageLoadBinding extends ViewDataBinding {
  /**
   * Takes root, observable-field count and component in that order and reorders them into the
   * superclass's component, root, count. The count is the caller's, not fixed here, and the
   * component is typed Object and passed on as is.
   */
  public ItemMessageLoadBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMessageLoadBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the component-taking overload with null, which inflates without a parent and
    // leaves the tree detached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemMessageLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageLoadBinding>inflateInternal(inflater, R.layout.item_message_load, null, false, component);
  }

  @NonNull
  public static ItemMessageLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemMessageLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageLoadBinding>inflateInternal(inflater, R.layout.item_message_load, root, attachToRoot, component);
  }

  public static ItemMessageLoadBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemMessageLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding the library returns for item_message_load to this type.
    return (ItemMessageLoadBinding)bind(component, view, R.layout.item_message_load);
  }
}

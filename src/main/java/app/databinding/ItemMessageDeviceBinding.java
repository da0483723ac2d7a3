/*
 * Binding for a message list item layout that carries a device item as its data, with inflate and
 * bind entry points like the other bindings here. Unlike them, it declares no view fields. It also
 * takes its local field count from the caller instead of fixing it at zero.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.MessageDeviceItem;

import com.nordenor.chat.R;

public abstract class ItemMessageDeviceBinding extends ViewDataBinding  {
    /**
     * Holds the bound item; no shown code assigns it, so it is null until a caller sets it.
     */
    public MessageDeviceItem mItem;

  /**
   * Takes the root first and the component last, then reorders them for the superclass
   * constructor.
   */
  public ItemMessageDeviceBinding(View _root, int _localFieldCount, Object _bindingComponent
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
    @NonNull
    public static ItemMessageDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }
    @NonNull
  public static ItemMessageDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }
    @NonNull
  public static ItemMessageDeviceBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
    @NonNull
  @Deprecated
  public static ItemMessageDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageDeviceBinding>inflateInternal(inflater, R.layout.item_message_divice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMessageDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageDeviceBinding>inflateInternal(inflater, R.layout.item_message_divice, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemMessageDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view from this item's layout.
    return (ItemMessageDeviceBinding)bind(component, view, R.layout.item_message_divice);
  }
}

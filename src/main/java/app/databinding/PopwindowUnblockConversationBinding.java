/*
 * Binds the popwindow_unblock_conversation layout, which exposes no views or variables, so the
 * class only offers inflate and bind entry points over ViewDataBinding.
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

public abstract class PopwindowUnblockConversationBinding extends ViewDataBinding {
  /**
   * Parameters come as root, field count, component and are reordered into the superclass's
   * component, root, count; the count is the caller's, not fixed here.
   */
  public PopwindowUnblockConversationBinding(View _root, int _localFieldCount,
      Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopwindowUnblockConversationBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static PopwindowUnblockConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller places getRoot() itself.
    return ViewDataBinding.<PopwindowUnblockConversationBinding>inflateInternal(inflater, R.layout.popwindow_unblock_conversation, null, false, component);
  }

  @NonNull
  public static PopwindowUnblockConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static PopwindowUnblockConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<PopwindowUnblockConversationBinding>inflateInternal(inflater, R.layout.popwindow_unblock_conversation, root, attachToRoot, component);
  }

  public static PopwindowUnblockConversationBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PopwindowUnblockConversationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library maps or finds the binding for this layout id, and the cast narrows it to this
    // type.
    return (PopwindowUnblockConversationBinding)bind(component, view, R.layout.popwindow_unblock_conversation);
  }
}

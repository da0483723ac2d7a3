/*
 * Gives typed access to the item_friend_action_msg layout, which exposes one TextView,
 * messageText. The static factories end in ViewDataBinding.inflateInternal or the inherited bind
 * with this layout's id and cast the result to this type. They pass a null component whenever the
 * caller gives none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ItemFriendActionMsgBinding extends ViewDataBinding {

  @NonNull
  public final TextView messageText;

  /**
   * The third argument becomes messageText, and the 0 passed to super is the count of observed
   * local fields.
   */
  public ItemFriendActionMsgBinding(DataBindingComponent _bindingComponent, View _root, TextView messageText) {
    super(_bindingComponent, _root, 0);
    this.messageText = messageText;
  }

  @NonNull
  public static ItemFriendActionMsgBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With null, the call resolves to the (LayoutInflater, Object) overload and so inflates
    // without a parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemFriendActionMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemFriendActionMsgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_friend_action_msg, null, false, component);
  }

  @NonNull
  public static ItemFriendActionMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemFriendActionMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot only takes effect when a root is given.
    return (ItemFriendActionMsgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_friend_action_msg, root, attachToRoot, component);
  }

  public static ItemFriendActionMsgBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the deprecated bind overload.
    return bind(view, null);
  }

  @Deprecated
  public static ItemFriendActionMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFriendActionMsgBinding)bind(component, view, R.layout.item_friend_action_msg);
  }
}

/*
 * Typed handle on the item_friend_action layout, exposing its single actionText view. The static
 * inflate and bind methods create or attach an instance. Each public overload funnels into a
 * deprecated one that takes the binding component, passing null when the caller gives none.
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

public abstract class FriendActionItemBinding extends ViewDataBinding {
  public final TextView actionText;

  public FriendActionItemBinding(DataBindingComponent _bindingComponent, View _root,
      TextView actionText) {
    // The third argument is the count of observable fields the base class tracks; 0 means no field
    // change can mark this binding dirty.
    super(_bindingComponent, _root, 0);
    this.actionText = actionText;
  }

  public static FriendActionItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The returned default component is discarded; null is what the four-argument overload
    // receives.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static FriendActionItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (FriendActionItemBinding) inflateInternal(inflater, R.layout.item_friend_action, parent, attachToParent, component);
  }

  public static FriendActionItemBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FriendActionItemBinding inflate(LayoutInflater inflater, Object component) {
    return (FriendActionItemBinding) inflateInternal(inflater, R.layout.item_friend_action, null, false, component);
  }

  public static FriendActionItemBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FriendActionItemBinding bind(View view, Object component) {
    return (FriendActionItemBinding) bind(component, view, R.layout.item_friend_action);
  }
}

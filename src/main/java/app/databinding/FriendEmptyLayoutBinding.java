/*
 * Typed handle on the layout_friend_empty layout, with its title and description text views.
 * inflate creates a fresh view tree and binding, and bind wraps a view already inflated from that
 * layout; both cast the base library's result to this class.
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

public abstract class FriendEmptyLayoutBinding extends ViewDataBinding {
  public final TextView descText;

  public final TextView titleText;

  /**
   * Parameter order puts descText before titleText; both are TextView, so swapping the arguments
   * compiles and binds each field to the other view.
   */
  public FriendEmptyLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      TextView descText, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.descText = descText;
    this.titleText = titleText;
  }

  public static FriendEmptyLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static FriendEmptyLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (FriendEmptyLayoutBinding) inflateInternal(inflater, R.layout.layout_friend_empty, parent, attachToParent, component);
  }

  /**
   * Without a parent, the inflater cannot build layout params for the root, so layout_ attributes
   * on the layout's root element are dropped.
   */
  public static FriendEmptyLayoutBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FriendEmptyLayoutBinding inflate(LayoutInflater inflater, Object component) {
    return (FriendEmptyLayoutBinding) inflateInternal(inflater, R.layout.layout_friend_empty, null, false, component);
  }

  public static FriendEmptyLayoutBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FriendEmptyLayoutBinding bind(View view, Object component) {
    return (FriendEmptyLayoutBinding) bind(component, view, R.layout.layout_friend_empty);
  }
}

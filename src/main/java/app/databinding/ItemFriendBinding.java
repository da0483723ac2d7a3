/*
 * Holds the views of one item_friend row and the static factories that inflate or wrap it. The
 * constructor receives seven views but fills eight fields. countryText is set to the same TextView
 * as timeText, so an update through either name appears in the other. The inflate and bind
 * overloads forward to ViewDataBinding with the item_friend layout id. The variants without a
 * component pass null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ItemFriendBinding extends ViewDataBinding {

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  /** The friend's country (tv_country), the view passed as timeText; FriendViewHolder's name. */
  @NonNull
  public final TextView countryText;

  /**
   * Three TextView parameters follow the divider in a row. Positional callers must keep the order
   * name, status, time, then count after them.
   */
  public ItemFriendBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView avatarView, View divider, TextView nameText,
      TextView statusText, TextView timeText, TextView countText) {
    // The 0 registers no observed fields, so this binding never rebinds on its own.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.divider = divider;
    this.nameText = nameText;
    this.statusText = statusText;
    this.timeText = timeText;
    // Reuses the timeText argument, with no parameter of its own. Setting text on countryText
    // overwrites what was set through timeText.
    this.countryText = timeText;
    this.countText = countText;
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards null as the component and keeps the given parent and attach flag.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout parameters, and it also receives the view if
    // attachToRoot is true.
    return (ItemFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to apply the root's layout_ attributes.
    return (ItemFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_friend, null, false, component);
  }

  public static ItemFriendBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from item_friend. The result is cast to this class.
    return (ItemFriendBinding)bind(component, view, R.layout.item_friend);
  }
}

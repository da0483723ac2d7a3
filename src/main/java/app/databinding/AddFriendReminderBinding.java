/*
 * Holds references to the views of the add-friend reminder layout, which has two rounded images, a
 * badge icon, a divider and five text views. It also provides static factories that either inflate
 * that layout or wrap a view tree already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with fragment_add_friend_reminder, and every bind overload ends
 * in ViewDataBinding.bind with the same id. The overloads differ only in whether a parent, attach
 * flag and component are given. The constructor just stores the views it receives and declares no
 * bound variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public abstract class AddFriendReminderBinding extends ViewDataBinding {

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * The views arrive in an order unlike the field declarations. Callers passing them by position
   * must follow this order, because each one is stored into the field of the same name.
   */
  public AddFriendReminderBinding(DataBindingComponent _bindingComponent, View _root,
      RoundedImageView avatar, ImageView badgeIcon, View divider, TextView nameText,
      TextView timeText, TextView titleText, TextView contentText, TextView countText,
      RoundedImageView coverImage) {
    // The 0 is the local field count, so ViewDataBinding allocates no slots for observed fields in
    // this binding.
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.badgeIcon = badgeIcon;
    this.divider = divider;
    this.nameText = nameText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.contentText = contentText;
    this.countText = countText;
    this.coverImage = coverImage;
  }

  @NonNull
  public static AddFriendReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards a null component, so the binding is built without a custom DataBindingComponent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static AddFriendReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added under root. With false, root only supplies
    // layout parameters and may be null.
    return (AddFriendReminderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_friend_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static AddFriendReminderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static AddFriendReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AddFriendReminderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_friend_reminder, null, false, component);
  }

  public static AddFriendReminderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AddFriendReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree instead of inflating. The view should come from
    // fragment_add_friend_reminder, since the result is cast to this class.
    return (AddFriendReminderBinding)bind(component, view, R.layout.fragment_add_friend_reminder);
  }
}

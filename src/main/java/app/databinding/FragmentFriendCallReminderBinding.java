/*
 * Gives typed access to the fragment_friend_call_reminder layout: four TextViews and two plain
 * Views, bottomDivider and divider, held as final fields. The static inflate and bind overloads
 * resolve to this layout's id and cast the result to this type. The short forms pass a null
 * component through the deprecated overloads.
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

public abstract class FragmentFriendCallReminderBinding extends ViewDataBinding {

  @NonNull
  public final TextView actionText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Unlike most bindings here, the root comes first and the component last. The views arrive as
   * bottomDivider, divider, nameText, timeText, actionText, titleText, and callers must keep that
   * order, since mixing up the TextViews compiles without error.
   */
  public FragmentFriendCallReminderBinding(View _root, View bottomDivider, View divider,
      TextView nameText, TextView timeText, TextView actionText, TextView titleText,
      DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.actionText = actionText;
    this.bottomDivider = bottomDivider;
    this.divider = divider;
    this.nameText = nameText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentFriendCallReminderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentFriendCallReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentFriendCallReminderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_friend_call_reminder, null, false, component);
  }

  @NonNull
  public static FragmentFriendCallReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The null literal picks the only four-argument overload, whose last parameter is Object, so
    // root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentFriendCallReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFriendCallReminderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_friend_call_reminder, root, attachToRoot, component);
  }

  public static FragmentFriendCallReminderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to bind(View, Object) with a null component; the view must come from this layout
    // for the cast to succeed.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentFriendCallReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFriendCallReminderBinding)bind(component, view, R.layout.fragment_friend_call_reminder);
  }
}

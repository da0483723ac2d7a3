/*
 * Holds final references to the views of a user list row in the view_user_item layout: avatar,
 * badge, name, time, container and two dividers. Static factories either inflate the layout, with
 * or without a parent, or bind an existing view. The factories without a component fetch the
 * default component, discard it and pass null to the deprecated versions, which call
 * ViewDataBinding with the layout id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ViewUserItemBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView avatarView;

  /**
   * Declared as AppCompatImageView, so a subclass must supply that type, not a plain ImageView.
   */
  @NonNull
  public final AppCompatImageView badgeView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  /**
   * Seven views, in the order divider, avatar, badge, container, bottom divider, name, time;
   * swapping the two View dividers or the two TextViews would still compile but mix up the fields.
   */
  public ViewUserItemBinding(DataBindingComponent _bindingComponent, View _root, View divider,
      ImageView avatarView, AppCompatImageView badgeView, LinearLayout container,
      View dividerBottom, TextView nameView, TextView timeView) {
    // 0 observable fields tracked.
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.container = container;
    this.dividerBottom = dividerBottom;
    this.nameView = nameView;
    this.timeView = timeView;
  }

  @NonNull
  public static ViewUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the row is added to root immediately; otherwise root only
    // supplies layout params.
    return (ViewUserItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ViewUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params on the layout's root element are not applied.
    return (ViewUserItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_user_item, null, false, component);
  }

  public static ViewUserItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated row; no new views are created.
    return (ViewUserItemBinding)bind(component, view, R.layout.view_user_item);
  }
}

/*
 * Gives direct typed access to the views of a user info layout: a rounded avatar image, a badge
 * image, and name, level and sign text views. Each field is final and annotated non-null, and the
 * constructor stores it once. Instances come from inflating the layout or from binding to a view
 * tree already built from it, with the library choosing the concrete class by layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MineUserInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView signText;

  public MineUserInfoLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      RoundedImageView avatarImage, ImageView badgeImage, TextView nameText, TextView levelText,
      TextView signText) {
    // Passing 0 observable fields means the superclass keeps no field listeners for this binding.
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
    this.levelText = levelText;
    this.signText = signText;
  }

  @NonNull
  public static MineUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static MineUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates detached from any parent, so the root view gets no layout parameters from a parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MineUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (MineUserInfoLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_user_info_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static MineUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MineUserInfoLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_user_info_layout, null, false, component);
  }

  public static MineUserInfoLayoutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MineUserInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses views instead of inflating them. The view must be the root of mine_user_info_layout
    // for the library to find the matching binder.
    return (MineUserInfoLayoutBinding)bind(component, view, R.layout.mine_user_info_layout);
  }
}

/*
 * Binds one row of the item_blocked_user layout: a FrameLayout root, a RoundedImageView, and two
 * text views as final fields, plus a User variable set through the abstract setUser. The inflate
 * and bind factories go through ViewDataBinding with this layout's id; the concrete subclass it
 * returns implements setUser.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.weldania.core.dao.User;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ItemBlockedUserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView unblockText;

  /**
   * Starts null and is never assigned in this class.
   */
  public User mUser;

  public ItemBlockedUserBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout rootLayout,
      RoundedImageView avatarImage, TextView nameText, TextView unblockText) {
    // Zero local fields, so a User passed in is held as a variable and not observed for changes.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.unblockText = unblockText;
  }

  /**
   * Abstract and accepts null; the concrete binding decides how the user's data reaches the views.
   */
  public abstract void setUser(@Nullable User user);

  @NonNull
  public static ItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // getDefaultComponent's result is discarded, and null is passed as the component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For a list row, root is usually the parent with attachToRoot false, so the row gets the
    // parent's layout params without being added to it.
    return ViewDataBinding.<ItemBlockedUserBinding>inflateInternal(inflater, R.layout.item_blocked_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent, so no parent layout params are applied.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBlockedUserBinding>inflateInternal(inflater, R.layout.item_blocked_user, null, false, component);
  }

  public static ItemBlockedUserBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemBlockedUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_blocked_user root, because the lookup is keyed on that layout id
    // before the cast.
    return (ItemBlockedUserBinding)bind(component, view, R.layout.item_blocked_user);
  }
}

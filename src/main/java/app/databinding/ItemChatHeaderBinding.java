/*
 * Binds the item_chat_header layout. Its avatar images, name, time and status views and its
 * ConstraintLayout root are final fields. A status-text variable is set through an abstract setter
 * and read back from mStatusText. The extra getters give the chat header its own names: some
 * return fields directly, and others look views up by id under getRoot() each time they are
 * called. The inflate and bind overloads pass a null component and this layout id to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ItemChatHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final RoundedImageView badgeAvatar;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Backs getStatusText. This class never writes it, so it holds whatever the subclass's
   * setStatusText stores, and it is null before that.
   */
  public String mStatusText;

  public ItemChatHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView avatarImage, ConstraintLayout root, TextView nameText,
      RoundedImageView avatar, RoundedImageView badgeAvatar, LinearLayout statusLayout,
      AppCompatImageView statusIcon, TextView timeText) {
    // The zero local-field count means no observable in this binding triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.root = root;
    this.nameText = nameText;
    this.avatar = avatar;
    this.badgeAvatar = badgeAvatar;
    this.statusLayout = statusLayout;
    this.statusIcon = statusIcon;
    this.timeText = timeText;
  }

  public abstract void setStatusText(@Nullable String statusText);

  /**
   * Nullable because nothing here guarantees that setStatusText has run.
   */
  @Nullable
  public String getStatusText() {
    return mStatusText;
  }

  /** The header's views under the names the chat header uses, looked up by their layout ids. */
  public View getBackButton() {
    // Not cached: every call walks the view tree from the root, and the result is null if no view
    // has the id back.
    return getRoot().findViewById(R.id.back);
  }

  public View getProfileArea() {
    return getRoot().findViewById(R.id.cl_container);
  }

  public TextView getTargetNameText() {
    return nameText;
  }

  public View getReportButton() {
    return getRoot().findViewById(R.id.report);
  }

  /**
   * findViewById is generic, so the result is typed as TextView without a written cast; a view
   * with this id of another type would throw ClassCastException when returned.
   */
  public TextView getOnlineStatusText() {
    return getRoot().findViewById(R.id.tv_anchor_online);
  }

  /**
   * The online dot is the ll_anchor_online view, a different view from the online status text
   * above.
   */
  public View getOnlineDot() {
    return getRoot().findViewById(R.id.ll_anchor_online);
  }

  @NonNull
  public static ItemChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatHeaderBinding>inflateInternal(inflater, R.layout.item_chat_header, null, false, component);
  }

  @NonNull
  public static ItemChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatHeaderBinding>inflateInternal(inflater, R.layout.item_chat_header, root, attachToRoot, component);
  }

  public static ItemChatHeaderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemChatHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatHeaderBinding)bind(component, view, R.layout.item_chat_header);
  }
}

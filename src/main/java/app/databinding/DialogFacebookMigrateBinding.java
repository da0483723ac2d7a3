/*
 * Holds the views of a dialog layout with an avatar image, a name, a description, an action text
 * and a frame container. It provides the usual ways to create the binding: inflate the layout
 * fresh, or bind to a view that already came from it. Each plain entry point delegates to a
 * deprecated overload with a null component, and only those overloads name the layout resource.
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

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public abstract class DialogFacebookMigrateBinding extends ViewDataBinding {
  public final RoundedImageView avatarImage;

  public final TextView actionText;

  public final FrameLayout container;

  public final TextView descText;

  public final TextView nameText;

  /**
   * Callers rely on the parameter order avatar, action, description, container, name, which
   * differs from the field declaration order.
   */
  public DialogFacebookMigrateBinding(DataBindingComponent _bindingComponent, View _root,
      RoundedImageView avatarImage, TextView actionText, TextView descText, FrameLayout container,
      TextView nameText) {
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.actionText = actionText;
    this.descText = descText;
    this.container = container;
    this.nameText = nameText;
  }

  @NonNull
  public static DialogFacebookMigrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogFacebookMigrateBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogFacebookMigrateBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static DialogFacebookMigrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFacebookMigrateBinding>inflateInternal(inflater, R.layout.dialog_facebook_migrate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFacebookMigrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the dialog root gets no layout params from a container.
    return ViewDataBinding.<DialogFacebookMigrateBinding>inflateInternal(inflater, R.layout.dialog_facebook_migrate, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogFacebookMigrateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFacebookMigrateBinding)bind(component, view, R.layout.dialog_facebook_migrate);
  }
}

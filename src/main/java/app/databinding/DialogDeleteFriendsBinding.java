/*
 * Binds the dialog_delete_friends layout to four text views: title, message, confirm and cancel.
 * It has no variables, so any text or listener must be set on these fields directly by the caller.
 * Static factories route to ViewDataBinding, either inflating afresh or binding a tree that
 * already exists.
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

public abstract class DialogDeleteFriendsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView cancelText;

  public DialogDeleteFriendsBinding(DataBindingComponent _bindingComponent, View _root, TextView titleText,
      TextView messageText, TextView confirmText, TextView cancelText) {
    // Zero observable local fields, so no data objects are watched for changes.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.messageText = messageText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }

  @NonNull
  public static DialogDeleteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Null component; the default component fetched above is not used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogDeleteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_delete_friends under root, attaching to it only when attachToRoot is true;
    // otherwise root just supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_friends, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogDeleteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_friends, null, false, component);
  }

  public static DialogDeleteFriendsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Null resolves to the Object-component overload of bind.
    return bind(view, null);
  }

  @Deprecated
  public static DialogDeleteFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_delete_friends.
    return (DialogDeleteFriendsBinding) ViewDataBinding.bind(component, view, R.layout.dialog_delete_friends);
  }
}

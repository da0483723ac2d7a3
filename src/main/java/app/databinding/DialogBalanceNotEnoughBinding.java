/*
 * Holds the title, message, two dividers and two action texts of a dialog layout, with the same
 * inflate and bind entry points as the other bindings here. The undeprecated overloads forward
 * with a null component, and the deprecated ones give the dialog's layout id to the library. Two
 * accessors at the end expose the action texts under the names other screens use, so they return
 * the very same views as the cancel and confirm fields.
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

public abstract class DialogBalanceNotEnoughBinding extends ViewDataBinding {
  public final TextView cancelText;

  public final TextView confirmText;

  public final View dividerBottom;

  public final View dividerTop;

  public final TextView messageText;

  public final TextView titleText;

  /**
   * The argument order differs from the field order, so a caller must pass views by position:
   * root, top divider, bottom divider, title, message, confirm, cancel, then the component last.
   */
  public DialogBalanceNotEnoughBinding(View _root, View dividerTop, View dividerBottom,
      TextView titleText, TextView messageText, TextView confirmText, TextView cancelText,
      DataBindingComponent _bindingComponent) {
    // 0 means no observable fields are registered for this dialog.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.messageText = messageText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }

  @NonNull
  public static DialogBalanceNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogBalanceNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogBalanceNotEnoughBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static DialogBalanceNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBalanceNotEnoughBinding>inflateInternal(inflater, R.layout.dialog_balance_not_enough, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBalanceNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBalanceNotEnoughBinding>inflateInternal(inflater, R.layout.dialog_balance_not_enough, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogBalanceNotEnoughBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the dialog's own layout, since that layout id is what the binding is
    // resolved against.
    return (DialogBalanceNotEnoughBinding)bind(component, view, R.layout.dialog_balance_not_enough);
  }

  // Names other screens read these views by.
  public TextView getCloseButton() {
    return cancelText;
  }

  public TextView getRechargeButton() {
    return confirmText;
  }
}

/*
 * Binds the dialog_payment_success layout to a confirm button and a message text. It adds
 * getTvContact as a second name for the message view. Creation goes through the static factories,
 * which inflate through ViewDataBinding.inflateInternal or wrap an inflated tree with
 * ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class DialogPaymentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView messageText;

  public DialogPaymentSuccessBinding(DataBindingComponent _bindingComponent, View _root, Button confirmButton,
      TextView messageText) {
    // Zero observable local fields, so no data objects are watched.
    super(_bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.messageText = messageText;
  }

  @NonNull
  public static DialogPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component fetched above is discarded; null is passed instead.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_payment_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Picks the Object-component overload with null, inflating with no parent view.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_payment_success, null, false, component);
  }

  public static DialogPaymentSuccessBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogPaymentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_payment_success.
    return (DialogPaymentSuccessBinding) ViewDataBinding.bind(component, view, R.layout.dialog_payment_success);
  }

  // Names other screens read these views by.
  public TextView getTvContact() {
    // Returns the same view as messageText, so text set through either name shows in that one
    // view.
    return messageText;
  }
}

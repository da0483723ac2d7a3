/*
 * Gives typed access to the views of the dialog_payment_success2 layout: seventeen final fields
 * covering two buttons, three image views, three linear layouts, eight text views and one
 * ShowSupportView. The static inflate and bind factories either inflate that layout or wrap an
 * already inflated root, routing through ViewDataBinding, which builds the concrete subclass. The
 * overloads without a component forward to the deprecated ones, and only those name the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.module.billing.ui.support.ShowSupportView;

public abstract class DialogPaymentSuccess2Binding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView coinsText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ShowSupportView supportView;

  /**
   * Parameters are grouped by view type (buttons, images, layouts, the support view, then texts)
   * rather than in field order, so swapping two arguments of the same type still compiles but
   * wires the wrong view into a field.
   */
  public DialogPaymentSuccess2Binding(DataBindingComponent _bindingComponent, View _root,
      Button cancelButton, Button okButton, ImageView closeIcon, ImageView successIcon,
      ImageView backgroundImage, LinearLayout buttonLayout, LinearLayout rewardLayout,
      LinearLayout priceLayout, ShowSupportView supportView, TextView amountText, TextView timeText,
      TextView orderText, TextView noteText, TextView coinsText, TextView titleText,
      TextView messageText, TextView statusText) {
    // Zero is the local field count: no fields are observed, so the base class allocates no field
    // listeners and data changes never trigger a rebind through it.
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.closeIcon = closeIcon;
    this.buttonLayout = buttonLayout;
    this.amountText = amountText;
    this.successIcon = successIcon;
    this.timeText = timeText;
    this.orderText = orderText;
    this.noteText = noteText;
    this.rewardLayout = rewardLayout;
    this.okButton = okButton;
    this.coinsText = coinsText;
    this.titleText = titleText;
    this.priceLayout = priceLayout;
    this.backgroundImage = backgroundImage;
    this.messageText = messageText;
    this.statusText = statusText;
    this.supportView = supportView;
  }

  @NonNull
  public static DialogPaymentSuccess2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result of getDefaultComponent is not kept, and null is passed on as the component. With
    // attachToRoot true the inflated view is added to root; otherwise root only supplies layout
    // params and may be null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogPaymentSuccess2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding made for
    // it, typed by the explicit type argument.
    return ViewDataBinding.<DialogPaymentSuccess2Binding>inflateInternal(inflater, R.layout.dialog_payment_success2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaymentSuccess2Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // This is the same as inflating with a null root and attachToRoot false, so no parent layout
    // params are applied to the returned root.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogPaymentSuccess2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPaymentSuccess2Binding>inflateInternal(inflater, R.layout.dialog_payment_success2, null, false, component);
  }

  public static DialogPaymentSuccess2Binding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogPaymentSuccess2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_payment_success2 inflation, because the lookup is
    // keyed on this layout id and its result is cast to this type.
    return (DialogPaymentSuccess2Binding)bind(component, view, R.layout.dialog_payment_success2);
  }
}

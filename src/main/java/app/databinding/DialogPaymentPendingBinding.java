/*
 * Gives typed access to ten views of the dialog_payment_pending layout: three ConstraintLayouts,
 * two buttons, one image view and four text views. The binding is created through the usual
 * inflate and bind factories, which hold no state and end in ViewDataBinding with the fixed layout
 * id. A second set of seven accessors returns some of these fields under names that differ from
 * the field names. As a result, code that uses the getters and code that uses the fields reach the
 * same view objects.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class DialogPaymentPendingBinding extends ViewDataBinding {

  public final ConstraintLayout bottomLayout;

  public final TextView detailText;

  public final TextView footerText;

  public final ConstraintLayout middleLayout;

  public final TextView messageText;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final ImageView statusIcon;

  public final TextView titleText;

  public final ConstraintLayout topLayout;

  /**
   * Arguments are positional and several share a type. The ConstraintLayouts go top, middle,
   * bottom, and the TextViews go title, message, detail, footer, so a swapped pair compiles
   * without any error.
   */
  public DialogPaymentPendingBinding(DataBindingComponent _bindingComponent, View _root,
      Button primaryButton, Button secondaryButton, ImageView statusIcon,
      ConstraintLayout topLayout, ConstraintLayout middleLayout, ConstraintLayout bottomLayout,
      TextView titleText, TextView messageText, TextView detailText, TextView footerText) {
    super(_bindingComponent, _root, 0);
    this.bottomLayout = bottomLayout;
    this.detailText = detailText;
    this.footerText = footerText;
    this.middleLayout = middleLayout;
    this.messageText = messageText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.topLayout = topLayout;
  }

  public static DialogPaymentPendingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static DialogPaymentPendingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogPaymentPendingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_payment_pending, root, attachToRoot, component);
  }

  public static DialogPaymentPendingBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogPaymentPendingBinding inflate(LayoutInflater inflater,
      Object component) {
    return (DialogPaymentPendingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_payment_pending, null, false, component);
  }

  public static DialogPaymentPendingBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogPaymentPendingBinding bind(View view, Object component) {
    return (DialogPaymentPendingBinding)ViewDataBinding.bind(component, view, R.layout.dialog_payment_pending);
  }

  // The names the pending-payment sheet reads these views by.
  public ConstraintLayout getIvResult() { // the success state
    // Accessor names do not follow field names; for example, getIvResult returns the bottomLayout
    // ConstraintLayout, not an image. Search for both the getter name and the field name before
    // renaming or removing a field.
    return bottomLayout;
  }

  public ConstraintLayout getPbHandling() { // the first waiting stage
    return topLayout;
  }

  public ConstraintLayout getTvRecharge() { // the second waiting stage with the recharge hint
    return middleLayout;
  }

  public Button getBtnCancel() { // btn_close
    return primaryButton;
  }

  public Button getBtnDismiss() { // btn_ok
    return secondaryButton;
  }

  /**
   * Returns statusIcon, the only ImageView in this binding.
   */
  public ImageView getIvClose() { // iv_close
    return statusIcon;
  }

  /**
   * Of the four text views, only titleText has an accessor. detailText, footerText and messageText
   * are reached only through their fields.
   */
  public TextView getTvStatus() { // title
    return titleText;
  }
}

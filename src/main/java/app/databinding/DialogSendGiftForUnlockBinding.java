/*
 * Gives typed access to the views of the dialog_send_gift_for_unlock layout: two TextViews and a
 * FrameLayout, held as final fields. Every static factory ends in ViewDataBinding.inflateInternal
 * or the inherited bind(Object, View, int) with this layout's id, and casts the result to this
 * type. The binding the library builds for that layout must therefore extend this class.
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

public abstract class DialogSendGiftForUnlockBinding extends ViewDataBinding {

  @NonNull
  public final TextView contentText;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments come in the order contentText, titleText, rootContainer, which differs from the
   * field order, so callers must follow the signature rather than the fields.
   */
  public DialogSendGiftForUnlockBinding(DataBindingComponent _bindingComponent, View _root,
      TextView contentText, TextView titleText, FrameLayout rootContainer) {
    super(_bindingComponent, _root, 0);
    this.contentText = contentText;
    this.rootContainer = rootContainer;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogSendGiftForUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null literal can only match the (LayoutInflater, Object) overload, so this inflates with
    // no parent, no attaching and a null component.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogSendGiftForUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogSendGiftForUnlockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_send_gift_for_unlock, null, false, component);
  }

  @NonNull
  public static DialogSendGiftForUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogSendGiftForUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only for layout
    // parameters and leaves the view unattached.
    return (DialogSendGiftForUnlockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_send_gift_for_unlock, root, attachToRoot, component);
  }

  public static DialogSendGiftForUnlockBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogSendGiftForUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSendGiftForUnlockBinding)bind(component, view, R.layout.dialog_send_gift_for_unlock);
  }
}

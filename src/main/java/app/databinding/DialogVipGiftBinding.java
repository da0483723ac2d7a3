/*
 * Exposes the four views of the dialog_vip_gift layout, an action button, a gift image and two
 * text views, as final fields. Instances come only from the inflate and bind factories: the
 * overloads without a component delegate to the deprecated forms, which pass this layout's id to
 * ViewDataBinding so it can inflate or wrap the view and return the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class DialogVipGiftBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  public DialogVipGiftBinding(DataBindingComponent _bindingComponent, View _root,
      Button actionButton, ImageView giftImage, TextView titleText, TextView descriptionText) {
    // A local field count of 0 means nothing is observed, so only the concrete class's own logic
    // ever rebinds.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.giftImage = giftImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public static DialogVipGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but discarded, and null is forwarded as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogVipGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipGiftBinding>inflateInternal(inflater, R.layout.dialog_vip_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipGiftBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Equivalent to inflating with a null root and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogVipGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVipGiftBinding>inflateInternal(inflater, R.layout.dialog_vip_gift, null, false, component);
  }

  public static DialogVipGiftBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogVipGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of this layout, since the lookup uses
    // R.layout.dialog_vip_gift and the result is cast to this type.
    return (DialogVipGiftBinding)bind(component, view, R.layout.dialog_vip_gift);
  }
}

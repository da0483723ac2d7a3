/*
 * Binds the item_received_gift layout, exposing a gift image and an amount text view as final
 * fields. Instances come from the inflate and bind factories, which route through ViewDataBinding
 * with this layout's id; overloads without a component forward with null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ItemReceivedGiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView giftImage;

  /**
   * Unlike the other bindings here, the root comes first and the component last; super still
   * receives them as component, root and a local field count of 0.
   */
  public ItemReceivedGiftBinding(View _root, ImageView giftImage, TextView amountText,
       DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.giftImage = giftImage;
    this.amountText = amountText;
  }

  @NonNull
  public static ItemReceivedGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // getDefaultComponent's result is not kept, and null goes on as the component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemReceivedGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed through the explicit type
    // argument.
    return ViewDataBinding.<ItemReceivedGiftBinding>inflateInternal(inflater, R.layout.item_received_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceivedGiftBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Equivalent to a null root and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemReceivedGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemReceivedGiftBinding>inflateInternal(inflater, R.layout.item_received_gift, null, false, component);
  }

  public static ItemReceivedGiftBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemReceivedGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_received_gift, or the layout-keyed lookup will not produce
    // this type.
    return (ItemReceivedGiftBinding)bind(component, view, R.layout.item_received_gift);
  }
}

/*
 * Gives typed access to the item_phone_binding layout: an ImageView and two TextViews, held as
 * final fields. The inflate and bind overloads all reach inflateInternal or the inherited bind
 * with that layout's id, use a null component when the caller gives none, and cast the result to
 * this type.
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

public abstract class ItemPhoneBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  /**
   * The root comes first and the component last. nameText and phoneText are both TextViews, so
   * swapping them compiles but fills the wrong fields.
   */
  public ItemPhoneBinding(View _root, ImageView iconImage, TextView nameText,
      TextView phoneText, DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }

  @NonNull
  public static ItemPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Chooses the two-argument overload with a null component, so the view has no parent and is
    // not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_phone_binding, null, false, component);
  }

  @NonNull
  public static ItemPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_phone_binding, root, attachToRoot, component);
  }

  public static ItemPhoneBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Hands a null component to the deprecated bind overload.
    return bind(view, null);
  }

  @Deprecated
  public static ItemPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhoneBinding)bind(component, view, R.layout.item_phone_binding);
  }
}

/*
 * Gives typed access to the fragment_unlock_gift_pic_message layout: an ImageView, four TextViews
 * and a LinearLayout, held as final fields. Each static factory either inflates the layout through
 * ViewDataBinding.inflateInternal or binds an existing view through the inherited bind. Both paths
 * pass this layout's id and cast the result to this type, and the shorter forms supply a null
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class FragmentUnlockGiftPicMessageBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  /**
   * The argument order is buttonText, picImage, descText, priceText, titleText, actionLayout,
   * which differs from the field order. Four of these are TextViews, so a misordered call still
   * compiles.
   */
  public FragmentUnlockGiftPicMessageBinding(DataBindingComponent _bindingComponent, View _root,
      TextView buttonText, ImageView picImage, TextView descText, TextView priceText,
      TextView titleText, LinearLayout actionLayout) {
    super(_bindingComponent, _root, 0);
    this.actionLayout = actionLayout;
    this.buttonText = buttonText;
    this.descText = descText;
    this.picImage = picImage;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentUnlockGiftPicMessageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Falls through to the two-argument overload with null, which inflates without a parent and
    // leaves the view unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentUnlockGiftPicMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentUnlockGiftPicMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_unlock_gift_pic_message, null, false, component);
  }

  @NonNull
  public static FragmentUnlockGiftPicMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentUnlockGiftPicMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is given, the inflated layout is added to root as well as
    // being returned through this binding.
    return (FragmentUnlockGiftPicMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_unlock_gift_pic_message, root, attachToRoot, component);
  }

  public static FragmentUnlockGiftPicMessageBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the deprecated bind overload.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentUnlockGiftPicMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUnlockGiftPicMessageBinding)bind(component, view, R.layout.fragment_unlock_gift_pic_message);
  }
}

/*
 * Gives typed access to the item_user_info layout: five TextViews and a plain View named divider,
 * held as final fields. Its static factories send this layout's id to
 * ViewDataBinding.inflateInternal or to the inherited bind, supply a null component in the short
 * forms, and cast what comes back to this type.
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

public abstract class ItemUserInfoBinding extends ViewDataBinding {

  @NonNull
  public final TextView ageText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView signText;

  /**
   * Views arrive as ageText, genderText, locationText, nameText, signText and then divider. Five
   * share the TextView type, so a call with them out of order compiles and assigns the wrong
   * fields.
   */
  public ItemUserInfoBinding(DataBindingComponent _bindingComponent, View _root,
      TextView ageText, TextView genderText, TextView locationText, TextView nameText,
      TextView signText, View divider) {
    super(_bindingComponent, _root, 0);
    this.ageText = ageText;
    this.divider = divider;
    this.genderText = genderText;
    this.locationText = locationText;
    this.nameText = nameText;
    this.signText = signText;
  }

  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // null matches only the (LayoutInflater, Object) overload, so the view is inflated with no
    // parent and left unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_info, null, false, component);
  }

  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false lets LayoutInflater apply the root's layout
    // parameters without adding the view to it.
    return (ItemUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_info, root, attachToRoot, component);
  }

  public static ItemUserInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserInfoBinding)bind(component, view, R.layout.item_user_info);
  }
}

/*
 * Gives typed access to the fragment_permission_dialog layout: a Button, an ImageView, a
 * RecyclerView and two TextViews, each a final field set once by the constructor. Inflating runs
 * through the overloads to ViewDataBinding.inflateInternal, and binding runs to the inherited
 * bind(Object, View, int). Both use this layout's id and cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;

public abstract class FragmentPermissionDialogBinding extends ViewDataBinding {

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The views are taken in field order after the component and root; subtitleText and titleText
   * are both TextViews, so swapping them still compiles.
   */
  public FragmentPermissionDialogBinding(DataBindingComponent _bindingComponent, View _root,
      Button actionButton, ImageView iconImage, RecyclerView itemList, TextView subtitleText,
      TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.itemList = itemList;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // null selects the (LayoutInflater, Object) overload, so the view is inflated with no parent,
    // left unattached and given a null component.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPermissionDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_permission_dialog, null, false, component);
  }

  @NonNull
  public static FragmentPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Keeps the caller's root and attachToRoot and adds a null component before the call reaches
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPermissionDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_permission_dialog, root, attachToRoot, component);
  }

  public static FragmentPermissionDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an already inflated view; the cast in the overload assumes the view came from
    // fragment_permission_dialog.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPermissionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPermissionDialogBinding)bind(component, view, R.layout.fragment_permission_dialog);
  }
}

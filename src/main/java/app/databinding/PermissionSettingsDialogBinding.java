/*
 * Holds the views of the fragment_permission_settings_dialog layout: cancel and confirm buttons, a
 * RecyclerView and a description text. It also holds one mutable click-listener field. Static
 * inflate overloads create the dialog's tree from the layout, and bind overloads wrap one inflated
 * elsewhere. The overloads without a component pass null on to the deprecated variants. Only those
 * variants reach ViewDataBinding with the layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;

public abstract class PermissionSettingsDialogBinding extends ViewDataBinding {

  @NonNull
  public final Button cancelButton;

  /**
   * Unlike the view fields, this field is neither final nor non-null. The constructor never
   * assigns it, so it stays null until something outside sets it.
   */
  public View.OnClickListener mClickListener;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RecyclerView permissionList;

  @NonNull
  public final TextView descriptionText;

  /**
   * The two Button parameters come first as cancel, then confirm. Swapping them compiles but
   * exchanges the buttons.
   */
  public PermissionSettingsDialogBinding(DataBindingComponent _bindingComponent, View _root,
      Button cancelButton, Button confirmButton, RecyclerView permissionList,
      TextView descriptionText) {
    // Zero observed local fields, so ViewDataBinding tracks no observables here.
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.permissionList = permissionList;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public static PermissionSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards the parent and attach flag unchanged with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static PermissionSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree goes under root. Otherwise root, when non-null, only
    // supplies layout parameters.
    return (PermissionSettingsDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_permission_settings_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static PermissionSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return (PermissionSettingsDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_permission_settings_dialog, null, false, component);
  }

  public static PermissionSettingsDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PermissionSettingsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from fragment_permission_settings_dialog. The result is cast to this class.
    return (PermissionSettingsDialogBinding)bind(component, view, R.layout.fragment_permission_settings_dialog);
  }
}

/*
 * Binds the fragment_choose_photo_dialog layout to three linear layouts named take-photo,
 * choose-photo and cancel. Holding no variables, it leaves click handling on those layouts to the
 * caller. Factories route through ViewDataBinding, either inflating afresh or binding an existing
 * view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class FragmentChoosePhotoDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout takePhotoLayout;

  @NonNull
  public final LinearLayout choosePhotoLayout;

  @NonNull
  public final LinearLayout cancelLayout;

  public FragmentChoosePhotoDialogBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout takePhotoLayout, LinearLayout choosePhotoLayout, LinearLayout cancelLayout) {
    // Zero observable local fields, so nothing is watched for changes.
    super(_bindingComponent, _root, 0);
    this.takePhotoLayout = takePhotoLayout;
    this.choosePhotoLayout = choosePhotoLayout;
    this.cancelLayout = cancelLayout;
  }

  @NonNull
  public static FragmentChoosePhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The fetched default component is unused; null goes on as the component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentChoosePhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the new view joins it only if attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_photo_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChoosePhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Null picks the Object-component overload, which inflates with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentChoosePhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_photo_dialog, null, false, component);
  }

  public static FragmentChoosePhotoDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Null picks the Object-component overload of bind.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentChoosePhotoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_choose_photo_dialog.
    return (FragmentChoosePhotoDialogBinding) ViewDataBinding.bind(component, view, R.layout.fragment_choose_photo_dialog);
  }
}

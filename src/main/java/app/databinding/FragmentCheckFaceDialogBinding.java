/*
 * Binds the fragment_check_face_dialog layout and exposes its four text views as final fields.
 * Callers never construct it directly: the inflate and bind factories hand the layout id to
 * ViewDataBinding, which inflates or wraps the view and returns the concrete binding, and the
 * overloads without a component forward to the deprecated overloads with null.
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

public abstract class FragmentCheckFaceDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView faceTipText;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView confirmText;

  public FragmentCheckFaceDialogBinding(DataBindingComponent _bindingComponent, View _root,
      TextView faceTipText, TextView checkText, TextView hintText, TextView confirmText) {
    // Zero local fields, so no observable data is tracked.
    super(_bindingComponent, _root, 0);
    this.faceTipText = faceTipText;
    this.checkText = checkText;
    this.hintText = hintText;
    this.confirmText = confirmText;
  }

  @NonNull
  public static FragmentCheckFaceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Whatever getDefaultComponent returns is dropped, and null is passed on as the component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCheckFaceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the returned view carries root's layout params
    // but is not yet added to it.
    return ViewDataBinding.<FragmentCheckFaceDialogBinding>inflateInternal(inflater, R.layout.fragment_check_face_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckFaceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCheckFaceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout's top-level layout params are not resolved against any parent.
    return ViewDataBinding.<FragmentCheckFaceDialogBinding>inflateInternal(inflater, R.layout.fragment_check_face_dialog, null, false, component);
  }

  public static FragmentCheckFaceDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCheckFaceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from fragment_check_face_dialog, because the lookup uses that
    // layout id before the cast.
    return (FragmentCheckFaceDialogBinding)bind(component, view, R.layout.fragment_check_face_dialog);
  }
}

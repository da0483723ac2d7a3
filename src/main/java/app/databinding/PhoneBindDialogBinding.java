/*
 * Gives typed access to the submitButton of fragment_phone_bind_dialog, with a public
 * clickListener field held alongside it. The static factories inflate the layout or bind an
 * existing view via ViewDataBinding, and each non-deprecated one passes a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class PhoneBindDialogBinding extends ViewDataBinding {

  @NonNull
  public final Button submitButton;

  /**
   * Not final and not set by the constructor, so it starts null until a caller assigns it.
   */
  public android.view.View.OnClickListener clickListener;

  public PhoneBindDialogBinding(final DataBindingComponent bindingComponent,
      final View root, final Button submitButton) {
    // With 0 observable local fields, the base class watches no data for this binding.
    super(bindingComponent, root, 0);
    this.submitButton = submitButton;
  }

  @NonNull
  public static PhoneBindDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PhoneBindDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static PhoneBindDialogBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static PhoneBindDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The cast assumes this layout id maps to this binding class.
    return ((PhoneBindDialogBinding)inflateInternal(inflater, R.layout.fragment_phone_bind_dialog, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static PhoneBindDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ((PhoneBindDialogBinding)inflateInternal(inflater, R.layout.fragment_phone_bind_dialog, null, false, component));
  }

  @NonNull
  @Deprecated
  public static PhoneBindDialogBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Requires a view already inflated from fragment_phone_bind_dialog.
    return ((PhoneBindDialogBinding)bind(component, view, R.layout.fragment_phone_bind_dialog));
  }
}

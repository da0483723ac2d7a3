/*
 * Binds the fragment_violation_dialog layout, exposing a submit button and two text views, and
 * declares a click-listener variable through the abstract setClickListener. Instances come from
 * the inflate and bind factories, which pass this layout's id to ViewDataBinding; it returns the
 * concrete subclass that implements the setter.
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

import com.nordenor.chat.R;

public abstract class FragmentViolationDialogBinding extends ViewDataBinding {
  /**
   * Starts null; nothing in this class assigns it, and it sits next to the abstract setter.
   */
  public View.OnClickListener mClickListener;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView messageText;

  public FragmentViolationDialogBinding(DataBindingComponent _bindingComponent, View _root,
      Button submitButton, TextView reasonText, TextView messageText) {
    // Zero local fields: the listener is a plain variable, not an observed field.
    super(_bindingComponent, _root, 0);
    this.submitButton = submitButton;
    this.reasonText = reasonText;
    this.messageText = messageText;
  }

  /**
   * Abstract, so how the listener reaches the views is decided by the concrete binding; the
   * signature allows null.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static FragmentViolationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component is fetched but not used, and null is forwarded as the component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentViolationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, root
    // only lends layout params.
    return ViewDataBinding.<FragmentViolationDialogBinding>inflateInternal(inflater, R.layout.fragment_violation_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViolationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Shorthand for a null root and no attachment.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentViolationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViolationDialogBinding>inflateInternal(inflater, R.layout.fragment_violation_dialog, null, false, component);
  }

  public static FragmentViolationDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentViolationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_violation_dialog, since the lookup uses that id before
    // casting to this type.
    return (FragmentViolationDialogBinding)bind(component, view, R.layout.fragment_violation_dialog);
  }
}

/*
 * Binds the fragment_register_name layout: a ConstraintLayout field named root, title and subtitle
 * texts, and an EditTextWorkAround name input. It also binds submit, hint and tip texts and a
 * footer ConstraintLayout. With no variables or setters, all content and listeners come from the
 * code holding the binding. Factories either inflate the layout through
 * ViewDataBinding.inflateInternal or wrap a tree with ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.EditTextWorkAround;

public abstract class FragmentRegisterNameBinding extends ViewDataBinding {
  /**
   * Distinct from the root parameter of the static inflate methods, which names the parent
   * ViewGroup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Typed as EditTextWorkAround rather than a plain EditText, so callers can use that widget's own
   * methods.
   */
  @NonNull
  public final EditTextWorkAround nameInput;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final TextView tipText;

  public FragmentRegisterNameBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout root, TextView titleText, TextView subtitleText,
      EditTextWorkAround nameInput, TextView submitText, TextView hintText, ConstraintLayout footer,
      TextView tipText) {
    // Zero observable local fields, so no data objects are watched.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.nameInput = nameInput;
    this.submitText = submitText;
    this.hintText = hintText;
    this.footer = footer;
    this.tipText = tipText;
  }

  @NonNull
  public static FragmentRegisterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Null goes on as the component; the default fetched above is unused.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterNameBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Null picks the Object-component overload, inflating with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_name, null, false, component);
  }

  public static FragmentRegisterNameBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentRegisterNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_register_name.
    return (FragmentRegisterNameBinding) ViewDataBinding.bind(component, view, R.layout.fragment_register_name);
  }
}

/*
 * Binds the dialog_account_login layout: phone and password inputs of the EditTextWorkAround
 * widget, a logo, close, eye and clear image views, and a login text. No variables or setters
 * exist, so all listeners and text handling belong to the code holding this binding. Factories
 * either inflate the layout through ViewDataBinding.inflateInternal or wrap an existing tree with
 * bind.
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
import com.nordenor.chat.ui.widgets.EditTextWorkAround;

public abstract class DialogAccountLoginBinding extends ViewDataBinding {
  /**
   * Typed as EditTextWorkAround rather than a plain EditText, so callers can use that widget's own
   * methods.
   */
  @NonNull
  public final EditTextWorkAround phoneInput;

  @NonNull
  public final EditTextWorkAround passwordInput;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView eyeButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TextView loginText;

  public DialogAccountLoginBinding(DataBindingComponent _bindingComponent, View _root,
      EditTextWorkAround phoneInput, EditTextWorkAround passwordInput, ImageView logo,
      ImageView closeButton, ImageView eyeButton, ImageView clearButton, TextView loginText) {
    // Zero observable local fields, so the base class tracks no data for this layout.
    super(_bindingComponent, _root, 0);
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.logo = logo;
    this.closeButton = closeButton;
    this.eyeButton = eyeButton;
    this.clearButton = clearButton;
    this.loginText = loginText;
  }

  @NonNull
  public static DialogAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The component returned just above is unused; null goes on as the component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_account_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Null picks the Object-component overload, which inflates with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_account_login, null, false, component);
  }

  public static DialogAccountLoginBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogAccountLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from dialog_account_login and casts the result to this
    // type.
    return (DialogAccountLoginBinding) ViewDataBinding.bind(component, view, R.layout.dialog_account_login);
  }
}

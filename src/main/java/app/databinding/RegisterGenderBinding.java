/*
 * Declares the binding for activity_register_gender, which exposes five text views, one for each
 * choice, together with static factories. The inflate overloads without a component go through
 * getDefaultComponent, drop its result and call the deprecated overloads with null. Those call
 * ViewDataBinding.inflateInternal for this layout, and bind does the same through the base class
 * bind. Each result is cast to this type, so the view or layout must belong to this binding class.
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

@SuppressWarnings("unchecked")
public abstract class RegisterGenderBinding extends ViewDataBinding {
  @NonNull
  public final TextView female;

  @NonNull
  public final TextView ftm;

  @NonNull
  public final TextView male;

  @NonNull
  public final TextView mtf;

  @NonNull
  public final TextView whatever;

  public RegisterGenderBinding(DataBindingComponent _bindingComponent, View _root,
      TextView female, TextView ftm, TextView male, TextView mtf,
      TextView whatever) {
    // 0 means no local fields are observed, since the binding has no variables.
    super(_bindingComponent, _root, 0);
    this.female = female;
    this.ftm = ftm;
    this.male = male;
    this.mtf = mtf;
    this.whatever = whatever;
  }

  @NonNull
  public static RegisterGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched but not used; null goes on to the next overload.
    DataBindingUtil.getDefaultComponent();
    // Picks the (inflater, Object) overload with null, which inflates with no parent and no
    // attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static RegisterGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static RegisterGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Without a parent the root's layout parameters are not resolved against a container, and the
    // caller attaches the view itself.
    return (RegisterGenderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_gender, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static RegisterGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // root and attachToRoot are passed through to inflateInternal as given.
    return (RegisterGenderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_gender, root, attachToRoot, _bindingComponent);
  }

  public static RegisterGenderBinding bind(@NonNull View view) {
    // As in inflate, the default component is ignored and bind proceeds with null.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static RegisterGenderBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id passed here tells the base bind which binding to produce for the view; a
    // mismatched view makes the cast throw.
    return (RegisterGenderBinding)bind(_bindingComponent, view, R.layout.activity_register_gender);
  }
}

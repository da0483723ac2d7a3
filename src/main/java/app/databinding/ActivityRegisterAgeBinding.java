/*
 * Gives typed access to the seven text views of the activity_register_age layout and offers static
 * factories that either inflate that layout or bind an already inflated view. Each inflate and
 * bind overload without a component argument fetches the default binding component, discards it
 * and forwards null to its deprecated counterpart. That counterpart hands the layout id to
 * ViewDataBinding, which builds the concrete binding, and the result is cast to this type. The
 * constructor passes 0 as the count of observed local fields, so the base class tracks no
 * observable data for this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ActivityRegisterAgeBinding extends ViewDataBinding {

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Receives views already located by a concrete subclass, and every field is final, so the view
   * set is fixed for the life of the binding.
   */
  public ActivityRegisterAgeBinding(DataBindingComponent _bindingComponent, View _root, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7) {
    super(_bindingComponent, _root, 0);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @NonNull
  public static ActivityRegisterAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned component is not used, and null is forwarded in its place.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root; when false, root only
    // supplies layout params. The cast relies on the layout id resolving to this binding class.
    return (ActivityRegisterAgeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_age, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterAgeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a container itself.
    return (ActivityRegisterAgeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_age, null, false, component);
  }

  public static ActivityRegisterAgeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityRegisterAgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by layout id instead of inflating a new hierarchy.
    return (ActivityRegisterAgeBinding)bind(component, view, R.layout.activity_register_age);
  }
}

/*
 * Wraps a layout with three text views, named first, second and third, giving callers typed
 * handles instead of lookups by id. The public constructor only stores the views. The static
 * inflate and bind methods get an instance from the library, which creates the concrete subclass
 * for this layout and returns it for the cast here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordenor.chat.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCreateOrderFailedBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  public LayoutCreateOrderFailedBinding(DataBindingComponent _bindingComponent, View _root,
      TextView firstText, TextView secondText, TextView thirdText) {
    // The 0 tells the superclass there is no observable field to track for this layout.
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @NonNull
  public static LayoutCreateOrderFailedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static LayoutCreateOrderFailedBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutCreateOrderFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (LayoutCreateOrderFailedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_create_order_failed, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCreateOrderFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return (LayoutCreateOrderFailedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_create_order_failed, null, false, component);
  }

  public static LayoutCreateOrderFailedBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LayoutCreateOrderFailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A null component is allowed; the no-component bind overload passes exactly that.
    return (LayoutCreateOrderFailedBinding)bind(component, view, R.layout.layout_create_order_failed);
  }
}

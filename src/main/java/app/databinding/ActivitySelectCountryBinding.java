/*
 * Holds the views of the country selection layout, a search field and a cancel label, both fixed
 * in the constructor and never reassigned. Factories either inflate the layout afresh or wrap a
 * view already inflated from it. The overloads without a component argument pass null for it and
 * forward to the deprecated four- and two-argument forms, which make the actual library call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.ClearEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectCountryBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final TextView cancelText;

  public ActivitySelectCountryBinding(DataBindingComponent _bindingComponent, View _root,
      ClearEditText searchEdit, TextView cancelText) {
    super(_bindingComponent, _root, 0);
    this.searchEdit = searchEdit;
    this.cancelText = cancelText;
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Passing true for attachToParent adds the new root to parent; the returned object is still
    // the binding, not the parent.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ActivitySelectCountryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_country, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySelectCountryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_country, null, false, component);
  }

  public static ActivitySelectCountryBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // bind wraps views that already exist instead of creating new ones, so the view handed in must
    // be the root of this layout.
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySelectCountryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySelectCountryBinding)bind(component, view, R.layout.activity_select_country);
  }
}

/*
 * Gives typed access to the single title text view of item_setting_view. The binding is created
 * either by inflating the layout or by attaching to an existing view, through static factories
 * that funnel into two ViewDataBinding helpers.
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

public abstract class ItemSettingViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  public ItemSettingViewBinding(final DataBindingComponent _bindingComponent, final View _root,
      final TextView title) {
    // Zero observable local fields, so the base class tracks nothing for this layout.
    super(_bindingComponent, _root, 0);
    this.title = title;
  }

  @NonNull
  public static ItemSettingViewBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ItemSettingViewBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object component) {
    // Inflates item_setting_view; the view joins parent only when attachToParent is true,
    // otherwise parent just supplies layout parameters.
    return ViewDataBinding.<ItemSettingViewBinding>inflateInternal(inflater, R.layout.item_setting_view, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSettingViewBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemSettingViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent and no attaching: the root comes back detached and without container layout
    // parameters.
    return ViewDataBinding.<ItemSettingViewBinding>inflateInternal(inflater, R.layout.item_setting_view, null, false, component);
  }

  public static ItemSettingViewBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemSettingViewBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Finds or creates the binding for a view already built from item_setting_view and casts it to
    // this type.
    return (ItemSettingViewBinding)bind(component, view, R.layout.item_setting_view);
  }
}

/*
 * Wraps the custom_toolbar_view layout, whose only exposed view is a TabLayout, and offers the
 * usual inflate and bind factories. Each non-deprecated factory discards the default component and
 * forwards a null component to its deprecated twin. That twin does the actual work in
 * ViewDataBinding using this layout's id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.google.android.material.tabs.TabLayout;

public abstract class CustomToolbarViewBinding extends ViewDataBinding {

  public final TabLayout tabLayout;

  public CustomToolbarViewBinding(DataBindingComponent _bindingComponent, View _root,
      TabLayout tabLayout) {
    // A local field count of zero means the base class observes nothing for this binding.
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
  }

  public static CustomToolbarViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static CustomToolbarViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (CustomToolbarViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.custom_toolbar_view, root, attachToRoot, component);
  }

  public static CustomToolbarViewBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Behaves like the three-argument inflate with a null parent and attachToRoot set to false, so
    // the caller must add the returned root view to a parent itself.
    return inflate(inflater, null);
  }

  @Deprecated
  public static CustomToolbarViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return (CustomToolbarViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.custom_toolbar_view, null, false, component);
  }

  public static CustomToolbarViewBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CustomToolbarViewBinding bind(View view, Object component) {
    return (CustomToolbarViewBinding)ViewDataBinding.bind(component, view, R.layout.custom_toolbar_view);
  }
}

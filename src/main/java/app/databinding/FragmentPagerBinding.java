/*
 * Wraps the fragment_pager layout and exposes no views or variables of its own, only the root held
 * by the base class. The inflate overloads build the layout and the bind overloads wrap an
 * existing one. All of them return this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

/**
 * No view fields are declared, so getRoot() is the only way to reach the views.
 */
public abstract class FragmentPagerBinding extends ViewDataBinding {

  /**
   * Unlike the other bindings, the caller chooses the observable-field count. The arguments are
   * reordered here before being passed to the base constructor.
   */
  public FragmentPagerBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Forwards with a null component. When attachToRoot is true, the inflated view is added to root.
   */
  public static FragmentPagerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentPagerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (FragmentPagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pager, root, attachToRoot, component);
  }

  public static FragmentPagerBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentPagerBinding inflate(LayoutInflater inflater, Object component) {
    return (FragmentPagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pager, null, false, component);
  }

  /**
   * Wraps an existing fragment_pager view. Another layout fails the cast.
   */
  public static FragmentPagerBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPagerBinding bind(View view, Object component) {
    return (FragmentPagerBinding)bind(component, view, R.layout.fragment_pager);
  }
}

/*
 * Abstract binding for the select_p_fragment layout that exposes a Button and a RecyclerView. Its
 * factories inflate the layout or bind an existing view and cast the base result to this type. The
 * shorter overloads forward a null component to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;

public abstract class SelectPFragmentBinding extends ViewDataBinding {

  public final Button button;

  public final RecyclerView list;

  public SelectPFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      Button button, RecyclerView list) {
    // The 0 tells the base class there are no observable fields to watch.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.list = list;
  }

  public static SelectPFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static SelectPFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.select_p_fragment and returns its binding. With
    // attachToRoot false, root only provides layout params.
    return (SelectPFragmentBinding)inflateInternal(inflater, R.layout.select_p_fragment, root, attachToRoot, component);
  }

  public static SelectPFragmentBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static SelectPFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the returned root view is detached.
    return (SelectPFragmentBinding)inflateInternal(inflater, R.layout.select_p_fragment, null, false, component);
  }

  public static SelectPFragmentBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SelectPFragmentBinding bind(View view, Object component) {
    // Binds a view that was already inflated from select_p_fragment instead of inflating again.
    return (SelectPFragmentBinding)bind(component, view, R.layout.select_p_fragment);
  }
}

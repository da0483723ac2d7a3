/*
 * Abstract binding type for the activity_activity_page layout, with static factories that either
 * bind an existing view tree or inflate the layout. Each overload without a component argument
 * calls DataBindingUtil.getDefaultComponent(), ignores its result and forwards null to the
 * matching deprecated overload. That overload passes the layout id to ViewDataBinding.bind or
 * inflateInternal and casts the binding it returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ActivityPageBinding extends ViewDataBinding {

  public ActivityPageBinding(View _root, int _localFieldCount, Object _bindingComponent
      ) {
    // The base constructor takes the component first, then the root, then the count of observed
    // local fields, so the arguments are reordered here.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityPageBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPageBinding bind(View view, Object bindingComponent) {
    return (ActivityPageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_activity_page);
  }

  public static ActivityPageBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityPageBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a parent
    // itself.
    return (ActivityPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_activity_page, null, false, bindingComponent);
  }

  public static ActivityPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return (ActivityPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_activity_page, root, attachToRoot, bindingComponent);
  }
}

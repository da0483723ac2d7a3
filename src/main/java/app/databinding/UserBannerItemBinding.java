/*
 * Typed handle on the item_user_banner layout that exposes no view fields; its static inflate and
 * bind methods return the library's binding for that layout, cast to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class UserBannerItemBinding extends ViewDataBinding {
  /**
   * Unlike the fixed 0 used by its sibling bindings, the local field count is a parameter here,
   * passed through as the number of observable slots the base class tracks; the component is typed
   * as Object.
   */
  public UserBannerItemBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static UserBannerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static UserBannerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (UserBannerItemBinding) inflateInternal(inflater, R.layout.item_user_banner, parent, attachToParent, component);
  }

  public static UserBannerItemBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static UserBannerItemBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and false, the returned tree is detached and the root's layout_
    // attributes are dropped.
    return (UserBannerItemBinding) inflateInternal(inflater, R.layout.item_user_banner, null, false, component);
  }

  public static UserBannerItemBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static UserBannerItemBinding bind(View view, Object component) {
    return (UserBannerItemBinding) bind(component, view, R.layout.item_user_banner);
  }
}

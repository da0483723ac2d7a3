/*
 * Binds the space layout without exposing any child views, so callers work only with the root.
 * Inflate and bind factories reach the base class with R.layout.mine_space_layout, and the public
 * forms pass a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

/**
 * mine_space_layout.xml 레이아웃 바인딩.
 */
public abstract class MineSpaceLayoutBinding extends ViewDataBinding {

  /**
   * Unlike the other bindings shown, the local field count comes from the caller rather than being
   * fixed.
   */
  public MineSpaceLayoutBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Forwards with a null component.
   */
  public static MineSpaceLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToParent, null);
  }

  /**
   * No parent is given, so the root is not attached.
   */
  public static MineSpaceLayoutBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated public static MineSpaceLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToParent, Object component) {
    return ViewDataBinding.<MineSpaceLayoutBinding>inflateInternal(inflater, R.layout.mine_space_layout, root, attachToParent, component);
  }

  @Deprecated public static MineSpaceLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<MineSpaceLayoutBinding>inflateInternal(inflater, R.layout.mine_space_layout, null, false, component);
  }

  public static MineSpaceLayoutBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Resolved by layout id; the cast assumes view came from mine_space_layout.
   */
  @Deprecated public static MineSpaceLayoutBinding bind(View view, Object component) {
    return (MineSpaceLayoutBinding)bind(component, view, R.layout.mine_space_layout);
  }
}

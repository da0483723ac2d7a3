/*
 * Exposes the TabLayout and the RtlViewPager of the view_message_sticker layout and provides the
 * standard inflate and bind factories. Each plain factory fetches and ignores the default
 * component, then calls its deprecated overload with null. That overload inflates or binds through
 * ViewDataBinding using this layout id and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewMessageStickerBinding extends ViewDataBinding {

  /**
   * The reference is only stored here; any wiring of tabs to pager pages happens outside this
   * class.
   */
  public final TabLayout tabLayout;

  public final RtlViewPager viewPager;

  public ViewMessageStickerBinding(DataBindingComponent _bindingComponent, View _root, TabLayout tabLayout,
      RtlViewPager viewPager) {
    // Zero local fields, so the base class tracks no observables for this binding.
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static ViewMessageStickerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ViewMessageStickerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ViewMessageStickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_message_sticker, root, attachToRoot, component);
  }

  public static ViewMessageStickerBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ViewMessageStickerBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ViewMessageStickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_message_sticker, null, false, component);
  }

  public static ViewMessageStickerBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewMessageStickerBinding bind(View view, Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so a binding of any other type for
    // this layout id would throw ClassCastException.
    return (ViewMessageStickerBinding)ViewDataBinding.bind(component, view, R.layout.view_message_sticker);
  }
}

/*
 * Binds the fragment_gift layout, exposing its ViewPagerIndicator and RtlViewPager, and builds the
 * binding either by inflating the layout or by binding an existing view. The non-deprecated
 * factories discard the default component and delegate with a null one to the deprecated
 * overloads. Those overloads call ViewDataBinding with this layout id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.module.messages.header.ViewPagerIndicator;
import com.nordenor.chat.ui.widgets.rtlviewpager.RtlViewPager;

public abstract class FragmentGiftBinding extends ViewDataBinding {

  public final ViewPagerIndicator pageIndicator;

  /**
   * This class only holds the reference and nothing here links the pager to the indicator, so any
   * such link is made by code that uses this binding.
   */
  public final RtlViewPager viewPager;

  public FragmentGiftBinding(DataBindingComponent _bindingComponent, View _root,
      ViewPagerIndicator pageIndicator, RtlViewPager viewPager) {
    super(_bindingComponent, _root, 0);
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }

  public static FragmentGiftBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With a null root, attachToRoot has no effect and the inflated view stays unattached.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentGiftBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentGiftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift, root, attachToRoot, component);
  }

  public static FragmentGiftBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentGiftBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentGiftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift, null, false, component);
  }

  public static FragmentGiftBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentGiftBinding bind(View view, Object component) {
    return (FragmentGiftBinding)ViewDataBinding.bind(component, view, R.layout.fragment_gift);
  }
}

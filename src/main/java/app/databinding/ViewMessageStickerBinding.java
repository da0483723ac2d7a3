package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.g_2;
import androidx.databinding.w_2;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.view_message_sticker. Its tab strip and pager views come in through the
 * constructor and never change afterwards.
 */
public abstract class ViewMessageStickerBinding extends w_2 {

  public final TabLayout tabLayout;

  public final RtlViewPager viewPager;

  public ViewMessageStickerBinding(g_2 _bindingComponent, View _root, TabLayout tabLayout,
      RtlViewPager viewPager) {
    super(_root, 0, _bindingComponent);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters. The looked-up default component is not used, and null is passed on.
   */
  public static ViewMessageStickerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ViewMessageStickerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the layout resolves to another binding type.
    return (ViewMessageStickerBinding)w_2.inflateInternal(inflater, R.layout.view_message_sticker, root, attachToRoot, component);
  }

  public static ViewMessageStickerBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ViewMessageStickerBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ViewMessageStickerBinding)w_2.inflateInternal(inflater, R.layout.view_message_sticker, null, false, component);
  }

  public static ViewMessageStickerBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewMessageStickerBinding bind(View view, Object component) {
    return (ViewMessageStickerBinding)w_2.bind(component, view, R.layout.view_message_sticker);
  }
}

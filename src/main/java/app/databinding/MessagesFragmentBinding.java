package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.g_2;
import androidx.databinding.h_2;
import androidx.databinding.w_2;

import com.nordenor.chat.R;
import com.nordenor.chat.module.messages.MessagesViewPager;
import com.nordenor.chat.ui.widgets.customtab.SlidingTabLayout;

/**
 * Binding for R.layout.fragment_messages; all factories inflate or bind that layout id only.
 */
public abstract class MessagesFragmentBinding extends w_2 {

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final MessagesViewPager viewPager;

  /**
   * Parameter order (tab layout, icon, pager) differs from field order. The types all differ, so a
   * swap fails to compile.
   */
  public MessagesFragmentBinding(g_2 _bindingComponent, View _root,
      SlidingTabLayout tabLayout, ImageView iconView, MessagesViewPager viewPager) {
    super(_root, 0, _bindingComponent);
    this.tabLayout = tabLayout;
    this.iconView = iconView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MessagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whatever this returns is not used; null is passed on as the component.
    h_2.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static MessagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unchecked cast; a layout that produces another binding class throws ClassCastException here.
    return (MessagesFragmentBinding) w_2.inflateInternal(inflater, R.layout.fragment_messages, root, attachToRoot, component);
  }

  @NonNull
  public static MessagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    h_2.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static MessagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MessagesFragmentBinding) w_2.inflateInternal(inflater, R.layout.fragment_messages, null, false, component);
  }

  public static MessagesFragmentBinding bind(@NonNull View view) {
    h_2.getDefaultComponent();
    // Resolves to bind(View, Object), the only two-argument overload, with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static MessagesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessagesFragmentBinding)bind(component, view, R.layout.fragment_messages);
  }
}

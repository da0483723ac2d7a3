/*
 * Binds the fragment_messages layout: an icon, a SlidingTabLayout and a MessagesViewPager, each
 * kept as a final field. The static inflate overloads create the tree and the bind overloads wrap
 * one that already exists. The short forms pass a null component to the deprecated forms, which
 * give the fixed layout id to ViewDataBinding and cast the result to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.module.messages.MessagesViewPager;
import com.nordenor.chat.ui.widgets.customtab.SlidingTabLayout;

public abstract class MessagesFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final MessagesViewPager viewPager;

  /**
   * The parameter order is tab layout, icon, then pager. This differs from the field order, so
   * positional callers must follow this signature.
   */
  public MessagesFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      SlidingTabLayout tabLayout, ImageView iconView, MessagesViewPager viewPager) {
    // No observed local fields are allocated.
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.iconView = iconView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MessagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component means the binding is created without a custom DataBindingComponent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static MessagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. Otherwise root only lends layout
    // parameters and may be null.
    return (MessagesFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_messages, root, attachToRoot, component);
  }

  @NonNull
  public static MessagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static MessagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent. The caller is responsible for adding the returned root.
    return (MessagesFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_messages, null, false, component);
  }

  public static MessagesFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MessagesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree. The view must come from fragment_messages, or the cast to this class
    // fails.
    return (MessagesFragmentBinding)bind(component, view, R.layout.fragment_messages);
  }
}

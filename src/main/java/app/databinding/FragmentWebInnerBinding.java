/*
 * Holds a web view, a swipe-refresh layout, a spacer and an empty-state view of a web page layout.
 * It also offers static entry points to inflate that layout or bind a view already inflated from
 * it. The plain overloads pass a null component to the deprecated ones, which give the layout id
 * to the data-binding library and cast what it returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.module.messages.jump.FixedWebView;
import com.nordenor.chat.ui.widgets.EmptyView;

public abstract class FragmentWebInnerBinding extends ViewDataBinding {
  public final EmptyView emptyView;

  public final SwipeRefreshLayout refreshLayout;

  public final Space spacer;

  public final FixedWebView webView;

  /**
   * The parameter order is web view, spacer, empty view, refresh layout, which differs from the
   * field order.
   */
  public FragmentWebInnerBinding(DataBindingComponent _bindingComponent, View _root,
      FixedWebView webView, Space spacer, EmptyView emptyView, SwipeRefreshLayout refreshLayout) {
    // No observable fields are tracked by this binding.
    super(_bindingComponent, _root, 0);
    this.webView = webView;
    this.spacer = spacer;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentWebInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentWebInnerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates detached with no parent, so the caller adds the root to a container.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentWebInnerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentWebInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebInnerBinding>inflateInternal(inflater, R.layout.fragment_web_inner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWebInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebInnerBinding>inflateInternal(inflater, R.layout.fragment_web_inner, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWebInnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the web page layout for the cast to hold.
    return (FragmentWebInnerBinding)bind(component, view, R.layout.fragment_web_inner);
  }
}

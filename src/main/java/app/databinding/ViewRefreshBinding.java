/*
 * Declares the binding type for the view_refresh layout, whose single field is an
 * AppearLottieAnimationView, and offers static inflate and bind entry points. The non-deprecated
 * overloads look up the default component and then delegate to the deprecated ones with a null
 * component. Those call the library's inflateInternal or bind with the view_refresh layout id.
 * Concrete subclasses supply the view through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.AppearLottieAnimationView;

public abstract class ViewRefreshBinding extends ViewDataBinding {
  @NonNull
  public final AppearLottieAnimationView lottieView;

  public ViewRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      AppearLottieAnimationView lottieView) {
    // The 0 is the count of locally observed fields passed to ViewDataBinding.
    super(bindingComponent, root, 0);
    this.lottieView = lottieView;
  }

  @NonNull
  public static ViewRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // the default component is looked up, but null is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ViewRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container's layout params are applied
    // to the root.
    return ViewDataBinding.<ViewRefreshBinding>inflateInternal(inflater, R.layout.view_refresh, null, false, component);
  }

  @NonNull
  public static ViewRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, its layout params apply to the inflated view, and attachToRoot decides
    // whether the view is also added to it.
    return ViewDataBinding.<ViewRefreshBinding>inflateInternal(inflater, R.layout.view_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRefreshBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ViewRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed to view_refresh and the result is cast to ViewRefreshBinding, so the
    // view passed in must come from that layout.
    return (ViewRefreshBinding)bind(component, view, R.layout.view_refresh);
  }
}

/*
 * Abstract binding for the layout_one_loading layout that exposes a single LottieAnimationView.
 * Its factories inflate that layout or bind an existing view and cast the result to this type. The
 * shorter overloads forward a null component to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nordenor.chat.R;

public abstract class LayoutOneLoadingBinding extends ViewDataBinding {

  public final LottieAnimationView animationView;

  public LayoutOneLoadingBinding(DataBindingComponent _bindingComponent, View _root,
      LottieAnimationView animationView) {
    // No observed fields are registered with the base class.
    super(_bindingComponent, _root, 0);
    this.animationView = animationView;
  }

  public static LayoutOneLoadingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static LayoutOneLoadingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When root is given and attachToRoot is false, root only supplies layout params for the
    // inflated view and does not receive it as a child.
    return (LayoutOneLoadingBinding)inflateInternal(inflater, R.layout.layout_one_loading, root, attachToRoot, component);
  }

  public static LayoutOneLoadingBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static LayoutOneLoadingBinding inflate(LayoutInflater inflater, Object component) {
    // Without a parent, the layout's root-level layout_ attributes are not turned into layout
    // params.
    return (LayoutOneLoadingBinding)inflateInternal(inflater, R.layout.layout_one_loading, null, false, component);
  }

  public static LayoutOneLoadingBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LayoutOneLoadingBinding bind(View view, Object component) {
    // Binds a view that was already inflated from layout_one_loading instead of inflating a new
    // one.
    return (LayoutOneLoadingBinding)bind(component, view, R.layout.layout_one_loading);
  }
}

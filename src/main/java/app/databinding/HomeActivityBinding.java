/*
 * Declares the binding type for the home activity layout and the static entry points that create
 * it. The inflate overloads inflate R.layout.activity_home through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an already inflated view. The
 * non-deprecated overloads call DataBindingUtil.getDefaultComponent() and then forward with a null
 * component, so every creation path ends in one of the deprecated methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.BottomBar;
import com.nordenor.chat.ui.widgets.CountDownView;

/**
 * Holds the four views of R.layout.activity_home.
 */
public abstract class HomeActivityBinding extends ViewDataBinding {

  public final BottomBar bottomBar;

  public final ViewPager2 viewPager;

  public final Space spacer;

  /** The first-recharge countdown badge; it shows itself while the countdown runs. */
  public final CountDownView cdv;

  public HomeActivityBinding(DataBindingComponent _bindingComponent, View _root,
      BottomBar bottomBar, ViewPager2 viewPager, Space spacer, CountDownView cdv) {
    // The final 0 reserves no observable slots in the base class for this binding.
    super(_bindingComponent, _root, 0);
    this.bottomBar = bottomBar;
    this.viewPager = viewPager;
    this.spacer = spacer;
    this.cdv = cdv;
  }

  public static HomeActivityBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Here null matches the (LayoutInflater, Object) overload, so this inflates without a parent
    // and without attaching.
    return inflate(inflater, null);
  }

  public static HomeActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static HomeActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @Deprecated
  public static HomeActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static HomeActivityBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static HomeActivityBinding bind(View view, Object component) {
    // Looks up the binding for R.layout.activity_home on the given view, which must be the root of
    // that layout.
    return (HomeActivityBinding)bind(component, view, R.layout.activity_home);
  }
}

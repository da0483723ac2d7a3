/*
 * Abstract binding for the web_common_layout layout that exposes an icon and two plain views used
 * as a top and a bottom bar. Its factories inflate the layout or bind an existing view and cast
 * the result to this type. The shorter overloads pass a null component to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class WebCommonLayoutBinding extends ViewDataBinding {

  public final AppCompatImageView icon;

  public final View bottomBar;

  public final View topBar;

  public WebCommonLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView icon, View topBar, View bottomBar) {
    // The subclass passes icon, topBar and bottomBar in this parameter order, which differs from
    // the field order. The 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.topBar = topBar;
    this.bottomBar = bottomBar;
  }

  public static WebCommonLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static WebCommonLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.web_common_layout under root, attaching only when
    // attachToRoot is true, and returns its binding.
    return (WebCommonLayoutBinding)inflateInternal(inflater, R.layout.web_common_layout, root, attachToRoot, component);
  }

  public static WebCommonLayoutBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static WebCommonLayoutBinding inflate(LayoutInflater inflater, Object component) {
    // Without a parent, the layout's root-level layout_ attributes are not applied and the view is
    // returned detached.
    return (WebCommonLayoutBinding)inflateInternal(inflater, R.layout.web_common_layout, null, false, component);
  }

  public static WebCommonLayoutBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static WebCommonLayoutBinding bind(View view, Object component) {
    // Binds a view that was already inflated from web_common_layout instead of inflating a new
    // one.
    return (WebCommonLayoutBinding)bind(component, view, R.layout.web_common_layout);
  }
}

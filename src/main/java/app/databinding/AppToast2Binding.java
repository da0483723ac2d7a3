/*
 * Binds the app_toast2 layout to Java fields: an icon, a container, and title and subtitle text
 * views. It also holds title and subtitle strings that concrete subclasses fill through the
 * abstract setters. Every static factory ends in ViewDataBinding: inflateInternal builds a new
 * view tree from the layout, and bind wraps a tree already inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class AppToast2Binding extends ViewDataBinding {
  /**
   * Last subtitle handed to setSubtitle; no code here assigns it, so it reads null until a
   * subclass does.
   */
  public String subtitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout container;

  public String title;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public AppToast2Binding(DataBindingComponent _bindingComponent, View _root, ImageView icon,
      ConstraintLayout container, TextView titleText, TextView subtitleText) {
    // The zero is the count of observable local fields, so the base class registers no change
    // listeners for this binding.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  @NonNull
  public static AppToast2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and dropped; the call below passes null as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AppToast2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_toast2, root, attachToRoot, component);
  }

  @NonNull
  public static AppToast2Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AppToast2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_toast2, null, false, component);
  }

  public static AppToast2Binding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AppToast2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from app_toast2.
    return (AppToast2Binding) ViewDataBinding.bind(component, view, R.layout.app_toast2);
  }
}

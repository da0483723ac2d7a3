/*
 * Base binding for view_empty: its constructor takes the root plus five views and stores each in a
 * public final field, and the static bind and inflate overloads build an instance from an existing
 * view or a LayoutInflater by calling ViewDataBinding's bind or inflateInternal with that layout.
 * Because the class is abstract, the object those calls return is a subclass that supplies the
 * binding logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ViewEmptyBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;
  public ViewEmptyBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageView,
      RelativeLayout rootLayout, FrameLayout frameLayout,
      TextView titleView,
      TextView subtitleView) {
    // The third argument, 0, declares no observed local fields for this binding.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Deprecated
  @NonNull
  public static ViewEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for view under R.layout.view_empty
    // is of another type.
    return (ViewEmptyBinding)bind(component, view, R.layout.view_empty);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ViewEmptyBinding)inflateInternal(inflater, R.layout.view_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is left detached; the caller adds
    // it to a ViewGroup if needed.
    return (ViewEmptyBinding)inflateInternal(inflater, R.layout.view_empty, null, false, component);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

}

/*
 * Exposes the views of invoke_item_layout: two image views, a radio button, a label, a divider and
 * a LinearLayout container. Static factories create or wrap that layout. The constructor stores
 * each view as given. The inflate overloads hand the layout id to ViewDataBinding.inflateInternal,
 * and the bind overloads hand it to ViewDataBinding.bind. getIcon returns the iconView object
 * under a second name, so both reach the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class InvokeItemBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final ImageView statusIcon;

  /**
   * Two ImageView parameters sit next to each other with the container between them. Passing
   * iconView and statusIcon in the wrong order would compile but wire the wrong views.
   */
  public InvokeItemBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView iconView, View divider, LinearLayout container, ImageView statusIcon,
      RadioButton radioButton, TextView labelText) {
    // Passes zero observed local fields, so nothing in this binding is tracked for changes.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.divider = divider;
    this.container = container;
    this.statusIcon = statusIcon;
    this.radioButton = radioButton;
    this.labelText = labelText;
  }

  @NonNull
  public static InvokeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Supplies a null component so that the deprecated overload does the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static InvokeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates invoke_item_layout. When attachToRoot is true, the tree is placed under root, which
    // must then be non-null.
    return (InvokeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.invoke_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InvokeItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static InvokeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller adds the returned root to a list
    // or container.
    return (InvokeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.invoke_item_layout, null, false, component);
  }

  public static InvokeItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static InvokeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree inflated elsewhere. The cast succeeds only for views from invoke_item_layout.
    return (InvokeItemBinding)bind(component, view, R.layout.invoke_item_layout);
  }

  // The channel icon as the image loader names it.
  public ImageView getIcon() {
    // Returns the same reference held in iconView, so a change made through either one appears on
    // the single view they share.
    return iconView;
  }
}

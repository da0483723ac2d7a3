/*
 * Holds typed references to the views of upi_item_select_layout: a rounded avatar image, a title,
 * and the ConstraintLayout root, all fixed at construction. The static inflate and bind overloads
 * reach ViewDataBinding with that layout id. The non-deprecated overloads pass a null component.
 * Each cast relies on the binding machinery producing a subclass of this type for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public abstract class UpiItemSelectBinding extends ViewDataBinding {
  public final RoundedImageView avatarImage;

  public final TextView titleText;

  public final ConstraintLayout rootLayout;

  public UpiItemSelectBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      RoundedImageView avatarImage, TextView titleText, ConstraintLayout rootLayout) {
    // Passing 0 observable fields means this binding registers no field listeners.
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }

  public static UpiItemSelectBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static UpiItemSelectBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return (UpiItemSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.upi_item_select_layout, root, attachToRoot, component);
  }

  public static UpiItemSelectBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with no parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, null);
  }

  @Deprecated
  public static UpiItemSelectBinding inflate(LayoutInflater inflater,
      Object component) {
    return (UpiItemSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.upi_item_select_layout, null, false, component);
  }

  public static UpiItemSelectBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static UpiItemSelectBinding bind(View view, Object component) {
    // Attaches to a view already inflated from upi_item_select_layout instead of creating a new
    // tree.
    return (UpiItemSelectBinding)bind(component, view, R.layout.upi_item_select_layout);
  }
}

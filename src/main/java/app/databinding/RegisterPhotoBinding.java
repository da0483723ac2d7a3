/*
 * Binds the register photo layout: title, description, name and hint texts, a rounded photo view,
 * several icons, two constraint layouts and a loading view. Ten views come in through the
 * constructor, and the loading view is then found by id on the root. Instances come from static
 * inflate and bind methods that call the base class with R.layout.fragment_register_photo.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

/**
 * fragment_register_photo.xml 레이아웃 바인딩.
 */
public abstract class RegisterPhotoBinding extends ViewDataBinding {
  public final TextView titleText;
  public final TextView descriptionText;
  public final ImageView photoIcon;
  public final ImageView closeIcon;
  public final ConstraintLayout bottomLayout;
  public final TextView nameText;
  public final RoundedImageView photoView;
  public final ImageView checkIcon;
  public final TextView hintText;
  public final ConstraintLayout buttonLayout;
  /** The loading mask (mask_loading), shown while a picked photo is checked. */
  public final View loadingView;

  /**
   * Several parameters share a type, so a swapped pair of ImageViews or TextViews compiles and
   * puts the wrong view in a field.
   */
  public RegisterPhotoBinding(DataBindingComponent _bindingComponent, View _root, TextView titleText,
      TextView descriptionText, ImageView photoIcon, ImageView closeIcon,
      ConstraintLayout bottomLayout, TextView nameText, RoundedImageView photoView,
      ImageView checkIcon, TextView hintText, ConstraintLayout buttonLayout) {
    // Zero observed fields; the binding holds views only.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.photoIcon = photoIcon;
    this.closeIcon = closeIcon;
    this.bottomLayout = bottomLayout;
    this.nameText = nameText;
    this.photoView = photoView;
    this.checkIcon = checkIcon;
    this.hintText = hintText;
    this.buttonLayout = buttonLayout;
    // Runs after super and the other assignments; findViewById searches the root and its
    // descendants and returns null when no view has that id, so loadingView can be null.
    this.loadingView = _root.findViewById(R.id.mask_loading);
  }

  /**
   * Forwards with a null component; attachToParent true adds the view to root.
   */
  public static RegisterPhotoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToParent, null);
  }

  /**
   * Inflates without a parent.
   */
  public static RegisterPhotoBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated public static RegisterPhotoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToParent, Object component) {
    return ViewDataBinding.<RegisterPhotoBinding>inflateInternal(inflater, R.layout.fragment_register_photo, root, attachToParent, component);
  }

  @Deprecated public static RegisterPhotoBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<RegisterPhotoBinding>inflateInternal(inflater, R.layout.fragment_register_photo, null, false, component);
  }

  public static RegisterPhotoBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The cast expects a view from fragment_register_photo.
   */
  @Deprecated public static RegisterPhotoBinding bind(View view, Object component) {
    return (RegisterPhotoBinding)bind(component, view, R.layout.fragment_register_photo);
  }
}

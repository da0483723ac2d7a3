/*
 * Binds the header image layout, whose one view is a rounded avatar image. Static inflate and bind
 * methods create the binding through the base class with R.layout.fragment_mine_header_image, and
 * the public forms pass a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

/**
 * fragment_mine_header_image.xml 레이아웃 바인딩.
 */
public abstract class MineHeaderImageBinding extends ViewDataBinding {
  public final RoundedImageView avatarImage;

  /**
   * Local field count is zero: the avatar is held, not observed.
   */
  public MineHeaderImageBinding(DataBindingComponent _bindingComponent, View _root, RoundedImageView avatarImage) {
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
  }

  /**
   * Delegates with a null component; root supplies layout params and, with attachToParent true,
   * takes the view as a child.
   */
  public static MineHeaderImageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToParent, null);
  }

  /**
   * Unattached inflation with no parent.
   */
  public static MineHeaderImageBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated public static MineHeaderImageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToParent, Object component) {
    return ViewDataBinding.<MineHeaderImageBinding>inflateInternal(inflater, R.layout.fragment_mine_header_image, root, attachToParent, component);
  }

  @Deprecated public static MineHeaderImageBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<MineHeaderImageBinding>inflateInternal(inflater, R.layout.fragment_mine_header_image, null, false, component);
  }

  public static MineHeaderImageBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The cast expects a view from fragment_mine_header_image.
   */
  @Deprecated public static MineHeaderImageBinding bind(View view, Object component) {
    return (MineHeaderImageBinding)bind(component, view, R.layout.fragment_mine_header_image);
  }
}

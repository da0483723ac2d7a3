/*
 * Typed handle on the item_sticker_image layout, holding a single stickerImage view. The static
 * inflate methods create the view tree and bind wraps an existing one. Each public overload
 * forwards a null component to its deprecated twin.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class StickerImageItemBinding extends ViewDataBinding {
  public final ImageView stickerImage;

  public StickerImageItemBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView stickerImage) {
    // With 0 local fields, nothing observable is tracked.
    super(_bindingComponent, _root, 0);
    this.stickerImage = stickerImage;
  }

  public static StickerImageItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static StickerImageItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Example: inflate(inflater, grid, false) lands here with a null component; grid supplies
    // layout params for the root, but the root is not added to it.
    return (StickerImageItemBinding) inflateInternal(inflater, R.layout.item_sticker_image, parent, attachToParent, component);
  }

  public static StickerImageItemBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static StickerImageItemBinding inflate(LayoutInflater inflater, Object component) {
    return (StickerImageItemBinding) inflateInternal(inflater, R.layout.item_sticker_image, null, false, component);
  }

  public static StickerImageItemBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // The view must come from item_sticker_image for the cast in the next overload to hold.
    return bind(view, null);
  }

  @Deprecated
  public static StickerImageItemBinding bind(View view, Object component) {
    return (StickerImageItemBinding) bind(component, view, R.layout.item_sticker_image);
  }
}

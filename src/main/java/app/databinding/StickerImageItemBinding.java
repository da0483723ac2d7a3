package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.g_2;
import androidx.databinding.h_2;
import androidx.databinding.w_2;

import com.nordenor.chat.R;

/**
 * Binding for R.layout.item_sticker_image, exposing one ImageView.
 */
public abstract class StickerImageItemBinding extends w_2 {
  public final ImageView stickerImage;

  public StickerImageItemBinding(g_2 _bindingComponent, View _root,
      ImageView stickerImage) {
    // The second argument is the local field count, here 0.
    super(_root, 0, _bindingComponent);
    this.stickerImage = stickerImage;
  }

  public static StickerImageItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    h_2.getDefaultComponent();
    // Same as the four-argument overload with a null component.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static StickerImageItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (StickerImageItemBinding) inflateInternal(inflater, R.layout.item_sticker_image, parent, attachToParent, component);
  }

  public static StickerImageItemBinding inflate(LayoutInflater inflater) {
    h_2.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static StickerImageItemBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent given, the view is inflated detached.
    return (StickerImageItemBinding) inflateInternal(inflater, R.layout.item_sticker_image, null, false, component);
  }

  public static StickerImageItemBinding bind(View view) {
    h_2.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static StickerImageItemBinding bind(View view, Object component) {
    // Returns through a cast, so a binding of another type throws ClassCastException.
    return (StickerImageItemBinding) bind(component, view, R.layout.item_sticker_image);
  }
}

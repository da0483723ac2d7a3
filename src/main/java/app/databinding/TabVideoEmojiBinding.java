/*
 * Typed handle on the tab_video_emoji layout, with icon and preview images and a label string. The
 * static methods inflate or attach it. The abstract setLabel leaves it to each concrete subclass
 * to decide how a label is stored and shown.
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

public abstract class TabVideoEmojiBinding extends ViewDataBinding {
  public final ImageView iconImage;

  /**
   * Public and null until set; writing it directly bypasses setLabel.
   */
  public String mLabel;

  public final ImageView previewImage;

  /**
   * iconImage and previewImage are both ImageView, so swapping the two arguments compiles and
   * binds each field to the other view.
   */
  public TabVideoEmojiBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView iconImage, ImageView previewImage) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.previewImage = previewImage;
  }

  public static TabVideoEmojiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static TabVideoEmojiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (TabVideoEmojiBinding) inflateInternal(inflater, R.layout.tab_video_emoji, parent, attachToParent, component);
  }

  public static TabVideoEmojiBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static TabVideoEmojiBinding inflate(LayoutInflater inflater, Object component) {
    return (TabVideoEmojiBinding) inflateInternal(inflater, R.layout.tab_video_emoji, null, false, component);
  }

  public static TabVideoEmojiBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static TabVideoEmojiBinding bind(View view, Object component) {
    return (TabVideoEmojiBinding) bind(component, view, R.layout.tab_video_emoji);
  }

  /**
   * Because the method is abstract, callers need a concrete subclass instance, which is what any
   * non-null result of inflate or bind is.
   */
  public abstract void setLabel(String label);
}

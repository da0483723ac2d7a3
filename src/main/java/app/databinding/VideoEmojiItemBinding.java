/*
 * Binds the video_emoji_item layout, which exposes no views or variables, so the class only
 * supplies inflate and bind entry points over ViewDataBinding with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class VideoEmojiItemBinding extends ViewDataBinding {
  /**
   * Reorders root, field count and component into the superclass's component, root, count; the
   * count comes from the caller.
   */
  public VideoEmojiItemBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static VideoEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent view and left detached.
    return ViewDataBinding.<VideoEmojiItemBinding>inflateInternal(inflater, R.layout.video_emoji_item, null, false, component);
  }

  @NonNull
  public static VideoEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static VideoEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<VideoEmojiItemBinding>inflateInternal(inflater, R.layout.video_emoji_item, root, attachToRoot, component);
  }

  public static VideoEmojiItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static VideoEmojiItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's result for video_emoji_item to this type.
    return (VideoEmojiItemBinding)bind(component, view, R.layout.video_emoji_item);
  }
}

/*
 * Typed handle on the video_received_emoji_item_view layout, with a single emojiImage view.
 * inflate builds a new tree and bind wraps an existing view. Each passes through a deprecated
 * overload that takes the component and casts the library's result to this class.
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

public abstract class VideoReceivedEmojiItemBinding extends ViewDataBinding {
  public final ImageView emojiImage;

  public VideoReceivedEmojiItemBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView emojiImage) {
    // With 0 local fields, no observable change can schedule a rebind.
    super(_bindingComponent, _root, 0);
    this.emojiImage = emojiImage;
  }

  public static VideoReceivedEmojiItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The default component is fetched and discarded; null is what reaches the next overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static VideoReceivedEmojiItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (VideoReceivedEmojiItemBinding) inflateInternal(inflater, R.layout.video_received_emoji_item_view, parent, attachToParent, component);
  }

  public static VideoReceivedEmojiItemBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static VideoReceivedEmojiItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return (VideoReceivedEmojiItemBinding) inflateInternal(inflater, R.layout.video_received_emoji_item_view, null, false, component);
  }

  public static VideoReceivedEmojiItemBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static VideoReceivedEmojiItemBinding bind(View view, Object component) {
    // The cast throws ClassCastException if the binding returned for this layout id is of another
    // class.
    return (VideoReceivedEmojiItemBinding) bind(component, view, R.layout.video_received_emoji_item_view);
  }
}

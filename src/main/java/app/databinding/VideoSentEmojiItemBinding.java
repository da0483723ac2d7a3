/*
 * Binds video_sent_emoji_item_view and keeps its one ImageView, emojiImage. The non-deprecated
 * factories pass a null component to deprecated overloads, which call ViewDataBinding's
 * inflateInternal or bind with this layout id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class VideoSentEmojiItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView emojiImage;

  public VideoSentEmojiItemBinding(final DataBindingComponent bindingComponent,
      final View root, final ImageView emojiImage) {
    // The 0 observable local fields mean nothing is watched; the binding only holds the view.
    super(bindingComponent, root, 0);
    this.emojiImage = emojiImage;
  }

  @NonNull
  public static VideoSentEmojiItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot false the view only borrows root's layout parameters; true also adds it to
    // root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static VideoSentEmojiItemBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Equivalent to a null root with attachToRoot false, so the returned view is detached.
    return inflate(inflater, null);
  }

  @NonNull
  public static VideoSentEmojiItemBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static VideoSentEmojiItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The cast requires this layout id to resolve to this binding class.
    return ((VideoSentEmojiItemBinding)inflateInternal(inflater, R.layout.video_sent_emoji_item_view, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static VideoSentEmojiItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ((VideoSentEmojiItemBinding)inflateInternal(inflater, R.layout.video_sent_emoji_item_view, null, false, component));
  }

  @NonNull
  @Deprecated
  public static VideoSentEmojiItemBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // No inflation here: this wraps a view already inflated from video_sent_emoji_item_view.
    return ((VideoSentEmojiItemBinding)bind(component, view, R.layout.video_sent_emoji_item_view));
  }
}

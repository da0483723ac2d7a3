/*
 * Holds a typed reference to the single ImageView of video_sent_gift_item_view. Static factories
 * inflate that layout or bind to an existing view. Each public overload without a component
 * fetches the default component, discards it, and forwards null to the deprecated overload that
 * calls into ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class VideoSentGiftItemViewBinding extends ViewDataBinding {
  public final ImageView imageView;

  public VideoSentGiftItemViewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      ImageView imageView) {
    // 0 observable fields, so no change listeners are set up for this binding.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }

  public static VideoSentGiftItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static VideoSentGiftItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root is used only for layout params and the view is not added to
    // it.
    return (VideoSentGiftItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_sent_gift_item_view, root, attachToRoot, component);
  }

  public static VideoSentGiftItemViewBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent is given, so the inflated view carries no container layout params.
    return inflate(inflater, null);
  }

  @Deprecated
  public static VideoSentGiftItemViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return (VideoSentGiftItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_sent_gift_item_view, null, false, component);
  }

  public static VideoSentGiftItemViewBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static VideoSentGiftItemViewBinding bind(View view, Object component) {
    // Reuses a view that already holds this layout instead of inflating a new one.
    return (VideoSentGiftItemViewBinding)bind(component, view, R.layout.video_sent_gift_item_view);
  }
}

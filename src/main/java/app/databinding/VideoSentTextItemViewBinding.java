/*
 * Abstract binding for the video_sent_text_item_view layout that exposes one TextView and a
 * MessageBase item field. Its factories inflate that layout or bind an existing view and cast the
 * result to this type. The shorter overloads forward a null component to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import app.model.MessageBase;

public abstract class VideoSentTextItemViewBinding extends ViewDataBinding {

  public final TextView text;

  /**
   * Starts null. This class declares no setter or getter for it.
   */
  public MessageBase mItem;

  public VideoSentTextItemViewBinding(DataBindingComponent _bindingComponent, View _root,
      TextView text) {
    // Zero observed fields are registered for this layout.
    super(_bindingComponent, _root, 0);
    this.text = text;
  }

  public static VideoSentTextItemViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static VideoSentTextItemViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.video_sent_text_item_view and returns its binding. With
    // attachToRoot false, root only provides layout params.
    return (VideoSentTextItemViewBinding)inflateInternal(inflater, R.layout.video_sent_text_item_view, root, attachToRoot,
        component);
  }

  public static VideoSentTextItemViewBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static VideoSentTextItemViewBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the inflated root view is returned detached.
    return (VideoSentTextItemViewBinding)inflateInternal(inflater, R.layout.video_sent_text_item_view, null, false, component);
  }

  public static VideoSentTextItemViewBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static VideoSentTextItemViewBinding bind(View view, Object component) {
    // Binds a view that was already inflated from video_sent_text_item_view. The cast holds only
    // for such a view.
    return (VideoSentTextItemViewBinding)bind(component, view, R.layout.video_sent_text_item_view);
  }
}

/*
 * Holds the container and the two text views of the chat_item_send_video_call layout, and builds
 * the binding by inflation or by binding an existing view. All the factories share one path. The
 * plain overloads pass a null component to the deprecated ones, which call ViewDataBinding with
 * the fixed layout id and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ChatItemSendVideoCallBinding extends ViewDataBinding {

  public final LinearLayout contentLayout;

  public final TextView statusText;

  public final TextView timeText;

  /**
   * Unlike most bindings here, this constructor takes the root view first and the binding
   * component last. Callers must match that order, and the three view arguments are also
   * positional, so they must be passed in sequence.
   */
  public ChatItemSendVideoCallBinding(View _root, LinearLayout contentLayout,
      TextView statusText, TextView timeText, DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  public static ChatItemSendVideoCallBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ChatItemSendVideoCallBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ChatItemSendVideoCallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_send_video_call, root, attachToRoot, component);
  }

  public static ChatItemSendVideoCallBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ChatItemSendVideoCallBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ChatItemSendVideoCallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_send_video_call, null, false, component);
  }

  public static ChatItemSendVideoCallBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds a view that was already inflated from this layout instead of inflating a new one; the
    // returned object is cast to this type.
    return bind(view, null);
  }

  @Deprecated
  public static ChatItemSendVideoCallBinding bind(View view, Object component) {
    return (ChatItemSendVideoCallBinding)ViewDataBinding.bind(component, view, R.layout.chat_item_send_video_call);
  }
}

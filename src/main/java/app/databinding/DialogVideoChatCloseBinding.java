/*
 * Provides the title and message text views of the dialog_video_chat_close layout, along with
 * factories that inflate the layout or bind an existing view to it. The plain factories discard
 * the default component and pass null on to the deprecated overloads. Those overloads call
 * ViewDataBinding with this layout's id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class DialogVideoChatCloseBinding extends ViewDataBinding {

  public final TextView messageText;

  public final TextView titleText;

  /**
   * messageText comes before titleText. Both are TextViews, so swapped arguments still compile but
   * point each field at the wrong view.
   */
  public DialogVideoChatCloseBinding(DataBindingComponent _bindingComponent, View _root,
      TextView messageText, TextView titleText) {
    // With zero local fields, there are no observables whose changes could mark this binding
    // dirty.
    super(_bindingComponent, _root, 0);
    this.messageText = messageText;
    this.titleText = titleText;
  }

  public static DialogVideoChatCloseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static DialogVideoChatCloseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogVideoChatCloseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_video_chat_close, root, attachToRoot, component);
  }

  public static DialogVideoChatCloseBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogVideoChatCloseBinding inflate(LayoutInflater inflater,
      Object component) {
    return (DialogVideoChatCloseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_video_chat_close, null, false, component);
  }

  public static DialogVideoChatCloseBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogVideoChatCloseBinding bind(View view, Object component) {
    return (DialogVideoChatCloseBinding)ViewDataBinding.bind(component, view, R.layout.dialog_video_chat_close);
  }
}

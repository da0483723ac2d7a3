/*
 * Exposes the send-state view and the picture view of the chat_item_send_picture layout, plus a
 * PictureMessage slot. The inflate and bind overloads differ only in whether they build a new view
 * tree or wrap an existing one, and in which parent they use. The short forms pass a null
 * component to the longer ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.PictureMessage;

import com.nordenor.chat.R;
import com.nordenor.chat.module.chat.content.adapter.SendStateView;

public abstract class ChatItemSendPictureBinding extends ViewDataBinding {

  /**
   * No setter is declared in this class, so assigning this field starts no rebinding from here.
   */
  public PictureMessage pictureMessage;

  public final SendStateView sendState;

  public final ImageView picture;

  /**
   * Declares no observable fields (0). Each view is stored once, and the final fields cannot be
   * swapped later.
   */
  public ChatItemSendPictureBinding(DataBindingComponent _bindingComponent, View _root,
      SendStateView sendState, ImageView picture) {
    super(_bindingComponent, _root, 0);
    this.sendState = sendState;
    this.picture = picture;
  }

  /**
   * Delegates with a null component. With root given but attachToRoot false, root only supplies
   * layout params.
   */
  public static ChatItemSendPictureBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ChatItemSendPictureBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ChatItemSendPictureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_send_picture, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller must attach the returned root view itself.
   */
  public static ChatItemSendPictureBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ChatItemSendPictureBinding inflate(LayoutInflater inflater, Object component) {
    return (ChatItemSendPictureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_send_picture, null, false, component);
  }

  /**
   * Use this when the view tree already exists, for example a recycled item view of this layout.
   */
  public static ChatItemSendPictureBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ChatItemSendPictureBinding bind(View view, Object component) {
    return (ChatItemSendPictureBinding)bind(component, view, R.layout.chat_item_send_picture);
  }
}

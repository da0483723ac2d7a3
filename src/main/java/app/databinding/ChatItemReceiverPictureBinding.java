/*
 * Binds the container, image view, time label and layout root of the chat_item_receiver_picture
 * layout, and carries a mutable selected flag beside them. Instances come from the inflate or bind
 * factories. Each of these routes through ViewDataBinding with this fixed layout id. The
 * non-deprecated factories pass a null component after making a call for the default component
 * whose result is discarded.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.MultiLayerImageView;

public abstract class ChatItemReceiverPictureBinding extends ViewDataBinding {

  /**
   * Plain field that is false until set. Nothing in this class reads it, and writing it neither
   * requests a rebind nor changes any view.
   */
  public boolean selected;

  public final LinearLayout contentLayout;

  public final MultiLayerImageView pictureView;

  /**
   * Holds the ConstraintLayout passed in as root. This is a separate constructor argument from
   * _root, which goes to the base class.
   */
  public final ConstraintLayout root;

  public final TextView timeText;

  public ChatItemReceiverPictureBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout root, LinearLayout contentLayout, MultiLayerImageView pictureView,
      TextView timeText) {
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.pictureView = pictureView;
    this.root = root;
    this.timeText = timeText;
  }

  public static ChatItemReceiverPictureBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ChatItemReceiverPictureBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ChatItemReceiverPictureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_receiver_picture, root, attachToRoot, component);
  }

  public static ChatItemReceiverPictureBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the new view is not attached and gets no layout parameters from
    // a parent.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ChatItemReceiverPictureBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ChatItemReceiverPictureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_receiver_picture, null, false, component);
  }

  public static ChatItemReceiverPictureBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ChatItemReceiverPictureBinding bind(View view,
      Object component) {
    return (ChatItemReceiverPictureBinding)ViewDataBinding.bind(component, view, R.layout.chat_item_receiver_picture);
  }
}

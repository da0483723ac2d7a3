/*
 * Gives typed access to the views of the chat_item_receiver_demand_gift layout, plus a slot for
 * the ChatItemInfo it shows. The static inflate methods inflate that layout and the bind methods
 * wrap a view already inflated from it. Both kinds return an instance whose setDemand comes from a
 * concrete subclass, because this class is abstract.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.ChatItemInfo;

public abstract class ChatItemReceiverDemandGiftBinding extends ViewDataBinding {

  /**
   * Writing this public field directly does not go through setDemand, so whatever the subclass
   * does in setDemand is skipped.
   */
  public ChatItemInfo demand;

  public final FrameLayout container;

  public final LinearLayout body;

  public final ImageView icon;

  public final TextView title;

  public final TextView subtitle;

  /**
   * The parameter order differs from the field order: title comes second, ahead of container, so
   * callers must follow this signature rather than the field list. The 0 tells the base class to
   * track no observable fields.
   */
  public ChatItemReceiverDemandGiftBinding(DataBindingComponent _bindingComponent, View _root,
      TextView title, FrameLayout container, LinearLayout body, ImageView icon,
      TextView subtitle) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.body = body;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setDemand(ChatItemInfo demand);

  /**
   * Inflates with a null binding component. When attachToRoot is true, the new view is also added
   * to root.
   */
  public static ChatItemReceiverDemandGiftBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ChatItemReceiverDemandGiftBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast succeeds only if the layout yields a binding of this type; otherwise it throws
    // ClassCastException.
    return (ChatItemReceiverDemandGiftBinding)ViewDataBinding.inflateInternal(inflater, com.nordenor.chat.R.layout.chat_item_receiver_demand_gift, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so layout params a parent would supply are not applied and nothing is
   * attached.
   */
  public static ChatItemReceiverDemandGiftBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ChatItemReceiverDemandGiftBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ChatItemReceiverDemandGiftBinding)ViewDataBinding.inflateInternal(inflater, com.nordenor.chat.R.layout.chat_item_receiver_demand_gift, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating a new one; the view must come from this
   * same layout.
   */
  public static ChatItemReceiverDemandGiftBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ChatItemReceiverDemandGiftBinding bind(View view, Object component) {
    return (ChatItemReceiverDemandGiftBinding)bind(component, view, com.nordenor.chat.R.layout.chat_item_receiver_demand_gift);
  }
}

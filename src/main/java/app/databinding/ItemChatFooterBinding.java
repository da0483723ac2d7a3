/*
 * Holds the views of a chat input footer: an edit text, send, attach and emoji icons, a send text,
 * a Lottie animation, a divider, an overlay and two constraint layouts. Besides the plain fields,
 * it exposes four role-named aliases that point at the same views as four of those fields. It also
 * holds an action row found by id in the inflated tree. The inflate and bind entry points follow
 * the same null-component forwarding as the other bindings here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.EditTextWorkAround;

public abstract class ItemChatFooterBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;

  public final View divider;

  public final EditTextWorkAround inputEdit;

  public final ConstraintLayout inputLayout;

  public final ConstraintLayout rootLayout;

  public final ImageView emojiIcon;

  public final View overlayView;

  public final ImageView sendIcon;

  public final TextView sendText;

  public final ImageView attachIcon;

  /** The views the footer's state animation scales (gift, emoji icon) and slides (edit text, its background). */
  public final View primaryScaleView;

  public final View secondaryScaleView;

  public final View primarySlideView;

  public final View secondarySlideView;

  /** The action row that the edit text ends at in the input state. */
  public final View clAction;

  /** The footer's root layout, under the name the footer uses. */
  public ConstraintLayout getFooterRoot() {
    return rootLayout;
  }

  /**
   * Views arrive positionally in the order root, overlay, edit, divider, animation, input layout,
   * send icon, attach icon, send text, emoji icon; the aliases below are derived from them.
   */
  public ItemChatFooterBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, View overlayView, EditTextWorkAround inputEdit, View divider,
      LottieAnimationView animationView, ConstraintLayout inputLayout, ImageView sendIcon,
      ImageView attachIcon, TextView sendText, ImageView emojiIcon) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.overlayView = overlayView;
    this.inputEdit = inputEdit;
    this.divider = divider;
    this.animationView = animationView;
    this.inputLayout = inputLayout;
    this.sendIcon = sendIcon;
    this.attachIcon = attachIcon;
    this.sendText = sendText;
    this.emojiIcon = emojiIcon;
    // The aliases share the view objects, so scaling the animation view through primaryScaleView
    // is the same as scaling it through animationView.
    this.primaryScaleView = animationView;
    this.secondaryScaleView = emojiIcon;
    this.primarySlideView = inputEdit;
    this.secondarySlideView = divider;
    // findViewById searches the whole inflated tree from _root and returns null if the layout has
    // no view with that id, so any user of clAction must cope with null.
    this.clAction = _root.findViewById(R.id.cl_action);
  }

  @NonNull
  public static ItemChatFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemChatFooterBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemChatFooterBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ItemChatFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatFooterBinding>inflateInternal(inflater, R.layout.item_chat_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChatFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatFooterBinding>inflateInternal(inflater, R.layout.item_chat_footer, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemChatFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemChatFooterBinding)bind(component, view, R.layout.item_chat_footer);
  }
}

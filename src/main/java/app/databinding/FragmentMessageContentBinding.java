/*
 * Holds the views of the fragment_message_content layout: header, footer, gift and emoji panels,
 * recorder, message list, five frames, three labels, a divider, an animation view and an icon. A
 * set of accessors hands some of these back under the names the chat screen uses. One accessor,
 * getStoryContainer, is not backed by a field and looks its view up on every call. Instances come
 * from the inflate or bind overloads, and no observable fields are tracked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.module.chat.content.MessageChatRecycleView;
import com.nordenor.chat.module.chat.footer.MessageChatFooter;
import com.nordenor.chat.module.chat.footer.gift.MessageGiftsView;
import com.nordenor.chat.module.chat.footer.sticker.EmojisView;
import com.nordenor.chat.module.chat.header.MessageChatHeader;
import com.nordenor.chat.ui.widgets.AppearLottieAnimationView;
import com.nordenor.chat.ui.widgets.recorder.RecorderView;

public abstract class FragmentMessageContentBinding extends ViewDataBinding {

  public final MessageChatFooter footer;

  public final MessageGiftsView gifts;

  public final MessageChatHeader header;

  /**
   * The five frames differ only by name, so check the accessors below to see which frame plays
   * which role.
   */
  public final FrameLayout frameOne;

  public final FrameLayout frameFour;

  public final FrameLayout frameFive;

  public final FrameLayout frameTwo;

  public final FrameLayout frameThree;

  public final EmojisView emojis;

  public final RecorderView recorder;

  public final MessageChatRecycleView recycleView;

  public final View divider;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final AppearLottieAnimationView animation;

  public final ImageView icon;

  /**
   * The parameter order differs from the field order. For example, frameFive comes after
   * recycleView and frameThree after divider, so a caller must match this signature exactly or
   * views end up in the wrong fields.
   */
  public FragmentMessageContentBinding(DataBindingComponent _bindingComponent, View _root,
      MessageChatFooter footer, MessageGiftsView gifts,
      MessageChatHeader header, FrameLayout frameOne, FrameLayout frameFour, EmojisView emojis,
      RecorderView recorder, MessageChatRecycleView recycleView, FrameLayout frameFive,
      FrameLayout frameTwo, View divider, FrameLayout frameThree, TextView labelOne,
      TextView labelTwo, TextView labelThree, AppearLottieAnimationView animation, ImageView icon) {
    super(_bindingComponent, _root, 0);
    this.footer = footer;
    this.gifts = gifts;
    this.header = header;
    this.frameOne = frameOne;
    this.frameFour = frameFour;
    this.frameFive = frameFive;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.emojis = emojis;
    this.recorder = recorder;
    this.recycleView = recycleView;
    this.divider = divider;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.animation = animation;
    this.icon = icon;
  }

  /** The views under the names the chat screen uses. */
  public MessageChatHeader getChatHeader() {
    return header;
  }

  /**
   * Returns frameFive. The chat container is the fifth frame, not the first.
   */
  public FrameLayout getChatContainer() {
    return frameFive;
  }

  /**
   * Returns frameOne, the frame, not the emojis view. Callers wanting the EmojisView must use the
   * emojis field.
   */
  public FrameLayout getEmojiLayout() {
    return frameOne;
  }

  /**
   * Returns the same AppearLottieAnimationView held in the animation field.
   */
  public AppearLottieAnimationView getVideoCallButton() {
    return animation;
  }

  /**
   * The overlay is the divider view, so hiding one hides the other because they are the same
   * object.
   */
  public View getOverlay() {
    return divider;
  }

  /**
   * Returns labelTwo; labelOne and labelThree have no accessor.
   */
  public TextView getTvTranslationTip() {
    return labelTwo;
  }

  /**
   * Returns frameThree, the same object as the field.
   */
  public FrameLayout getTipContainer() {
    return frameThree;
  }

  /**
   * Searches the tree on each call instead of caching the result. findViewById returns null if
   * panel_content is absent, and a non-ViewGroup view with that id throws ClassCastException at
   * this assignment.
   */
  public ViewGroup getStoryContainer() {
    return getRoot().findViewById(R.id.panel_content);
  }

  /**
   * Inflates the whole chat content layout with a null component. attachToRoot decides whether it
   * is added to root.
   */
  public static FragmentMessageContentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentMessageContentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (FragmentMessageContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_content, root, attachToRoot, component);
  }

  public static FragmentMessageContentBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentMessageContentBinding inflate(LayoutInflater inflater, Object component) {
    return (FragmentMessageContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_content, null, false, component);
  }

  /**
   * Wraps an existing fragment_message_content view with a null component.
   */
  public static FragmentMessageContentBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMessageContentBinding bind(View view, Object component) {
    return (FragmentMessageContentBinding)bind(component, view, R.layout.fragment_message_content);
  }
}

/*
 * Binds the chat_item_receiver_story_call layout to three views: a frame container, a text view
 * and a linear content layout. It carries no variables or setters, so callers fill the views
 * directly. The static factories either inflate the layout anew through
 * ViewDataBinding.inflateInternal or wrap an inflated tree with ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ChatItemReceiverStoryCallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout contentLayout;

  public ChatItemReceiverStoryCallBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout container, TextView text, LinearLayout contentLayout) {
    // Zero observable local fields, so the base class watches no data objects for this layout.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.text = text;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static ChatItemReceiverStoryCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ChatItemReceiverStoryCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view is
    // left unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_receiver_story_call, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemReceiverStoryCallBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null resolves to the two-argument overload taking an Object component, which inflates
    // with no parent and no attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ChatItemReceiverStoryCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_receiver_story_call, null, false, component);
  }

  public static ChatItemReceiverStoryCallBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ChatItemReceiverStoryCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view tree already inflated from this layout; the cast assumes it
    // came from chat_item_receiver_story_call.
    return (ChatItemReceiverStoryCallBinding) ViewDataBinding.bind(component, view, R.layout.chat_item_receiver_story_call);
  }
}

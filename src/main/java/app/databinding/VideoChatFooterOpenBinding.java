/*
 * Holds the views of the video chat footer open layout: an input field, two constraint layouts
 * named footer and open, a toggle image and an overlay view. The constructor stores each view once
 * and registers no observable fields. The static methods produce instances. They either inflate
 * the layout or bind to an existing view tree, then cast the library's result, found by layout id,
 * to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.EditTextWorkAround;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class VideoChatFooterOpenBinding extends ViewDataBinding {
  @NonNull
  public final EditTextWorkAround inputEdit;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout openLayout;

  @NonNull
  public final ImageView toggleImage;

  @NonNull
  public final View overlay;

  public VideoChatFooterOpenBinding(DataBindingComponent _bindingComponent, View _root,
      EditTextWorkAround inputEdit, ConstraintLayout footerLayout, ConstraintLayout openLayout,
      ImageView toggleImage, View overlay) {
    super(_bindingComponent, _root, 0);
    this.inputEdit = inputEdit;
    this.footerLayout = footerLayout;
    this.openLayout = openLayout;
    this.toggleImage = toggleImage;
    // overlay is typed as a plain View, so only base View operations are available without a cast.
    this.overlay = overlay;
  }

  @NonNull
  public static VideoChatFooterOpenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Adds the root to parent when attachToParent is true; either way the binding is returned, not
    // the root view.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static VideoChatFooterOpenBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static VideoChatFooterOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (VideoChatFooterOpenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_chat_footer_open, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static VideoChatFooterOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VideoChatFooterOpenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_chat_footer_open, null, false, component);
  }

  public static VideoChatFooterOpenBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static VideoChatFooterOpenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of a video_chat_footer_open tree; the layout id tells the library which
    // binder to use.
    return (VideoChatFooterOpenBinding)bind(component, view, R.layout.video_chat_footer_open);
  }
}

/*
 * Binds the waiting layout: a cover image, play and loading icons, a video view, a scroll view and
 * the root constraint layout. The constructor stores six views and then points two more fields at
 * the scroll view, so three names refer to one object. Inflate and bind factories call the base
 * class with R.layout.fragment_waiting, and the public forms pass a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.NoFocusScrollView;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;
import com.nordenor.chat.ui.widgets.video.ExoVideoView;

/**
 * fragment_waiting.xml 레이아웃 바인딩.
 */
public abstract class WaitingBinding extends ViewDataBinding {
  public final RoundedImageView coverImage;
  public final ImageView playIcon;
  public final NoFocusScrollView contentScroll;
  public final ImageView loadingIcon;
  public final ExoVideoView videoView;
  public final ConstraintLayout rootLayout;
  /** The scroll view (sv) under the names the call animations read. */
  public final NoFocusScrollView scrollView;
  /**
   * Another alias of contentScroll, not a separate view.
   */
  public final NoFocusScrollView messageView;

  public WaitingBinding(DataBindingComponent _bindingComponent, View _root, RoundedImageView coverImage,
      ImageView playIcon, NoFocusScrollView contentScroll, ImageView loadingIcon,
      ExoVideoView videoView, ConstraintLayout rootLayout) {
    // No observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.coverImage = coverImage;
    this.playIcon = playIcon;
    this.contentScroll = contentScroll;
    this.loadingIcon = loadingIcon;
    this.videoView = videoView;
    this.rootLayout = rootLayout;
    // Both aliases copy the constructor's scroll argument, so they are null exactly when
    // contentScroll is, and scrolling through any of the three names moves the same view.
    this.scrollView = contentScroll;
    this.messageView = contentScroll;
  }

  /**
   * attachToParent true adds the view to root; false only borrows root's layout params.
   */
  public static WaitingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToParent, null);
  }

  /**
   * No parent is given.
   */
  public static WaitingBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated public static WaitingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToParent, Object component) {
    return ViewDataBinding.<WaitingBinding>inflateInternal(inflater, R.layout.fragment_waiting, root, attachToParent, component);
  }

  @Deprecated public static WaitingBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<WaitingBinding>inflateInternal(inflater, R.layout.fragment_waiting, null, false, component);
  }

  public static WaitingBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The cast expects a view from fragment_waiting.
   */
  @Deprecated public static WaitingBinding bind(View view, Object component) {
    return (WaitingBinding)bind(component, view, R.layout.fragment_waiting);
  }
}

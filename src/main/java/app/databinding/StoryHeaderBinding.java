/*
 * Binds item_story_header and keeps its seven views: three AppCompatTextWrap text views, a
 * ShapeableImageView cover, two ImageViews and a divider View. The constructor stores them from
 * positional arguments. The static factories inflate or bind through ViewDataBinding with this
 * layout id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.module.story.flow.AppCompatTextWrap;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class StoryHeaderBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextWrap actionText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatTextWrap subtitleText;

  @NonNull
  public final AppCompatTextWrap titleText;

  /**
   * Order is action, cover, icon, badge, subtitle, divider, title. The three AppCompatTextWrap
   * arguments share a type, as do iconImage and badgeImage, so a swap compiles but mixes up the
   * views.
   */
  public StoryHeaderBinding(final DataBindingComponent bindingComponent,
      final View root, final AppCompatTextWrap actionText, final ShapeableImageView coverImage,
      final ImageView iconImage, final ImageView badgeImage, final AppCompatTextWrap subtitleText,
      final View divider, final AppCompatTextWrap titleText) {
    // 0 observable local fields, so no data is watched.
    super(bindingComponent, root, 0);
    this.actionText = actionText;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.titleText = titleText;
  }

  @NonNull
  public static StoryHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component routes to the deprecated overload, keeping root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static StoryHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and returns the view detached.
    return inflate(inflater, null);
  }

  @NonNull
  public static StoryHeaderBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static StoryHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The cast expects item_story_header to map to this binding class.
    return ((StoryHeaderBinding)inflateInternal(inflater, R.layout.item_story_header, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static StoryHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ((StoryHeaderBinding)inflateInternal(inflater, R.layout.item_story_header, null, false, component));
  }

  @NonNull
  @Deprecated
  public static StoryHeaderBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Wraps a tree already inflated from item_story_header.
    return ((StoryHeaderBinding)bind(component, view, R.layout.item_story_header));
  }
}

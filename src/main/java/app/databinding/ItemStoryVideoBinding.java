/*
 * Typed handle on item_story_video: a constraint-layout root, an ExpandTextView, three image views
 * and two nested bindings, StoryFootBinding as content and StoryHeaderBinding as header, whose own
 * views are reached through them. The static inflate and bind factories all route into
 * ViewDataBinding helpers keyed by R.layout.item_story_video. The concrete subclass instance they
 * return fills every field through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.module.story.flow.item.ExpandTextView;

public abstract class ItemStoryVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ExpandTextView expandText;

  /**
   * Nested binding, so the footer's views are read through content rather than as direct fields of
   * this class.
   */
  @NonNull
  public final StoryFootBinding content;

  @NonNull
  public final StoryHeaderBinding header;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView muteIcon;

  public ItemStoryVideoBinding(final DataBindingComponent _bindingComponent, final View _root,
      final ConstraintLayout root, final ExpandTextView expandText, final StoryFootBinding content,
      final StoryHeaderBinding header, final ImageView coverImage, final ImageView playIcon,
      final ImageView muteIcon) {
    // Tells the base class to track two observable local fields for this layout.
    super(_bindingComponent, _root, 2);
    this.root = root;
    this.expandText = expandText;
    this.content = content;
    this.header = header;
    this.coverImage = coverImage;
    this.playIcon = playIcon;
    this.muteIcon = muteIcon;
  }

  @NonNull
  public static ItemStoryVideoBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ItemStoryVideoBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object component) {
    // Inflates into parent; unless attachToParent is true, the view stays detached and parent only
    // lends layout parameters.
    return ViewDataBinding.<ItemStoryVideoBinding>inflateInternal(inflater, R.layout.item_story_video, parent, attachToParent, component);
  }

  @NonNull
  public static ItemStoryVideoBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemStoryVideoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Without a parent, the inflated root gets no container layout parameters and is left
    // unattached.
    return ViewDataBinding.<ItemStoryVideoBinding>inflateInternal(inflater, R.layout.item_story_video, null, false, component);
  }

  public static ItemStoryVideoBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemStoryVideoBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Binds a view already inflated from item_story_video; the cast to this type relies on that
    // layout.
    return (ItemStoryVideoBinding)bind(component, view, R.layout.item_story_video);
  }
}

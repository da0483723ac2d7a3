/*
 * Binds the item_story_no_picture layout, combining plain views (a ConstraintLayout root, an
 * ExpandTextView and two ImageViews) with two nested bindings for included layouts. Callers reach
 * each include's views through those nested binding fields. The inflate and bind factories pass
 * this layout's id to ViewDataBinding, which builds the concrete subclass.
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

public abstract class ItemStoryNoPictureBinding extends ViewDataBinding {
  @NonNull
  public final ExpandTextView contentText;

  /**
   * userHeader is typed StoryFootBinding, and actionBar below is typed StoryHeaderBinding; use the
   * types, not the names, to tell which include is which.
   */
  @NonNull
  public final StoryFootBinding userHeader;

  @NonNull
  public final StoryHeaderBinding actionBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView likeIcon;

  public ItemStoryNoPictureBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, ExpandTextView contentText, StoryFootBinding userHeader,
      StoryHeaderBinding actionBar, ImageView coverImage, ImageView likeIcon) {
    // A local field count of 2 is the only non-zero count among these bindings; the base class
    // sizes its field-listener array from this value, one slot per tracked field.
    super(_bindingComponent, _root, 2);
    this.rootLayout = rootLayout;
    this.contentText = contentText;
    this.userHeader = userHeader;
    this.actionBar = actionBar;
    this.coverImage = coverImage;
    this.likeIcon = likeIcon;
  }

  @NonNull
  public static ItemStoryNoPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component is fetched and discarded, and null is passed as the component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemStoryNoPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, including both nested layouts, and returns the binding
    // for it.
    return ViewDataBinding.<ItemStoryNoPictureBinding>inflateInternal(inflater, R.layout.item_story_no_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoryNoPictureBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent is given, so no parent layout params are applied.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemStoryNoPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStoryNoPictureBinding>inflateInternal(inflater, R.layout.item_story_no_picture, null, false, component);
  }

  public static ItemStoryNoPictureBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemStoryNoPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_story_no_picture root, because the lookup is keyed on that id
    // before the cast.
    return (ItemStoryNoPictureBinding)bind(component, view, R.layout.item_story_no_picture);
  }
}

/*
 * Binds the item_story_pictures_4 layout. It holds a ConstraintLayout root, an ExpandTextView for
 * the content, six picture ImageViews, and nested StoryHeaderBinding and StoryFootBinding objects
 * for the included header and footer. Because the two nested bindings are fields, callers reach
 * the header and footer views through them rather than through this class. The inflate and bind
 * overloads give ViewDataBinding this layout id and a null component.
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

public abstract class ItemStoryPictures4Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ExpandTextView contentText;

  /**
   * A binding of its own for the included footer; its views are reached as fields of storyFoot.
   */
  @NonNull
  public final StoryFootBinding storyFoot;

  @NonNull
  public final StoryHeaderBinding storyHeader;

  @NonNull
  public final ImageView picture1;

  @NonNull
  public final ImageView picture2;

  @NonNull
  public final ImageView picture3;

  @NonNull
  public final ImageView picture4;

  @NonNull
  public final ImageView picture5;

  @NonNull
  public final ImageView picture6;

  public ItemStoryPictures4Binding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout root, ExpandTextView contentText, StoryFootBinding storyFoot,
      StoryHeaderBinding storyHeader, ImageView picture1, ImageView picture2, ImageView picture3,
      ImageView picture4, ImageView picture5, ImageView picture6) {
    // The local-field count is 2, one per nested binding (storyFoot and storyHeader), which the
    // library tracks as observed fields. Adding or removing an include means this count must
    // change with it.
    super(_bindingComponent, _root, 2);
    this.root = root;
    this.contentText = contentText;
    this.storyFoot = storyFoot;
    this.storyHeader = storyHeader;
    // picture1 to picture6 are six separate ImageViews, stored in numeric order.
    this.picture1 = picture1;
    this.picture2 = picture2;
    this.picture3 = picture3;
    this.picture4 = picture4;
    this.picture5 = picture5;
    this.picture6 = picture6;
  }

  @NonNull
  public static ItemStoryPictures4Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemStoryPictures4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the returned tree is detached.
    return ViewDataBinding.<ItemStoryPictures4Binding>inflateInternal(inflater, R.layout.item_story_pictures_4, null, false, component);
  }

  @NonNull
  public static ItemStoryPictures4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemStoryPictures4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for its layout params.
    return ViewDataBinding.<ItemStoryPictures4Binding>inflateInternal(inflater, R.layout.item_story_pictures_4, root, attachToRoot, component);
  }

  public static ItemStoryPictures4Binding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemStoryPictures4Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStoryPictures4Binding)bind(component, view, R.layout.item_story_pictures_4);
  }
}

/*
 * Binds the story item layout that shows five picture views, an expandable text, a container and
 * two nested bindings for included layouts. Unlike the flat bindings, its constructor passes a
 * count of two to the superclass, which sizes its table of local field listeners from that number.
 * Instances come from inflate, which creates the views, or from bind, which wraps existing ones.
 * Both go through the library using this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordenor.chat.R;
import com.nordenor.chat.module.story.flow.item.ExpandTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStoryPictures3Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ExpandTextView expandText;

  /**
   * A child binding, not a view: its own fields hold the included layout's views, and it reaches
   * this class ready-made through the constructor.
   */
  @NonNull
  public final StoryFootBinding headerLayout;

  @NonNull
  public final StoryHeaderBinding footerLayout;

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

  public ItemStoryPictures3Binding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout container, ExpandTextView expandText, StoryFootBinding headerLayout,
      StoryHeaderBinding footerLayout, ImageView picture1, ImageView picture2, ImageView picture3,
      ImageView picture4, ImageView picture5) {
    // Two observable local fields: the included header and footer bindings.
    super(_bindingComponent, _root, 2);
    this.container = container;
    this.expandText = expandText;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.picture1 = picture1;
    this.picture2 = picture2;
    this.picture3 = picture3;
    this.picture4 = picture4;
    this.picture5 = picture5;
  }

  @NonNull
  public static ItemStoryPictures3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static ItemStoryPictures3Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemStoryPictures3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // A parent lets the inflater give the root its layout parameters. With attachToParent false
    // the root is still not added, so attaching it is left to the caller.
    return (ItemStoryPictures3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_story_pictures3, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemStoryPictures3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemStoryPictures3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_story_pictures3, null, false, component);
  }

  public static ItemStoryPictures3Binding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemStoryPictures3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Requires the view tree that item_story_pictures3 produced, because the library chooses the
    // binder by layout id.
    return (ItemStoryPictures3Binding)bind(component, view, R.layout.item_story_pictures3);
  }
}

/*
 * Holds the views of the story pictures layout: a root constraint layout, an expanding text view,
 * four image views and two nested bindings for included layouts. All factories reach the base
 * class through the overloads that take a component, passing R.layout.item_story_pictures2. Unlike
 * the other bindings shown, this one tells the base to track local fields.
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
import com.nordenor.chat.module.story.flow.item.ExpandTextView;

/**
 * item_story_pictures2.xml 레이아웃 바인딩.
 */
public abstract class ItemStoryPictures2Binding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;
  public final ExpandTextView contentText;
  /**
   * A binding of its own for an included layout, so that layout's views are reachable through this
   * field.
   */
  public final StoryFootBinding pictureInfo;
  public final StoryHeaderBinding footer;
  public final ImageView imageOne;
  public final ImageView imageTwo;
  public final ImageView imageThree;
  public final ImageView imageFour;

  public ItemStoryPictures2Binding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, ExpandTextView contentText, StoryFootBinding pictureInfo,
      StoryHeaderBinding footer, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      ImageView imageFour) {
    // Two local field slots are reserved, the same number as the nested bindings held below.
    super(_bindingComponent, _root, 2);
    this.rootLayout = rootLayout;
    this.contentText = contentText;
    this.pictureInfo = pictureInfo;
    this.footer = footer;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
  }

  /**
   * Passes a null component to the four-argument overload.
   */
  public static ItemStoryPictures2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToParent, null);
  }

  /**
   * No parent and no attachment; the caller must add the root view itself.
   */
  public static ItemStoryPictures2Binding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated public static ItemStoryPictures2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToParent, Object component) {
    return ViewDataBinding.<ItemStoryPictures2Binding>inflateInternal(inflater, R.layout.item_story_pictures2, root, attachToParent, component);
  }

  @Deprecated public static ItemStoryPictures2Binding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemStoryPictures2Binding>inflateInternal(inflater, R.layout.item_story_pictures2, null, false, component);
  }

  public static ItemStoryPictures2Binding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The base bind resolves the binding by layout id, and the cast expects item_story_pictures2.
   */
  @Deprecated public static ItemStoryPictures2Binding bind(View view, Object component) {
    return (ItemStoryPictures2Binding)bind(component, view, R.layout.item_story_pictures2);
  }
}

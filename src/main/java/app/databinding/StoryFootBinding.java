/*
 * Binds the item_story_foot layout: a Lottie-based animation view, a divider, three LinearLayouts,
 * a time text view and two AppCompatTextWrap text views, each held in a final field. Static
 * inflate overloads create the tree, and bind overloads wrap an existing one. The overloads
 * without a component forward null to the deprecated forms, which pass the layout id to
 * ViewDataBinding and cast the result to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.module.story.flow.AppCompatTextWrap;
import com.nordenor.chat.ui.widgets.AppearLottieAnimationView;

public abstract class StoryFootBinding extends ViewDataBinding {

  @NonNull
  public final AppearLottieAnimationView animationView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final AppCompatTextWrap subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final AppCompatTextWrap titleText;

  /**
   * The order is animation, divider, container, title, time, subtitle, left, right. The three
   * LinearLayouts share a type, and so do the two AppCompatTextWrap views, so a positional mix-up
   * compiles silently.
   */
  public StoryFootBinding(DataBindingComponent _bindingComponent, View _root,
      AppearLottieAnimationView animationView, View divider, LinearLayout container,
      AppCompatTextWrap titleText, TextView timeText, AppCompatTextWrap subtitleText,
      LinearLayout leftLayout, LinearLayout rightLayout) {
    // The 0 gives this binding no observed local fields.
    super(_bindingComponent, _root, 0);
    this.animationView = animationView;
    this.divider = divider;
    this.container = container;
    this.titleText = titleText;
    this.timeText = timeText;
    this.subtitleText = subtitleText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  @NonNull
  public static StoryFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards a null component with the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static StoryFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. Otherwise root, if non-null, only supplies
    // layout parameters.
    return (StoryFootBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_story_foot, root, attachToRoot, component);
  }

  @NonNull
  public static StoryFootBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static StoryFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent. The caller adds the returned root itself.
    return (StoryFootBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_story_foot, null, false, component);
  }

  public static StoryFootBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static StoryFootBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_story_foot, since the result is cast to this class.
    return (StoryFootBinding)bind(component, view, R.layout.item_story_foot);
  }
}

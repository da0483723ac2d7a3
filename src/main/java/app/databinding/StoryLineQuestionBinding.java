/*
 * Binds the dialog_story_line_question layout: title and subtitle text views, two
 * ConstraintLayouts and a public click-listener field. The class is abstract and declares
 * setClickListener without a body, so a concrete subclass decides how a listener is applied. The
 * static inflate overloads build the tree and the bind overloads wrap one that already exists.
 * Both routes go through the deprecated component-taking variants to ViewDataBinding with the
 * fixed layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class StoryLineQuestionBinding extends ViewDataBinding {

  /**
   * Not final and not set by the constructor, so it is null until it is assigned.
   */
  public View.OnClickListener mClickListener;

  @NonNull
  public final ConstraintLayout optionsLayout;

  @NonNull
  public final ConstraintLayout questionLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The two TextViews come first, as title then subtitle, followed by the options layout and then
   * the question layout. Same-typed neighbours must not be swapped.
   */
  public StoryLineQuestionBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleText, TextView subtitleText, ConstraintLayout optionsLayout,
      ConstraintLayout questionLayout) {
    // Zero observed local fields are allocated.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.optionsLayout = optionsLayout;
    this.questionLayout = questionLayout;
  }

  /**
   * Has no body here, so the effect of a call, including one with null, depends entirely on the
   * implementing subclass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static StoryLineQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component means no custom DataBindingComponent is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static StoryLineQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is placed under root. Otherwise root, when non-null, only
    // supplies layout parameters.
    return (StoryLineQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_story_line_question, root, attachToRoot, component);
  }

  @NonNull
  public static StoryLineQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static StoryLineQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (StoryLineQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_story_line_question, null, false, component);
  }

  public static StoryLineQuestionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static StoryLineQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree. The view must come from dialog_story_line_question for the cast to
    // hold.
    return (StoryLineQuestionBinding)bind(component, view, R.layout.dialog_story_line_question);
  }
}

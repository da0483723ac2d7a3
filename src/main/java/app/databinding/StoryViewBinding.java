/*
 * Binds the story_view layout, keeping its LinearLayout root and a title TextView. Unlike the
 * other bindings here, the short inflate and bind overloads pass
 * DataBindingUtil.getDefaultComponent() as the component instead of null. Any default component
 * set on DataBindingUtil therefore reaches the library.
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

public abstract class StoryViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleText;

  /**
   * The component comes last in this constructor, after the two views, and is moved to the front
   * for super.
   */
  public StoryViewBinding(View _root, LinearLayout root, TextView titleText,
      DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.titleText = titleText;
  }

  @NonNull
  public static StoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null when none has been set, in which case this behaves like
    // passing null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoryViewBinding>inflateInternal(inflater, R.layout.story_view, null, false, component);
  }

  @NonNull
  public static StoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoryViewBinding>inflateInternal(inflater, R.layout.story_view, root, attachToRoot, component);
  }

  public static StoryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoryViewBinding)bind(component, view, R.layout.story_view);
  }
}

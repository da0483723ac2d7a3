package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.g_2;
import androidx.databinding.h_2;
import androidx.databinding.w_2;

import com.nordenor.chat.R;

public abstract class ItemStoryFloatBinding extends w_2 {

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * rootLayout is final and is assigned exactly once, here.
   */
  public ItemStoryFloatBinding(g_2 _bindingComponent, View _root, LinearLayout rootLayout) {
    super(_root, 0, _bindingComponent);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemStoryFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // The value from getDefaultComponent is not kept, so null is forwarded.
    h_2.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemStoryFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemStoryFloatBinding) w_2.inflateInternal(inflater, R.layout.item_story_float, null, false, component);
  }

  @NonNull
  public static ItemStoryFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Likewise, the fetched component is discarded and null goes on.
    h_2.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemStoryFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the layout maps to a different binding class.
    return (ItemStoryFloatBinding) w_2.inflateInternal(inflater, R.layout.item_story_float, root, attachToRoot, component);
  }

  public static ItemStoryFloatBinding bind(@NonNull View view) {
    h_2.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemStoryFloatBinding bind(@NonNull View view, @Nullable Object component) {
    // Order: component, view, then layout id.
    return (ItemStoryFloatBinding)bind(component, view, R.layout.item_story_float);
  }
}

package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.g_2;
import androidx.databinding.h_2;
import androidx.databinding.w_2;

import com.nordenor.chat.R;

public abstract class FixImageItemBinding extends w_2 {

  @NonNull
  public final FrameLayout imageContainer;

  /**
   * These are plain mutable fields that start at 0, false and 0. Nothing in this class checks
   * selectedIndex against maxCount or links either one to imageContainer.
   */
  public int maxCount;

  public boolean isSelected;

  public int selectedIndex;

  public FixImageItemBinding(g_2 _bindingComponent, View _root, FrameLayout imageContainer) {
    super(_root, 0, _bindingComponent);
    this.imageContainer = imageContainer;
  }

  @NonNull
  public static FixImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched and then dropped, so the chained call always passes null.
    h_2.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FixImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FixImageItemBinding) w_2.inflateInternal(inflater, R.layout.fix_image_item, null, false, component);
  }

  @NonNull
  public static FixImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    h_2.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FixImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast fails with ClassCastException if inflation yields a different binding type.
    return (FixImageItemBinding) w_2.inflateInternal(inflater, R.layout.fix_image_item, root, attachToRoot, component);
  }

  public static FixImageItemBinding bind(@NonNull View view) {
    h_2.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FixImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Here the component comes first and the view second, unlike this method's own order.
    return (FixImageItemBinding)bind(component, view, R.layout.fix_image_item);
  }
}

/*
 * Gives typed access to imageContainer from the fix_image_item layout and carries plain mutable
 * state for callers to set and read: maxCount, isSelected, selectedIndex, startIndex and
 * imageView. Its factories pass DataBindingUtil.getDefaultComponent() into the deprecated
 * overloads. Those overloads hand the component, with this layout's id, to inflateInternal or to
 * bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class FixImageItemBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout imageContainer;

  /**
   * maxCount, isSelected and selectedIndex are never assigned in this class and start at 0, false
   * and 0. Writing them triggers no rebind.
   */
  public int maxCount;

  public boolean isSelected;

  public int selectedIndex;

  /** The image that takes the camera's taps, and the first index of the camera's fix-image row. */
  public View imageView;

  public int startIndex;

  /**
   * Only stores the value; nothing is marked dirty and no rebind is requested.
   */
  public void setStartIndex(int startIndex) {
    this.startIndex = startIndex;
  }

  /**
   * imageView is never assigned in this class, so a caller must set it first or this throws
   * NullPointerException.
   */
  public void setIsEnabled(boolean isEnabled) {
    imageView.setEnabled(isEnabled);
  }

  /**
   * imageContainer is the only view the constructor receives; imageView is not taken from the
   * layout here.
   */
  public FixImageItemBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout imageContainer) {
    super(_bindingComponent, _root, 0);
    this.imageContainer = imageContainer;
  }

  @NonNull
  public static FixImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched and passed to the chained call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FixImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FixImageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fix_image_item, null, false, component);
  }

  @NonNull
  public static FixImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FixImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FixImageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fix_image_item, root, attachToRoot, component);
  }

  public static FixImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FixImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FixImageItemBinding)bind(component, view, R.layout.fix_image_item);
  }
}

/*
 * Binds the more_picture_item_layout layout. Its only exposed member is a nested
 * LayoutProfileInfoBinding for an included profile-info section, so callers reach those views
 * through includedLayout. The inflate and bind overloads give ViewDataBinding this layout id and a
 * null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class MorePictureItemLayoutBinding extends ViewDataBinding {
  /**
   * The included section's binding; its views are reached as includedLayout.nameText,
   * includedLayout.ageText and so on.
   */
  @NonNull
  public final LayoutProfileInfoBinding includedLayout;

  public MorePictureItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      LayoutProfileInfoBinding includedLayout) {
    // One local field is tracked, matching the single included binding.
    super(_bindingComponent, _root, 1);
    this.includedLayout = includedLayout;
  }

  @NonNull
  public static MorePictureItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static MorePictureItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left detached.
    return ViewDataBinding.<MorePictureItemLayoutBinding>inflateInternal(inflater, R.layout.more_picture_item_layout, null, false, component);
  }

  @NonNull
  public static MorePictureItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static MorePictureItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MorePictureItemLayoutBinding>inflateInternal(inflater, R.layout.more_picture_item_layout, root, attachToRoot, component);
  }

  public static MorePictureItemLayoutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MorePictureItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's result for more_picture_item_layout to this type.
    return (MorePictureItemLayoutBinding)bind(component, view, R.layout.more_picture_item_layout);
  }
}

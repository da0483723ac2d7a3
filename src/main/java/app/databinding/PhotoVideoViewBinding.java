/*
 * A typed binding for item_photo_video_view that exposes one child, a RoundedImageView. The
 * constructor stores that view after the base class records the root and component. The static
 * inflate overloads build the tree from the layout, and the bind overloads wrap an existing one.
 * The short overloads pass a null component to the deprecated forms, which reach ViewDataBinding
 * with the fixed layout id.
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
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public abstract class PhotoVideoViewBinding extends ViewDataBinding {

  @NonNull
  public final RoundedImageView imageView;

  /**
   * Passes 0 in the slot that FragmentFriendListBinding names _localFieldCount.
   */
  public PhotoVideoViewBinding(DataBindingComponent _bindingComponent, View _root,
      RoundedImageView imageView) {
    super(_bindingComponent, _root, 0);
    // The single exposed child. Any other view in the layout is reached only through the root that
    // getRoot returns.
    this.imageView = imageView;
  }

  @NonNull
  public static PhotoVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Supplies null as the component and keeps the given parent and attach flag.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static PhotoVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null to receive the tree. When false, root only
    // lends layout parameters.
    return (PhotoVideoViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_photo_video_view, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static PhotoVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes get no parent to apply them, and
    // the view comes back detached.
    return (PhotoVideoViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_photo_video_view, null, false, component);
  }

  public static PhotoVideoViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PhotoVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated elsewhere. The cast requires that it came from item_photo_video_view.
    return (PhotoVideoViewBinding)bind(component, view, R.layout.item_photo_video_view);
  }
}

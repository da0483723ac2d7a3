/*
 * Wraps the single image view of the video_received_gift_item_view layout and supplies static
 * factories that inflate that layout or bind an existing view. Overloads without a component fetch
 * the default binding component, discard it and forward null to the deprecated overloads. Only
 * those deprecated overloads call ViewDataBinding, passing the layout id and casting the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class VideoReceivedGiftItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  /**
   * Takes the image view a concrete subclass has already located; zero observable fields are
   * passed to super, so this class tracks no observable data for the image.
   */
  public VideoReceivedGiftItemBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }

  @NonNull
  public static VideoReceivedGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static VideoReceivedGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root; with false, root only provides layout
    // params.
    return (VideoReceivedGiftItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.video_received_gift_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static VideoReceivedGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static VideoReceivedGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the root view to its container.
    return (VideoReceivedGiftItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.video_received_gift_item_view, null, false, component);
  }

  public static VideoReceivedGiftItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static VideoReceivedGiftItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast expects this layout's binding
    // class.
    return (VideoReceivedGiftItemBinding)bind(component, view, R.layout.video_received_gift_item_view);
  }
}

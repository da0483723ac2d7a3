package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.g_2;
import androidx.databinding.h_2;
import androidx.databinding.w_2;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Binding for R.layout.item_photo_video_view; its only view field is imageView.
 */
public abstract class PhotoVideoViewBinding extends w_2 {

  @NonNull
  public final RoundedImageView imageView;

  /**
   * Passes 0 in the slot that FriendListBinding2 names _localFieldCount.
   */
  public PhotoVideoViewBinding(g_2 _bindingComponent, View _root,
      RoundedImageView imageView) {
    super(_root, 0, _bindingComponent);
    this.imageView = imageView;
  }

  @NonNull
  public static PhotoVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whatever this returns is not used; null is passed on as the component.
    h_2.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static PhotoVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unchecked cast; a different binding class from this layout throws ClassCastException.
    return (PhotoVideoViewBinding) w_2.inflateInternal(inflater, R.layout.item_photo_video_view, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    h_2.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static PhotoVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PhotoVideoViewBinding) w_2.inflateInternal(inflater, R.layout.item_photo_video_view, null, false, component);
  }

  public static PhotoVideoViewBinding bind(@NonNull View view) {
    h_2.getDefaultComponent();
    // Resolves to bind(View, Object), the only two-argument bind, with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static PhotoVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhotoVideoViewBinding)bind(component, view, R.layout.item_photo_video_view);
  }
}

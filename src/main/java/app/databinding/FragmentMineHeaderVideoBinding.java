/*
 * Holds a rounded avatar image and a cover image of a header layout, and exposes ways to inflate
 * that layout or bind to a view already inflated from it. The plain overloads pass a null
 * component through to the deprecated ones. Only those name the layout resource for the
 * data-binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public abstract class FragmentMineHeaderVideoBinding extends ViewDataBinding {
  public final RoundedImageView avatarImage;

  public final ImageView coverImage;

  public FragmentMineHeaderVideoBinding(DataBindingComponent _bindingComponent, View _root,
      RoundedImageView avatarImage, ImageView coverImage) {
    // No observable fields are registered for this header.
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
  }

  @NonNull
  public static FragmentMineHeaderVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot false, root is used only for layout params, and the caller attaches the
    // result.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentMineHeaderVideoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent at all, so the header root gets no container-derived layout params.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentMineHeaderVideoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMineHeaderVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineHeaderVideoBinding>inflateInternal(inflater, R.layout.fragment_mine_header_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineHeaderVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineHeaderVideoBinding>inflateInternal(inflater, R.layout.fragment_mine_header_video, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineHeaderVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view from the header layout.
    return (FragmentMineHeaderVideoBinding)bind(component, view, R.layout.fragment_mine_header_video);
  }
}

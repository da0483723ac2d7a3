/*
 * Holds the five views of item_preview_header: two ImageViews, a TextView, a ConstraintLayout and
 * a plain View. The constructor receives them positionally and stores each in a final field. The
 * static factories inflate the layout or wrap an existing view through ViewDataBinding and cast to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class PreviewHeaderBinding extends ViewDataBinding {

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Argument order is avatar, cover, title, rootLayout, divider. avatarImage and coverImage share
   * a type, so swapping them still compiles but shows each image in the other's place.
   */
  public PreviewHeaderBinding(final DataBindingComponent bindingComponent,
      final View root, final ImageView avatarImage, final ImageView coverImage,
      final TextView titleText, final ConstraintLayout rootLayout, final View divider) {
    // The 0 means no observable local fields, so no data change triggers a rebind here.
    super(bindingComponent, root, 0);
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.divider = divider;
  }

  @NonNull
  public static PreviewHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PreviewHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent: the view comes back detached and must be added by the caller.
    return inflate(inflater, null);
  }

  @NonNull
  public static PreviewHeaderBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static PreviewHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // inflateInternal returns the binding mapped to item_preview_header; the cast expects it to be
    // this class.
    return ((PreviewHeaderBinding)inflateInternal(inflater, R.layout.item_preview_header, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static PreviewHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ((PreviewHeaderBinding)inflateInternal(inflater, R.layout.item_preview_header, null, false, component));
  }

  @NonNull
  @Deprecated
  public static PreviewHeaderBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Binds an already inflated item_preview_header tree without inflating anything.
    return ((PreviewHeaderBinding)bind(component, view, R.layout.item_preview_header));
  }
}

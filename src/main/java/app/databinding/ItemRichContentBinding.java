/*
 * Exposes the five views of a rich content item layout as final fields that the constructor fills
 * once: an image, a title, a rounded avatar, a content text and a divider. Callers get an instance
 * from inflate, which builds fresh views, or from bind, which reuses a view tree already inflated
 * from this layout. All paths end in a cast of what the library returns for this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRichContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final View divider;

  public ItemRichContentBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageView, TextView titleView, RoundedImageView avatarView, TextView contentView,
      View divider) {
    // Zero observable local fields, so the superclass allocates no field listeners for this
    // binding.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.titleView = titleView;
    this.avatarView = avatarView;
    this.contentView = contentView;
    this.divider = divider;
  }

  @NonNull
  public static ItemRichContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static ItemRichContentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemRichContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Every other inflate overload ends here or in the two-argument form. Only this one lets the
    // caller choose both a parent and whether to attach to it.
    return (ItemRichContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rich_content, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemRichContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRichContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rich_content, null, false, component);
  }

  public static ItemRichContentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemRichContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binder for item_rich_content by layout id, then narrows the result to this
    // class.
    return (ItemRichContentBinding)bind(component, view, R.layout.item_rich_content);
  }
}

/*
 * Binds the item_video_history_2 layout: a ConstraintLayout root, two RoundedImageViews and three
 * text views for the title, time and duration. Static inflate overloads create the tree and bind
 * overloads wrap one built elsewhere. The overloads without a component forward null to the
 * deprecated forms, which hand the fixed layout id to ViewDataBinding and cast the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public abstract class VideoHistoryItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView durationText;

  @NonNull
  public final RoundedImageView leftImage;

  @NonNull
  public final RoundedImageView rightImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * The order is root layout, title, the left and right images, time, then duration. The two
   * images and the three text views each share a type, so a positional mistake compiles unnoticed.
   */
  public VideoHistoryItemBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView titleText, RoundedImageView leftImage,
      RoundedImageView rightImage, TextView timeText, TextView durationText) {
    // No slots are reserved for observed local fields.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.timeText = timeText;
    this.durationText = durationText;
  }

  @NonNull
  public static VideoHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component here leaves the binding without a custom DataBindingComponent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static VideoHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is item_video_history_2. With attachToRoot true the tree goes under root,
    // which must then be non-null.
    return (VideoHistoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video_history_2, root, attachToRoot, component);
  }

  @NonNull
  public static VideoHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static VideoHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach. The caller must add the returned root itself.
    return (VideoHistoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video_history_2, null, false, component);
  }

  public static VideoHistoryItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static VideoHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree. The view must come from item_video_history_2 for the cast to
    // succeed.
    return (VideoHistoryItemBinding)bind(component, view, R.layout.item_video_history_2);
  }
}

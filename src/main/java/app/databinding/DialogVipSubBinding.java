/*
 * Binds the dialog_vip_sub layout to a ConstraintLayout field named root, and to title, price,
 * date and description texts. It also binds cover and icon images and an ExoVideoView. It declares
 * no variables, so callers fill every view and drive the video view themselves. The static
 * factories either inflate the layout fresh or wrap a tree already inflated, always with this
 * layout id.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.video.ExoVideoView;

public abstract class DialogVipSubBinding extends ViewDataBinding {
  /**
   * Not to be confused with the root parameter of the static inflate methods, which names the
   * parent ViewGroup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Typed as ExoVideoView, so playback goes through that widget's own methods.
   */
  @NonNull
  public final ExoVideoView videoView;

  public DialogVipSubBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout root, TextView titleText, ImageView coverImage, TextView priceText,
      TextView dateText, TextView descText, ImageView iconImage, ExoVideoView videoView) {
    // Zero observable local fields, so no data objects are watched for this layout.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.priceText = priceText;
    this.dateText = dateText;
    this.descText = descText;
    this.iconImage = iconImage;
    this.videoView = videoView;
  }

  @NonNull
  public static DialogVipSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Null component is passed; the default component fetched above goes unused.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogVipSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vip_sub, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipSubBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the Object-component overload with null, inflating with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogVipSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vip_sub, null, false, component);
  }

  public static DialogVipSubBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogVipSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from dialog_vip_sub.
    return (DialogVipSubBinding) ViewDataBinding.bind(component, view, R.layout.dialog_vip_sub);
  }
}

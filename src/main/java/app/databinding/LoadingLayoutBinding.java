/*
 * Gives typed access to the loading_layout layout, holding seven views as final fields: a
 * RelativeLayout, two FrameLayouts, a LinearLayout, an ImageView and two TextViews. Every factory
 * reaches ViewDataBinding.inflateInternal or the inherited bind with this layout's id, with null
 * as the component in the short forms, and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class LoadingLayoutBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tipText;

  /**
   * Parameters come in the order loadingImage, contentFrame, loadingLayout, rootLayout,
   * overlayFrame, loadingText, tipText, not the field order. contentFrame and overlayFrame share a
   * type, as do loadingText and tipText, so swaps still compile.
   */
  public LoadingLayoutBinding(DataBindingComponent _bindingComponent, View _root, ImageView loadingImage,
      FrameLayout contentFrame, LinearLayout loadingLayout, RelativeLayout rootLayout,
      FrameLayout overlayFrame, TextView loadingText, TextView tipText) {
    super(_bindingComponent, _root, 0);
    this.contentFrame = contentFrame;
    this.loadingLayout = loadingLayout;
    this.loadingImage = loadingImage;
    this.loadingText = loadingText;
    this.overlayFrame = overlayFrame;
    this.rootLayout = rootLayout;
    this.tipText = tipText;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null literal resolves to the (LayoutInflater, Object) overload, which gives no parent,
    // no attaching and a null component.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LoadingLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.loading_layout, null, false, component);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // root and attachToRoot pass through unchanged; only the component is filled in, as null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LoadingLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.loading_layout, root, attachToRoot, component);
  }

  public static LoadingLayoutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an already inflated view through the deprecated overload with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static LoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoadingLayoutBinding)bind(component, view, R.layout.loading_layout);
  }
}
